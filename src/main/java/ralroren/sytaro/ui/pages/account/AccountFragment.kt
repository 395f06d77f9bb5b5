/*
 * Hosts the account screen as two tab pages in a view pager, one for login and one for sign-up,
 * with a title that follows the selected tab. During setup it asks the view model for social
 * sign-in settings and collects the response while the view is started. It stores the returned
 * keys through saveLoginAuthKEy and, when a Google key is then available, builds a Google sign-in
 * client. Other fragments switch the tab through the "selectedTab" result, and the close and back
 * buttons post a "fromLogin" result before leaving.
 */
package ralroren.sytaro.ui.pages.account

import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.core.utils.getGoogleKey
import ralroren.sytaro.core.utils.hideKeyboard
import ralroren.sytaro.core.utils.saveLoginAuthKEy
import ralroren.sytaro.databinding.FragmentAccountBinding
import ralroren.sytaro.ui.pages.account.login.LoginFragment
import ralroren.sytaro.ui.pages.account.signup.SignUpFragment
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_AccountFragment<FragmentAccountBinding>(
    isShowActionBar, isBottomNavigation, isUseInsideViewPager
) {

    /**
     * Assigned in initViews before the view pager uses it.
     */
    private lateinit var adapter: TablayoutAdapter
    private val viewModel: AccountViewModel by viewModels()

    override fun getViewBinding(): FragmentAccountBinding =
        FragmentAccountBinding.inflate(layoutInflater)

    override fun initViews() {

        binding.loginImageViewCloseImage.setOnClickListener {

            // The result is set before popBackStack so the previous screen's listener receives
            // fLogin as true.
            setFragmentResult("fromLogin", bundleOf("fLogin" to true))
            findNavController().popBackStack()
        }
        binding.loginImageViewBackImage.setOnClickListener {

            setFragmentResult("fromLogin", bundleOf("fLogin" to true))
            findNavController().popBackStack()
        }
        // The Facebook SDK is initialized only when it is not already fully initialized.
        if (!FacebookSdk.isFullyInitialized()) {
            FacebookSdk.fullyInitialize()
        }


        // A missing key gives 0, the login page. requireArguments throws if the fragment has no
        // arguments.
        val tabIndex = this.requireArguments().getInt("tabIndex", 0)

        adapter = TablayoutAdapter(childFragmentManager)

        // The order of these calls fixes the tab positions: 0 is login and 1 is sign-up. tabIndex,
        // the "selectedTab" result and the listener below all rely on this order.
        adapter.addFragment(LoginFragment(false, false, true), "Giriş Yap")
        adapter.addFragment(SignUpFragment(false, false, true), "Üye Ol")
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = tabIndex
        binding.accountTabs.setupWithViewPager(binding.viewPager)

        binding.accountTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position other than 0 counts as sign-up. The keyboard is hidden in both
                // cases.
                if (tab.position == 0) {
                    hideKeyboard()
                    binding.loginTitle.text = "Oturum açın ve kaydolun"
                } else {
                    hideKeyboard()
                    binding.loginTitle.text = "Kayıt Olun"
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The request is made before collection starts. A null value from the flow is skipped by
        // the let below.
        viewModel.fetchSocialAuthResponse()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel._socialAuthResponseStateFlow.collect { it ->

                    it?.let {
                        // A null hasError is treated like true, so the first error is shown, and
                        // that error may itself be null.
                        if (it.hasError == false) {
                            if (it.result != null) {
                                // A missing option is stored as an empty string.
                                requireActivity().saveLoginAuthKEy(
                                    it.result?.googleOptions?.clientID?.toString() ?: "",
                                    it.result?.facebookOptions?.appID?.toString() ?: "",
                                    it.result?.appleOptions?.clientID?.toString() ?: ""
                                )

                                //Google Login
                                val serverClientID = requireActivity().getGoogleKey()
                                // The client is built only for a non-empty key, so with an empty
                                // key mGoogleSignInClient is not assigned here.
                                if (!serverClientID.isNullOrEmpty()) {
                                    val gso: GoogleSignInOptions =
                                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                            .requestIdToken(serverClientID)
                                            .requestEmail()
                                            .build()

                                    mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                                }
                            } else {
                                // A successful response without a result clears all three stored
                                // keys.
                                requireActivity().saveLoginAuthKEy(
                                    "",
                                    "",
                                    ""
                                )
                            }
                        } else {
                            (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())
                        }
                    }
                }
            }
        }

        // A missing tabIndex in the bundle selects page 0.
        setFragmentResultListener("selectedTab") { _, bundle ->
            val selectedTabIndex = bundle.getInt("tabIndex", 0)
            binding.viewPager.currentItem = selectedTabIndex
        }
        with(viewModel) {
            // The fragment itself is the observer's owner, not viewLifecycleOwner. If
            // toastObserver is null, nothing is observed. Messages are only logged, and a null
            // message is replaced with fixed text.
            toastObserver?.observe(this@AccountFragment) { message ->
                Log.e("Voltran bağlantı hatası", message ?: "Bağlantı hatası")
            }
        }
    }

    /**
     * Does nothing when the fragment has no view or is not attached to an activity.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }
}
