/*
 * Adapts a fragment producer into a ViewModelStoreOwner producer, calling it anew on each
 * invocation.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
