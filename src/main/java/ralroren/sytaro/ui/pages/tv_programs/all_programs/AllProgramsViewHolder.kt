/*
 * Shows a titled, colored card whose body is a pager of content views, two per page, with a row of
 * indicator tabs. bind sets the title and color, pairs up the items and gives them to
 * AllTvProgramsPagerAdapter, which pads the list with one extra page at each end. It then starts
 * the pager on index 1 and hands the tab layout and the padded page count to the infinite-page
 * callback. A tap on a program sends that program's content id to onItemClicked.
 */
package ralroren.sytaro.ui.pages.tv_programs.all_programs

import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.onInfinitePageChangeCallback
import ralroren.sytaro.core.utils.safeParseColor
import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.data.response.tv_programs.Control
import ralroren.sytaro.databinding.ItemTvProgramsAllProgramsBinding

class AllProgramsViewHolder(
    val binding : ItemTvProgramsAllProgramsBinding,
    val onItemClicked: (String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Returns null and builds no pager when item or its contentViews is null; the title and color
     * are still set first.
     */
    fun bind(item: Control?): Unit? {

        setTitle(item)


        return item?.contentViews?.let { contentViews ->
            val convertedList = setListToPairList(contentViews)
            val adapter = AllTvProgramsPagerAdapter(onItemClicked)
            adapter.setItems(convertedList)

            binding.viewPagerAllPrograms.adapter = adapter
            binding.viewPagerAllPrograms.currentItem = 1 // first item starts at second, first element is last element or hidden page
            binding.viewPagerAllPrograms.offscreenPageLimit = 5
            // Matches the adapter's padding: for example, 5 content views make 3 pairs, the
            // adapter holds 5 pages, and 3 + 2 = 5 is passed here.
            binding.viewPagerAllPrograms.onInfinitePageChangeCallback(binding.tabLayoutAllPrograms, convertedList.size + 2)

            // Clear existing tabs
            binding.tabLayoutAllPrograms.removeAllTabs()

            // Create tabs with no text
            for (i in 0 until convertedList.size) {
                // Creates one tab per real page, so the tab count leaves out the two padding
                // pages.
                val tab = binding.tabLayoutAllPrograms.newTab()
                binding.tabLayoutAllPrograms.addTab(tab)
            }

            // Iterate through tabs and disable each one
            binding.tabLayoutAllPrograms.touchables?.forEach {
                it.isEnabled = false
            }
        }
    }

    private fun setTitle(item: Control?) {
        val title = item?.properties?.find { it?.ixName =="Title" }
        binding.tvTitle.text = title?.value

        // safeParseColor receives null when no CardColor property exists.
        val cardColor = item?.properties?.find { it?.ixName == "CardColor" }
        binding.viewTitle.setBackgroundColor(binding.viewTitle.context.safeParseColor(cardColor?.value))

    }

    private fun setListToPairList(list: List<ContentViews?>): List<Pair<ContentViews?, ContentViews?>> {
        val partitionedDataPairList = mutableListOf<Pair<ContentViews?, ContentViews?>>()
        // Steps over even indices; an odd-sized list ends with a half-empty pair, e.g. 5 views
        // give (0,1), (2,3), (4,null).
        for (i in list.indices step 2) {
            if (i < list.size - 1) partitionedDataPairList.add(
                Pair(
                    list[i],
                    list[i + 1]
                )
            )
            else partitionedDataPairList.add(
                Pair(
                    list[i],
                    null
                )
            )
        }
        return partitionedDataPairList
    }
}
