/*
 * Reacts to horoscope picks on the category screen. onSelect only shows a toast with the id.
 * onTitleSelect opens absolute links in a web view. Any other url is treated as a category key: it
 * is looked up in MainActivity, or a fallback CategoryMenu is built, and the result is passed as
 * JSON to the category destination.
 */
package ralroren.sytaro.ui.pages.category

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.gson.Gson
import ralroren.sytaro.R
import ralroren.sytaro.data.dtos.CategoryMenu
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.HoroscopeSelectListener

class CategoryHoroscopeSelectListener(private val fragment: CategoryFragment) : HoroscopeSelectListener {
    override fun onSelect(id: Int) {
        Toast.makeText(fragment.requireContext(), "horoscope id $id", Toast.LENGTH_SHORT).show()
    }

    override fun onTitleSelect(titleName: String, url: String) {
        // This is a substring check, so any url containing a scheme anywhere takes the web view
        // path.
        if (url.contains("http://") || url.contains("https://")) {
            // open in webview
            fragment.navigate(R.id.webViewFragment, bundleOf("url" to url))
        } else {
            val mainActivity = fragment.requireActivity() as MainActivity
            var categoryData = mainActivity.getCategoryBundleData(url)
            if (categoryData == null)
                // The fallback is built only from titleName and url. The remaining arguments are
                // empty, false or null.
                categoryData = CategoryMenu(
                    "",
                    titleName,
                    false,
                    null,
                    url,
                    null,
                    null
                )

            val bundle = Bundle()
            // The category is passed as a JSON string under "category", so the receiving screen
            // must parse it back into the same shape.
            val jsonCategoryData = Gson().toJson(categoryData)
            bundle.putString("category", jsonCategoryData)

            // navigate to category destination
            fragment.navigate(R.id.action_homeFragment_to_categoryFragment, bundle)
        }
    }
}
