/*
 * A full-screen black dialog whose back press tells the player to exit fullscreen before the
 * default back handling runs.
 */
package ralroren.videoplayer

import android.app.Activity
import android.app.Dialog

class FullScreenDialog(
    private val player: ExoVideoPlayer,
    ctx: Activity
) : Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    override fun onBackPressed() {
        player.exitFullscreen()
        super.onBackPressed()
    }
}
