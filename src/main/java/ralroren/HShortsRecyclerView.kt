/*
 * Shows a title bar above a horizontally scrolling RecyclerView of shorts. The init block inflates
 * the layout, styles the title and line from XML attributes and sets a click handler on the title
 * area. That handler reads the listener and dataSourceId only when a click happens, so both can be
 * set any time after construction. setAdapter attaches the caller's adapter, adds item spacing
 * once and installs a horizontal LinearLayoutManager.
 */
package ralroren

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.component.R

import ralroren.adapter.HShortsAdapter
import ralroren.sytaro.core.utils.dpToPx
import ralroren.listeners.OnTitleClickListener

class HShortsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * While this is null, title clicks do nothing.
     */
    private var onShortsTitleClickListener: OnTitleClickListener? = null

    fun setOnShortsTitleClickListener(listener: OnTitleClickListener?) {
        onShortsTitleClickListener = listener
    }

    val mainTitle: TextView by lazy {
        findViewById(R.id.shortsRecycler_mainTitle)
    }

    val line: ImageView by lazy {
        findViewById(R.id.ivTitleIndicator)
    }

    private val titleLayout by lazy {
        findViewById<ConstraintLayout>(R.id.shortsRecycler_titleLayout)
    }

    private val shortsRecyclerView: RecyclerView by lazy {
        findViewById(R.id.shortsRecycler_recyclerView)
    }

    /**
     * Stays empty until setDataSourceId is called, and is sent unchanged with each title click.
     */
    private var dataSourceId: String = ""

    fun setDataSourceId(id: String) {
        dataSourceId = id
    }

    init {
        inflate(context, R.layout.shorts_recycler_view, this)
        setUpAttributes(attrs)
    }


    private fun setUpAttributes(attrs: AttributeSet?) {

        val styles = context.theme.obtainStyledAttributes(attrs, R.styleable.HShortsRecyclerView, 0, 0)
        val title = styles.getString(R.styleable.HShortsRecyclerView_main_title)
        val lineColor = styles.getColor(R.styleable.HShortsRecyclerView_line_color, Color.TRANSPARENT)
        val titleFont = styles.getResourceId(R.styleable.HShortsRecyclerView_main_title_font, 0)
        styles.recycle()

        if (titleFont > 0) mainTitle.typeface = ResourcesCompat.getFont(context, titleFont)
        if (lineColor != 0) line.setBackgroundColor(lineColor)
        mainTitle.text = title


        titleLayout.setOnClickListener {
            // Sends the title text shown at click time, which may differ from the XML value if
            // mainTitle was changed later.
            onShortsTitleClickListener?.onTitleClicked(mainTitle.text.toString(), dataSourceId)
        }

    }

    fun setAdapter(adapter: HShortsAdapter) {
        shortsRecyclerView.adapter = adapter
        // This check stops repeated setAdapter calls from adding another decoration each time,
        // which would add more left and right spacing on every call.
        if (shortsRecyclerView.itemDecorationCount == 0) {
            shortsRecyclerView.addItemDecoration(HorizontalItemDecoration(dpToPx(16f)))
        }
        // A new horizontal, non-reversed layout manager replaces any earlier one on each call.
        shortsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter.notifyDataSetChanged()
    }


    /**
     * Adds spacing before every item and after the last one.
     */
    class HorizontalItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        /**
         * The space value is the pixel amount from dpToPx(16f) given in setAdapter.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A view with no adapter position gives -1 here, and so does an adapter with no items,
            // so that case also gets the right spacing.
            val layoutPosition = parent.getChildAdapterPosition(view)
            // With 5 items only position 4 matches, so the last item gets space on its right as
            // well as its left.
            if (layoutPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.right = space
            }

            // Every item gets left spacing, so the gap between neighbours is one space, not two.
            outRect.left = space

        }
    }

}
