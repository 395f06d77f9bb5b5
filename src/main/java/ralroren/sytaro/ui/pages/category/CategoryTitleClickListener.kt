/*
 * Opens the writer list for a clicked title. Only dataSourceId is passed; titleName is not
 * forwarded.
 */
package ralroren.sytaro.ui.pages.category

import android.os.Bundle
import ralroren.sytaro.R
import ralroren.listeners.OnTitleClickListener

class CategoryTitleClickListener(private val fragment: CategoryFragment) : OnTitleClickListener {
    override fun onTitleClicked(titleName: String, dataSourceId: String) {
        val bundle = Bundle()
        bundle.putString("dataSourceId", dataSourceId)

        fragment.navigate(R.id.action_homeFragment_to_writerListFragment, bundle)
    }
}
