package ralroren.sytaro.ui.pages.account.signup

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

/**
 * Supplies the fragment itself as the owner for [Fragment.viewModels].
 */
class FragmentProducer(
    private val thisViewModels: Fragment,
) : Function0<Fragment> {

    /**
     * Returns the same fragment on every call; nothing is created here.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
