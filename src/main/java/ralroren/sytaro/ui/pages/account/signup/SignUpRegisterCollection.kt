/*
 * On a successful register reply, this records the email typed in the sign-up field, saves it
 * through the activity and moves to the mail activation screen. Otherwise it shows the first error
 * as a toast. The collectors deliver replies to this handler while the owner is at least in the
 * given lifecycle state.
 */
package ralroren.sytaro.ui.pages.account.signup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.data.response.login.RegisterResponse
import ralroren.sytaro.databinding.FragmentSignupBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import kotlinx.coroutines.flow.collectLatest

internal fun SignUpFragment.handleRegisterResponse(
    response: RegisterResponse?,
    binding: FragmentSignupBinding,
) {
    response?.let {
        if (it.hasError == false) {
            // The email is read from the field when the reply arrives, so any edit made after
            // submitting is what gets stored.
            email = binding.signupEdittextEposta.text.toString()
            requireActivity().saveEmail(email)
            navigate(R.id.mailActivationFragment)
        } else {
            (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())
        }
    }
}

internal suspend fun SignUpFragment.collectRegisterResponses(
    flow: kotlinx.coroutines.flow.Flow<RegisterResponse?>,
    binding: FragmentSignupBinding,
) {
    flow.collectLatest { response ->
        handleRegisterResponse(response, binding)
    }
}

internal suspend fun SignUpFragment.repeatCollectRegisterResponses(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<RegisterResponse?>,
    binding: FragmentSignupBinding,
) {
    owner.repeatOnLifecycle(state) {
        collectRegisterResponses(flow, binding)
    }
}
