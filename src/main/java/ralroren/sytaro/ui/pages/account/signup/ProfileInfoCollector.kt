/*
 * Collects user-profile responses while the owner is at least in the given lifecycle state. Each
 * non-null response saves the user's name, email and id locally, reports a "signup" event and pops
 * the signup screen.
 */
package ralroren.sytaro.ui.pages.account.signup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.core.utils.saveUserInfo
import ralroren.sytaro.data.response.profile.UserProfileInfoResponse
import ralroren.sytaro.util.loginAndSignupEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ProfileInfoCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<UserProfileInfoResponse?>,
    private val fragment: SignUpFragment
) {
    suspend fun collect(){

        // repeatOnLifecycle restarts collection each time the state is re-entered and returns only
        // when the owner is destroyed.
        owner.repeatOnLifecycle(state){

            // collectLatest cancels unfinished handling of an older value when a newer one
            // arrives.
            flow.collectLatest {
                if (it != null){
                    fragment.requireContext().saveUserInfo(it.result?.firstName!!,
                        it.result?.lastName!!,it.result?.email!!,
                        it.result?.id!!)
                    fragment.requireActivity().loginAndSignupEvent(it.result?.id!!,"signup")


                    fragment.popBackStack()






                }
            }


        }


    }

}
