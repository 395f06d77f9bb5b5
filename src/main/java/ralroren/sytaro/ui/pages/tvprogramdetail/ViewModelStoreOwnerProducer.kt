/*
 * Narrows an untyped owner producer to one returning a ViewModelStoreOwner.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<Any>)
    : Function0<ViewModelStoreOwner> {
    override fun invoke() : ViewModelStoreOwner {
        // The cast throws ClassCastException when the produced object is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
