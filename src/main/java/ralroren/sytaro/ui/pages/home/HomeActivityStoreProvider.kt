/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity rather than the fragment.
 */
package ralroren.sytaro.ui.pages.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
