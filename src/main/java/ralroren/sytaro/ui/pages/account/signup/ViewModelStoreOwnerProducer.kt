package ralroren.sytaro.ui.pages.account.signup

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**
 * Resolves the view model store owner through the given owner producer.
 */
class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {

    /**
     * Calls the wrapped producer on every invoke, so any caching is left to that producer.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
