/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import androidx.fragment.app.Fragment

class ArchiveFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
