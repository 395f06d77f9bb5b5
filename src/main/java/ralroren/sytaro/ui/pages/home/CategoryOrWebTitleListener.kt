/*
 * Routes a home section title click by its data source id: plain ids open the category screen with
 * a JSON-serialized CategoryMenu, while ids holding an http or https scheme open the web view with
 * the id as its url.
 */
package ralroren.sytaro.ui.pages.home

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import ralroren.sytaro.R
import ralroren.sytaro.data.dtos.CategoryMenu
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.OnTitleClickListener

/**
 * Handles title clicks that open either category pages or embedded web urls.
 */
class CategoryOrWebTitleListener(
    private val homeFragment: HomeFragment
) : OnTitleClickListener {
    override fun onTitleClicked(titleName: String, dataSourceId: String) {
        if (!dataSourceId.contains("http://") && !dataSourceId.contains("https://")) {
            val remainingPageWithUrlCheck = (homeFragment.requireActivity() as MainActivity)
                .getCategoryBundleData(dataSourceId)
                ?: CategoryMenu("", titleName, false, null, dataSourceId, null, null)
            val arguments = Bundle().apply {
                putString("category", Gson().toJson(remainingPageWithUrlCheck))
            }
            homeFragment.navigate(R.id.action_homeFragment_to_categoryFragment, arguments)
        } else {
            homeFragment.navigate(
                resId = R.id.action_homeFragment_to_webViewFragment,
                bundle = bundleOf("url" to dataSourceId)
            )
        }
    }
}
