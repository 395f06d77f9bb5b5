/*
 * Shows a list of currency or market rows in a RecyclerView through a ListAdapter, so each row
 * displays a name, a price and an optional percent change. Clicking a row passes that row's ixname
 * to onCurrencyClickListener. CustomDiffUtil treats rows as the same item when their ixname
 * matches and as unchanged when their last value matches.
 */
package ralroren.sytaro.ui.pages.home.economy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem
import ralroren.sytaro.databinding.ItemEconomyBinding

class CurrenciesListAdapter : ListAdapter<EconomyDataItem,CurrenciesListAdapter.ViewHolder>(CustomDiffUtil()){
    /**
     * Read at click time, so a listener assigned after binding still receives clicks. While it is
     * null, clicks do nothing.
     */
    var onCurrencyClickListener:((String)->Unit)?=null
    class ViewHolder(val binding: ItemEconomyBinding) :RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=
        ViewHolder(
            ItemEconomyBinding.inflate(LayoutInflater.from(parent.context),parent,false),
        )
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mBinding=holder.binding
        val model=getItem(position)
        mBinding.economyItem.apply {
            // Only the exact ixname "bist" gets the fixed label. Every other row shows
            // display_name.
            currencyName.text=if(model.ixname=="bist")"BIST 100" else model.display_name
            setPrice(model?.last?:"",model?.ixname?:"")
            model.percent?.let {
                setDifference(it.toDouble())
            }
        }
        /**
         * The first row hides its divider, so separators only appear between rows.
         */
        if(position==0){
            mBinding.economyLineView.gone()
        } else {
            mBinding.economyLineView.show()
        }
        mBinding.root.setOnClickListener {
            model.ixname?.let{
                onCurrencyClickListener?.invoke(it)
            }
        }
    }
    class CustomDiffUtil:DiffUtil.ItemCallback<EconomyDataItem>(){
        override fun areItemsTheSame(
            oldItem: EconomyDataItem,
            newItem: EconomyDataItem
        ): Boolean {
            return oldItem.ixname ==newItem.ixname
        }

        override fun areContentsTheSame(
            oldItem: EconomyDataItem,
            newItem: EconomyDataItem
        ): Boolean {
            // Only last is compared, so an item whose percent changes while last stays equal is
            // not rebound.
            return oldItem.last==newItem.last
        }
    }
}
