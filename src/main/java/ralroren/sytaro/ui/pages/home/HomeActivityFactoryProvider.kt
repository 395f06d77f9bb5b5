/*
 * Returns the hosting activity's default ViewModel factory on each call, and requireActivity
 * throws when the fragment is detached.
 */
package ralroren.sytaro.ui.pages.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeActivityFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity()
            .defaultViewModelProviderFactory
    }
}
