package ralroren.sytaro.ui.pages.account.signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Returns the view model store of the lazily resolved owner.
 */
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on first call rather than at construction.
        return ownerDelegate.value.viewModelStore
    }
}
