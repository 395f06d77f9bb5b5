/*
 * Chooses the factory for creating a view model, preferring the store owner's default factory and
 * otherwise using the fragment's own.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first call; the fallback always yields a
        // factory because Fragment implements HasDefaultViewModelProviderFactory.
        return ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory
            else
                thisViewModels.defaultViewModelProviderFactory
        }
    }
}
