/*
 * Returns the view model store of the lazily resolved owner, which is resolved on first use and
 * reused afterwards.
 */
package ralroren.sytaro.ui.pages.category

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
