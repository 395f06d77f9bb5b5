/*
 * Binds one slider block of the TV programs page from a Control. It takes the control's content
 * views, or wraps its data source contents as ContentViews when there are none. It then wires a
 * fresh pager adapter and a tab strip with one tab per real slide, and fills the broadcast plan
 * list from extra data. The pager is given two more pages than there are slides, which matches the
 * padding added by setItems.
 */
package ralroren.sytaro.ui.pages.tv_programs.slider

import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.onInfinitePageChangeCallback
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.data.response.tv_programs.Control
import ralroren.sytaro.databinding.ItemTvProgramsProgramSliderBinding

class ProgramSliderViewHolder(
    val binding: ItemTvProgramsProgramSliderBinding,
    val onProgramCardClicked: (String?) -> Unit,
    val onBroadcastPlanItemClicked: (isProgramBroadcasting: Boolean) -> Unit,
    val onBroadcastPlanTitleClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Control?) {
        val views =
            if (item?.contentViews.isNullOrEmpty().not()) item?.contentViews?.toMutableList()
            else
                item?.dataSource?.contents?.map {
                    ContentViews(
                        it.url,
                        it.id,
                        it.modifiedDate,
                        it.title,
                        it.shortTitle,
                        it.files,
                        it
                    )
                }?.toMutableList() ?: mutableListOf()

        // A new adapter is built on every bind, so no pages carry over from a previously bound
        // control.
        val pagerAdapter = ProgramSliderPagerAdapter(onProgramCardClicked)

        binding.tabLayoutTvPrograms.removeAllTabs()


        // Tabs count only the real slides, not the two padding pages.
        repeat((views ?: emptyList()).size) {
            binding.tabLayoutTvPrograms.addTab(binding.tabLayoutTvPrograms.newTab())
        }

        binding.viewPagerTvPrograms.onInfinitePageChangeCallback(
            binding.tabLayoutTvPrograms,
            (views?.size).orElse() + 2
        )
        // Items are set before the adapter is attached, so the pager sees the padded count from
        // the start.
        pagerAdapter.setItems(views ?: emptyList())
        binding.viewPagerTvPrograms.adapter = pagerAdapter
        // Page 1 is the first real slide, because page 0 is the copy of the last one.
        binding.viewPagerTvPrograms.setCurrentItem(1, false)
        binding.viewPagerTvPrograms.offscreenPageLimit = 5

        binding.clBroadcastPlanTitleContainer.setOnClickListener {
            onBroadcastPlanTitleClicked()
        }

        // Disabling the tabs' touchable views means the tab strip cannot be tapped to switch
        // pages.
        binding.tabLayoutTvPrograms.touchables?.forEach {
            it.isEnabled = false
        }

        setBroadcastPlanView(item)
    }

    private fun setBroadcastPlanView(item: Control?) {
        // With extra data, the loading animation is hidden and the plan list is shown. Without it,
        // the animation is shown and the list is hidden.
        if (item?.extraData.isNullOrEmpty().not()) {
            binding.animStreamingProgramsLoading.gone()
            val broadcastPlanAdapter = ProgramsBroadcastPlanAdapter(item?.extraData,onBroadcastPlanItemClicked)
            binding.rvStreamingPrograms.adapter = broadcastPlanAdapter
            binding.rvStreamingPrograms.show()
        } else {
            binding.animStreamingProgramsLoading.show()
            binding.rvStreamingPrograms.gone()
        }
    }

}
