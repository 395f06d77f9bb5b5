/*
 * Reacts to a session-expired signal by showing a toast through MainActivity, signing out of the
 * provider reported by getLoginType, and overwriting the stored login, token and first-login flag.
 * The e-mail from the fragment's "userEmail" argument is saved again, so that argument must be
 * present or the !! throws.
 */
package ralroren.sytaro.ui.pages.account.signup

import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SessionExpiredCollector(
    private val scope: CoroutineScope,
    private val fragment: SignUpFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Session expired: notify the user, sign out and clear the stored login
       (fragment.requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")

        when (fragment.requireActivity().getLoginType()) {
            "Google" ->{fragment.mGoogleSignInClient?.let {
                it.signOut()
            }}
            "Facebook" ->{
                fragment.disconnectFromFacebook()
            }
        }

        // This call runs for every login type, so a Facebook login disconnects twice.
        fragment.disconnectFromFacebook()
        fragment.requireActivity().saveLogin("", "", false)
        fragment.requireActivity().saveEmail(fragment.requireArguments().getString("userEmail")!!)
        fragment.requireActivity().saveToken("")
        fragment.requireActivity().saveFirstLogin(false)
    }
}
