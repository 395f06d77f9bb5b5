/*
 * Binds a list item that hosts a Dailymotion player. Each bind loads the item's video id paused
 * and muted, and passes ad targeting built from the item's content as cust_params. A fullscreen
 * request from the player and the back button both go through dailymotionFullscreen. The view it
 * returns is kept in videoParentView, which tells the back handler whether to undo fullscreen or
 * pass back on. Each bind removes the previous bind's back callback before registering a new one
 * on the item's fragment.
 */
package ralroren.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.R
import sytaro.mobil.component.databinding.ItemVerticalVideoBinding
import com.dailymotion.android.player.sdk.PlayerWebView
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent
import com.just.agentweb.AgentWeb
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.dailymotionFullscreen
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.ui.model.VerticalVideoCardDTO
import javax.inject.Inject

class VerticalVideoCardViewHolder(val binding: ItemVerticalVideoBinding) :
    ViewHolder<VerticalVideoCardDTO>(binding.root) {
    private var isPlayerFullscreen: Boolean = false
    private var isLogFullScreen: Boolean = false
    /**
     * Result of the last dailymotionFullscreen call; the back handler treats non-null as the
     * player being in fullscreen.
     */
    private var videoParentView: ViewGroup? = null
    /**
     * Callback from the latest bind, kept so the next bind can remove it instead of stacking
     * another.
     */
    private var backCallback: OnBackPressedCallback? = null
    var dailyMotionView: PlayerWebView? = null
    var mAgentWeb: AgentWeb? = null
    var isMute = true
    var dailymotionHeight = 216


    override fun bind(item: VerticalVideoCardDTO) {
        dailyMotionView = binding.contentCardDailymotion
        val customParams = mapOf(
            "video" to item.id,
            "autoplay" to false,
            "cust_params" to (if (item.content == null) "" else setAdTargeting(item.content!!)),
        )

        binding.videoVolumeButton.visibility = View.GONE

        dailyMotionView?.setPlayWhenReady(false)
        dailyMotionView?.volume = 0.0f

        // Flips between volume 1 and 0, swapping the icon and isMute so the next tap reverses it.
        binding.videoVolumeButton.setOnClickListener {
            if (isMute) {
                dailyMotionView?.volume = 1f
                binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_up_24)
                isMute = false
            } else {
                dailyMotionView?.volume = 0f
                binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_off_24)
                isMute = true
            }

        }

        dailyMotionView?.setEventListener { event ->
            val eventType = event.name
            when (event) {
                is FullScreenToggleRequestedEvent -> {
                    // Feeds in the previous result and stores the new one; fragment and
                    // paramViewsHaveToGone must be non-null here or the !! throws.
                    videoParentView = item.fragment!!.requireActivity().dailymotionFullscreen(
                        item.fragment!!.requireView(),
                        dailyMotionView!!,
                        binding.parentLayout,
                        item.paramViewsHaveToGone!!,
                        videoParentView,
                        true,
                        false,
                        null,
                        true
                    )

                }
            }

        }

        dailyMotionView?.load(customParams)
        // Without this, each rebind of a recycled holder would leave another live callback; the
        // fragment owner also drops it when its lifecycle is destroyed.
        backCallback?.remove()
        item.fragment?.requireActivity()?.onBackPressedDispatcher?.addCallback(item.fragment!!,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Leaves fullscreen if the player is in it, otherwise passes back on to the activity
                if (videoParentView != null) {
                    videoParentView = item.fragment!!.requireActivity().dailymotionFullscreen(
                        item.fragment!!.requireView(),
                        dailyMotionView!!,
                        binding.parentLayout,
                        item.paramViewsHaveToGone!!,
                        videoParentView,
                        true,
                        false,
                        null,
                        false
                    )

                } else {
                    // Disabling first lets onBackPressed reach the next handler instead of
                    // re-entering this one; it stays disabled until the next bind registers a new
                    // callback.
                    isEnabled = false
                    item.fragment!!.requireActivity().onBackPressed()
                }
            }
        }.also { backCallback = it })
    }

    // Builds the ad targeting parameters passed to the player as cust_params
    private fun setAdTargeting(content: Content): String {


        var categoryTest = content.pathString
            .orEmpty()
            .split("/")
            .filter { it.isNotEmpty() }

        var categoryTagWithString = mutableListOf<String>()
        var categoryTagWithStringPrefix = mutableListOf<String>()
        var categoryPathNames = content.contentTags?.map { it.ixName }

        // Example: pathString "/news/sports/" splits to ["", "news", "sports", ""] and filters to
        // [news, sports], giving c1_news, c2_sports here and news, sports in the prefix list.
        categoryTest.forEachIndexed { index, s ->
            categoryTagWithString.add("c${index + 1}_$s")
            categoryTagWithStringPrefix.add(s)
        }
        // With tags [a, b] this is "Cct_a,Cct_b", and with null or no tags just "Cct_"; the path
        // above gives "cnn_news_sports" and "c1_news,c2_sports".
        var tagParams = "Cct_${(categoryPathNames ?: listOf()).joinToString(",Cct_")}"
        var categoryParam = "cnn_${categoryTagWithStringPrefix.joinToString("_")}"
        var categoryList = categoryTagWithString.joinToString(",")

        var context = ""
        try {
            // The last DfpKeywordList property wins; a null value throws at !!, the catch swallows
            // it, and context keeps what was set before.
            content.properties?.forEach {
                if (it.ixName == IxNames.DfpKeywordList.value) {
                    context = it.value!!
                }
            }
        } catch (e: Exception) {
        }

        // %3d and %26 are percent-encoded '=' and '&'; an empty path leaves categoryList empty, so
        // catlist then starts with a comma.
        return ("contentid%3d" + (content.iid) + "&sytaro_kategori%3d" + (categoryParam) + "&catlist%3d" + categoryList + "," + (tagParams) + "%26&keywords%3dpagetype_others&context%3d" + context)

    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {

        /**
         * Casts without checking, so a holder or item of another type throws ClassCastException.
         */
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as VerticalVideoCardViewHolder).bind(item as VerticalVideoCardDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemVerticalVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return VerticalVideoCardViewHolder(binding)
        }
    }
}
