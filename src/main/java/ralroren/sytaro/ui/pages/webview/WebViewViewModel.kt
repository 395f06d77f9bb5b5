/*
 * Holds no state or logic; the screen's ViewModel class is empty.
 */
package ralroren.sytaro.ui.pages.webview

import androidx.lifecycle.ViewModel

class WebViewViewModel : ViewModel() {

}
