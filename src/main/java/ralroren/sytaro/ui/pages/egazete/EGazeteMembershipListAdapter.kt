/*
 * Shows each package's title, description and formatted price, and highlights the row at
 * selectedPosition with a background and a radio icon. A click moves the selection and redraws
 * every row, so exactly one row shows as selected. A new list resets the selection to the first
 * package, which selectedItem then returns.
 */
package ralroren.sytaro.ui.pages.egazete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.Package
import ralroren.sytaro.R
import ralroren.sytaro.databinding.ItemEgazetemembershipBinding

/**
 * The membership packages of the current RevenueCat offering, one of which is selected (the first
 * one until the user picks another).
 */
class EGazeteMembershipListAdapter : RecyclerView.Adapter<EGazeteMembershipListAdapter.ViewHolder>() {

    private var membershipList: List<Package> = listOf()
    /**
     * Index into membershipList. It is reset whenever the list is replaced, so selectedItem stays
     * in range.
     */
    private var selectedPosition = 0

    /** The package the user picked; null while the list is empty. */
    val selectedItem: Package?
        get() = membershipList.getOrNull(selectedPosition)

    inner class ViewHolder(val binding: ItemEgazetemembershipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEgazetemembershipBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = membershipList[position]
        val context = holder.binding.root.context

        with(holder.binding) {
            membershipItemPeriodTitle.text = item.product.title
            membershipItemPeriod.text = item.product.description
            membershipItemPrice.text = item.product.price.formatted

            // Both the background and the radio icon follow this flag.
            val isSelected = position == selectedPosition
            root.background = ContextCompat.getDrawable(
                context,
                if (isSelected) R.drawable.membership_selected_background else R.drawable.membership_item_background
            )
            membershipItemCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isSelected) R.drawable.ic_selected_radio else R.drawable.ic_unselected_radio
                )
            )

            root.setOnClickListener {
                // Reads the position at click time and ignores clicks on a holder that is being
                // removed.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = pos
                // A full redraw clears the highlight of the previously selected row as well.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = membershipList.size

    fun setMembershipList(list: List<Package>) {
        membershipList = list
        // Without the reset, a previous selection of 2 with a new one-item list would make
        // selectedItem null.
        selectedPosition = 0
        notifyDataSetChanged()
    }
}
