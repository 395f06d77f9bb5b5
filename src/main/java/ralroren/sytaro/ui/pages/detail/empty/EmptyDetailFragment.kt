/*
 * A BaseFragment whose view setup does nothing; its only work is supplying its inflated view
 * binding.
 */
package ralroren.sytaro.ui.pages.detail.empty

import ralroren.sytaro.databinding.FragmentEmptyDetailBinding
import ralroren.sytaro.ui.base.BaseFragment

class EmptyDetailFragment : BaseFragment<FragmentEmptyDetailBinding>(false, false, false) {
    //region base methods
    override fun initViews() {
    }
    /**
     * Inflates from the fragment's layoutInflater without a parent view group.
     */
    override fun getViewBinding() = FragmentEmptyDetailBinding.inflate(layoutInflater)
    //endregion


}
