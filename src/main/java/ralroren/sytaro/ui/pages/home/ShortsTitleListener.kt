package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.R
import ralroren.listeners.OnTitleClickListener

/**
 * Opens the shorts fragment when the shorts title is selected.
 */
class ShortsTitleListener(
    private val homeFragment: HomeFragment
) : OnTitleClickListener {
    /**
     * Title and id are ignored, and the shorts screen opens with no arguments.
     */
    override fun onTitleClicked(titleName: String, dataSourceId: String) {
        homeFragment.navigate(R.id.shortsFragment)
    }
}
