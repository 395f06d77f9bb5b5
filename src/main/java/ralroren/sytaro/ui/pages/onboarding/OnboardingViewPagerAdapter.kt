/*
 * Supplies the pages of an onboarding ViewPager, one inflated screen per list item showing its
 * title, description and image. The pager calls getCount for the page total and instantiateItem to
 * build and attach a page. It later calls destroyItem to detach that page. The returned view is
 * itself the key object that isViewFromObject matches by identity.
 */
package ralroren.sytaro.ui.pages.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import ralroren.sytaro.R

class OnboardingViewPagerAdapter(
    val context: Context,
    val listOnboardingItems: List<OnboardingItem>
) : PagerAdapter() {

    override fun getCount(): Int {
        return listOnboardingItems.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.onbosrding_layout_screen, container, false)
        val image = view.findViewById<ImageView>(R.id.intro_img)
        val title = view.findViewById<TextView>(R.id.intro_title)
        val description = view.findViewById<TextView>(R.id.intro_description)

        title.text = listOnboardingItems.get(position).title
        description.text = listOnboardingItems.get(position).description
        image.setImageResource(listOnboardingItems.get(position).imageId)
        // The adapter must attach the view itself, because inflate was called with attachToRoot
        // false and left it detached.
        container.addView(view)


        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


}
