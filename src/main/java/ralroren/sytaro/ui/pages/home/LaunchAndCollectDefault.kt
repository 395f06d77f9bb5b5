/*
 * Collects a flow while the owner is at least in the given lifecycle state. Each emission that
 * carries detail content opens the detail page, and every emission then requests news detail and
 * clears the activity's pending article id.
 */
package ralroren.sytaro.ui.pages.home

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import ralroren.sytaro.R
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

import kotlinx.coroutines.flow.Flow

suspend inline fun launchAndCollectDefault(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: HomeFragment,
    articleId: String?,
    activity: MainActivity,
) {
    owner.repeatOnLifecycle(state){
        flow.collect {

            // Nullable cast: null passes through, and any other value that is not a DetailResponse
            // throws.
            val params = it as DetailResponse?
            val detailContent = params?.content
            if (detailContent != null) {
                val content = Content(id = detailContent.id, contentType = detailContent.contentType)
                val bundle = Bundle()
                bundle.putParcelable("current", content)
                (fragment.requireActivity() as MainActivity).isFromHomePage = "1"
                fragment.navigate(R.id.detailFragment, bundle)
            }

            // Runs on every emission, with or without navigation. It uses the captured articleId
            // parameter, so clearing the activity field below does not affect later emissions; a
            // null id becomes an empty string.
            fragment.viewModel.fetchNewsDetail(articleId ?: "")
            activity.articleId = null
        }
    }
}
