/*
 * Stops links clicked inside a home-list WebView from loading in place and opens them in the app's
 * web view screen instead.
 */
package ralroren.sytaro.ui.pages.home

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import ralroren.sytaro.R
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

class HomeListAdapterIframeClient(private val adapter: HomeListAdapter) : WebViewClient() {

    /**
     * Returning true cancels the WebView's own load; the cast throws if the adapter's activity is
     * not MainActivity.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        val args = bundleOf(
            "url" to request.url.toString()
        )

        (adapter.activity as MainActivity).navHostFragment.navController.navigate(
            R.id.webViewFragment,
            args
        )
        return true
    }
}
