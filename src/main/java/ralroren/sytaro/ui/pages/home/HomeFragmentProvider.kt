/*
 * Returns the same fragment it was built with on every call.
 */
package ralroren.sytaro.ui.pages.home

import androidx.fragment.app.Fragment

class HomeFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
