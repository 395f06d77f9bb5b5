/*
 * Shows the featured-news section of a detail screen by making its title, divider and show-all
 * views visible and filling a nested list with the item's contents. HolderFactory inflates the
 * layout and wraps it in this holder, and BinderFactory hands a generic holder and display item to
 * bind. Both taps on a news entry and on show-all go to the item's onFeaturedNewsClickListener.
 */
package ralroren.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.component.databinding.ItemDetailFeaturedNewsBinding

import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.ui.model.DetailFeatursNewsDTO

import javax.inject.Inject

class DetailFeatuerNewsViewHolder constructor(
    val binding: ItemDetailFeaturedNewsBinding
) : ViewHolder<DetailFeatursNewsDTO>(binding.root) {
    override fun bind(item: DetailFeatursNewsDTO) {
        binding.articleDetailTextViewFeaturedNewsTitle.visibility = View.VISIBLE
        binding.articleDetailViewLine.visibility = View.VISIBLE
        binding.articleDetailTextViewShowAllFeaturedNews.visibility = View.VISIBLE

        // A fresh adapter is built on every bind, so a recycled holder never keeps the previous
        // item's list or listener.
        val adapter = FeaturedNewsAdapter(item.onFeaturedNewsClickListener)
        adapter.featuredNewsItems = item.contents
        binding.articleDetailRecyclerViewFeaturedNews.adapter = adapter

        binding.articleDetailTextViewShowAllFeaturedNews.setOnClickListener {
            item.onFeaturedNewsClickListener.onShowAllFeaturedNewsClicked()
        }

    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the returned view itself.
            val binding =
                ItemDetailFeaturedNewsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return DetailFeatuerNewsViewHolder(
                binding
            )
        }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        /**
         * Both casts throw ClassCastException unless this binder is only paired with this holder
         * type and DetailFeatursNewsDTO items.
         */
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as DetailFeatuerNewsViewHolder).bind(item = item as DetailFeatursNewsDTO)
        }
    }
}
