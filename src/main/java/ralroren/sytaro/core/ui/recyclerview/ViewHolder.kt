package ralroren.sytaro.core.ui.recyclerview

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.TimelineListener
import ralroren.sytaro.core.utils.VideoEventListener

/**
 * Base holder of the detail rows: binds one item type and carries the listeners that
 * RecyclerViewAdapter hands over at bind and attach time.
 */
abstract class ViewHolder<T : DisplayItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemClickListener: ((item: DisplayItem, position: Int) -> Unit)? = null
    var relatedContentAllClickListener: ((position: Int) -> Unit)? = null
    var onVideoFullScreenClickListener: ((bottomSheet: DialogFragment) -> Unit)? = null
    var onLiveVideoTrackedListener: ((totalWatchTime: Long) -> Unit)? = null
    var onAttachListener: ((item: DisplayItem, position: Int) -> Unit)? = null
    var timelineListener: TimelineListener? = null
    var videoEventListener: VideoEventListener? = null

    abstract fun bind(item: T)

    /** Called when the row is attached to the window; rows that react to it override this. */
    open fun onAttachAdapter() {}
}
