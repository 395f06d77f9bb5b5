/*
 * Builds the settings screen and keeps it in step with the stored login, theme and notification
 * state. initViews fills the views from stored values, attaches the click and switch handlers, and
 * collects the activity's app-rate flow and the view model's authentication-error flow while the
 * view is STARTED. onResume runs the login check again and re-reads the system notification
 * setting, so changes made on other screens show up on return. Deleting an account goes through
 * showPopup: the confirm button sets isDeleteAccountRequested and calls fetchDeleteAccount, and a
 * collector on the delete-account flow acts only while that flag is set.
 */
package ralroren.sytaro.ui.pages.settings.settings

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.R
import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.core.utils.*
import ralroren.sytaro.databinding.FragmentMySettingsBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The three constructor flags go unchanged to the generated Hilt base class, and getViewBinding
 * supplies the binding that the base class exposes as binding.
 */
@AndroidEntryPoint
class SettingsFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_SettingsFragment<FragmentMySettingsBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {
    /**
     * These start empty and are filled only by checkIsUserLoggedIn when the user is logged in with
     * a non-empty name; the edit-account click passes them on as they stand.
     */
    private var userName = ""
    private var userLastName = ""
    private var userEmail = ""
    private var userId = ""
    /**
     * The initial true is overwritten by checkIsUserLoggedIn, which initViews calls before any
     * handler reads it.
     */
    private var isUserLoggedIn = true
    /**
     * Holds the delete-result collector started by showPopup; each new popup cancels and replaces
     * it, so only one collector runs at a time.
     */
    private var deleteAccountJob: Job? = null
    /**
     * Set to true just before fetchDeleteAccount is called and cleared on the first non-null
     * result, so a value the flow already holds when collection starts is not handled as a fresh
     * result.
     */
    private var isDeleteAccountRequested = false

    /**
     * Read once, on first access in onResume, and kept for the fragment's life; later flips of the
     * dark-mode switch do not change this cached value.
     */
    private val themeMode by lazy { requireActivity().getThemeMode() }

    /* View Model */
    private val viewModel: SettingsViewModel by viewModels()

    override fun getViewBinding() = FragmentMySettingsBinding.inflate(layoutInflater)
    /**
     * The order matters for tvToken: setTokenIfVoltranLiveTest may make it visible, and
     * checkIsUserLoggedIn then hides it again for a user who is not logged in.
     */
    override fun initViews() {
        cretateActivityResultLuncher()
        setTokenIfVoltranLiveTest()
        checkIsUserLoggedIn()
        checkAppThemeForSwitchCompat()
        setNotificationPermission()
        setClickActions()
        handleDevMode()

        // A null emission is skipped, so the rate label keeps its last text; repeatOnLifecycle
        // restarts collection each time the view returns to STARTED.
        val appRateFlow = (requireActivity() as MainActivity)._postAppRateStateFlow
        val appRateOwner = viewLifecycleOwner
        appRateOwner.lifecycleScope.launch {
            appRateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                appRateFlow.collect {
                    it?.let {
                        binding.tvRateApp.text = getString(R.string.settings_fragment_rate, it)
                    }
                }
            }
        }

