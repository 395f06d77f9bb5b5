/*
 * Fills a column header row with the author's name, a round photo and the description rendered
 * from HTML. The photo comes from the first writer file that has a url. When there is no photo or
 * no description, that view is hidden. Every branch sets visibility explicitly, so a recycled row
 * never keeps the previous item's state.
 */
package ralroren.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.loadImage
import ralroren.ui.model.ColumnDetailHeaderDTO
import sytaro.mobil.component.R
import javax.inject.Inject

/** The header of a column: the writer's photo (the first file with a url) and name, and the description. */
class ColumnDetailHeaderViewHolder(itemView: View) : ViewHolder<ColumnDetailHeaderDTO>(itemView) {

    private val authorImage: ImageView = itemView.findViewById(R.id.columnDetail_imageView_authorImage)
    private val authorName: TextView = itemView.findViewById(R.id.columnModel_textView_authorName)
    private val description: TextView = itemView.findViewById(R.id.columnDetail_textView_description)

    override fun bind(item: ColumnDetailHeaderDTO) {
        // A null name shows as empty text rather than the previous row's name.
        authorName.text = item.writerFullName.orEmpty()
        // A null list, an empty list, or files whose urls are all null or empty all hide the
        // photo.
        val file = item.writerFiles?.firstOrNull { !it.url.isNullOrEmpty() }
        if (file != null) {
            authorImage.visibility = View.VISIBLE
            // The content type goes with the url and is empty when unknown. circleCrop makes the
            // photo round.
            authorImage.loadImage(file.url, file.contentType.orEmpty(), circleCrop = true)
        } else {
            authorImage.visibility = View.GONE
        }
        // Null and empty both hide the view, so no blank gap is left.
        if (item.description.isNullOrEmpty()) {
            description.visibility = View.GONE
        } else {
            description.visibility = View.VISIBLE
            // Compact mode renders the HTML, and trim removes the leading and trailing whitespace
            // the markup leaves, such as the blank line after a closing paragraph.
            description.text = HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as ColumnDetailHeaderViewHolder).bind(item as ColumnDetailHeaderDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ColumnDetailHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_columndetail_header, parent, false)
            )
    }
}
