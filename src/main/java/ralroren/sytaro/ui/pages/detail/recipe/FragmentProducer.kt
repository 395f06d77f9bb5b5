/*
 * Function object that always returns the fragment it was built with.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
