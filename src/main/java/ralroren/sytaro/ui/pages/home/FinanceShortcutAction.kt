/*
 * Maps a shortcut name to a finance web page and opens it in the home fragment's web view.
 */
package ralroren.sytaro.ui.pages.home

/**
 * Opens a specific finance destination based on the shortcut currency or index name.
 */
class FinanceShortcutAction(
    private val homeFragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(ixName: String) {
        // Matching is exact and case-sensitive, so "USD" or any unknown name falls back to the
        // main finance page.
        val url = when (ixName) {
            "usd" -> "https://www.news.example/finans/doviz/dolar-kuru"
            "bist" -> "https://www.news.example/finans/borsa/endeksler/XU100"
            "euro" -> "https://www.news.example/finans/doviz/euro-kuru"
            "gold" -> "https://www.news.example/finans/altin/gram-altin-fiyati"
            else -> "https://www.news.example/finans"
        }
        homeFragment.navigateToWebViewFragment(url)
    }
}
