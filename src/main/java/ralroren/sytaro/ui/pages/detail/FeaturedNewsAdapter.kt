/*
 * Shows at most the first two featured Content items as rows with a title and an image. A tap on a
 * row passes the tapped item and the whole list to FeaturedNewsClickListener. Callers fill
 * featuredNewsItems, and both the binding and the click lookup index into it by adapter position.
 */
package ralroren.sytaro.ui.pages.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemFeaturedNewsBinding

class FeaturedNewsAdapter(
    var newsClickListener: FeaturedNewsClickListener
) : RecyclerView.Adapter<FeaturedNewsAdapter.ViewHolder>() {

    private var context: Context? = null
    /**
     * Assigning a new list does not notify the RecyclerView on its own.
     */
    var featuredNewsItems = listOf<Content>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        val binding = ItemFeaturedNewsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            featuredNewsItemTitle.text = featuredNewsItems[position].title
            // The image uses the url and type of the item's first file; an item with no files
            // passes a null url.
            featuredNewsItemImage.loadImage(
                featuredNewsItems[position].files?.firstOrNull()?.url, featuredNewsItems[position].files?.firstOrNull()?.contentType ?: ""
            )
        }
    }

    // At most two featured items are shown.
    override fun getItemCount(): Int {
        // For example, five items give a count of 2, one item gives 1 and an empty list gives 0.
        return if (featuredNewsItems.size <= 2) featuredNewsItems.size else 2
    }

    inner class ViewHolder(
        val binding: ItemFeaturedNewsBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The whole row is the click target, handled by onClick below.
            itemView.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            val position = absoluteAdapterPosition
            // NO_POSITION can occur while the row is being removed or laid out, so such a tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return
            // Passes the full list, including items beyond the two shown.
            newsClickListener.onNewsClicked(featuredNewsItems[position], featuredNewsItems)
        }

    }

    interface FeaturedNewsClickListener {
        fun onNewsClicked(current: Content, allItems: List<Content>)
    }
}
