/*
 * A RecyclerView adapter that creates holders through a ViewHolderFactory chosen by view type and
 * binds them through a ViewHolderBinder chosen by the item's type. The item's type is also its
 * view type. After binding, it copies its listener fields onto the holder, and it copies
 * onAttachListener again on attach. So a listener set later reaches only holders bound or attached
 * after the change. update replaces the whole list and redraws every row, and created
 * VideoCardViewHolders are kept in a separate list.
 */
package ralroren.ui.recyclerview

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.TimelineListener
import ralroren.sytaro.core.utils.VideoEventListener
import ralroren.ui.viewholder.VideoCardViewHolder
import ralroren.ui.viewholder.ViewHolderBinder
import ralroren.ui.viewholder.ViewHolderFactory

class RecyclerViewAdapter(
    var items: MutableList<DisplayItem> = mutableListOf(),
    private val viewHolderFactoryMap: Map<Int, ViewHolderFactory>,
    private val viewBinderFactoryMap: Map<Int, ViewHolderBinder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DiffAdapter {

    /**
     * This list holds a reference to each VideoCardViewHolder that onCreateViewHolder creates.
     */
    private val videoCardViewHolders = mutableListOf<VideoCardViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val factory = viewHolderFactoryMap[viewType]
        // The !! throws NullPointerException when no factory is registered, so every item type in
        // items needs an entry in viewHolderFactoryMap.
        val holder = factory?.createViewHolder(parent)!!

        if (holder is VideoCardViewHolder) {
            videoCardViewHolders.add(holder)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing binder is skipped silently, and the listeners below are still assigned.
        viewBinderFactoryMap[items[position].type]?.bind(holder, items[position])
        // The cast throws ClassCastException unless each factory returns a ViewHolder subclass.
        val viewHolder = (holder as ViewHolder<*>)
        viewHolder.itemClickListener = itemClickListener
        viewHolder.relatedContentAllClickListener = relatedContentAllClickListener
        viewHolder.timelineListener = timelineListener
        viewHolder.onVideoFullScreenClickListener = onVideoFullScreenClickListener
        viewHolder.onLiveVideoTrackedListener = onLiveVideoTrackedListener
        viewHolder.videoEventListener = videoEventListener
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun update(newItems: List<DisplayItem>) {
        // Clearing before copying means that passing items itself would empty the list, leaving
        // zero rows.
        items.clear()
        items.addAll(newItems)
        // A full refresh redraws every visible row, with no per-item change animation.
        notifyDataSetChanged()
    }

    /**
     * These fields are read only when a holder is bound or attached, so holders already on screen
     * keep their old values until that happens again.
     */
    var itemClickListener: ((item: DisplayItem, position: Int) -> Unit)? = null
    var relatedContentAllClickListener: ((position: Int) -> Unit)? = null
    var onVideoFullScreenClickListener: ((bottomSheet: DialogFragment) -> Unit)? = null
    var onLiveVideoTrackedListener: ((totalWatchTime: Long) -> Unit)? = null
    var onSpotVideoStateChangeListener: (() -> Unit)? = null
    var onAttachListener: ((item: DisplayItem, position: Int) -> Unit)? = null
    var timelineListener: TimelineListener? = null
    var videoEventListener: VideoEventListener? = null

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val viewHolder = holder as ViewHolder<*>
        // The listener is assigned before onAttachAdapter so that call runs with the current
        // value; this repeats on every attach.
        viewHolder.onAttachListener = onAttachListener
        viewHolder.onAttachAdapter()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    fun releaseAllVideoPlayers() {
        for (viewHolder in videoCardViewHolders) {
        }
    }

    fun pauseAllVideoPlayers() {
        for (viewHolder in videoCardViewHolders) {
        }
    }

}
