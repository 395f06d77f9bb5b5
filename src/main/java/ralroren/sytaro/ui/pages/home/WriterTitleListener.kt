package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.R
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.OnTitleClickListener

/**
 * Stores the selected data source id and opens the writer list from home.
 */
class WriterTitleListener(
    private val homeFragment: HomeFragment
) : OnTitleClickListener {
    /**
     * The data source id is handed over through the activity, not a bundle, and is set before
     * navigating.
     */
    override fun onTitleClicked(titleName: String, dataSourceId: String) {
        (homeFragment.requireActivity() as MainActivity).setDataSourceId(dataSourceId)
        homeFragment.navigate(R.id.writerListFragment)
    }
}
