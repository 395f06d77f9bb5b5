/*
 * Shows a list of applications as a logo and a name, and reports taps through a settable callback.
 * ListAdapter diffs each submitted list with the callback below.
 */
package ralroren.sytaro.ui.pages.home.superapp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.databinding.ItemHomeApplicationBinding

class HomeApplicationsListAdapter : ListAdapter<ApplicationItem, HomeApplicationsListAdapter.ViewHolder>(CustomDiffUtil()) {
    class ViewHolder(val binding: ItemHomeApplicationBinding) : RecyclerView.ViewHolder(binding.root)

    class CustomDiffUtil : DiffUtil.ItemCallback<ApplicationItem>() {
        /**
         * Identity uses full equality, while content uses only the name. An item that equals its
         * old self therefore counts as unchanged.
         */
        override fun areItemsTheSame(oldItem: ApplicationItem, newItem: ApplicationItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: ApplicationItem, newItem: ApplicationItem): Boolean = oldItem.name == newItem.name
    }

    /**
     * The caller assigns this. While it is null, taps do nothing.
     */
    var onApplicationClickedListener: ((ApplicationItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeApplicationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.apply {
            ivAppLogo.loadImage(item.appLogo)
            tvAppName.text = item.name
            // The listener captures the item bound at this position. Each rebind replaces the
            // listener with one for the new item.
            root.setOnClickListener { onApplicationClickedListener?.invoke(item) }
        }
    }
}
