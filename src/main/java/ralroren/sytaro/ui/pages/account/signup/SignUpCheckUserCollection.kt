/*
 * Handles the server's check-user reply during sign-up. A new user is sent to the social sign-up
 * screen with the fragment's email, name, surname and provider key. A known user triggers a social
 * login request, which is built from those same fields, serialized to JSON and passed to the view
 * model. An error reply shows its first message as a toast through MainActivity. The two collector
 * functions feed each emitted reply to this handler, and the outer one restarts collection with
 * the owner's lifecycle.
 */
package ralroren.sytaro.ui.pages.account.signup

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.getPanteneOpen
import ralroren.sytaro.data.response.login.CheckUserResponse
import ralroren.sytaro.data.response.login.SocialRegisterRequest
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import kotlinx.coroutines.flow.collectLatest

internal fun SignUpFragment.handleCheckUserResponse(
    response: CheckUserResponse?,
) {
    response?.let {
        // A null hasError counts as an error and falls to the toast branch.
        if (it.hasError == false) {
            // A successful reply without a result does nothing.
            if (it.result != null) {
                if (it.result?.isNewUser == true) {
                    val loginType = requireActivity().getLoginType()
                    findNavController().navigate(
                        R.id.signUpWithSocialFragment,
                        bundleOf(
                            "type" to if (loginType == "Google") 1 else 2,
                            "email" to email,
                            "name" to name,
                            "surname" to surname,
                            "providerKey" to providerKey
                        )
                    )
                } else {
                    val isOpenPantene = requireActivity().getPanteneOpen()
                    // The arguments are positional, so their order must match the
                    // SocialRegisterRequest constructor.
                    val socialLoginRequest = SocialRegisterRequest(
                        name,
                        surname,
                        email,
                        provider,
                        providerKey,
                        4L,
                        isOpenPantene,
                        "",
                        ""
                    )
                    val data = Gson().toJson(socialLoginRequest)
                    viewModel.fetchSocialLoginResponse(data)
                }
            }
        } else {
            (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())
        }
    }
}

internal suspend fun SignUpFragment.collectCheckUserResponses(
    flow: kotlinx.coroutines.flow.Flow<CheckUserResponse?>,
) {
    // collectLatest would cancel an unfinished handler when a newer value arrives, but the handler
    // here never suspends.
    flow.collectLatest { response ->
        handleCheckUserResponse(response)
    }
}

internal suspend fun SignUpFragment.repeatCollectCheckUserResponses(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<CheckUserResponse?>,
) {
    // repeatOnLifecycle starts collection each time the owner reaches the state and cancels it
    // when the owner drops below. It returns only once the owner is destroyed.
    owner.repeatOnLifecycle(state) {
        collectCheckUserResponses(flow)
    }
}
