package ralroren.listeners

import android.view.View

/** A detail header asks its page to load the spot video with this id into view. */
interface OnLoadSpotVideoListener {
    fun onLoadSpotVideo(view: View, id: String)
}
