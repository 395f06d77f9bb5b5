/*
 * Lets a signed-in user change their password from three text fields and reports the outcome
 * through toasts. Tapping the button checks that the two new-password entries match, fills a JSON
 * asset template with the escaped passwords and asks ChangePasswordViewModel to send it with a
 * bearer token. Results come back through view-model flows. A progress flow shows or hides the
 * loading layout, and a change-password flow either clears the fields, stores the new password and
 * goes back, or shows the first error. An authentication-error flow wipes the stored session and
 * opens the profile page, and its collector is only started once the change-password flow emits.
 */
package ralroren.sytaro.ui.pages.settings.changepassword

import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getJsonDataFromAsset
import ralroren.sytaro.core.utils.getLogin
import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.hasLoggedIn
import ralroren.sytaro.core.utils.hideKeyboard
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.core.utils.toJsonStringContent
import ralroren.sytaro.databinding.FragmentChangePasswordBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The three flags are passed unchanged to the generated Hilt base class, which also provides
 * binding through getViewBinding.
 */
@AndroidEntryPoint
class ChangePasswordFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    /**
     * Visibility flags for the end-icon toggles; they start false to match the masking applied in
     * setPassToggleStatus.
     */
    var newPassAgainVisible = false
    var newPassVisible = false
    /**
     * Kept so the next button tap can cancel the previous collector before starting a new one.
     */
    private var changePassJob: Job? = null
    /**
     * Replaced on every change-password emission, so only the latest collector reacts to
     * authentication errors.
     */
    private var authenticationJob: Job? = null
    /**
     * Scoped to this fragment, so the flows and the request survive configuration changes along
     * with it.
     */
    private val changePassViewModel by viewModels<ChangePasswordViewModel>()
    override fun getViewBinding() = FragmentChangePasswordBinding.inflate(layoutInflater)

    // Masks every password character with a large dot
    private object BiggerDotPasswordTransformationMethod : PasswordTransformationMethod() {
        private const val DOT = '\u2B24'
        private const val BIGGER_DOT = '\u2B24'

        // Wraps whatever the base method returns, keeping its length while swapping every
        // character.
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            val transformation = super.getTransformation(source, view)
            return PasswordCharSequence(transformation)
        }

        private class PasswordCharSequence(val transformation: CharSequence) : CharSequence {
            override val length: Int
                get() = transformation.length

            /**
             * Every index gives the same character, so each character is shown as a dot, including
             * ones the base transformation might briefly reveal.
             */
            override fun get(index: Int) = BIGGER_DOT

            override fun subSequence(startIndex: Int, endIndex: Int) =
                transformation.subSequence(startIndex, endIndex)
        }
    }

    override fun initViews() {
        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Done on the repeat field hides the keyboard and moves focus to the button; returning
        // true consumes the action, and any other action returns false so default handling runs.
        binding.newPasswordAgainEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requireContext().hideKeyboard(requireActivity())
                binding.newPasswordAgainEditText.clearFocus()
                binding.btnChangePass.requestFocus()
                true
            } else false
        }
        // Both calls only attach listeners; nothing is sent until the button is tapped.
        setPassToggleStatus()
        changePassword()

        // Tied to the view lifecycle and STARTED, so collection stops on stop and restarts on
        // start, and binding is touched only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                changePassViewModel._progressStateFlow.collect {
                    binding.passwordLoadingLayout.visibility =
                        if (it) View.VISIBLE else View.GONE
                }
            }
        }
        // If toastObserver is null no observer is added; a null message is replaced by the
        // fallback text.
        changePassViewModel.toastObserver?.observe(this) {
            (requireActivity() as MainActivity).showToast(it ?: "Bağlantı sırasında bir hata oluştu")
        }

    }


    private fun changePassword() {
        binding.btnChangePass.setOnClickListener {
            val newPass = binding.newPasswordEditText.text.toString()
            val newPassAgain = binding.newPasswordAgainEditText.text.toString()
            // Resolves to the member extension at the bottom, which uses this fragment's own view.
            hideKeyboard()

            // Exact comparison: "abc" and "abc " differ and show the mismatch toast with no
            // request, while two empty fields count as equal and are sent.
            if (newPass == newPassAgain) {
                // The !! throws if the stored map has no "token" entry; if the asset is missing,
                // queryString below becomes empty and is still sent.
                val token = "Bearer ${requireContext().getToken()["token"]!!}"
                // Each password goes in as JSON string content, so a quote or backslash in it
                // stays part of the password.
                val queryString = requireContext().getJsonDataFromAsset("query_change_password.json")
                    ?.replace("<<OLD>>", binding.currentPasswordEditText.text.toString().toJsonStringContent())
                    ?.replace("<<NEW>>", newPass.toJsonStringContent())
                    ?.replace("<<NEW_AGAIN>>", newPassAgain.toJsonStringContent())
                    ?: ""
                // A later tap replaces this collector, so one answer is handled once.
                changePassJob?.cancel()
                // launchWhenStarted suspends the collector while the fragment is below STARTED,
                // instead of cancelling it.
                changePassJob = lifecycleScope.launchWhenStarted {
                    changePassViewModel._changePassStateFlow.collect {
                        // Null emissions are skipped; hasError must be exactly false, so a null
                        // hasError takes the error branch.
                        it?.let { response ->
                            if (response.hasError == false) {
                                (requireActivity() as MainActivity).showToast("Şifreniz başarıyla güncellendi!")
                                binding.currentPasswordEditText.text?.clear()
                                binding.currentPasswordEditText.clearFocus()
                                binding.newPasswordEditText.text?.clear()
                                binding.newPasswordEditText.clearFocus()
                                binding.newPasswordAgainEditText.text?.clear()
                                binding.newPasswordAgainEditText.clearFocus()

                                // Keeps the stored email and remember flag and replaces only the
                                // password; a missing "isRemember" becomes the string "null",
                                // which parses to false.
                                requireActivity().saveLogin(requireActivity().getLogin()["usermail"].toString(), newPass, requireActivity().getLogin()["isRemember"].toString().toBoolean())
                                requireActivity().onBackPressed()

                            } else {
                                (requireActivity() as MainActivity).showToast(response.errors?.firstOrNull())
                            }
                        }
                        // Runs on every emission, including null ones.
                        Log.d(
                            "AuthenticationError",
                            "email ->  ${requireArguments().getString("userEmail")} loged in -> ${activity?.hasLoggedIn()} "
                        )
                        // Cancelling first means repeated emissions never leave two authentication
                        // collectors running.
                        authenticationJob?.cancel()
                        authenticationJob = lifecycleScope.launchWhenStarted {
                            changePassViewModel._authenticationErrorFlow.collect {
                                (requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")

                                // Only the stored login type picks the provider sign-out; a null
                                // Google client skips it.
                                when (requireActivity().getLoginType()) {
                                    "Google" -> mGoogleSignInClient?.signOut()
                                    "Facebook" -> disconnectFromFacebook()
                                }
                                disconnectFromFacebook()
                                // Empties the stored credentials and token but keeps the email
                                // from the "userEmail" argument; the !! throws if that argument is
                                // absent.
                                requireActivity().saveLogin("", "", false)
                                requireActivity().saveEmail(requireArguments().getString("userEmail")!!)
                                requireActivity().saveToken("")
                                requireActivity().saveFirstLogin(false)
                                // Sends the user to the profile page after the session is cleared.
                                findNavController().navigate(R.id.profileFragment)
                            }
                        }
                    }
                }
                // Called after the collector is launched, so the response has a listener waiting
                // for it.
                changePassViewModel.fetchChangePassResponse(
                    token = token,
                    queryString = queryString,
                )
            } else {
                (requireActivity() as MainActivity).showToast("Yeni şifre ve tekrarı eşleşmiyor!")
            }
        }
    }

    private fun setPassToggleStatus() {
        // Only the two new-password fields get the dot masking; the current-password field keeps
        // its layout setting.
        binding.newPasswordEditText.transformationMethod = BiggerDotPasswordTransformationMethod
        binding.newPasswordAgainEditText.transformationMethod = BiggerDotPasswordTransformationMethod

        binding.newPasswordAgain.setEndIconOnClickListener {
            // Visible switches back to dot masking, while hidden sets a null transformation, which
            // shows plain text.
            if (newPassAgainVisible) {
                newPassAgainVisible = !newPassAgainVisible
                binding.newPasswordAgainEditText.transformationMethod = BiggerDotPasswordTransformationMethod
            } else {
                newPassAgainVisible = !newPassAgainVisible
                binding.newPasswordAgainEditText.transformationMethod = null
            }
        }
        binding.newPassword.setEndIconOnClickListener {
            if (newPassVisible) {
                newPassVisible = !newPassVisible
                binding.newPasswordEditText.transformationMethod = BiggerDotPasswordTransformationMethod
            } else {
                newPassVisible = !newPassVisible
                binding.newPasswordEditText.transformationMethod = null
            }
        }
    }

    /**
     * Does nothing when the fragment has no view.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }
}
