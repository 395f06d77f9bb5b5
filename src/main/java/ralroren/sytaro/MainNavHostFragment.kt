/*
 * Installs the injected fragment factory on its child fragment manager, so child pages are built
 * with constructor arguments.
 */
package ralroren.sytaro

import android.content.Context

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MainNavHostFragment : Hilt_MainNavHostFragment() {

    @Inject
    lateinit var fragmentFactory: MainFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, where Hilt injects the field, and before child fragments are
        // created or restored in onCreate.
        childFragmentManager.fragmentFactory = fragmentFactory
    }

}
