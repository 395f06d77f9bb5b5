/*
 * Shows one day's programmes as a vertical timeline. Each row shows the start time as HH:mm, a
 * cover image from the last attached file, the title and the first speaker's name. Line segments
 * above and below each bullet join the rows into one timeline. Rows whose isBroadcast is true get
 * a red bullet and red time, a live label and a watch button that fires
 * onWatchLiveBroadcastClicked. Other rows get the default styling back.
 */
package ralroren.sytaro.ui.pages.streamingplan

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.DateFormat
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.livebroadcast.Item
import ralroren.sytaro.databinding.ItemStreamingPlanBinding

class StreamingPlanListAdapter : ListAdapter<Item, StreamingPlanListAdapter.ViewHolder>(CustomDiffUtil()) {

    /**
     * Takes no arguments, so the listener is not told which row's button was tapped.
     */
    var onWatchLiveBroadcastClicked: (() -> Unit)? = null

    class ViewHolder(val binding: ItemStreamingPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemStreamingPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context

        with(holder.binding) {
            tvStartTime.text = DateUtils.formatDate(item.startTime, DateFormat.HH_mm)
            // Only the last file's url is used. It is null when files is null or empty.
            ivCoverPhoto.loadImage(item.files?.lastOrNull()?.url)

            tvTitle.text = item.title
            // A null isBroadcast is treated the same as false.
            tvLive.visibility = if (item.isBroadcast == true) View.VISIBLE else View.GONE
            tvSpeakers.text = item.speakers?.firstOrNull()?.fullName

            // For three rows, row 0 hides its top segment, row 2 hides its bottom segment, and row
            // 1 shows both. A single row hides both. isInvisible keeps the space the segments take
            // up, so bullets stay aligned.
            vStreamingLineTop.isInvisible = position == 0
            vStreamingLineBottom.isInvisible = position == itemCount - 1

            if (item.isBroadcast == true) {
                ivStreamingLineBullet.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.live_red))
                tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.live_red))
                btnWatchLiveBroadcast.show()

                btnWatchLiveBroadcast.setOnClickListener { onWatchLiveBroadcastClicked?.invoke() }

            } else {
                // Clearing the tint and colour undoes any red left on a recycled holder from a
                // live row.
                ivStreamingLineBullet.imageTintList = null
                tvStartTime.setTextColor(ContextCompat.getColor(context, R.color.text_color))

                btnWatchLiveBroadcast.gone()
            }

        }
    }

    class CustomDiffUtil: DiffUtil.ItemCallback<Item>(){
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Identity is full equality, so any changed field makes DiffUtil treat the row as
            // removed and reinserted rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean {
            return oldItem == newItem
        }
    }
}
