/*
 * Forwards to another ViewModelStoreOwner producer and calls it again on each invoke, caching no
 * result.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import androidx.lifecycle.ViewModelStoreOwner

class ArchiveOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