        // Each emission shows the expiry toast and clears the stored login, token and first-login
        // flag; requireArguments throws if the fragment was created without arguments.
        val authenticationErrorFlow = viewModel._authenticationErrorFlow
        val authenticationErrorOwner = viewLifecycleOwner
        authenticationErrorOwner.lifecycleScope.launch {
            authenticationErrorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                authenticationErrorFlow.collect {
                    (requireActivity() as MainActivity).showToast(getString(R.string.session_has_expired))
                    // For a Google login the client signs out only if one exists; any other login
                    // type skips this step.
                    when (requireActivity().getLoginType()) {
                        "Google" -> {
                            if (mGoogleSignInClient != null) {
                                mGoogleSignInClient!!.signOut()
                            }
                        }
                        "Facebook" -> {
                            disconnectFromFacebook()
                        }
                    }
                    disconnectFromFacebook()
                    requireActivity().saveLogin("", "", false)
                    requireArguments().getString(KEY_USER_EMAIL)?.let { requireActivity().saveEmail(it) }
                    requireActivity().saveToken("")
                    requireActivity().saveFirstLogin(false)
                }
            }
        }


        // Observed with the fragment itself as owner, not viewLifecycleOwner; a null message falls
        // back to the connection-error text, and if toastObserver is null no observer is added.
        viewModel.toastObserver?.observe(this) {
            (requireActivity() as MainActivity).showToast(
                it ?: getString(R.string.connection_error)
            )
        }
    }

    /**
     * Shows the stored value first; onResume then replaces it with the system's current setting.
     */
    private fun setNotificationPermission() {
        binding.scNotification.isChecked = requireActivity().getNotificationPermission()
    }

    /**
     * The user info block is shown only when hasLoggedIn is true and the stored name is non-empty;
     * otherwise the guest container is shown and the token, logout and delete-account views are
     * hidden.
     */
    private fun checkIsUserLoggedIn() {
        isUserLoggedIn = requireActivity().hasLoggedIn()
        userName = requireActivity().getUserInfo()[KEY_USER_NAME].toString()
        if (userName.isNotEmpty() && isUserLoggedIn) {
            userLastName = requireActivity().getUserInfo()[KEY_USER_SURNAME].toString()
            userEmail = requireActivity().getUserInfo()[KEY_USER_EMAIL].toString()
            userId =
                requireActivity().getUserInfo()[KEY_USER_ID].toString()
            binding.userFullNameTextView.text =
                getString(R.string.settings_fragment_fullname, userName, userLastName)
            binding.tvUserEmail.text = userEmail
            binding.llUserInfo.show()
            binding.llNotLoggedInContainer.gone()
            binding.tvToken.text = getString(
                R.string.settings_fragment_token,
                requireActivity().getToken()[KEY_TOKEN]
            )
            // This cannot fail because the branch requires a non-empty name; for example "Ada"
            // gives "A".
            binding.tvUserNameFirstLetter.text = userName.substring(0, 1)
            binding.btnLogout.show()
            binding.settingsFragmentRelativeLayoutDeleteAccount.show()
        } else {
            binding.llUserInfo.gone()
            binding.llNotLoggedInContainer.show()
            binding.tvToken.gone()
            binding.btnLogout.gone()
            binding.settingsFragmentRelativeLayoutDeleteAccount.gone()
        }
    }

    /**
     * Stored mode 0 means light and leaves the switch off; any other value turns it on.
     */
    private fun checkAppThemeForSwitchCompat() {
        if (requireActivity().getThemeMode() == 0) {
            binding.scDarkmode.isChecked = false
        } else {
            binding.scDarkmode.isChecked = true
        }

        // The listener is attached after isChecked is set above, so that setup does not trigger
        // it. On each toggle it marks the theme as changed, sets and saves night mode (1 for dark,
        // 0 for light), applies it, then fetches the app-rate data again and rebuilds the bottom
        // navigation.
        binding.scDarkmode.setOnCheckedChangeListener { _, isChecked ->
            requireContext().editPref(KEY_IS_CHANGE_THEME, true)
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                requireActivity().saveThemeMode(1)
                (activity as AppCompatActivity).delegate.applyDayNight()
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                requireActivity().saveThemeMode(0)
                (activity as AppCompatActivity).delegate.applyDayNight()
            }
            (requireActivity() as MainActivity).mainViewModel.fetchAppRateData()
            (activity as MainActivity).setupBottomNavigation()
        }
    }

    private fun setClickActions() {
        binding.llBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The value 1 given for buttonOrientation equals LinearLayout.VERTICAL, so the dialog
        // stacks its buttons.
        binding.settingsFragmentRelativeLayoutDeleteAccount.setOnClickListener {
            showPopup(
                getDrawable(R.drawable.ic_remove),
                getColor(R.color.secondary_color_dark),
                getString(R.string.settings_fragment_are_you_sure_to_delete_account),
                getString(R.string.action_cannot_be_reverted),
                1,
                getString(R.string.delete),
                getColor(R.color.red),
                getString(R.string.cancel)
            )
        }
        // The keys are not all the companion ones: email goes under the literal "userEmail" and
        // the last name under KEY_USER_LASTNAME, so the receiving screen must read these exact
        // keys.
        binding.editAccountInfoTxtBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(KEY_USER_NAME, userName)
            bundle.putString(KEY_USER_LASTNAME, userLastName)
            bundle.putString("userEmail", userEmail)
            bundle.putString(KEY_USER_ID, userId)
            navigate(R.id.accountSettingFragment, bundle)
        }
        binding.llNotificationContainer.setOnClickListener {
            requestNotificationPermission()
        }
        // Login opens the auth page at tab 0 and register at tab 1, through KEY_TAB_INDEX.
        binding.btnLogin.setOnClickListener {
            navigateToAuthPage()
        }
        binding.tvRegister.setOnClickListener {
            navigateToAuthPage(true)
        }

        // Clears the same stored login data as the authentication-error handler, then also deletes
        // all newspapers through the main view model before leaving the screen.
        binding.btnLogout.setOnClickListener {
            when (requireActivity().getLoginType()) {
                "Google" -> {
                    if (mGoogleSignInClient != null) {
                        mGoogleSignInClient!!.signOut()
                    }
                }
                "Facebook" -> {
                    disconnectFromFacebook()
                }
            }
            disconnectFromFacebook()
            requireActivity().saveLogin("", "", false)
            requireArguments().getString(KEY_USER_EMAIL)?.let { requireActivity().saveEmail(it) }
            requireActivity().saveToken("")
            requireActivity().saveFirstLogin(false)
            (requireActivity() as MainActivity).mainViewModel.deleteAllNewspapers()
            popBackStack()
        }

        binding.rlRateAppContainer.setOnClickListener {
            openAppGooglePlayPage()
        }
    }

    /**
     * Visibility depends only on EnvType.RELEASE.value; the tag passed to show has the same text
     * as KEY_BS_DEV_MODE.
     */
    private fun handleDevMode(){
        binding.btnDevMode.visibility = if (EnvType.RELEASE.value == "release") View.GONE else View.VISIBLE
        binding.btnDevMode.setOnClickListener {
            DevModeSettingsBSFragment().show(parentFragmentManager, "BSDevModeFragment")
        }
    }

    /**
     * Inflates the custom confirm layout into a new Dialog each call; buttonOrientation is
     * assigned straight to the button row's LinearLayout orientation.
     */
    private fun showPopup(
        popupIcon: Drawable?,
        popupIconColor: Int,
        title: String,
        subTitle: String,
        buttonOrientation: Int,
        yesButtonText: String,
        yesButtonColor: Int,
        cancelButtonText: String
    ) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.custom_confirm_dialog)

        val tvTitle = dialog.findViewById<TextView>(R.id.title)
        val tvSubTitle = dialog.findViewById<TextView>(R.id.subTitle)
        val icon = dialog.findViewById<ImageView>(R.id.popupIcon)
        val layout = dialog.findViewById<LinearLayout>(R.id.button_layout)

        tvTitle.text = title
        tvSubTitle.text = subTitle
        icon.imageTintList = ColorStateList.valueOf(popupIconColor)
        icon.setImageDrawable(popupIcon)
        layout.orientation = buttonOrientation

        // Yes button
        val tvYesButton = dialog.findViewById<Button>(R.id.btn_yes)
        tvYesButton.text = yesButtonText
        tvYesButton.backgroundTintList = ColorStateList.valueOf(yesButtonColor)
        // The token is sent with a "Bearer " prefix. With no stored password and a login type
        // other than Google or Facebook, only a toast is shown and no request is made; the dialog
        // is dismissed in every branch.
        tvYesButton.setOnClickListener {

            val token = "Bearer " + requireContext().getToken()[KEY_TOKEN].toString()
            val loginType = requireActivity().getLoginType()
            val password = requireActivity().getLogin()[KEY_PASSWORD] ?: ""
            // The password goes in escaped as JSON string content, so a"b replaces the placeholder
            // as a\"b. If the asset cannot be read, the body is an empty string.
            val body = requireContext().getJsonDataFromAsset("delete_account.json")
                ?.replace(
                    "<<password>>",
                    password.toJsonStringContent()
                ) ?: ""

            if (password.isEmpty() && loginType != "Google"
                && loginType != "Facebook") {
                (requireActivity() as MainActivity).showToast(
                    getString(R.string.settings_fragment_must_login_to_delete_account)
                )
            } else if (loginType == "Google") {
                // The delete request is sent right away and does not wait for revokeAccess;
                // signOut runs only once the revoke completes.
                mGoogleSignInClient?.revokeAccess()?.addOnCompleteListener {
                    mGoogleSignInClient?.signOut()

                }
                isDeleteAccountRequested = true
                viewModel.fetchDeleteAccount(token, body)
            } else if (loginType == "Facebook") {
                disconnectFromFacebook()
                isDeleteAccountRequested = true
                viewModel.fetchDeleteAccount(token, body)
            } else {
                isDeleteAccountRequested = true
                viewModel.fetchDeleteAccount(token, body)
            }
            dialog.dismiss()
        }
        // The collector is set up as soon as the popup opens, whether or not the user confirms,
        // and it outlives the dialog until the view is destroyed or another popup replaces it.
        val deleteAccountFlow = viewModel._deleteAccountStateFlow
        val deleteAccountOwner = viewLifecycleOwner
        deleteAccountJob?.cancel()
        deleteAccountJob = deleteAccountOwner.lifecycleScope.launch {
            deleteAccountOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deleteAccountFlow.collect {
                    // Emissions that arrive before the confirm button is pressed, or after a
                    // result was already handled, are ignored.
                    if (!isDeleteAccountRequested) return@collect
                    it?.let {
                        isDeleteAccountRequested = false
                        // hasError is compared with false, so a null hasError takes the error
                        // branch.
                        if (it.hasError == false) {
                            (requireActivity() as MainActivity).showToast(getString(R.string.settings_fragment_account_removed_successfully))
                            requireActivity().saveLogin("", "", false)
                            requireActivity().saveToken("")
                            // The back-stack pop runs 1500 ms later, after the success toast has
                            // been posted; it is cancelled if the view is destroyed first.
                            deleteAccountOwner.lifecycleScope.launch {
                                delay(1500)
                                findNavController().popBackStack()
                            }

                        } else {
                            // Only the first error is shown; a null or empty error list shows
                            // nothing.
                            it.errors?.getOrNull(0)?.let { error ->
                                (requireActivity() as MainActivity).showToast(
                                    error
                                )
                            }
                        }
                    }
                }
            }
        }

        // Cancel button
        val tvCancelButton = dialog.findViewById<Button>(R.id.btn_cancel)
        tvCancelButton.text = cancelButtonText
        tvCancelButton.setOnClickListener {
            dialog.dismiss()
        }

        // Close button
        val btnClose = dialog.findViewById<ImageView>(R.id.closePopup)
        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // A transparent window background leaves only the dialog layout's own background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * Opens the app's store page through an ACTION_VIEW intent for whichever installed app handles
     * that URL.
     */
    private fun openAppGooglePlayPage() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=ralroren.sytaro")
            )
        )
    }

    /**
     * When EnvType.VOLTRANLIVETEST.value equals "release", the version label shows the device's
     * ANDROID_ID and the token view is made visible; otherwise the label shows the version text
     * and the token is hidden.
     */
    private fun setTokenIfVoltranLiveTest() {
        if (EnvType.VOLTRANLIVETEST.value == "release") {
            binding.tvAppVersion.text = Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            binding.tvToken.visibility = View.VISIBLE
        } else {
            binding.tvAppVersion.text = getString(R.string.settings_fragment_app_version, "3.0.1")
            binding.tvToken.visibility = View.GONE
        }
    }

    /**
     * Both directions use slide-from-bottom animations; setFromPantene(false) is called before
     * navigating so that value is stored by the time the auth page opens.
     */
    private fun navigateToAuthPage(isRegister: Boolean = false) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_bottom)
            .setExitAnim(R.anim.slide_out_bottom)
            .setPopEnterAnim(R.anim.slide_in_bottom)
            .setPopExitAnim(R.anim.slide_out_bottom)
            .build()
        val args = Bundle().apply {
            putInt(KEY_TAB_INDEX, if (isRegister) 1 else 0)
        }
        requireActivity().setFromPantene(false)
        findNavController().navigate(
            R.id.accountFragment,
            args,
            navOptions,
        )
    }

    /**
     * Running the login check again here refreshes the user block after returning from the auth or
     * account screens. The system notification state is saved and shown on the switch, replacing
     * the stored value used in initViews.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().changeStatusBarColor(themeMode = themeMode, isTransparent = true)
        checkIsUserLoggedIn()
        requireActivity().saveNotificationPermission(
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        )
        binding.scNotification.isChecked =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    /**
     * KEY_USER_SURNAME reads the stored user info, while KEY_USER_LASTNAME is only a bundle key
     * for the edit-account screen; the two have different text.
     */
    companion object {
        const val KEY_IS_CHANGE_THEME = "isChangeTheme"
        const val KEY_TAB_INDEX = "tabIndex"
        const val KEY_BS_DEV_MODE = "BSDevModeFragment"
        const val KEY_USER_ID = "userId"
        const val KEY_USER_NAME = "username"
        const val KEY_USER_SURNAME = "usersurname"
        const val KEY_USER_LASTNAME = "userLastName"
        const val KEY_USER_EMAIL = "usermail"
        const val KEY_TOKEN = "token"
        const val KEY_PASSWORD = "password"
    }

}
