/*
 * Holds view helpers for the shorts screens: Glide image loading into AppCompatImageView, access
 * to the RecyclerView and LinearLayoutManager inside a ViewPager2, and lookups of visible
 * positions. It also adds a touch listener that keeps horizontal drags inside a nested
 * RecyclerView, plus dp and width helpers. Each helper is a standalone extension. The ViewPager2
 * and position helpers throw when the expected child view or layout manager is not there.
 */
package ralroren.sytaro.ui.pages.shorts.util

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import sytaro.mobil.core.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import ralroren.sytaro.core.utils.dpToPx

fun AppCompatImageView.loadImage(
    url: String,
    @DrawableRes placeholderResId: Int? = null,
    @DrawableRes errorResId: Int? = null,
    @DrawableRes defaultImageResId: Int? = null
) {
    val requestBuilder = Glide.with(context)
        .load(url)

    placeholderResId?.let {
        requestBuilder.placeholder(it)
    }

    errorResId?.let {
        requestBuilder.error(it)
    }

    // The error drawable is set last here: defaultImageResId if given, otherwise errorResId,
    // otherwise R.drawable.ic_placeholder.
    defaultImageResId?.let {
        requestBuilder.error(it)
    } ?: run {
        errorResId?.let { requestBuilder.error(it) } ?: requestBuilder.error(R.drawable.ic_placeholder)
    }

    requestBuilder.into(this)
}

fun AppCompatImageView.loadBitmap(bitmap: Bitmap) {
    // Skips the disk cache, so the bitmap is not written to disk.
    Glide.with(context)
        .asBitmap()
        .load(bitmap)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
        .into(this)
}

val RecyclerView.firstVisibleItemPosition: Int
    get() {
        val layoutManager = this.layoutManager
        if (layoutManager is LinearLayoutManager) {
            return layoutManager.findFirstVisibleItemPosition()
        }
        // Thrown for any other layout manager, including none.
        throw IllegalStateException("RecyclerView's layout manager must be LinearLayoutManager")
    }

val RecyclerView.lastVisibleItemPosition: Int
    get() {
        val layoutManager = this.layoutManager
        if (layoutManager is LinearLayoutManager) {
            return layoutManager.findLastVisibleItemPosition()
        }
        throw IllegalStateException("RecyclerView's layout manager must be LinearLayoutManager")
    }


fun RecyclerView.disallowParentInterceptTouchEvent() {
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        private var startX = 0f
        private var startY = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Here parent is the RecyclerView's parent. Each gesture starts by blocking it
                    // from taking events until the drag direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                    startX = e.x
                    startY = e.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - startX
                    val dy = e.y - startY

                    // Compares the drag against the down point. With dx 30 and dy -10 the parent
                    // stays blocked. With dx 5 and dy 40 the parent may take the vertical scroll.
                    if (Math.abs(dx) > Math.abs(dy)) {
                        // Yatay hareket, parent touch olaylarını engelle
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Dikey hareket, parent touch olaylarına izin ver
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves every event to the RecyclerView's own handling.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    })
}

val ViewPager2.recyclerView: RecyclerView
    get() {
        // Assumes the first child of ViewPager2 is its internal RecyclerView; any other child
        // makes the cast throw.
        val recyclerView =  this.getChildAt(0) as RecyclerView
        return recyclerView
    }

val ViewPager2.layoutManager: LinearLayoutManager
    get() {
        val layoutManager = this.recyclerView.layoutManager  as LinearLayoutManager
        return layoutManager
    }


fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // FragmentStateAdapter tags each fragment with "f" plus its item id. This finds the current
    // fragment only while item ids equal positions, and returns null otherwise.
    return fragmentManager.findFragmentByTag("f${currentItem}")
}

fun View.toPx(dp: Int): Int {
    return context.dpToPx(dp.toFloat())
}

fun View.setWidth(width: Int) {
    // Assigning layoutParams back makes the view request a new layout, so the width change takes
    // effect.
    layoutParams = layoutParams.apply {
        this.width = width
    }
}
