/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers that owner's
 * resolution.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
