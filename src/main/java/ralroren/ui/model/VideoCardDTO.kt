/*
 * Describes a video card list item tagged with the video-card item type, holding nullable content,
 * id, fragment and view list.
 */
package ralroren.ui.model

import android.view.View

import androidx.fragment.app.Fragment

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Content

import java.util.ArrayList

/**
 * The click listener is optional and defaults to null, so a card built without one has no handler
 * for a click.
 */
data class VideoCardDTO (
    var content: Content?,
    val id: String?,
    val fragment: Fragment?,
    var onVideoCardClickListener : ((Content) -> Unit)? = null,
    val paramViewsHaveToGone : ArrayList<View>?
) : DisplayItem(ItemTypes.TYPE_VIDEO_CARD.value)
