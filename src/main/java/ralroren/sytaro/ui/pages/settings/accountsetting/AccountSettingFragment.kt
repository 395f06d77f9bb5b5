/*
 * Shows and edits the signed-in user's account settings. initViews wires the click listeners,
 * starts collectors on the view model's flows, sets up the save button and requests the profile. A
 * successful profile response is stored in `user`, which setUserInformation reads to fill the
 * form. checkProfileInformations switches edit mode on and off, using the save button's enabled
 * state as the flag. Saving sends the edited name as JSON, and on success the profile is fetched
 * again and edit mode ends, while logout and an expired session both clear the stored login data
 * and pop back.
 */
package ralroren.sytaro.ui.pages.settings.accountsetting

import android.os.Bundle
import android.content.res.ColorStateList
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getLogin
import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.hasLoggedIn
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.core.utils.saveUserInfo
import ralroren.sytaro.data.response.login.UpdateUserInfoRequest
import ralroren.sytaro.data.response.profile.UserProfileInfoResponse
import ralroren.sytaro.databinding.FragmentAccountSettingBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The three constructor flags are passed unchanged to the Hilt base class; this class only keeps
 * them as properties.
 */
@AndroidEntryPoint
class AccountSettingFragment @Inject constructor(
    val isShowActionBar: Boolean, val isBottomNavigation: Boolean, val isUseInsideViewPager: Boolean
) : Hilt_AccountSettingFragment<FragmentAccountSettingBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * Last profile response that reported no error; it stays null until the first successful fetch
     * and is read by the change-password handler and setUserInformation.
     */
    var user:UserProfileInfoResponse? = null

    private val viewModel: AccountSettingViewModel by viewModels()

    /**
     * Collector started by the latest save click; it is cancelled before a new one starts, so only
     * one collector reacts to save results.
     */
    private var saveJob: Job? = null

    override fun getViewBinding(): FragmentAccountSettingBinding =
        FragmentAccountSettingBinding.inflate(layoutInflater)

    /**
     * Runs with `binding` available and sets up every listener and collector; it ends by calling
     * initSaveButton and then getUserInfoFromApi.
     */
    override fun initViews() {
        with(binding) {
            backArrowImage.setOnClickListener {
                requireActivity().onBackPressed()
            }
            backText.setOnClickListener {
                requireActivity().onBackPressed()
            }
            appVersionText.text = "App version 3.0.1"
            tokenText.visibility = View.GONE

            changePasswordTextBtn.setOnClickListener {
                // Only a login type of "Voltran" opens the password screen; clicks under other
                // login types do nothing. The email comes from `user`, so it is null if no profile
                // has loaded yet.
                if (requireActivity().getLoginType() == "Voltran") {
                    val bundle = Bundle()
                    bundle.putString("userEmail", user?.result?.email)
                    navigate(R.id.action_homeFragment_to_changePasswordFragment,bundle)
                }
            }
            changePersonalInfoTextBtn.setOnClickListener {
                checkProfileInformations()

            }
            // Signs out of the provider that matches the stored login type, then clears the login,
            // token and first-login flag. The email from the fragment arguments is kept, or an
            // empty string if that argument is missing.
            btnLogout.setOnClickListener {
                when (requireActivity().getLoginType()) {
                    "Google" -> {
                        mGoogleSignInClient?.signOut()
                    }

                    "Facebook" -> {
                       disconnectFromFacebook()
                    }
                }
                disconnectFromFacebook()
                requireActivity().saveLogin("", "", false)
                requireActivity().saveEmail(requireArguments().getString("userEmail")?:"")
                requireActivity().saveToken("")
                requireActivity().saveFirstLogin(false)

                popBackStack()
            }
            // Local copy of `binding` that the collector lambda below captures.
            val binding = binding

            // repeatOnLifecycle collects only while the view is at least STARTED, restarting each
            // time it returns to that state, so the loading overlay follows the view model's
            // progress flag.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel._progressStateFlow.collect() { isLoading ->
                        binding.settingsLoadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
                    }
                }
            }

            // The fragment is the lifecycle owner here, so the observer is removed when the
            // fragment is destroyed.
            viewModel.toastObserver?.observe(this@AccountSettingFragment) { message ->
                (requireActivity() as MainActivity).showToast(message?:"Bağlantı sırasında bir hata oluştu")
            }

            initSaveButton()
            getUserInfoFromApi()
        }
    }

    /**
     * Each call flips both name layouts and the mode. If the save button is enabled (editing), the
     * fields are refilled from `user`, which discards typed edits, and the button is disabled.
     * Otherwise editing starts and the button is enabled.
     */
    fun checkProfileInformations() {
        with(binding) {
            nameLayout.isEnabled = !nameLayout.isEnabled // Toggle the enabled state
            surnameLayout.isEnabled = !surnameLayout.isEnabled // Toggle the enabled state

            if (btnSaveUserInfo.isEnabled) {
                setUserInformation()
                changePersonalInfoTextBtn.text = "Düzenle"
                btnSaveUserInfo.isEnabled = false
                btnSaveUserInfo.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary_color_light))
            } else {
                changePersonalInfoTextBtn.text = "İptal"
                btnSaveUserInfo.isEnabled = true
                btnSaveUserInfo.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.onboarding_button_color))
            }
        }
    }

    /**
     * Refills the whole form: the password field shows the stored login's "password" entry, the
     * name fields and header come from `user`, and the round icon shows the first character of the
     * first name.
     */
    fun setUserInformation(){
        with(binding){
            passwordEditText.transformationMethod = BiggerDotPasswordTransformationMethod
            val text = Editable.Factory.getInstance().newEditable(requireActivity().getLogin()["password"])
            passwordEditText.text = text
            nameEditText.text = Editable.Factory.getInstance().newEditable(user?.result?.firstName)
            surnameEditText.text = Editable.Factory.getInstance().newEditable(user?.result?.lastName)

            binding.userFullNameTextView.text = "${user?.result?.firstName} ${user?.result?.lastName}"
            binding.userEmailTextView.text = user?.result?.email

            userInfoLinearLayout.visibility = View.VISIBLE
            userFirstLatterIcon.text = user?.result?.firstName!![0].toString()
        }

    }

    /**
     * Wraps the standard password masking: the wrapper takes its length and sub-ranges from the
     * base transformation but returns its own dot for every single character.
     */
    private object BiggerDotPasswordTransformationMethod : PasswordTransformationMethod() {
        private const val DOT = '\u2B24'
        private const val BIGGER_DOT = '\u2B24'

        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            val transformation = super.getTransformation(source, view)
            return PasswordCharSequence(transformation)
        }

        /**
         * Keeping `length` equal to the wrapped sequence keeps cursor and selection positions in
         * line with the real text. subSequence returns the base masking, not the bigger dot.
         */
        private class PasswordCharSequence(val transformation: CharSequence) : CharSequence {
            override val length: Int
                get() = transformation.length

            // Every character is shown as the large dot
            override fun get(index: Int): Char {
                return BIGGER_DOT
            }

            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return transformation.subSequence(startIndex, endIndex)
            }
        }
    }
    /**
     * On each click, the name fields and the "userEmail" argument (empty if absent) are put into
     * an update request and serialized with Gson. The result collector is started before the
     * request is sent.
     */
    private fun initSaveButton() {
        binding.btnSaveUserInfo.setOnClickListener {
            val updatedName = "${binding.nameEditText.text}"
            val updatedSurname = "${binding.surnameEditText.text}"

            val request = UpdateUserInfoRequest(updatedName,updatedSurname,requireArguments().getString("userEmail")?:"")

            val json = Gson().toJson(request)
            saveJob?.cancel()
            saveJob = viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel._settingStateFlow.collectLatest {
                        it?.let {
                            // A null `hasError` is not false, so it takes the error branch.
                            if (it.hasError==false){
                                (requireActivity() as MainActivity).showToast("Ayarlarınız başarıyla kaydedilmiştir.")
                                // Refreshes the profile, ends edit mode, stores the new name
                                // locally and updates the header without waiting for the refresh.
                                viewModel.fetchUserInfoResponse("Bearer ${requireContext().getToken()["token"]!!}")
                                checkProfileInformations()
                                requireActivity().saveUserInfo(updatedName,updatedSurname,requireArguments().getString("userEmail")?:"",requireArguments().getString("userId")?:"")
                                binding.userFullNameTextView.text = "$updatedName $updatedSurname"
                            }else{
                                (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())
                            }
                            // Runs after both success and error, so the name fields end up locked
                            // either way.
                            binding.nameLayout.isEnabled = false
                            binding.surnameLayout.isEnabled = false
                        }

                    }
                }
            }
            // The token is read from the stored token map and sent with the "Bearer " prefix.
            viewModel.fetchUserInfoUpdateResponse("Bearer ${requireContext().getToken()["token"]}", json)
        }
    }

    /**
     * Requests the profile, then collects the result. The second collector reacts to
     * authentication errors for as long as the view is started.
     */
    fun getUserInfoFromApi(){
        viewModel.fetchUserInfoResponse("Bearer ${requireContext().getToken()["token"]!!}")
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel._userInfoStateFlow.collectLatest {
                    it?.let {
                        // A success replaces `user` and redraws the form, while an error shows
                        // only the first error message.
                        if (it.hasError==false){
                            user = it
                            setUserInformation()
                        }else{
                            (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())
                        }

                    }

                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission shows the session-expired toast. Cleanup happens only while a
                // login is stored: stored login data is cleared, every newspaper is deleted
                // through the activity's view model and the fragment pops back.
                viewModel._authenticationErrorFlow.collect {
                    (requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
                    // Session expired: clear the stored login and go back
                    if (requireActivity().hasLoggedIn()) {
                        requireActivity().saveLogin("", "", false)
                        requireActivity().saveEmail(requireArguments().getString("userEmail")!!)
                        requireActivity().saveToken("")
                        requireActivity().saveFirstLogin(false)
                        (requireActivity() as MainActivity).mainViewModel.deleteAllNewspapers()
                        popBackStack()
                    }
                }
            }
        }

    }
}
