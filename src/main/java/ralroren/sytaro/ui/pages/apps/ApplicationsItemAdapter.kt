package ralroren.sytaro.ui.pages.apps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.databinding.ItemApplicationBinding

/**
 * An adapter for applications items
 */
class ApplicationsItemAdapter :
    ListAdapter<ApplicationItem, ApplicationsItemAdapter.ViewHolder>(CustomDiffUtil()) {
    /**
     * Read at click time, so it may be set after binding; while null, clicks do nothing.
     */
    var onApplicationClicked: ((ApplicationItem) -> Unit)? = null

    /**
     * ViewHolder
     */
    class ViewHolder(val binding: ItemApplicationBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * DiffUtil
     */
    class CustomDiffUtil : DiffUtil.ItemCallback<ApplicationItem>() {
        /**
         * Uses plain equality, so an item that no longer equals its old version is treated as a
         * removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: ApplicationItem, newItem: ApplicationItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ApplicationItem,
            newItem: ApplicationItem,
        ): Boolean {
            // DiffUtil calls this only for pairs already judged the same above, so for those pairs
            // it returns true.
            return oldItem == newItem
        }
    }

    /**
     * Creates a binding for the adapter
     *
     * @param parent
     * @param viewType
     * @return [ViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemApplicationBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Binds the data (current item) to the binding
     *
     * @param holder The holder contains the layout binding
     * @param position Current item position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            ivAppLogo.loadImage(item.appLogo)
            tvAppName.text = item.name
            // Set again on each bind so a recycled row reports the item it currently shows.
            root.setOnClickListener {
                onApplicationClicked?.invoke(item)
            }
        }
    }
}
