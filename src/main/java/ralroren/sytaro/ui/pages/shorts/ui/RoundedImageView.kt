/*
 * Draws an image clipped to a rounded rectangle and, when the border width is positive, strokes a
 * rounded outline over it. Corner radius, border color and border width are read once from XML
 * attributes in the constructor and copied into the border paint.
 */
package ralroren.sytaro.ui.pages.shorts.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import sytaro.mobil.component.R

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path = Path()
    private val rect = RectF()
    private var borderColor = Color.BLACK
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cornerRadius = 0f
    private var borderWidth = 0f

    init {
        // Missing attributes fall back to a zero radius, black color and zero width, and the typed
        // array is recycled straight after reading.
        context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView).apply {
            cornerRadius =
                getDimension(R.styleable.RoundedImageView_RoundedImageView_cornerRadius, 0f)
            borderColor = getColor(R.styleable.RoundedImageView_RoundedImageView_borderColor, borderColor)
            borderWidth = getDimension(R.styleable.RoundedImageView_RoundedImageView_borderWidth, borderWidth)
        }.recycle()

        borderPaint.apply {
            color = borderColor
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Rebuild the clip shape for the current size on every draw
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // Clipping before super.onDraw keeps the image pixels inside the rounded shape; with a
        // zero radius the clip is a plain rectangle.
        canvas.clipPath(path)

        super.onDraw(canvas)

        // The stroke is centred on the view's edge and the clip stays active, so the outer half is
        // cut off: a 4px border width shows about 2px.
        if (borderWidth > 0.0F) {
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                borderPaint
            )
        }
    }
}
