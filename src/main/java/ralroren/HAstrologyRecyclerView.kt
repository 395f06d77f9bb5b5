/*
 * Builds a titled section with a divider line and two RecyclerViews. One list takes an adapter
 * supplied by the caller; the other holds a horoscope list built here. XML attributes set the two
 * titles, their fonts and the line color. A title tap reads the listener at click time.
 * setHoroscopeList copies the listener into its adapter once, so setHoroscopeClickListener must be
 * called first, or that adapter keeps the old or null listener.
 */
package ralroren

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.component.R

import ralroren.adapter.HAstrologyAdapter
import ralroren.adapter.HoroscopeAdapter
import ralroren.listeners.HoroscopeSelectListener
import ralroren.utils.EqualSpaceItemDecoration

class HAstrologyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val subTitle by lazy { findViewById<TextView>(R.id.astrologyRecycler_thinTitle) }
    val mainTitle by lazy { findViewById<TextView>(R.id.astrologyRecycler_mainTitle) }
    val line by lazy { findViewById<ImageView>(R.id.astrologyRecycler_lineView) }
    private val astrologyRecyclerView by lazy { findViewById<RecyclerView>(R.id.astrologyRecycler_recyclerView) }
    private val horoscopeRecyclerView by lazy { findViewById<RecyclerView>(R.id.astrologyRecycler_horoscopeList) }
    private val titleLayout by lazy { findViewById<ConstraintLayout>(R.id.astrologyRecycler_titleLayout) }
    /**
     * The title click reads this field when the tap happens, so a later change here still reaches
     * the title.
     */
    private var horoscopeClickListener: HoroscopeSelectListener? = null

    fun setHoroscopeClickListener(listener: HoroscopeSelectListener?) {
        horoscopeClickListener = listener
    }

    /**
     * Sent with the title text when the title is tapped; it stays empty unless the caller sets it.
     */
    var url : String = ""

    init {
        inflate(context, R.layout.astrology_recycler_view, this)
        setUpAttributes(attrs, defStyleAttr)
    }

    private fun setUpAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // attrs may be null when the view is created in code; the defaults below then apply.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.HAstrologyRecyclerView, 0,0)

        val topTitle = ta.getString(R.styleable.HAstrologyRecyclerView_top_title)
        val mainTitleText = ta.getString(R.styleable.HAstrologyRecyclerView_main_title)
        val lineColor = ta.getColor(R.styleable.HAstrologyRecyclerView_line_color, 0)
        val topTitleFont  = ta.getResourceId(R.styleable.HAstrologyRecyclerView_top_title_font, 0)
        val mainTitleFont  = ta.getResourceId(R.styleable.HAstrologyRecyclerView_main_title_font, 0)

        // A font id of 0 means the attribute was absent, so the layout's font stays.
        if (mainTitleFont>0){
            mainTitle.typeface = ResourcesCompat.getFont(context, mainTitleFont)
        }
        if (topTitleFont>0){
            subTitle.typeface = ResourcesCompat.getFont(context, topTitleFont)
        }

        // 0 means no color was given; opaque ARGB colors are negative ints
        if (lineColor != 0){
            line.setBackgroundColor(lineColor)
        }
        mainTitle.text = mainTitleText
        subTitle.text = topTitle
        // Runs once, because setUpAttributes is called only from init. Adding the decoration again
        // would stack its offsets.
        horoscopeRecyclerView.addItemDecoration(EqualSpaceItemDecoration(8))
        titleLayout.setOnClickListener {
            // The title is read at tap time, so text set in code after construction is what the
            // listener receives.
            horoscopeClickListener?.onTitleSelect(mainTitle.text.toString(),url)
        }

        ta.recycle()

    }

    /**
     * Each call creates a new adapter and replaces the previous one.
     */
    fun setHoroscopeList() {
        val adapter = HoroscopeAdapter()
        adapter.setListener(horoscopeClickListener)
        horoscopeRecyclerView.adapter = adapter
    }

    /**
     * The adapter is attached and then told to rebind everything it holds.
     */
    fun setAdapter(adapter : HAstrologyAdapter){
        astrologyRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }





}
