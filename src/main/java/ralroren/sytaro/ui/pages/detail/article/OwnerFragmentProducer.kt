/*
 * Wraps a fragment as a producer that always returns that same fragment.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
