/*
 * Each click toggles the fragment's Dailymotion player between full volume and mute, keeping the
 * mute flag and the button icon in step.
 */
package ralroren.sytaro.ui.pages.detail.article

import android.view.View
import sytaro.mobil.component.R

class DailymotionVolumeListener(private val articleFragment: ArticleDetailFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // If the player or the button is null, that call is skipped, but the flag still flips.
        if (articleFragment.dailymotionIsMute) {
            articleFragment.dailymotionView?.setVolume(1f)
            articleFragment.volumeButton?.setImageResource(R.drawable.ic_baseline_volume_up_24)
            articleFragment.dailymotionIsMute = false
        } else {
            articleFragment.dailymotionView?.setVolume(0f)
            articleFragment.volumeButton?.setImageResource(R.drawable.ic_baseline_volume_off_24)
            articleFragment.dailymotionIsMute = true
        }
    }
}
