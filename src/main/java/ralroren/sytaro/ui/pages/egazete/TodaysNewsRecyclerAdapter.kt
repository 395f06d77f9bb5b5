/*
 * Shows newspaper parts as thumbnail cards, each with a title, a download button and a progress
 * bar, or one placeholder card while no parts are loaded. The owner fills newsItems and sets the
 * callbacks: thumbnail taps go to onNewsClicked, and download taps go through download to
 * onDownloadClicked. Progress comes back through updateProgress, which swaps in the matching part
 * by id and rebinds every card, so onBindViewHolder redraws each card from the part's progress,
 * fromDB and isDownloadedNewspaper values.
 */
package ralroren.sytaro.ui.pages.egazete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ralroren.sytaro.R
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.databinding.ItemTodayNewsBinding

class TodaysNewsRecyclerAdapter(
    val recyclerWidth: Int,
    var currentDate : String,
    var hasMembership : Boolean,
) : RecyclerView.Adapter<TodaysNewsRecyclerAdapter.ViewHolder>()
{
    /**
     * Set in onCreateViewHolder, which RecyclerView always runs before binding a holder, so
     * onBindViewHolder can use it for drawables.
     */
    private lateinit var context : Context
    private var aspectRatio = 0f
    private var newsWidth = 0
    private var newsHeight = 0
    /**
     * The dimensions come once from the first part's commonSize; if that is null the flag stays
     * false and the next holder creation tries again.
     */
    private var hasInitParentDimensions = false
    var newsItems : ArrayList<Part> = arrayListOf()
    var onDownloadClicked : ((Int, Part) -> Unit)? = null
    var onDownloadCompleted : ((Part) -> Unit)? = null
    var onNewsClicked : ((Int, Part) -> Unit)? = null

    inner class ViewHolder(val binding: ItemTodayNewsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        if (!hasInitParentDimensions && newsItems.isNotEmpty())
        {
            newsItems[0].commonSize?.let { commonSize ->
                newsWidth = commonSize.Width
                newsHeight = commonSize.Height
                aspectRatio = (commonSize.Width / commonSize.Height).toFloat()
                hasInitParentDimensions = true
            }
        }

        return ViewHolder(ItemTodayNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        /*
        If newsItems is empty we don't have items and we should show a place holder, otherwise show the items as usual with their page thumbnails.
         */
        with(holder.binding) {
            // Resets to defaults first, because a holder can be rebound with different data.
            todayNewsItemDownloadProgress.progress = 0
            todayNewsItemDownloadProgress.max = 1
            todayNewsItemDownloadProgress.visibility = View.VISIBLE
            todayNewsItemDownloadImage.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.ic_egazete_download))

            if (newsItems.isNotEmpty()) {
                todayNewsItemDownloadProgress.visibility = View.VISIBLE
                todayNewsItemDownloadImage.visibility = View.VISIBLE
                todayNewsItemDownloadProgress.max = newsItems[position].pages.size


                val h = ViewGroup.LayoutParams.MATCH_PARENT
                // Card width scales the part's width-to-height ratio by recyclerWidth, e.g. 300 by
                // 600 with recyclerWidth 1000 gives 500 px, while height fills the parent.
                val w = (newsWidth.toFloat() / newsHeight.toFloat() * recyclerWidth).toInt()
                val item = RecyclerView.LayoutParams(w, h)
                item.marginStart = 20
                holder.itemView.rootView.layoutParams = item

                todayNewsItemImage.loadImage(newsItems[position].pages[0].fullThumbNameUrl)
                todayNewsItemNewsTitle.text = newsItems[position].name

                todayNewsItemImage.setOnClickListener {
                    onNewsClicked?.invoke(position, newsItems[position])
                }

                // Parts loaded from the database show a sand clock and ignore taps, since an empty
                // listener replaces any earlier one.
                if (newsItems[position].fromDB){
                    todayNewsItemDownloadImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sand_clock))
                    todayNewsItemDownloadImage.setOnClickListener {  }
                }else {
                    todayNewsItemDownloadImage.setOnClickListener {
                        download(holder.binding, newsItems[position], position)
                    }
                }

                // A downloaded part overrides the earlier setup: the progress bar is hidden, the
                // icon shows complete and taps are ignored.
                if (newsItems[position].isDownloadedNewspaper) {
                    todayNewsItemDownloadProgress.visibility = View.GONE
                    todayNewsItemDownloadImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_egazete_download_complete
                        )
                    )
                    todayNewsItemDownloadImage.setOnClickListener {  }
                }

                todayNewsItemDownloadProgress.progress = newsItems[position].progress
                // With max set to the page count, e.g. 8 pages and progress 8, the card shows
                // complete; onDownloadCompleted fires on every bind where this holds, including
                // rebinds from updateProgress.
                if (todayNewsItemDownloadProgress.progress >= todayNewsItemDownloadProgress.max) {
                    todayNewsItemDownloadImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_egazete_download_complete
                        )
                    )
                    onDownloadCompleted?.invoke(newsItems[position])
                }
            }
            else {
                // Placeholder card shown when there are no parts yet.
                todayNewsItemDownloadProgress.visibility = View.GONE
                todayNewsItemDownloadImage.visibility = View.GONE
                todayNewsItemImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gazete_load))
            }
        }
    }

    override fun getItemCount(): Int {
        // Reports one item when empty so the placeholder card is bound.
        return if (newsItems.isNotEmpty()) newsItems.size else 1
    }

    private fun download(binding : ItemTodayNewsBinding, item : Part, pos : Int) {
        // Disables the button so repeated taps don't fire again; the next bind sets the listener
        // again unless the part is fromDB or downloaded.
        binding.todayNewsItemDownloadImage.setOnClickListener {  }
        onDownloadClicked?.invoke(pos, item)
    }

    fun updateProgress(item : Part){
        for (i in newsItems.indices) {
            // Matches by id; with no match the list is unchanged but all cards are still rebound.
            if (newsItems[i].id == item.id)
            {
                newsItems[i] = item
                break
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are never shared between positions and
        // onCreateViewHolder runs once per position.
        return position
    }
}
