/*
 * Shows a web page in an embedded WebView, with a back button and a share button. The page address
 * comes from the "url" argument, and a fixed site address is used when that argument is missing.
 * onViewCreated reports the page to analytics. initViews reads the same arguments, applies WebView
 * settings and loads the page. onDestroy tears the WebView down.
 */
package ralroren.sytaro.ui.pages.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import ralroren.sytaro.databinding.FragmentWebViewBinding
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.base.BaseFragment
import javax.inject.Inject

class WebViewFragment @Inject constructor(
    var isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : BaseFragment<FragmentWebViewBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    private var isNavigateFromSuperApps = false

    companion object {
        const val KEY_NAVIGATION = "from_super_apps"
    }

    override fun getViewBinding(): FragmentWebViewBinding {
        return FragmentWebViewBinding.inflate(layoutInflater)
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is sent only on first creation, so a fragment restored from saved state, such
        // as after rotation, does not report the same page again.
        if (savedInstanceState == null) {
            val url = requireArguments().getString("url")
            AnalyticsManager.getInstance().sendWebViewEvent(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        val url: String? = requireArguments().getString("url")
        // getBoolean returns false when the key is absent, so a caller that omits the flag gets
        // the full settings block below.
        isNavigateFromSuperApps = requireArguments().getBoolean(KEY_NAVIGATION)
        with(binding) {

            webViewFragmentWebView.settings.javaScriptEnabled = true
            webViewFragmentWebView.settings.domStorageEnabled = true
            // Callers that set the flag get only JavaScript and DOM storage; the zoom, file
            // access, viewport and scrollbar settings apply only to other callers.
            if(!isNavigateFromSuperApps) {
                webViewFragmentWebView.settings.pluginState =
                    WebSettings.PluginState.ON
                webViewFragmentWebView.settings.javaScriptCanOpenWindowsAutomatically =
                    true
                // With multiple-window support off, links that ask for a new window load in this
                // same WebView.
                webViewFragmentWebView.settings.setSupportMultipleWindows(false)
                webViewFragmentWebView.settings.setSupportZoom(true)
                webViewFragmentWebView.settings.builtInZoomControls = true
                webViewFragmentWebView.settings.allowFileAccess =
                    true
                webViewFragmentWebView.settings.mediaPlaybackRequiresUserGesture =
                    true
                webViewFragmentWebView.settings.loadWithOverviewMode = true
                webViewFragmentWebView.settings.useWideViewPort = true
                webViewFragmentWebView.settings.displayZoomControls = false

                webViewFragmentWebView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
                webViewFragmentWebView.isScrollbarFadingEnabled = false
            }

            // Returning false from shouldOverrideUrlLoading lets the WebView load each link itself
            // instead of handing it to another app.
            webViewFragmentWebView.webViewClient =
                object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return false
                    }
                }
            // The share button uses the same fallback, so it always shares the address that was
            // loaded.
            webViewFragmentWebView.loadUrl(
                url ?: "https://www.sytaro.com"
            )


            llBackButton.setOnClickListener {
                popBackStack()
            }
            llShareButton.setOnClickListener {
                shareUrl(url ?: "https://www.sytaro.com")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the base class cleanup. The binding must still be
        // reachable at this point.
        binding.webViewFragmentWebView.destroy()
    }
}
