/*
 * Lists previously opened news items with their image, title and first tag. It reports taps
 * through two listener interfaces that the host sets. setLastSeenNewsList swaps the list and
 * notifies the adapter. Both listener fields are read at tap time, so they can be set before or
 * after the list is bound.
 */
package ralroren.sytaro.ui.pages.lastseennews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.ContentTags
import ralroren.sytaro.databinding.ItemLastSeenNewsBinding

/**
 * The news the user opened last: image, title and first tag of each. A tap on the card opens the
 * news, a tap on the tag opens that tag's page.
 */
class LastSeenNewsAdapter : RecyclerView.Adapter<LastSeenNewsAdapter.ViewHolder>() {

    /**
     * The list is held by reference and is replaced whole by setLastSeenNewsList.
     */
    private var lastSeenNewsList: MutableList<Content> = ArrayList()
    private var onLastNewsCardClick: OnLastNewsCardClick? = null
    private var onTicketClick: OnTicketClick? = null

    interface OnLastNewsCardClick {
        fun onLastNewsClickListener(content: Content)
    }

    interface OnTicketClick {
        fun onTicketClickListener(ticket: ContentTags)
    }

    fun setLastSeenNewsList(list: MutableList<Content>) {
        lastSeenNewsList = list
        notifyDataSetChanged()
    }

    fun setOnLastNewsClickListener(listener: OnLastNewsCardClick) {
        onLastNewsCardClick = listener
    }

    fun setOnTicketClickListener(listener: OnTicketClick) {
        onTicketClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLastSeenNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = lastSeenNewsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val content = lastSeenNewsList[position]
        holder.binding.apply {
            newsTitle.text = content.title
            // Uses the last file, not the first one the feed adapters take. With no files,
            // loadImage receives a null url and an empty type.
            val file = content.files?.lastOrNull()
            newsImage.loadImage(file?.url, file?.contentType ?: "")

            val tag = content.contentTags?.firstOrNull()
            // Visibility and the listener are set in both branches, so a recycled row never shows
            // an older tag or keeps its click handler.
            if (tag != null) {
                newsTags.visibility = View.VISIBLE
                newsTags.text = tag.name
                newsTags.setOnClickListener { onTicketClick?.onTicketClickListener(tag) }
            } else {
                newsTags.visibility = View.GONE
                newsTags.setOnClickListener(null)
            }
            // The last card has no divider under it.
            divider.visibility = if (position == lastSeenNewsList.lastIndex) View.GONE else View.VISIBLE
            // The content is captured when the row is bound, while the listener field is read only
            // when the tap happens.
            root.setOnClickListener { onLastNewsCardClick?.onLastNewsClickListener(content) }
        }
    }

    class ViewHolder(val binding: ItemLastSeenNewsBinding) : RecyclerView.ViewHolder(binding.root)
}
