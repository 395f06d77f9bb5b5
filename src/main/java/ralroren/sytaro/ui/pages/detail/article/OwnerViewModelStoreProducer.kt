/*
 * Returns the view-model store of a lazily resolved owner; the first invocation triggers the owner
 * lookup.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
