/*
 * Returning false keeps every URL navigation inside the WebView itself.
 */
package ralroren.sytaro.ui.pages.category

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CategoryWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

}
