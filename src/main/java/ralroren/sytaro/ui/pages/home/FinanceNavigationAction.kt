package ralroren.sytaro.ui.pages.home

/**
 * Opens the main finance page in the web view.
 */
class FinanceNavigationAction(
    private val homeFragment: HomeFragment
) : () -> Unit {
    /**
     * Always opens the fixed finance landing page.
     */
    override fun invoke() {
        homeFragment.navigateToWebViewFragment("https://www.news.example/finans")
    }
}
