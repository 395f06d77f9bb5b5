/*
 * Handles slider taps on the home page: it records the tapped position, passes a tracking URL to
 * the fragment's page-view call, then either switches to the live tab or opens the detail page
 * with the whole slider as its list.
 */
package ralroren.sytaro.ui.pages.home

import android.os.Bundle
import androidx.core.os.bundleOf
import ralroren.sytaro.R
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.SliderItemClickListener

class SliderClickHandler(
    private val fragment: HomeFragment,
) : SliderItemClickListener {

    override fun onSliderClicked(position: Int, dataList: List<ContentViews>) {
        fragment.mainViewModel.lastSliderItemClickedPosition = position
        val contentList = dataList.map { it.content }
        val bundle = Bundle()
        val content = dataList[position].content
        val simplifiedContent = content?.simplifyContent()
        // The URL carries a one-based slot, so position 0 is tagged AppSlider1; the second
        // argument is empty.
        fragment.setDmpPageView(
            "https://www.newsportal.example${simplifiedContent?.url}?utm_source=" +
                    "AndroidApp&utm_medium=AppSlider${position + 1}",
            ""
        )
        // Live content skips the detail page and only changes the bottom navigation tab.
        if (simplifiedContent?.contentType == "Live") {
            val mainActivity = fragment.activity as MainActivity
            mainActivity.setBottomNavigationItem(R.id.liveBroadcastFragment)
        } else {
            bundle.putParcelable("current", simplifiedContent)
            val activity = fragment.requireActivity() as MainActivity
            activity.isFromHomePage = "1"
            val listContent = ArrayList<Content>()
            // Every slider entry is simplified in order, so the list index matches the tapped
            // position.
            contentList.forEach { content ->
                listContent.add(content!!.simplifyContent())
            }
            bundle.putParcelableArrayList("items", listContent)
            fragment.navigate(R.id.detailFragment, bundle)
        }
    }

    override fun onSliderWebViewClicked(url: String) {
        fragment.navigate(R.id.action_homeFragment_to_webViewFragment, bundleOf("url" to url))
    }
}
