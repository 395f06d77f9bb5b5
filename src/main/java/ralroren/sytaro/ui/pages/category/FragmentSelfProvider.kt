/*
 * Returns the same wrapped fragment every time it is invoked.
 */
package ralroren.sytaro.ui.pages.category

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
