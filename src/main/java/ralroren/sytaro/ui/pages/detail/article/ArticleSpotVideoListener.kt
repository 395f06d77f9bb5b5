/*
 * Stores the received spot video view on the fragment as its spot video layout, then asks the
 * fragment to request that video by id.
 */
package ralroren.sytaro.ui.pages.detail.article

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ralroren.listeners.OnLoadSpotVideoListener

class ArticleSpotVideoListener(private val articleFragment: ArticleDetailFragment) :
    OnLoadSpotVideoListener {
    override fun onLoadSpotVideo(view: View, id: String) {
        articleFragment.spotVideoLayout = view as ConstraintLayout
        articleFragment.requestVideo(id)
    }
}
