/*
 * Shows a horizontal row of Content items as vertical thumbnail cards, loading each item's first
 * file URL with Glide and passing taps on a card to the click listener. shortsItems drives both
 * the item count and the bound data, so replacing that list changes both at once. Each card's
 * click handler is attached in onBindViewHolder and tied to the position being bound.
 */
package ralroren.sytaro.ui.pages.home.newsmodule

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.core.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import ralroren.adapter.HShortsAdapter
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemFeedShortsBinding
import ralroren.listeners.OnShortsCardClickListener

class ShortsNewsModuleAdapter(
    var cardItemClickListener: OnShortsCardClickListener?
) : HShortsAdapter() {
    var shortsItems: List<Content> = emptyList()
    private var context: Context? = null

    override fun getItemCount(): Int {
        return shortsItems.size
    }

    /**
     * Every holder uses the same shorts card layout, so viewType is not checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemFeedShortsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShortsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ShortsViewHolder).binding

        // A null files list, an empty list and a null url all collapse to the same fallback, so
        // Glide always gets a non-null model and shows the placeholder drawable instead.
        val thumbnailUrl = shortsItems[position].files?.firstOrNull()?.url ?: ""

        // CenterCrop runs before RoundedCorners, so the corners are cut on the final cropped frame
        // rather than on the uncropped bitmap.
        Glide.with(holder.itemView.context)
            .asBitmap()
            .load(thumbnailUrl)
            .placeholder(R.drawable.ic_placeholder_vertical)
            .error(R.drawable.ic_placeholder_vertical)
            .transform(CenterCrop(), RoundedCorners(12)) // 12px köşe yarıçapı
            .into(binding.shortsImageView)

        binding.shortsImageView.setOnClickListener {
            val allIds = ArrayList<String>()
            shortsItems.forEach { item ->
                item.id?.let { safeId ->
                    allIds.add(safeId)
                }
            }

            // The listener gets the adapter index captured when this holder was bound, not an id
            // from shortsItems.
            cardItemClickListener?.onCardItemClicked(position)
        }
    }

    /**
     * The holder exposes its binding so that onBindViewHolder can cast the generic holder and
     * reach the image view.
     */
    inner class ShortsViewHolder(val binding: ItemFeedShortsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.shortsImageView.setOnClickListener {
                cardItemClickListener
            }
        }
    }
}
