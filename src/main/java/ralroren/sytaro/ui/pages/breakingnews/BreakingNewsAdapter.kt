/*
 * Shows breaking news items in a RecyclerView, with one row per Content. Each row shows the start
 * time, the title, a hashtag category and a rounded thumbnail. Rows are read from
 * breakingNewsList, which callers replace as a whole. A tap on a row hands that item's fields to
 * whichever OnBreakingNewsClickListener is set.
 */
package ralroren.sytaro.ui.pages.breakingnews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.toHourMinuteFormat
import ralroren.sytaro.databinding.ItemBreakingNewsBinding
import java.util.Locale

class BreakingNewsAdapter : RecyclerView.Adapter<BreakingNewsAdapter.ViewHolder>() {

    var breakingNewsList = listOf<Content>()
    /**
     * Assigned from the parent in onCreateViewHolder and used there for inflating; it stays unset
     * until the first holder is created.
     */
    private lateinit var context: Context
    var onBreakingNewsListClickListener: OnBreakingNewsClickListener? = null

    inner class ViewHolder(val binding: ItemBreakingNewsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemBreakingNewsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            breakingNewsTime.text = breakingNewsList[position].startDate?.toHourMinuteFormat()
            breakingNewsTitle.text = breakingNewsList[position].title
            // Uses the first ancestor's title, upper-cased with Locale.ROOT so the result does not
            // depend on the device language, e.g. "world" becomes "#WORLD"; with no ancestor or no
            // title the text is null.
            breakingNewsCategory.text = breakingNewsList[position].ancestors?.firstOrNull()?.title?.uppercase(
                Locale.ROOT
            )?.let { "#$it" }
            Glide.with(holder.itemView.context)
                .asBitmap()
                .load(breakingNewsList[position].files?.firstOrNull()?.url)
                .placeholder(R.drawable.ic_round_placeholder_small)
                .error(
                    R.drawable.ic_round_placeholder_small
                )
                .transform(CenterCrop(), RoundedCorners(12))
                .into(breakingNewsImage)
            // Passes the fields of the item at the position bound here; with no listener set, a
            // tap does nothing.
            root.setOnClickListener {
                onBreakingNewsListClickListener?.onBreakingNewsClickListener(
                    breakingNewsList[position].id,
                    breakingNewsList[position].contentType,
                    breakingNewsList[position].url,
                    breakingNewsList[position].title,
                    breakingNewsList[position].description,
                    breakingNewsList[position].files?.firstOrNull()?.url
                )
            }
        }
    }

    override fun getItemCount(): Int = breakingNewsList.size

    interface OnBreakingNewsClickListener {
        fun onBreakingNewsClickListener(
            id: String?,
            contentType: String?,
            url: String?,
            title: String?,
            description: String?,
            imageUrl: String?
        )
    }
}
