/*
 * Shows a string cut to a character limit, followed by a tappable suffix that switches between the
 * cut and the full version. setTextContent stores both versions and renders them through
 * updateText. A tap on the suffix runs toggle, which flips isExpanded and renders again.
 * setMaxLength changes only the stored limit, so it must be called before setTextContent to have
 * any effect.
 */
package ralroren

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import sytaro.mobil.component.R

import ralroren.sytaro.core.utils.CustomTypefaceSpan

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: String = ""
    private var truncatedText: String = ""
    private var isExpanded = false
    /**
     * Limit in characters. A string whose length equals this limit is shown whole, with no suffix.
     */
    private var maxLength = 120

    private var viewMoreText = " Daha Fazlası"
    private var viewLessText = " Gizle"

    /**
     * isExpanded is not reset here, so new text appears in whichever state the last toggle left.
     */
    fun setTextContent(text: String) {
        fullText = text
        truncatedText = if (text.length > maxLength) {
            // With the default 120 and a 200-character string, this gives the first 120 characters
            // plus "...", 123 characters in all.
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
        updateText()
    }

    /**
     * Nothing is redrawn here; the cut version is rebuilt only on the next setTextContent call.
     */
    fun setMaxLength(length: Int) {
        maxLength = length
    }

    private fun toggle() {
        isExpanded = !isExpanded
        updateText()
    }

    private fun updateText() {
        val spannable = SpannableStringBuilder()

        // Ana metni ekle
        spannable.append(if (isExpanded) fullText else truncatedText)

        // Link metnini ekle (sadece kısaltılmış metin varsa)
        if (fullText != truncatedText) {
            // The expanded view offers the collapse label, and the collapsed view offers the
            // expand label.
            val suffix = if (isExpanded) viewLessText else viewMoreText

            val suffixSpannable = SpannableString(suffix).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        toggle()
                    }

                    override fun updateDrawState(ds: android.text.TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the suffix styled only by the color and font spans below, without
                        // the default link underline.
                        ds.isUnderlineText = false
                    }
                }, 0, suffix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Link metni için renk ve stil ayarları
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.s_white_t70)),
                    0,
                    suffix.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                // If the font cannot be loaded, no typeface span is added and the suffix keeps the
                // view's own font.
                ResourcesCompat.getFont(context,R.font.inter_medium )?.let {
                    setSpan(
                        CustomTypefaceSpan(it), 0, suffix.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }



            spannable.append(suffixSpannable)
        }

        text = spannable
        // The ClickableSpan receives taps only when LinkMovementMethod is installed.
        movementMethod = LinkMovementMethod.getInstance()
        isClickable = true
        isFocusable = true
    }
}
