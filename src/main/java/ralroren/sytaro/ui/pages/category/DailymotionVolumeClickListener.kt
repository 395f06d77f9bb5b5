/*
 * On each click, toggles the Dailymotion player between volume 1 and volume 0. The button icon and
 * the fragment's dailymotionIsMute flag are updated to match the new state.
 */
package ralroren.sytaro.ui.pages.category

import android.view.View
import sytaro.mobil.component.R

internal class DailymotionVolumeClickListener(
    private val categoryFragment: CategoryFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (categoryFragment.dailymotionIsMute) {
            categoryFragment.dailymotionView!!.setVolume(1F)
            categoryFragment.volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_up_24)
            categoryFragment.dailymotionIsMute = false
        } else {
            categoryFragment.dailymotionView!!.setVolume(0F)
            categoryFragment.volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_off_24)
            categoryFragment.dailymotionIsMute = true
        }
    }
}
