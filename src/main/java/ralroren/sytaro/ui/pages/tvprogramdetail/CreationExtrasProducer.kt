/*
 * Supplies the CreationExtras for building a view model: extras from the caller's producer are
 * used first, and the lazily resolved store owner is the fallback.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through, and only then is ownerDelegate
        // resolved.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
