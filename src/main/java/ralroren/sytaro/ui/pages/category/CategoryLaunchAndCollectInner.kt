/*
 * Collects a flow of view states and applies each one to the CategoryFragment's binding and
 * adapters. Loading shows the loader. Failed shows the message and closes the loader. Success
 * hides the error and dispatches on the payload type: a list feeds the card adapter, a news detail
 * plays the video the user clicked, and a horoscope response feeds the horoscope view. The binding
 * is reached through safe calls, so UI updates are skipped while it is null.
 */
package ralroren.sytaro.ui.pages.category

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CategoryLaunchAndCollectInner(
    private val flow: Flow<*>,
    private val fragment: CategoryFragment
) {
    suspend fun collectInto(scope: CoroutineScope) {
        // This suspends until the flow completes or the coroutine is cancelled. Values that match
        // no ViewState case are ignored.
        flow.collect { result ->
            when (result) {
                is ViewState.Loading -> {
                    fragment.binding?.showLoader()
                }
                is ViewState.Failed -> {
                    fragment.binding?.showErrorText(result.message)
                    fragment.binding?.showLoaderClose()
                }
                is ViewState.Success -> {
                    fragment.binding?.hideError()
                    when (result.data) {
                        is List<*> -> {
                            // The adapter replaces its current list with this one.
                            fragment.adapter.submitList(result.data as List<Card>?)
                        }

                        is NewsDetailResponse -> {
                            // return@collect ends only this emission, and it also skips the
                            // showLoaderClose call at the end of the Success branch, so the
                            // loader is closed before returning.
                            if (fragment.clickedVideoViewForPlay == null || fragment.clickedVideoContent == null) {
                                fragment.binding?.showLoaderClose()
                                return@collect
                            }

                            // Plays the detail's embedded video in the view and content that
                            // onVideoClicked stored before requesting the detail.
                            fragment.checkAndPlayEmbeddedVideo(
                                fragment.clickedVideoViewForPlay!!,
                                result.data,
                                fragment.clickedVideoContent!!
                            )
                        }

                        is HoroscopeResponse -> {
                            fragment.binding?.horoscopeView?.adapter?.submitList(result.data.data)
                        }

                        else -> {

                        }
                    }
                    // Closes the loader for every Success payload except the early-return case,
                    // which closes it itself.
                    fragment.binding?.showLoaderClose()
                }
            }
        }
    }
}
