/*
 * Switches the main activity's bottom navigation to the apps destination when invoked; the host
 * activity must be MainActivity.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.R
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

class OpenAppsTab(
    private val fragment: HomeFragment,
): () -> Unit{
    override fun invoke() {
        val mainActivity = fragment.activity as MainActivity
        mainActivity.setBottomNavigationItem(R.id.appsFragment)
    }

}
