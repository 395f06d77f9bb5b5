/*
 * Handles two horoscope widget events for the home fragment: a sign selection opens that sign's
 * page in a WebViewDialogFragment shown over home, and a title selection routes to the category
 * screen or the web view by the same rule as CategoryOrWebTitleListener.
 */
package ralroren.sytaro.ui.pages.home

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import ralroren.sytaro.R
import ralroren.sytaro.core.enums.HoroscopeType
import ralroren.sytaro.data.dtos.CategoryMenu
import ralroren.sytaro.ui.pages.categorywebview.WebViewDialogFragment
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.HoroscopeSelectListener

/**
 * Handles horoscope selection and title navigation.
 */
class HoroscopeNavigationListener(
    private val homeFragment: HomeFragment
) : HoroscopeSelectListener {
    override fun onSelect(value: Int) {
        // Each HoroscopeType value maps to a site-relative path; any other value gives an empty
        // path, so the dialog loads the site root.
        val url = when (value) {
            HoroscopeType.ARIES.value -> "mahmure/astroloji/koc-burcu/"
            HoroscopeType.TAURUS.value -> "mahmure/astroloji/boga-burcu/"
            HoroscopeType.GEMINI.value -> "mahmure/astroloji/ikizler-burcu/"
            HoroscopeType.CANCER.value -> "mahmure/astroloji/yengec-burcu/"
            HoroscopeType.LEO.value -> "mahmure/astroloji/aslan-burcu/"
            HoroscopeType.VIRGO.value -> "mahmure/astroloji/basak-burcu/"
            HoroscopeType.LIBRA.value -> "mahmure/astroloji/terazi-burcu/"
            HoroscopeType.SCORPIO.value -> "mahmure/astroloji/akrep-burcu/"
            HoroscopeType.SAGITTARIUS.value -> "mahmure/astroloji/yay-burcu/"
            HoroscopeType.CAPRICORN.value -> "mahmure/astroloji/oglak-burcu/"
            HoroscopeType.AQUARIUS.value -> "mahmure/astroloji/kova-burcu/"
            HoroscopeType.PISCES.value -> "mahmure/astroloji/balik-burcu/"
            else -> ""
        }
        // The dialog is shown on the home fragment's child fragment manager under the tag
        // "WebViewDialog".
        WebViewDialogFragment().apply {
            arguments = bundleOf("url" to "https://www.news.example/$url")
        }.show(homeFragment.childFragmentManager, "WebViewDialog")
    }

    override fun onTitleSelect(titleName: String, url: String) {
        // A url with an http or https scheme anywhere in it goes to the web view; anything else is
        // treated as a category id.
        if (!url.contains("http://") && !url.contains("https://")) {
            // A category menu known to the activity is preferred; otherwise a minimal one is built
            // from the title and url.
            val categoryMenu = (homeFragment.requireActivity() as MainActivity)
                .getCategoryBundleData(url) ?: CategoryMenu("", titleName, false, null, url, null, null)
            val arguments = Bundle().apply {
                putString("category", Gson().toJson(categoryMenu))
            }
            homeFragment.navigate(R.id.action_homeFragment_to_categoryFragment, arguments)
        } else {
            homeFragment.navigate(
                resId = R.id.action_homeFragment_to_webViewFragment,
                bundle = bundleOf("url" to url)
            )
        }
    }
}
