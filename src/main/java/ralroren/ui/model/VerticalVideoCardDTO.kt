/*
 * Describes a vertical video card for a recycler list, tagged with its item type, carrying
 * nullable content, id, fragment and view list plus the required recycler view.
 */
package ralroren.ui.model

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Content

import java.util.ArrayList

/**
 * position defaults to -1 and viewPager to null, so both stay unset until a caller assigns them
 * after construction.
 */
data class VerticalVideoCardDTO (
    var content: Content?,
    val id: String?,
    val fragment: Fragment?,
    val paramViewsHaveToGone : ArrayList<View>?,
    val recyclerView: RecyclerView,
    var position: Int = -1,
    var viewPager: ViewPager2? = null
) : DisplayItem(ItemTypes.TYPE_VERTICAL_VIDEO_CARD.value)
