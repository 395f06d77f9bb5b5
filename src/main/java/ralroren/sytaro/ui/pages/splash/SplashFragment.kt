/*
 * Shows the splash screen: it sets a background matching the theme and a transparent status bar,
 * then after two seconds starts the consent check and asks the view model for the image path, the
 * author content ids and another configuration. Three collectors, bound to the view lifecycle,
 * apply the results: the image path sets the ImageUtil base URL, the id list fills three Utils
 * fields, and the version result navigates home. The version is only requested from the consent
 * callbacks, so leaving the splash waits until consent is settled or has failed.
 */
package ralroren.sytaro.ui.pages.splash

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.ImageUtil
import ralroren.sytaro.core.utils.Utils
import ralroren.sytaro.core.utils.changeStatusBarColor
import ralroren.sytaro.core.utils.getDrawableByTheme
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.core.utils.getThemeMode
import ralroren.sytaro.databinding.FragmentSplashBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_SplashFragment base that this class extends, and the three layout flags
 * are passed on to it unchanged.
 */
@AndroidEntryPoint

class SplashFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_SplashFragment<FragmentSplashBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Assigned in setConsentForm before requestConsentInfoUpdate is called on it.
     */
    private lateinit var consentInformation: ConsentInformation
    private var consentForm: ConsentForm? = null

    override fun getViewBinding(): FragmentSplashBinding =
        FragmentSplashBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.apply {

            val versionFlow = splashViewModel._versionFlow
            val versionOwner = viewLifecycleOwner
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view drops below that state and starts again from scratch when the view returns.
            versionOwner.lifecycleScope.launch {
                versionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    versionFlow.collect {
                        if(requireContext().getPref("isOnboarding",false)){
                            // The bundle carries the configuration Value as update_version and the
                            // Description as description. Each falls back to an empty string when
                            // the result or its GlobalConfigurations is null.
                            navigate(R.id.action_splashFragment_to_homeFragment,bundleOf(
                                "update_version" to (it?.GlobalConfigurations?.Value ?: ""),
                                "description" to (it?.GlobalConfigurations?.Description ?: "")))
                        }
                        else{
                            navigate(R.id.action_splashFragment_to_homeFragment, bundleOf("update_version" to (it?.GlobalConfigurations?.Value ?: ""),
                                "description" to (it?.GlobalConfigurations?.Description ?: "")))
                        }
                    }
                }
            }

            val imagePathFlow = splashViewModel._imagePathFlow
            val imagePathOwner = viewLifecycleOwner
            imagePathOwner.lifecycleScope.launch {
                imagePathOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    imagePathFlow.collect {
                        // A null value leaves the base URL unchanged, and a value "x" becomes
                        // "x/".
                        it?.GlobalConfigurations?.Value?.let { value -> ImageUtil.BASE_IMAGE_URL = "$value/" }
                    }
                }
            }

            val authorContentIdFlow = splashViewModel._authorContentIdFlow
            val authorContentIdOwner = viewLifecycleOwner
            authorContentIdOwner.lifecycleScope.launch {
                authorContentIdOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    authorContentIdFlow.collect {
                        // The value is read as three comma-separated entries (today, all,
                        // archive), each of the form name;id. For example, "a;1,b;2,c;3" gives the
                        // ids "1", "2" and "3". Fewer than three entries, or an entry without ';',
                        // throws an IndexOutOfBoundsException inside this coroutine.
                        it?.GlobalConfigurations?.Value?.let {idList->
                            val  todayAuthorContentId = idList.split(",")[0]
                            val  allAuthorContentId = idList.split(",")[1]
                            val  archiveAuthorContentId = idList.split(",")[2]
                            Utils.TODAY_AUTHORS_CONTENT_ID = todayAuthorContentId.split(";")[1]
                            Utils.ALL_AUTHORS_CONTENT_ID = allAuthorContentId.split(";")[1]
                            Utils.ARCHIVE_AUTHORS_CONTENT_ID = archiveAuthorContentId.split(";")[1]
                        }
                    }
                }
            }
            // Picks the night or the light splash drawable depending on the current theme.
            val drawableId = requireActivity().getDrawableByTheme(R.drawable.bg_splash_night,R.drawable.bg_splash_light)
            requireActivity().changeStatusBarColor(color = Color.TRANSPARENT, themeMode = requireActivity().getThemeMode(), isTransparent = true)
            splashConstraintLayout.setBackgroundResource(drawableId)
            // The block runs on the main thread after 2000 ms. Its results do not come back here
            // but arrive through the collectors registered above.
            Handler(Looper.getMainLooper()).postDelayed( {
                setConsentForm()
                splashViewModel.getImagePath()
                splashViewModel.getAuthorContentId()
                splashViewModel.getDailymotionConfiguration()
            }, 2000)
        }
    }

    /**
     * Builds the request with the under-age tag turned off and asks for a consent update. If the
     * update succeeds, the form is loaded and shown when needed. Any exception thrown while
     * starting the request is caught and discarded.
     */
    private fun setConsentForm(){
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        try {
            consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
            consentInformation.requestConsentInfoUpdate(
                requireActivity(),
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        requireActivity()
                    ) { loadAndShowError ->
                        // Consent has been gathered.
                        if (loadAndShowError == null) {
                            binding.lottieLogo.visibility = View.VISIBLE
                        }
                        // After the form, the version is fetched whatever the consent, as after a
                        // failed request below; the navigation away from splash comes from the
                        // version collector.
                        splashViewModel.getVersion()
                    }
                },
                {  requestConsentError ->
                    binding.lottieLogo.visibility = View.VISIBLE
                    splashViewModel.getVersion()
                }) }
        catch (e:Exception){}
    }


}
