/*
 * Logs the user out when the session expires: it shows a toast, signs out of the social provider,
 * clears the stored login details and deletes all newspapers.
 */
package ralroren.sytaro.ui.pages.egazete

import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SessionExpiredCollector(private val scope: CoroutineScope, private val fragment: EGazeteFragment): FlowCollector<Unit> {

    /**
     * The cast throws if the fragment is hosted by an activity other than MainActivity.
     */
    override suspend fun emit(value: Unit) {
        (fragment.requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
        val loginType = fragment.requireActivity().getLoginType()
        // For other login types this branch is skipped, and a null mGoogleSignInClient signs out
        // nothing.
        if (loginType == "Google") {
            fragment.mGoogleSignInClient?.signOut()
        } else if (loginType == "Facebook") {
            fragment.disconnectFromFacebook()
        }
        // This call runs for every login type, so a Facebook login reaches disconnectFromFacebook
        // twice.
        fragment.disconnectFromFacebook()
        // Login and token are cleared and the first-login flag is set to false before the stored
        // newspapers are deleted.
        fragment.requireActivity().saveLogin("", "", false)
        fragment.requireActivity().saveToken("")
        fragment.requireActivity().saveFirstLogin(false)
        (fragment.requireActivity() as MainActivity).mainViewModel.deleteAllNewspapers()
    }

}
