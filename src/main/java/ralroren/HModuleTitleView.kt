/*
 * Inflates a title layout into this ConstraintLayout and styles it from XML attributes: a thin top
 * title, a main title, a font for each and a colour for the line view. The three child views are
 * found lazily by id, so they resolve on first use, which comes after the init block has inflated
 * the layout. setUpAttributes reads all values, recycles the typed array, then applies them to the
 * views.
 */
package ralroren

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import sytaro.mobil.component.R

/**
 * Custom Component that holds other components inside of it. Works like a wrapper.
 * */
class HModuleTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val subTitle: TextView by lazy {
        findViewById<TextView>(R.id.moduleTitle_thinTitle)
    }

    val mainTitle: TextView by lazy {
        findViewById<TextView>(R.id.moduleTitle_mainTitle)
    }

    val line: ImageView by lazy {
        findViewById<ImageView>(R.id.moduleTitle_lineView)
    }

    init {
        inflate(context, R.layout.module_title_view, this)
        // Inflate first so the lazy views exist. A null attrs, when the view is built in code,
        // leaves the layout's defaults.
        setUpAttributes(attrs)
    }

    private fun setUpAttributes(attrs: AttributeSet?) {
        // Default style attribute and style resource are both 0, so only the XML attributes and
        // the theme supply values.
        val styles = context.theme.obtainStyledAttributes(attrs, R.styleable.HModuleTitleView, 0, 0)
        val subTitleString = styles.getString(R.styleable.HModuleTitleView_top_title)
        val mainTitleString = styles.getString(R.styleable.HModuleTitleView_main_title)
        // Color.TRANSPARENT is 0, so an unset line_color and an explicit fully transparent one
        // both leave the line's layout background as it is.
        val lineColor = styles.getColor(R.styleable.HModuleTitleView_line_color, Color.TRANSPARENT)
        val subTitleFont = styles.getResourceId(R.styleable.HModuleTitleView_top_title_font, 0)
        val mainTitleFont = styles.getResourceId(R.styleable.HModuleTitleView_main_title_font, 0)
        styles.recycle()

        // A resource id of 0 means the font attribute was not given, and the layout's typeface is
        // kept.
        if (mainTitleFont > 0) mainTitle.typeface = ResourcesCompat.getFont(context, mainTitleFont)
        if (subTitleFont > 0) subTitle.typeface = ResourcesCompat.getFont(context, subTitleFont)
        if (lineColor != 0) line.setBackgroundColor(lineColor)
        // getString gives null for a missing attribute, and the TextView then shows no text.
        mainTitle.text = mainTitleString
        subTitle.text = subTitleString
    }

}
