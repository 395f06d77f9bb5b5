/*
 * Forwards to the wrapped owner producer, calling it anew each time with no caching.
 */
package ralroren.sytaro.ui.pages.home

import androidx.lifecycle.ViewModelStoreOwner

class HomeOwnerProvider(private val ownerProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
