/*
 * Returns the store of the lazily resolved owner; the first call resolves the owner, and later
 * calls reuse it.
 */
package ralroren.sytaro.ui.pages.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeOwnerStoreProvider(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
