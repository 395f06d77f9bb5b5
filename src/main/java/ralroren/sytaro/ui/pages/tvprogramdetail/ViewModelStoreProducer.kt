/*
 * Returns the store of the lazily resolved owner, so that owner is first resolved only when the
 * store is requested.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>)
    : Function0<ViewModelStore> {
    override fun invoke() : ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
