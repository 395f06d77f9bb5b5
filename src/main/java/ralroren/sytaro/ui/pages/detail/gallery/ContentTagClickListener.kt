package ralroren.sytaro.ui.pages.detail.gallery

import android.os.Bundle

import ralroren.sytaro.R
import ralroren.listeners.OnContentTagClickListener

/**
 * ContentTagClickListener handles tag click events.
 * Navigates to the EtiketFragment with the selected tag.
 */
class ContentTagClickListener(private val fragment: GalleryDetailFragment) : OnContentTagClickListener {
    override fun onContentTagClicked(tag: String) {
        val bundle = Bundle().apply {
            // The tag is passed to the destination under the "etiket" argument key.
            putString("etiket", tag)
        }
        fragment.navigate(R.id.EtiketFragment, bundle)
    }
}
