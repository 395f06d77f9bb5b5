package ralroren.sytaro.ui.pages.shorts.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.animation.DecelerateInterpolator

import ralroren.sytaro.databinding.ItemShortsTitleBinding
import ralroren.sytaro.ui.pages.shorts.util.setWidth
import ralroren.sytaro.ui.pages.shorts.util.toPx

class ShortsTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ItemShortsTitleBinding.inflate(LayoutInflater.from(context), this, true)
    private var progressAnimator: ObjectAnimator? = null
    private val restartBar = Runnable { animateBar() }

    private fun animateBar() {
        // Grows the bar from its current width to 200dp over 5 seconds. Each frame's width is
        // applied by the update listener through the layout params.
        progressAnimator = ObjectAnimator.ofInt(binding.viewBar, "width", binding.viewBar.width, toPx(200)).apply {
            duration = 5000 // 5 saniye
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                binding.viewBar.setWidth(animation.animatedValue as Int)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Resets to zero so the next cycle starts from an empty bar. The loop is 5
                    // seconds of growth, then a 1 second pause, then repeat.
                    binding.viewBar.setWidth(0)
                    // The handler is null while the view is detached, so no new cycle is scheduled
                    // after detach; one posted while detaching is removed there.
                    handler?.postDelayed(restartBar, 1000) // 1 saniye beklet
                }
            })
        }
        progressAnimator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts a new cycle.
        animateBar()
    }

    override fun onDetachedFromWindow() {
        // Ends this cycle and its pending restart, so the next attach runs the only one.
        progressAnimator?.cancel()
        handler?.removeCallbacks(restartBar)
        super.onDetachedFromWindow()
    }
}
