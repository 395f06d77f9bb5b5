/*
 * Binds each KeyValueString of the day strip to three text views by splitting its key on dashes,
 * and highlights the row at selectedPosition. A click stores the row's position as the selection
 * and routes the row's date to the listener. The listener gets onCalendarClicked when online or
 * when newsItems holds a Part of that date, and onEmptyClicked otherwise. Every setter except
 * setCalendarList only stores its value, so the change shows at the next bind.
 */
package ralroren.sytaro.ui.pages.egazete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.R
import ralroren.sytaro.data.dtos.KeyValueString
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.databinding.ItemEgazeteCalendarBinding

/**
 * The archive's day strip. Each day is a KeyValueString whose key is the "EEE-dd-LLLL" label and
 * whose value is the yyyy-MM-dd date. Online every day can be opened; offline only the days with
 * a downloaded issue, the others report onEmptyClicked.
 */
class CalendarRecyclerAdapter : RecyclerView.Adapter<CalendarRecyclerAdapter.ViewHolder>() {

    /**
     * Keys are display labels and values are yyyy-MM-dd dates, as read in onBindViewHolder and in
     * the click handler.
     */
    private var calendarList: List<KeyValueString> = listOf()
    /**
     * Downloaded issues, matched against a clicked day's date only while offline.
     */
    private var newsItems: List<Part> = listOf()
    private var hasConnection = true
    /**
     * Drives the highlight at bind time. A click updates it without rebinding the rows.
     */
    private var selectedPosition = 0
    private var calendarClickListener: CalendarClickListener? = null

    inner class ViewHolder(val binding: ItemEgazeteCalendarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEgazeteCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = calendarList[position]
        val context = holder.binding.root.context
        // The label reads day name, day of month and month, e.g. "Prş-17-Aralık"
        val parts = item.key.split("-")

        with(holder.binding) {
            // getOrNull leaves a field blank for a short key, e.g. "Prş-17" gives an empty month.
            calendarItemDayName.text = parts.getOrNull(0) ?: ""
            calendarItemDay.text = parts.getOrNull(1) ?: ""
            calendarItemMonth.text = parts.getOrNull(2) ?: ""

            val isSelected = position == selectedPosition
            calendarItemMainLayout.background = ContextCompat.getDrawable(
                context,
                if (isSelected) R.drawable.egazete_calendar_active else R.drawable.egazete_calendar_passive
            )
            val textColor = ContextCompat.getColor(
                context,
                if (isSelected) R.color.egazete_calendar_active_text_color else R.color.egazete_calendar_passive_text_color
            )
            calendarItemDayName.setTextColor(textColor)
            calendarItemDay.setTextColor(textColor)
            calendarItemMonth.setTextColor(textColor)

            root.setOnClickListener {
                // The holder's position at click time, which can differ from the position it was
                // bound at.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = pos
                val date = calendarList[pos].value
                // Example: offline, with newsItems holding only one day's Part, clicking any other
                // day calls onEmptyClicked.
                if (hasConnection || newsItems.any { it.date == date }) {
                    calendarClickListener?.onCalendarClicked(date)
                } else {
                    calendarClickListener?.onEmptyClicked(date)
                }
            }
        }
    }

    override fun getItemCount(): Int = calendarList.size

    /**
     * The only setter that refreshes the list. It does not reset selectedPosition.
     */
    fun setCalendarList(list: List<KeyValueString>) {
        calendarList = list
        notifyDataSetChanged()
    }

    fun setNewsItems(items: List<Part>) {
        newsItems = items
    }

    fun getNewsItems(): List<Part> = newsItems

    fun setHasConnection(connected: Boolean) {
        hasConnection = connected
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setCalendarClickListener(listener: CalendarClickListener) {
        calendarClickListener = listener
    }
}
