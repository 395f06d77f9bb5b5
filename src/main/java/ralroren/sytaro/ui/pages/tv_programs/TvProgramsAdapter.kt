/*
 * Shows a list of page controls in a RecyclerView, with one row type per control kind: program
 * slider, latest videos, all programs, banner or medium-rectangle ad, and an empty fallback.
 * getItemViewType sorts each control by its ixName, and news modules also by their "Title"
 * property. onCreateViewHolder then inflates the matching binding and hooks the click lambdas to
 * tvProgramsListener. onBindViewHolder sorts each control again the same way, casts the holder to
 * match and binds the control. setBroadcastPlan attaches a plan to the feed control and refreshes
 * only that row.
 */
package ralroren.sytaro.ui.pages.tv_programs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize

import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.response.livebroadcast.Item
import ralroren.sytaro.data.response.tv_programs.Control
import ralroren.sytaro.databinding.ItemTvProgramsAdViewBinding
import ralroren.sytaro.databinding.ItemTvProgramsAllProgramsBinding
import ralroren.sytaro.databinding.ItemTvProgramsEmptyBinding
import ralroren.sytaro.databinding.ItemTvProgramsLatestVideosBinding
import ralroren.sytaro.databinding.ItemTvProgramsProgramSliderBinding
import ralroren.sytaro.ui.pages.tv_programs.ads.TvProgramsAdViewHolder
import ralroren.sytaro.ui.pages.tv_programs.all_programs.AllProgramsViewHolder
import ralroren.sytaro.ui.pages.tv_programs.latest_videos.TvProgramsLatestVideosViewHolder
import ralroren.sytaro.ui.pages.tv_programs.slider.ProgramSliderViewHolder

/**
 * A null items list gives zero rows. A null entry has a null ixName, so it becomes an empty row.
 * cnn_contentId is passed unchanged to every ad row's bind.
 */
class TvProgramsAdapter(
    private val items: List<Control?>?,
    private val cnn_contentId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The click lambdas read this property each time they run, so setting it after holders are
     * created still routes clicks. While it is null, clicks are dropped.
     */
    var tvProgramsListener: TvProgramsListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TvProgramsViewType.Slider.value -> {
                val binding = ItemTvProgramsProgramSliderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Callbacks in order: slider item id, broadcast plan item with its live flag,
                // broadcast plan title.
                ProgramSliderViewHolder(
                    binding,
                    { contentId -> tvProgramsListener?.onSliderItemClicked(contentId) },
                    { isLive -> tvProgramsListener?.onBroadcastPlanItemClicked(isLive) },
                    { tvProgramsListener?.onBroadcastPlanTitleClicked() }
                )
            }

            TvProgramsViewType.LatestVideos.value -> {
                val binding = ItemTvProgramsLatestVideosBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TvProgramsLatestVideosViewHolder(binding) { contentId ->
                    tvProgramsListener?.onVideoItemClicked(contentId)
                }
            }
            TvProgramsViewType.GADAdSizeBanner.value -> {
                val binding = ItemTvProgramsAdViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TvProgramsAdViewHolder(binding)
            }
            // Both ad types inflate the same layout. The ad size is only chosen later, in
            // onBindViewHolder.
            TvProgramsViewType.GADAdSizeMediumRectangle.value -> {
                val binding = ItemTvProgramsAdViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TvProgramsAdViewHolder(binding)
            }
            TvProgramsViewType.AllPrograms.value -> {
                val binding = ItemTvProgramsAllProgramsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AllProgramsViewHolder(binding) {contentId ->
                    tvProgramsListener?.onAllProgramsItemClicked(
                        contentId
                    )
                }
            }

            else -> {
                // Used for InvalidType and any unknown view type. onBindViewHolder has no branch
                // for these rows, so they stay unbound.
                val binding = ItemTvProgramsEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TvProgramsEmptyViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val ixName = items?.get(position)?.ixName
        return when  {
            ixName == IxNames.AppGADAdSizeBanner.value -> {
                TvProgramsViewType.GADAdSizeBanner.value
            }
            ixName == IxNames.AppGADAdSizeMediumRectangle.value -> {
                TvProgramsViewType.GADAdSizeMediumRectangle.value
            }
            // Only exact title text counts. A Title of "Tüm Programlar" gives AllPrograms. A
            // missing Title or any other text gives InvalidType.
            ixName == IxNames.AppNewsModule.value -> {
                // News modules are told apart by their "Title" property
                val isLatestVideoType = items
                    ?.get(position)
                    ?.properties
                    ?.find { it?.ixName == "Title" }
                    ?.value == "Son Eklenen Videolar"


                val isAllProgramsType = items
                    ?.get(position)
                    ?.properties
                    ?.find { it?.ixName == "Title" }
                    ?.value == "Tüm Programlar"

                if (isLatestVideoType.orElse(false)) {
                    TvProgramsViewType.LatestVideos.value
                } else if (isAllProgramsType.orElse(false)) {
                    TvProgramsViewType.AllPrograms.value
                }
                else {
                    TvProgramsViewType.InvalidType.value
                }
            }

            ixName == IxNames.AppFeedNews.value -> {
                TvProgramsViewType.Slider.value
            }

            else -> {
                TvProgramsViewType.InvalidType.value
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size.orElse(0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ixName = items?.get(position)?.ixName
        val item = items?.get(position)

        // This must sort each position the same way getItemViewType does. Each cast below assumes
        // that the holder was created for the type returned there. If the two diverge, the cast
        // throws ClassCastException.
        when {
            ixName == IxNames.AppGADAdSizeBanner.value -> {
                (holder as TvProgramsAdViewHolder).bind(item?.properties, item?.dataSource?.id, cnn_contentId, AdSize.BANNER)
            }
            ixName == IxNames.AppGADAdSizeMediumRectangle.value -> {
                (holder as TvProgramsAdViewHolder).bind(item?.properties, item?.dataSource?.id, cnn_contentId, AdSize.MEDIUM_RECTANGLE)
            }
            // This repeats the Title test from getItemViewType. A news module with any other title
            // matched neither type there, so it got the empty holder and nothing is bound here.
            ixName == IxNames.AppNewsModule.value -> {

                val isLatestVideoType = items
                    ?.get(position)
                    ?.properties
                    ?.find { it?.ixName == "Title" }
                    ?.value == "Son Eklenen Videolar"

                val isAllProgramsType = items
                    ?.get(position)
                    ?.properties
                    ?.find { it?.ixName == "Title" }
                    ?.value == "Tüm Programlar"

                if (isLatestVideoType.orElse(false)) {
                    (holder as TvProgramsLatestVideosViewHolder).bind(item)
                }
                else if (isAllProgramsType.orElse(false)) {
                    (holder as AllProgramsViewHolder).bind(item)
                }
            }
            ixName == IxNames.AppFeedNews.value -> {
                (holder as ProgramSliderViewHolder).bind(item)
            }
        }
    }

    /**
     * Only the first control with the AppFeedNews ixName is updated. If there is none, nothing
     * happens. Null plan entries are dropped. extraData is set on the control object held in
     * items, so the next bind of that row sees the new plan.
     */
    fun setBroadcastPlan(broadcastPlan: List<Item?>) {
        val control = items?.find { it?.ixName == IxNames.AppFeedNews.value }
        control?.extraData = broadcastPlan.filterNotNull()
        val itemPosition = control?.let { items?.indexOf(it) }
        if (itemPosition != null)
            // Only the feed row is refreshed, which rebinds its ProgramSliderViewHolder with the
            // stored plan.
            notifyItemChanged(itemPosition)
    }
}
