/*
 * Creates or reuses the home fragment's auto-playing, looping, muted, controller-less video player
 * for a stream url. The first call with a non-null url builds an ExoVideoPlayer, sets its flags,
 * and calls setup with setup and sound listeners. It then attaches a session tracker that reports
 * watch time to analytics. Later calls reuse the stored player with the new view. Either way, when
 * the global video player is playing, the home player is paused and the adapter's thumbnail is
 * shown.
 */
package ralroren.sytaro.ui.pages.home

import android.util.Log

import androidx.media3.ui.PlayerView

import ralroren.sytaro.application.SytaroApplication
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.videoplayer.ExoVideoPlayer
import ralroren.videoplayer.VideoPlayer

fun setupVideoPlayer(fragment: HomeFragment, url: String?, view: PlayerView) {
    // A null url leaves any existing player untouched.
    if (url !== null) {
        // The url is read only when the player is first built, so a different url on a later call
        // is not applied.
        if (fragment.videoPlayer == null) {
            val context = fragment.requireContext()
            val activity = fragment.activity as MainActivity
            val application = fragment.requireActivity().application as SytaroApplication
            val springStreams = application.springStreams
            fragment.videoPlayer = ExoVideoPlayer(
                activity,
                context,
                view,
                url,
                true,
                springStreams = springStreams
            )
            fragment.videoPlayer?.apply {
                autoPlay = true
                loop = true
                startMute = true
                useController = false
                isSessionTrackingEnabled = true
                pageRef = fragment.javaClass.simpleName
                setup(
                        object : VideoPlayer.SetupListener {
                            override fun onSetupSuccess() {
                                Log.i("HomeLiveStreamingPlayer", "= ${this@apply.type} setup success")
                                // Checked once setup succeeds, so the home player does not keep
                                // playing alongside the global player.
                                if (fragment.mainViewModel.getIsGlobalVideoPlayerPlaying()) {
                                    fragment.videoPlayer?.pause()
                                    fragment.adapter.setThumbnailVisibility(true)
                                }
                            }
                            override fun onSetupFailed() {
                                Log.i("HomeLiveStreamingPlayer", "${this@apply.type} setup failed, url: $url")
                            }
                        },
                        object : VideoPlayer.SoundListener {
                            // Muting needs no action; unmuting notifies the activity.
                            override fun onMute() {
                            }
                            override fun onUnMute() {
                                (fragment.activity as MainActivity).onHomePlayerUnMuted()
                            }
                        }
                )
                setSessionTrackerListener(object :
                        VideoPlayer.SessionTrackerListener {
                    // This pageRef is the value passed in by the player, and it shadows the
                    // pageRef property set above.
                    override fun onTrackEvent(pageRef: String, watchTimeInSeconds: Long) {
                        AnalyticsManager.getInstance().sendWatchLiveTimeEvent(pageRef, watchTimeInSeconds)
                    }
                })
            }
        } else {
            // Hands the new view to the existing player instead of building another one.
            fragment.videoPlayer?.onPageRefresh(view)
            if (fragment.mainViewModel.getIsGlobalVideoPlayerPlaying()) {
                fragment.videoPlayer?.pause()
                fragment.adapter.setThumbnailVisibility(true)
            }
        }
    }
}
