/*
 * Lists at most two news contents, each as a title plus the first file's image loaded with Glide.
 * A tap passes both the tapped content and the whole list to the click listener. The context is
 * captured when a holder is created and then used when binding, which relies on RecyclerView
 * creating holders before it binds them.
 */
package ralroren.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.component.databinding.ItemFeaturedNewsBinding

import com.bumptech.glide.Glide

import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.listeners.OnFeaturedNewsClickListener

class FeaturedNewsAdapter(var newsClickListener: OnFeaturedNewsClickListener) :
    RecyclerView.Adapter<FeaturedNewsAdapter.ViewHolder>() {

    private lateinit var context: Context
    /**
     * Assigning this does not notify the adapter, so it must be set before the adapter is
     * attached, as the detail holder does.
     */
    var featuredNewsItems: List<Content> = emptyList()

    inner class ViewHolder(val binding: ItemFeaturedNewsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            // The position is NO_POSITION while the holder is being removed or awaits layout, and
            // indexing with it would fail.
            if (position == RecyclerView.NO_POSITION) return
            newsClickListener.onNewsClicked(
                featuredNewsItems[position],
                featuredNewsItems
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemFeaturedNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.featuredNewsItemTitle.text = featuredNewsItems[position].title
        // With null files or an empty file list, the URL is null and Glide is given a null model.
        Glide.with(context).load(featuredNewsItems[position].files?.firstOrNull()?.url).dontTransform()
            .into(binding.featuredNewsItemImage)
    }

    // At most two featured items are shown
    override fun getItemCount(): Int {
        // With 5 items this yields 2, with 1 item 1, and with an empty list 0.
        return if (featuredNewsItems.size <= 2) featuredNewsItems.size else 2
    }
}
