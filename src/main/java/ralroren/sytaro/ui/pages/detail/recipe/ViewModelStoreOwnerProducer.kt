/*
 * Forwards each call to the wrapped producer and returns the ViewModelStoreOwner it yields.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
