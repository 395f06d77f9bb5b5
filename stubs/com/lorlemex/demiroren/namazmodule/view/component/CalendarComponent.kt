// Stand-in for the missing prayer-times sub-app (namazmodule): CalendarComponent, the list of religious days, which shows
// only how many it was given.
package com.lorlemex.demiroren.namazmodule.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.lorlemex.demiroren.namazmodule.model.CalendarModel

class CalendarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).also { addView(it) }

    fun setData(list: List<CalendarModel>, fragmentManager: FragmentManager, isShowAll: Boolean) {
        textView.text = "CalendarComponent: ${list.size}"
    }
}
