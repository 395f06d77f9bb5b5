/*
 * Builds a content card by inflating its layout and filling the image, title and tag from XML
 * attributes. It then sends tag taps and card taps to cardItemsClickListener. The caller sets
 * content and listOfContents after construction. A card tap passes both to the listener, or shows
 * a short toast when content is still null.
 */
package ralroren

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import sytaro.mobil.component.R

import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.listeners.OnAstrologyCardItemsClickListener

class HAstrologyContentCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups run on first access, which is after init has inflated the layout.
     */
    val image by lazy { findViewById<ImageView>(R.id.content_card_image) }
    val title by lazy { findViewById<TextView>(R.id.content_card_title) }
    val tag by lazy { findViewById<TextView>(R.id.astroloji_card_tag) }
    private val itemView by lazy { findViewById<ConstraintLayout>(R.id.content_card_view_root) }
    var cardItemsClickListener: OnAstrologyCardItemsClickListener? = null

    /**
     * A null list reaches the listener as an empty list.
     */
    var listOfContents: List<Content>? = arrayListOf()
    var content: Content? = null

    init {
        // Inflation must come before setUpAttributes, because that method reads the lazy views.
        inflate(context, R.layout.astrology_content_card_view, this)
        setUpAttributes(attrs)
    }

    private fun setUpAttributes(attrs: AttributeSet?) {
        // attrs may be null when this view is built in code; the styled values then fall back to defaults.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.HContentCardView, 0,0)

        val tagText = ta.getString(R.styleable.HContentCardView_tag)
        val titleText = ta.getString(R.styleable.HContentCardView_title)
        val imageResource  = ta.getResourceId(R.styleable.HContentCardView_image, 0)
        val defaultImageResource  = ta.getResourceId(R.styleable.HContentCardView_defaultImage, 0)

        // The image attribute takes priority over defaultImage. A value of 0 means the attribute
        // was absent, so neither call runs and the layout's own image stays.
        if (imageResource > 0){
            image.setImageResource(imageResource)
        }else if (defaultImageResource > 0){
            image.setImageResource(defaultImageResource)
        }

        tag.text = tagText
        tag.setOnClickListener {
            // The View's tag object holds the tag's name; when it is unset, as for tag text given
            // through attributes, the listener receives the displayed tag text.
            cardItemsClickListener?.onTagClicked((it.tag ?: (it as TextView).text).toString())
        }
        title.text = titleText
        itemView.setOnClickListener {
            // The var is copied into a local so that it can be null-checked and passed on as
            // non-null.
            val currentContent = content
            if (currentContent != null) {
                cardItemsClickListener?.onCardClicked(currentContent,listOfContents?: arrayListOf())
            } else {
                Toast.makeText(this.context,"Bağlantı sırasında bir hata oluştu", Toast.LENGTH_SHORT).show()
            }
        }

        // The typed array is recycled only after every attribute has been read.
        ta.recycle()
    }


}
