/*
 * Picks the owner's default view model factory when the owner supplies one, and otherwise uses the
 * fragment's own default factory. Reading the lazy owner here resolves it on the first call.
 */
package ralroren.sytaro.ui.pages.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: thisViewModels.defaultViewModelProviderFactory
    }
}
