/*
 * Picks the ViewModelProvider.Factory, preferring the default factory of the lazily resolved
 * owner.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerFactory = ownerDelegate.value
        // Owners that are not HasDefaultViewModelProviderFactory fall back to the fragment's
        // default factory; reading the lazy value resolves the owner here.
        return (ownerFactory as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
