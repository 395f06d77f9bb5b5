/*
 * Shows a list of TwoContents pairs in a RecyclerView, one row per pair, with up to two author
 * cards per row. Each card gets the writer's last file as its image, plus the writer's name, the
 * title and the url. The second card is shown or hidden depending on whether the pair has a
 * secondContent. Tapping a card flattens the whole authorItems list into an id list and a Content
 * list, and passes them with the tapped item's details to cardItemClickListener. authorItems is a
 * plain var, and nothing here calls a notify method when it changes.
 */
package ralroren.sytaro.ui.pages.home.newsmodule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ralroren.adapter.HAuthorAdapter
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.TwoContents
import ralroren.sytaro.databinding.ItemFeedAuthorBinding
import ralroren.listeners.OnAuthorCardClickListener

/**
 * The listener is copied into both cards when each AuthorViewHolder is created, but the click
 * lambdas read this field at click time. Reassigning it therefore changes the lambdas at once,
 * while cards only pick it up in holders created afterwards.
 */
class WriterNewsModuleAdapter(
    var cardItemClickListener: OnAuthorCardClickListener?
) : HAuthorAdapter() {

    private var context: Context? = null
    /**
     * Each entry is one row, so getItemCount is its size: three pairs give three rows and up to
     * six cards.
     */
    var authorItems: List<TwoContents> = emptyList()

    override fun getItemCount(): Int {
        return authorItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return AuthorViewHolder(ItemFeedAuthorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AuthorViewHolder.
        val binding = (holder as AuthorViewHolder).binding

        val firstContent = authorItems[position].firstContent
        if (firstContent != null) {
            // The image is loaded only when the writer has at least one file, and the last file in
            // the list is used.
            if (firstContent.writer?.files?.isNotEmpty() == true) {
                binding.authorNewsContentCard.authorImage.loadImage(
                    firstContent.writer!!.files!!.last().url,
                    firstContent.writer?.files?.last()?.contentType ?: ""
                )
            }

            binding.authorNewsContentCard.authorName.text = firstContent.writer?.fullName ?: ""
            binding.authorNewsContentCard.authorTitle.text = firstContent.title
            binding.authorNewsContentCard.url = firstContent.url ?: ""


            // The listener is set again on every bind, so it captures the firstContent of the row
            // most recently bound to this holder.
            binding.authorNewsContentCard.setOnClickListener {
                val id = mutableListOf<String>()
                val contents = mutableListOf<Content>()
                // For items [(A,B),(C,null)] this builds ids [A,B,C]. A missing secondContent adds
                // nothing, while a missing firstContent still adds an empty id.
                authorItems.forEach { contentWrapper ->
                    id.add(contentWrapper.firstContent?.id ?: "")
                    contents.add(
                        Content(
                            id = contentWrapper.firstContent?.id ?: "",
                            url = contentWrapper.firstContent?.url
                        )
                    )

                    if (contentWrapper.secondContent != null) {
                        // The null check just above is what the !! relies on here.
                        id.add(contentWrapper.secondContent?.id!!)
                        contents.add(
                            Content(
                                id = contentWrapper.secondContent?.id ?: "",
                                url = contentWrapper.secondContent?.url
                            )
                        )
                    }
                }

                // The id argument receives the content's url. url prefers the writer's url and
                // falls back to the content's own url.
                cardItemClickListener?.onCardItemClicked(
                    id = firstContent.url ?: "",
                    image = firstContent.writer?.files?.lastOrNull()?.url ?: "",
                    name = firstContent.writer?.fullName ?: "",
                    items = id,
                    url = firstContent.writer?.url ?: firstContent.url ?: "",
                    isNavigateToProfile = false,
                    content = firstContent,
                    contentList = contents
                )
            }
        }


        if (authorItems[position].secondContent != null) {
            val secondContent = authorItems[position].secondContent
            if (secondContent != null) {
                // A recycled holder may have hidden this card for a row without a second item
                binding.authorNewsContentCard2.visibility = View.VISIBLE

                if (secondContent.writer?.files?.isNotEmpty() == true) {
                    binding.authorNewsContentCard2.authorImage.loadImage(
                        secondContent.writer!!.files!!.last().url,
                        secondContent.writer?.files?.last()?.contentType ?: ""
                    )
                }

                binding.authorNewsContentCard2.authorName.text = secondContent.writer?.fullName ?: ""
                binding.authorNewsContentCard2.authorTitle.text = secondContent.title
                binding.authorNewsContentCard2.url = secondContent.url ?: ""


                // Holders are recycled, so this replaces any handler left from an earlier row.
                binding.authorNewsContentCard2.setOnClickListener {
                    val id = mutableListOf<String>()
                    val contents = mutableListOf<Content>()
                    // Unlike the first card's handler, this adds two entries for every pair, using
                    // an empty id and a null url when an item is missing. For items
                    // [(A,B),(C,null)] it builds ids [A,B,C,""], so positions differ from the
                    // first card's list.
                    authorItems.forEach { contentWrapper ->
                        id.add(contentWrapper.firstContent?.id ?: "")
                        id.add(contentWrapper.secondContent?.id ?: "")

                        contents.add(
                            Content(
                                id = contentWrapper.firstContent?.id ?: "",
                                url = contentWrapper.firstContent?.url
                            )
                        )

                        contents.add(
                            Content(
                                id = contentWrapper.secondContent?.id ?: "",
                                url = contentWrapper.secondContent?.url
                            )
                        )

                    }

                    // Here url is only the writer's url, or an empty string when the writer or its
                    // url is missing.
                    cardItemClickListener?.onCardItemClicked(
                        id = secondContent.url ?: "",
                        image = secondContent.writer?.files?.lastOrNull()?.url ?: "",
                        name = secondContent.writer?.fullName ?: "",
                        items = id,
                        url = secondContent.writer?.url ?: "",
                        isNavigateToProfile = false,
                        content = secondContent,
                        contentList = contents
                    )
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the second card's space in the layout.
            binding.authorNewsContentCard2.visibility = View.INVISIBLE
        }
    }

    /**
     * The class is inner so it can read the adapter's cardItemClickListener, which it hands to
     * both cards once, at creation.
     */
    inner class AuthorViewHolder(val binding: ItemFeedAuthorBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.authorNewsContentCard.cardItemClickListener = cardItemClickListener
            binding.authorNewsContentCard2.cardItemClickListener = cardItemClickListener
        }
    }

}
