/*
 * Feeds short page items into a ViewPager2, with one ShortPageView per page. On bind, each holder
 * gives its item the list's shared onItemClick. When a video ends, the holder moves the pager to
 * the next page, or back to page 0 after the last one. Outside code drives playback through the
 * holder's playVideo, resetVideo and addThumb; playVideo also reports the bound item through
 * onShortPlayedListener.
 */
package ralroren.sytaro.ui.pages.shorts.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ralroren.sytaro.ui.pages.shorts.data.ShortsPageListViewData
import ralroren.sytaro.ui.pages.shorts.mapper.ShortsPageViewData
import ralroren.sytaro.ui.pages.shorts.ui.ShortPageView
import ralroren.sytaro.util.logD

class ShortPageListAdapter(
    private val adapterData: ShortsPageListViewData,
    private val viewPager: ViewPager2,
) : RecyclerView.Adapter<ShortPageListAdapter.ShortViewHolder>() {

    var currentItem: Int = 0

    /**
     * Called from a holder's playVideo with the item last bound to that holder.
     */
    var onShortPlayedListener: ((ShortsPageViewData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortViewHolder {
        val view = ShortPageView(parent.context)

        return ShortViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShortViewHolder, position: Int) {
        holder.bind(adapterData.items[position])
    }

    override fun getItemCount(): Int = adapterData.items.size

    inner class ShortViewHolder(private val view: ShortPageView) :
        RecyclerView.ViewHolder(view) {

        private var mData: ShortsPageViewData? = null

        fun bind(data: ShortsPageViewData) {
            mData = data
            // Replaces the item's own onClick, so onItemClick must be set before binding for
            // clicks to reach it.
            data.onClick = adapterData.onItemClick

            view.setData(data)

            // Advance to the next short when the video ends, wrapping to the first one
            view.onVideoEnd = {
                if (adapterData.items.size - 1 == layoutPosition) {
                    // With 5 items, ending on position 4 jumps to 0, while ending on position 2
                    // goes to 3.
                    viewPager.setCurrentItem(0)
                } else {
                    viewPager.setCurrentItem(layoutPosition + 1)
                }
            }
        }

        fun playVideo() {
            logD("ShortPageListAdapter playVideo")
            view.playVideo()
            // mData stays null until bind runs, so playVideo before any bind plays the view but
            // does not notify the listener.
            mData?.let {
                onShortPlayedListener?.invoke(it)
            }
        }

        fun resetVideo() {
            logD("ShortPageListAdapter resetVideo")
            view.resetVideo()
        }

        fun addThumb() {
            view.addThumbnail()
        }
    }

}
