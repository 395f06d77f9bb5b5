/*
 * Maps home UI state emissions onto views while the owner is at least in the given lifecycle
 * state: the refresh spinner, the drawer and header logo, an exit dialog on authorization failure,
 * and the size of the home video player. collectLatest cancels unfinished handling of an older
 * value when a newer one arrives. State types that the when does not match are ignored.
 */
package ralroren.sytaro.ui.pages.home

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import ralroren.sytaro.R
import ralroren.sytaro.databinding.FragmentHomeBinding
import ralroren.sytaro.utils.Utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend inline fun <T> launchAndCollectLatest(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    binding: FragmentHomeBinding,
    fragment: HomeFragment,

    ) {
    owner.repeatOnLifecycle(state) {
        flow.collectLatest {
            when (it) {
                is HomeUIState.RefreshSwipeLayoutVisibility -> {
                    binding.refreshLayout.isRefreshing = it.visibility
                    // The same flag is kept on the fragment as well as on the refresh layout.
                    fragment.homeRefreshLayoutVisibility = it.visibility
                }

                is HomeUIState.ActionBarLogoVisibility -> {
                    ralroren.sytaro.utils.Log.logI("actionbar -> home collect $it")
                    // Only VISIBLE unlocks the drawer and shows the logo; INVISIBLE and GONE both
                    // lock it.
                    if (it.visibility == View.VISIBLE) {
                        fragment.navigator.unlockDrawer()
                        fragment.navigator.showHeaderLogo()
                    } else {
                        fragment.navigator.lockDrawer()
                        fragment.navigator.hideHeaderLogo()
                    }
                }

                is HomeUIState.AuthorizeFailed -> {
                    fragment.showExitDialog(fragment.getString(R.string.authorize_fail))
                }
                is HomeUIState.VodPlayerMinimized -> {
                    binding.homeVideoPlayer.setScaledSize(Utils.getDpValue(fragment.requireActivity(), R.dimen.video_player_min_width).toFloat(),
                        Utils.getDpValue(fragment.requireActivity(), R.dimen.video_player_min_height).toFloat())
                }
                is HomeUIState.VodPlayerMaximized -> {
                    // Full screen width with a 16:9 height; for example, a width of 1080 gives
                    // 1080 / 16 * 9 = 607.5 px.
                    binding.homeVideoPlayer.setScaledSize(fragment.resources.displayMetrics.widthPixels.toFloat(), ((fragment.resources.displayMetrics.widthPixels / 16f) * 9f))
                }

            }
        }
    }
}
