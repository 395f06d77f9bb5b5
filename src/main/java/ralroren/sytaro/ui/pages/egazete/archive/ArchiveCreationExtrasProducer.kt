/*
 * Supplies CreationExtras for a ViewModel whose owner is resolved lazily. It reads the owner only
 * when no explicit producer is given, or when that producer returns null.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ArchiveCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    // Prefers explicit extras, then the owner's defaults, then empty extras.
    override fun invoke(): CreationExtras {
        // The safe cast lets owners without a default factory fall through to empty extras, and
        // reading ownerDelegate.value resolves the lazy owner if it is not yet initialized.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
