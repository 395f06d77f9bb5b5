/*
 * Lets the user change their account email. When the screen opens it reads the current email,
 * first name and last name from the fragment arguments. Each tap on the update button fills a JSON
 * template from the assets with those names and the typed email, then sends it to
 * AccountSettingViewModel with the stored bearer token. The tap also starts two collectors tied to
 * the view lifecycle. One shows the update result. The other reacts to an authentication error by
 * clearing the stored session and opening the profile page.
 */
package ralroren.sytaro.ui.pages.settings.changeemail

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getJsonDataFromAsset
import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.databinding.FragmentChangeEmailBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeEmailFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_ChangeEmailFragment<FragmentChangeEmailBinding>(
    isShowActionBar, isBottomNavigation, isUseInsideViewPager
) {
    /**
     * Filled once in initViews from the arguments. Name and last name are sent back unchanged, so
     * an update changes only the email.
     */
    var email = ""
    var name = ""
    var lastName = ""
    private var settingJob: Job? = null
    private var authenticationJob: Job? = null
    private val viewModel: AccountSettingViewModel by viewModels()
    override fun getViewBinding(): FragmentChangeEmailBinding {
        return FragmentChangeEmailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Each argument key must be present, because `!!` throws on a missing key and the fragment
        // fails to start.
        email = requireArguments().getString("userEmail")!!
        name = requireArguments().getString("userName")!!
        lastName = requireArguments().getString("userLastName")!!
        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }
        updateEmail()
    }


    private fun updateEmail() {

        binding.btnUpdateEmail.setOnClickListener {

            // The stored token map must hold a "token" entry, or this tap throws.
            val jwt = "Bearer " + requireContext().getToken()["token"]!!

            val jsonBody = requireContext().getJsonDataFromAsset("query_change_user_info.json")
                ?.replace("<<firstname>>", name, false)
                ?.replace("<<lastname>>", lastName, false)
                ?.replace("<<email>>", binding.emailEditText.text.toString(), false) ?: ""

            // Collect the update result while the view is at least STARTED. A later tap replaces
            // the collectors of the one before, so each answer is handled once.
            val settingFlow = viewModel._settingStateFlow
            val settingOwner = viewLifecycleOwner
            settingJob?.cancel()
            settingJob = settingOwner.lifecycleScope.launch {
                settingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    settingFlow.collect { response ->
                        if (response != null) {
                            // A null hasError fails this check and takes the error branch, where
                            // the toast may get null if errors is empty or missing.
                            if (response.hasError == false) {
                                (requireActivity() as MainActivity).showToast("Emailiniz başarıyla güncellendi!")
                            } else {
                                (requireActivity() as MainActivity).showToast(response.errors?.firstOrNull())
                            }
                            // The field is cleared after any non-null response, whether it
                            // succeeded or failed.
                            binding.emailEditText.text?.clear()
                            binding.emailEditText.clearFocus()
                        }
                    }
                }
            }

            // On an expired session, log the user out and go back to the profile page
            val authenticationErrorFlow = viewModel._authenticationErrorFlow
            val authenticationOwner = viewLifecycleOwner
            authenticationJob?.cancel()
            authenticationJob = authenticationOwner.lifecycleScope.launch {
                authenticationOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    authenticationErrorFlow.collect {
                        (requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")

                        // Signs out of the provider recorded for this login before the stored
                        // session is wiped.
                        val loginType = requireActivity().getLoginType()
                        if (loginType == "Google") {
                            mGoogleSignInClient?.signOut()
                        } else if (loginType == "Facebook") {
                            disconnectFromFacebook()
                        }
                        disconnectFromFacebook()

                        // Wipes the saved login and token. The email saved is the one from the
                        // arguments, not the newly typed address.
                        requireActivity().saveLogin("", "", false)
                        requireActivity().saveEmail(requireArguments().getString("userEmail")!!)
                        requireActivity().saveToken("")
                        requireActivity().saveFirstLogin(false)
                        findNavController().navigate(R.id.profileFragment)
                    }
                }
            }

            // No result is returned here. The outcome arrives through the two flows collected
            // above.
            viewModel.fetchUserInfoUpdateResponse(
                jwt, jsonBody
            )

        }


    }


}
