/*
 * Provides the fragment given at construction every time it is invoked.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val thisViewModels: Fragment)
    : Function0<Fragment> {
    override fun invoke() : Fragment {
        return thisViewModels
    }
}
