/*
 * Shows a list of EPG entries as date cards. Each card shows the day abbreviation, day of month
 * and month name taken from the entry's date, and is styled by the entry's isSelected flag. The
 * adapter never changes selection itself: a click passes the entry's id and position to
 * onDateClickedAction, and the highlight only moves once a list with updated isSelected flags is
 * submitted.
 */
package ralroren.sytaro.ui.pages.streamingplan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.data.response.livebroadcast.EPG
import ralroren.sytaro.databinding.ItemStreamingPlanDateBinding

class DatePickerListAdapter : ListAdapter<EPG, DatePickerListAdapter.ViewHolder>(CustomDiffUtil()) {

    /**
     * Set by the owner; it receives the tapped entry's id and its position at bind time. While it
     * is null, taps do nothing.
     */
    var onDateClickedAction: ((String, Int) -> Unit)? = null

    class ViewHolder(val binding: ItemStreamingPlanDateBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStreamingPlanDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding){
            val context = root.context
            tvDayOfWeek.text = DateUtils.getDayAbbreviation(item.date)
            // Every styled property is set in both the selected and unselected branches, so a
            // recycled holder never keeps a previous entry's look.
            tvDayOfWeek.setTextColor(ContextCompat.getColor(context, if(item.isSelected) R.color.white_t80 else R.color.text_color))
            tvDayOfWeek.alpha = if (item.isSelected) 1f else 0.5f

            tvDayNumber.text = DateUtils.getDayOfMonth(item.date)
            tvDayNumber.setTextColor(ContextCompat.getColor(context, if(item.isSelected) R.color.white else R.color.text_color))

            tvMonth.text = DateUtils.getMonthName(item.date)
            tvMonth.setTextColor(ContextCompat.getColor(context, if(item.isSelected) R.color.white_t80 else R.color.text_color))
            // Unselected day and month labels are dimmed to half opacity, while the day number
            // keeps full opacity.
            tvMonth.alpha = if (!item.isSelected) 0.5f else 1f

            cvCardRoot.setBackgroundResource(if (item.isSelected) R.drawable.bg_red_with_radius_4dp else R.drawable.bg_white_with_radius_4dp)

            root.setOnClickListener {
                // Entries with a null id ignore taps, so the callback never receives a missing id.
                item.id?.let { id -> onDateClickedAction?.invoke(id, position) }
            }
        }
    }

    class CustomDiffUtil: DiffUtil.ItemCallback<EPG>(){
        override fun areItemsTheSame(oldItem: EPG, newItem: EPG): Boolean {
            // Identity is by id alone, so a selection change on the same date counts as a content
            // change, not a replacement. Two entries with null ids also count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: EPG,
            newItem: EPG
        ): Boolean {
            return oldItem == newItem
        }
    }

}
