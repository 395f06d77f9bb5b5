/*
 * Reacts to session-expiry signals, collecting the Unit flow only while the owner's lifecycle is
 * at least the given state. repeatOnLifecycle cancels collection when that state is left and
 * restarts it on return, and run suspends until the owner is destroyed. A signal acts only when
 * the fragment holds a token and an email is stored; it then toasts, signs out of the saved
 * provider and resets the stored login.
 */
package ralroren.sytaro.ui.pages.account.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.core.utils.getEmail
import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val fragment: LoginFragment
) {
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            flow.collect {
                // Session expired: sign out and clear the stored login
                if (
                    fragment.authToken.isNotEmpty() &&
                    fragment.requireActivity().getEmail().isNotEmpty()
                ) {
                    (fragment.requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
                    when (fragment.requireActivity().getLoginType()) {
                        "Google" -> {
                            fragment.mGoogleSignInClient?.signOut()
                        }

                        "Facebook" -> {
                            fragment.disconnectFromFacebook()
                        }
                    }
                    // This disconnect runs for every login type, after the provider switch.
                    fragment.disconnectFromFacebook()
                    // Login, token and first-login flag are cleared, but the email is overwritten
                    // with the fragment's "userEmail" argument; the !! throws if that argument is
                    // missing.
                    fragment.requireActivity().saveLogin("", "", false)
                    fragment.requireActivity().saveEmail(fragment.requireArguments().getString("userEmail")!!)
                    fragment.requireActivity().saveToken("")
                    fragment.requireActivity().saveFirstLogin(false)
                }
            }
        }
    }
}
