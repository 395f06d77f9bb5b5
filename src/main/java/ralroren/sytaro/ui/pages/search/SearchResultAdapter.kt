/*
 * Shows search results as cards in a RecyclerView, one Content per row. Callers replace
 * searchResultList and set onCardItemsClickListener. Each bind passes the listener and the item to
 * the card layout, then fills in its title, first tag and image.
 */
package ralroren.sytaro.ui.pages.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.core.R
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemSearchResultBinding
import ralroren.listeners.OnCardItemsClickListener

class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    var searchResultList: List<Content> = listOf()

    /**
     * Nullable, and passed to the card on each bind, so a listener set later only reaches rows
     * bound after that.
     */
    var onCardItemsClickListener: OnCardItemsClickListener? = null

    inner class ViewHolder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return searchResultList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.searchResultLayout.setCardItemsClickListener(this.onCardItemsClickListener)
        holder.binding.searchResultLayout.setItem(searchResultList[position])

        holder.binding.searchResultLayout.getTitle().text = searchResultList[position]?.title
        // When the first tag's name is null, this writes "# ". When a name exists, the next block
        // overwrites the text with the trimmed name, so " art " becomes "# art".
        searchResultList[position]?.contentTags?.firstOrNull()?.let {tag ->
            holder.binding.searchResultLayout.getTag_2().text = "# ${tag.name?.trim().orEmpty()}"
        }
        searchResultList[position]?.contentTags?.firstOrNull()?.name?.let {
            holder.binding.searchResultLayout.getTag_2().text = "# ${it.trim()}"
        }
        searchResultList[position]?.run {
            // A null or empty file list, or a null item, falls back to the placeholder drawable.
            // Otherwise the URL and content type of the last file are loaded.
            if (files.isNullOrEmpty()) {
                holder.binding.searchResultLayout.getImage().setImageResource(R.drawable.ic_placeholder)
            } else {
                holder.binding.searchResultLayout.getImage()
                    .loadImage(
                        files!!.last().url,
                        files!!.last().contentType.orEmpty()
                    )
            }
        } ?: holder.binding.searchResultLayout.getImage().setImageResource(R.drawable.ic_placeholder)
    }
}
