/*
 * Loops a ViewPager2 endlessly when its first and last items are edge copies. Once scrolling
 * settles on a copy, it jumps without animation to the matching real page, and it keeps the tabs
 * in step.
 */
package ralroren.sytaro.ui.pages.home

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class HomeListAdapterPageChangeCallback(
    private val infiniteViewPager: ViewPager2,
    private val listSize: Int,
    private val tabLayout: TabLayout
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // With listSize 5, settling on 4 jumps to 1, and settling on 0 jumps to 3.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            val position = infiniteViewPager.currentItem
            when (position) {
                listSize - 1 -> {
                    infiniteViewPager.setCurrentItem(1, false)
                }

                0 -> {
                    infiniteViewPager.setCurrentItem(listSize - 2, false)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Edge copies leave the tab unchanged; real page p selects tab p - 1.
        if (position != 0 && position != listSize - 1) {
            tabLayout.selectTab(tabLayout.getTabAt(position - 1))
        }
    }
}
