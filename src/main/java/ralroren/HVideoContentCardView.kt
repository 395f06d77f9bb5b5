/*
 * A content card with an image, a title, a play button and a share button, set up from XML
 * attributes and from public fields that callers fill in later. setUpAttributes applies the font,
 * image and title, then sets three click handlers. The handlers read content, type and listOfIds
 * only when clicked, so those fields can be assigned after the card is inflated. Every click goes
 * to the optional OnCardItemsClickListener, and nothing happens while it is null.
 */
package ralroren

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import sytaro.mobil.component.R

import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.listeners.OnCardItemsClickListener

/**
 * Custom Component that holds other components inside of it. Works like a wrapper.
 * */

class HVideoContentCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var cardItemsClickListener: OnCardItemsClickListener? = null

    fun setCardItemsClickListener(listener: OnCardItemsClickListener?) {
        cardItemsClickListener = listener
    }

    /**
     * Passed unchanged as the first argument of onCardClicked.
     */
    var type: String? = null

    var content: Content? = null

    val image: ImageView by lazy {
        findViewById(R.id.content_card_image)
    }

    val title: TextView by lazy {
        findViewById(R.id.content_card_title)
    }

    val playImage: ImageView by lazy {
        findViewById(R.id.content_card_play_button)
    }

    val root: ConstraintLayout by lazy {
        findViewById(R.id.content_card_view_root)
    }

    /**
     * Sent with onCardClicked along with the clicked content. It stays empty unless a caller sets
     * it.
     */
    var listOfIds: List<Content> = emptyList()

    private val share: ImageView by lazy {
        findViewById(R.id.content_card_share)
    }

    init {
        inflate(context, R.layout.video_content_card_view, this)

        setUpAttributes(attrs)

    }

    private fun setUpAttributes(attrs: AttributeSet?) {
        val styles = context.theme.obtainStyledAttributes(attrs, R.styleable.HVideoContentCardView, 0, 0)
        val titleString = styles.getString(R.styleable.HVideoContentCardView_title)
        val tagString = styles.getString(R.styleable.HVideoContentCardView_tag)
        val imageRes = styles.getResourceId(R.styleable.HVideoContentCardView_image, 0)
        val defaultImage = styles.getResourceId(R.styleable.HVideoContentCardView_defaultImage, 0)
        val font = styles.getResourceId(R.styleable.HVideoContentCardView_font, 0)

        if (font > 0) setFontFamily(font)
        // The image attribute takes precedence. defaultImage is used only when image is missing,
        // and with neither set the layout's own image stays.
        if (imageRes > 0) {
            image.setImageResource(imageRes)
        } else {
            if (defaultImage > 0) image.setImageResource(defaultImage)
        }

        title.text = titleString

        share.setOnClickListener {
            // Share still calls the listener when content is null, passing a null url.
            cardItemsClickListener?.onShareClicked(content?.url)
        }

        root.setOnClickListener {
            // Card and play clicks are ignored until content is set.
            content?.let { it1 ->
                cardItemsClickListener?.onCardClicked(
                    type, it1, listOfIds
                )
            }
        }

        playImage.setOnClickListener {
            content?.let { it1 -> cardItemsClickListener?.onVideoClicked(root, it1) }
        }

        // Recycling comes last. Every attribute value was read into a local before this, so the
        // handlers above never touch the typed array.
        styles.recycle()

    }

    /**
     * Public so callers can change the title font later. It expects a font resource id, the same
     * kind the font attribute supplies.
     */
    fun setFontFamily(font: Int) {
        title.typeface = ResourcesCompat.getFont(context, font)
    }


}
