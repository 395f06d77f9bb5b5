/*
 * Binds an audio row by loading a one-element HTML page into the row's web view. The page holds an
 * audio element with controls, pointed at the item's url and stretched to the row's width. The
 * nested factories let the adapter create this holder from its layout and bind it to web-view
 * items.
 */
package ralroren.ui.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.ui.model.WebViewDTO
import sytaro.mobil.component.R
import javax.inject.Inject

/**
 * An audio file of an article body, played by an HTML audio element in a web view (the page pauses
 * it through that element when the row scrolls away).
 */
class AudioViewHolder(itemView: View) : ViewHolder<WebViewDTO>(itemView) {

    private val webView: WebView = itemView.findViewById(R.id.audioItem_webView)

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(item: WebViewDTO) {
        // JavaScript is enabled on the web view before each load.
        webView.settings.javaScriptEnabled = true
        // A null url becomes an empty src attribute, so the controls still show.
        val html = "<html><body style=\"margin:0\"><audio controls style=\"width:100%\" src=\"${item.url.orEmpty()}\"></audio></body></html>"
        // The page is reloaded on every bind, so a recycled row starts its audio from the
        // beginning. Because the base URL is null, the src must be absolute to resolve.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as AudioViewHolder).bind(item as WebViewDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            AudioViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false))
    }
}
