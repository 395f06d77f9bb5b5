/*
 * Wraps a ViewPager2 and a TabLayout from an inflated layout and links them once an adapter is
 * given. Calling setAdapter sets the pager's adapter, and a TabLayoutMediator then makes the tab
 * row follow the pager's pages.
 */
package ralroren

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import sytaro.mobil.component.R

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import ralroren.adapter.HSliderViewAdapter

/**
 * Custom ViewPager Component that holds other components inside of it. Works like a wrapper.
 * */
class HSliderViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewPager: ViewPager2 by lazy {
        findViewById(R.id.sliderViewPager)
    }

    private val tabLayout: TabLayout by lazy {
        findViewById(R.id.sliderTabLayout)
    }

    init {
        inflate(context, R.layout.slider_view_pager, this)
    }

    fun setAdapter(adapter: HSliderViewAdapter) {
        viewPager.adapter = adapter
        // The mediator makes one tab per page. The configure lambda is empty, so each tab has no
        // text or icon.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
        adapter.notifyDataSetChanged()
    }

}
