/*
 * Shows Content items as astrology cards, built on HAstrologyAdapter. The list and the click
 * listener are private, and each setter calls notifyDataSetChanged, so changing either one rebinds
 * every visible card. onBindViewHolder then gives each card its own content, the full list and the
 * current listener.
 */
package ralroren.sytaro.ui.pages.home.newsmodule

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.adapter.HAstrologyAdapter
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemFeedAstrologyBinding
import ralroren.listeners.OnAstrologyCardItemsClickListener

/**
 * The astrology module's cards: one astrology card per content, each passing the whole list
 * with its clicks.
 */
class AstrologyNewsModuleAdapter(
    val context: Activity
) : HAstrologyAdapter() {

    private var astrologyNewsItems: List<Content> = emptyList()
    private var cardClickListener: OnAstrologyCardItemsClickListener? = null

    /**
     * Keeps the caller's list by reference, so that list is read again on every bind.
     */
    fun setAstrologyNewsItems(items: List<Content>) {
        astrologyNewsItems = items
        notifyDataSetChanged()
    }

    /**
     * A card only takes its listener during onBindViewHolder, so the rebind that
     * notifyDataSetChanged triggers is what delivers a new listener.
     */
    fun setCardClickListener(listener: OnAstrologyCardItemsClickListener?) {
        cardClickListener = listener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AstrologyViewHolder(ItemFeedAstrologyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = (holder as AstrologyViewHolder).binding.astrologyNewsContentCard
        val item = astrologyNewsItems[position]
        // With no file the logo is set, so a recycled card never keeps an older image.
        val file = item.files?.firstOrNull()
        if (file != null) card.image.loadImage(file.url, file.contentType ?: "")
        else card.image.setImageResource(R.drawable.ic_logo)
        card.title.text = item.title
        // The first tag is trimmed and shown as "#name". With no tag, the text and the tag are
        // cleared.
        item.contentTags?.firstOrNull()?.name?.let {
            card.tag.text = "#" + it.trim()
            card.tag.tag = it.trim()
        } ?: run {
            card.tag.text = ""
            card.tag.tag = null
        }
        card.content = item
        // Every card receives the same full list along with its own item.
        card.listOfContents = astrologyNewsItems
        card.cardItemsClickListener = cardClickListener
    }

    override fun getItemCount(): Int = astrologyNewsItems.size

    class AstrologyViewHolder(val binding: ItemFeedAstrologyBinding) : RecyclerView.ViewHolder(binding.root)
}
