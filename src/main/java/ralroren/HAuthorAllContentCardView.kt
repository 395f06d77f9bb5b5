/*
 * Inflates an author card layout and exposes its views through lazy lookups, so a caller can fill
 * in the name, title, last-article date and image after construction. cardItemClickListener is a
 * public field the caller can set.
 */
package ralroren

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import sytaro.mobil.component.R

import com.google.android.material.card.MaterialCardView

import ralroren.listeners.OnAuthorCardClickListener

class HAuthorAllContentCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.author_all_content_card_view, this)
    }

    private fun setUpAttributes(attrs: AttributeSet?) {
        // attrs must be non-null here; a null value throws NullPointerException before any
        // attribute is read.
        val ta = context.theme.obtainStyledAttributes(attrs!!, R.styleable.HContentCardView, 0,0)



        ta.recycle()
    }

    /**
     * Each lookup resolves on first access, after init has inflated the layout, and is then
     * cached.
     */
    val authorName by lazy { findViewById<TextView>(R.id.author_name) }
    val authorTitle by lazy { findViewById<TextView>(R.id.author_title) }
    val authorLastArticle by lazy { findViewById<TextView>(R.id.author_last_article_date) }
    val authorImage by lazy { findViewById<ImageView>(R.id.author_image) }
    val authorImageCard by lazy { findViewById<MaterialCardView>(R.id.author_image_card) }
    private val bookmark by lazy { findViewById<ImageView>(R.id.author_bookmark) }
    private val share by lazy { findViewById<ImageView>(R.id.author_share) }
    private val notification by lazy { findViewById<ImageView>(R.id.author_notification) }
    var cardItemClickListener: OnAuthorCardClickListener? = null
}
