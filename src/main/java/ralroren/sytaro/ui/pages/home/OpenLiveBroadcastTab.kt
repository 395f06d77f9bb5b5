/*
 * Selects the live broadcast item in the main activity's bottom navigation; the fragment must be
 * attached to MainActivity.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.R
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

class OpenLiveBroadcastTab(
    private val fragment: HomeFragment,
): () -> Unit{
    override fun invoke() {
        val mainActivity = fragment.activity as MainActivity
        mainActivity.setBottomNavigationItem(R.id.liveBroadcastFragment)
    }

}
