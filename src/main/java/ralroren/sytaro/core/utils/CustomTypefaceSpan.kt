package ralroren.sytaro.core.utils

import android.graphics.Typeface
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.ITALIC
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 *
 * @param typeface to set for the text using SpannableStringBuilder
 */

class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {


    /**
     * Apply the custom typeface to draw [Spanned] text
     *
     * @param textPaint paint object used to draw the text
     */

    override fun updateDrawState(textPaint: TextPaint) {
        // Drawing and measuring apply the same typeface, so measured widths match the drawn text.
        applyCustomTypeFace(textPaint, typeface)

    }


    /**
     * Apply the custom typeface to measure [Spanned] text
     *
     * @param textPaint paint object used to measure the text
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        applyCustomTypeFace(textPaint, typeface)
    }


    /**
     * @param paint paint object used to display the text
     * @param newType to use to draw the text
     */
    private fun applyCustomTypeFace(paint: TextPaint, newType: Typeface) {


        // Style bits the current paint typeface has but the new one lacks are faked on the paint.
        // For example, old BOLD|ITALIC and new ITALIC gives fake bold only. The old style must be
        // read before the typeface is replaced below.
        val oldTypeface = paint.typeface
        val oldStyle = oldTypeface?.style ?: 0


        val oldIsBold = oldStyle and BOLD != 0
        val oldIsItalics = oldStyle and ITALIC != 0

        val newStyle = newType.style ?: 0
        val newIsBold = newStyle and BOLD != 0
        val newIsItalics = newStyle and ITALIC != 0


        var fakeStyle = 0

        if (oldIsBold && !newIsBold) {
            fakeStyle = fakeStyle or BOLD
        }

        if (oldIsItalics && !newIsItalics) {
            fakeStyle = fakeStyle or ITALIC
        }

        if (fakeStyle.and(BOLD) != 0) {
            paint.isFakeBoldText = true
        }

        if (fakeStyle.and(ITALIC) != 0) {
            // A skew of -0.25 slants the glyphs to imitate italic when the new typeface has no
            // italic style.
            paint.textSkewX = -0.25f
        }


        paint.typeface = newType
    }

}
