/*
 * Shows a session-expired toast and signs the user out each time the flow emits. It collects in
 * the calling coroutine without lifecycle handling, so it suspends until the flow completes or the
 * caller is cancelled.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import androidx.annotation.NonNull
import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun EGazeteArchiveFragment.launchAndCollectSessionExpired(
    @NonNull flow: Flow<Unit>,

    ) {
   flow.collect(object : FlowCollector<Unit> {
       // Session expired: sign out and clear the stored login data
       override suspend fun emit(value: Unit) {
           (requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
           // The stored login type picks which provider to sign out from; any other value skips
           // this step.
           when(requireActivity().getLoginType()){
               "Google"->{
                   mGoogleSignInClient?.signOut()
               }
               "Facebook"->{
                   disconnectFromFacebook()
               }
           }
           // This call runs for every login type, including after the Facebook branch.
           disconnectFromFacebook()
           // These calls use requireActivity, so the fragment must still be attached whenever a
           // value arrives.
           requireActivity().saveLogin("","",false)
           requireActivity().saveToken("")
           requireActivity().saveFirstLogin(false)
       }

   }
   )
}
