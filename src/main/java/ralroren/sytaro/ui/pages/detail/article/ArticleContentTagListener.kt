/*
 * Turns a tapped content tag into navigation to the tag screen, passing the tag string under the
 * "etiket" bundle key.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.core.os.bundleOf
import ralroren.sytaro.R
import ralroren.listeners.OnContentTagClickListener

class ArticleContentTagListener(private val articleFragment: ArticleDetailFragment) :
    OnContentTagClickListener {
    override fun onContentTagClicked(tag: String) {
        articleFragment.navigate(R.id.EtiketFragment, bundleOf("etiket" to tag))
    }
}
