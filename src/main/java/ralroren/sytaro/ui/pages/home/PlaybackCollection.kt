package ralroren.sytaro.ui.pages.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.ui.pages.mainactivity.MainViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Collects the global player state: while it plays, the home player pauses and thumbnails show;
 * otherwise the home player resumes and thumbnails hide.
 */
suspend fun HomeFragment.collectPlaybackState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<MainViewModel.GlobalVideoPlayerUIState>
) {
    // Collection stops when the owner drops below the given state and restarts when it reaches it
    // again.
    owner.repeatOnLifecycle(state) {
        flow.collect { uiState ->
            if (uiState.isPlaying) {
                // The player may be null, and then only the thumbnail visibility changes.
                videoPlayer?.pause()
                // Thumbnails show while the global player plays and hide once it stops.
                adapter.setThumbnailVisibility(true)
            } else {
                videoPlayer?.play()
                adapter.setThumbnailVisibility(false)
            }
        }
    }
}
