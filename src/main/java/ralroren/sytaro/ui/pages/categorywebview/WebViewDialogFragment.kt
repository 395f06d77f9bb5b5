/*
 * Opens a web page in a full-screen dialog, reading its address from the "url" argument. The view
 * is inflated into a binding that is released in onDestroyView, and onViewCreated sets up the web
 * view, loads the page and wires the buttons. Analytics gets a web view event when the dialog is
 * first created and a share event on each share tap.
 */
package ralroren.sytaro.ui.pages.categorywebview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import ralroren.sytaro.databinding.FragmentWebViewDialogBinding
import ralroren.sytaro.managers.AnalyticsManager

/**
 * Shows the page under the "url" argument in a full-screen dialog above the calling screen,
 * with the same back and share buttons as the web view screen.
 */
class WebViewDialogFragment : DialogFragment() {

    private var _binding: FragmentWebViewDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with a light theme that has no action bar, so the content fills the
        // screen.
        return Dialog(requireContext(), android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url: String? = arguments?.getString("url")
        // Skipped on recreation, for example after rotation, so the event is counted once per
        // opening.
        if (savedInstanceState == null) AnalyticsManager.getInstance().sendWebViewEvent(url)
        binding.apply {
            webViewFragmentWebView.settings.javaScriptEnabled = true
            webViewFragmentWebView.settings.domStorageEnabled = true
            webViewFragmentWebView.webViewClient = object : WebViewClient() {
                // Links stay inside the dialog.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets the web view load the tapped link itself instead of
                    // handing it to another app.
                    return false
                }
            }
            // A null argument falls back to a fixed address, and the share button below uses the
            // same fallback.
            webViewFragmentWebView.loadUrl(url ?: "https://www.sytaro.com")

            llBackButton.setOnClickListener {
                dismiss()
            }
            llShareButton.setOnClickListener {
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                sharingIntent.putExtra(Intent.EXTRA_TEXT, url ?: "https://www.sytaro.com")
                sharingIntent.type = "text/plain"
                startActivity(Intent.createChooser(sharingIntent, "CNN TÜRK"))
                AnalyticsManager.getInstance().sendShareEvent(url)
            }
        }
    }

    override fun onDestroyView() {
        // The web view is destroyed while the binding is still set, since _binding is cleared only
        // after super returns.
        binding.webViewFragmentWebView.destroy()
        super.onDestroyView()
        _binding = null
    }
}
