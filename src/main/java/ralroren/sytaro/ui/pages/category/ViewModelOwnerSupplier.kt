/*
 * Casts the producer's result to ViewModelStoreOwner, so a value of any other type throws
 * ClassCastException.
 */
package ralroren.sytaro.ui.pages.category

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
