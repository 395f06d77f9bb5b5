/*
 * Supplies the CreationExtras used when a view model is created, preferring a caller-given
 * producer and otherwise using the owner's defaults.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class CreationExtrasProducer(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The lazy owner is resolved only when no producer is given; owners without default extras
        // get CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
