/*
 * A pager adapter for a looping slider in which each page shows up to two programs side by side.
 * setItems puts a copy of the last pair in front and a copy of the first pair at the end, and
 * getItemCount counts those copies. Each page fills in the title, the speaker names joined by "-",
 * the schedule and an image for each program. The second slot is hidden when the pair has no
 * second item.
 */
package ralroren.sytaro.ui.pages.tv_programs.all_programs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.core.R
import ralroren.adapter.HSliderViewAdapter
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.databinding.ItemTvProgramsAllProgramsViewpagerBinding

class AllTvProgramsPagerAdapter(val onItemClicked: (String? ) -> Unit) : HSliderViewAdapter() {

	private var sliderItems: List<Pair<ContentViews?, ContentViews?>?> = emptyList()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = ItemTvProgramsAllProgramsViewpagerBinding.inflate(
			LayoutInflater.from(parent.context),
			parent, false
		)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as ViewHolder).bind(sliderItems[position])
	}

	override fun getItemCount(): Int = sliderItems.size


	fun setItems(items: List<Pair<ContentViews?, ContentViews?>?>) {
		// An empty list leaves the current pages as they are; [A,B,C] becomes [C,A,B,C,A].
		if (items.isNotEmpty()) {
			sliderItems = listOf(items.last()) + items + listOf(items.first())
		}
	}

	inner class ViewHolder(val binding: ItemTvProgramsAllProgramsViewpagerBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(item: Pair<ContentViews?, ContentViews?>?) {
			with(binding) {
				val firstItem = item?.first
				val secondItem = item?.second

				tvFirstProgramTitle.text = firstItem?.title
				// A speaker with no name adds an empty segment, so two speakers with the second
				// unnamed give "X-".
				tvFirstProgramSubtitle.text = firstItem?.content?.speakers?.joinToString("-") { it.fullName ?: ""}
				tvFirstProgramTime.text = firstItem?.content?.schedule
				setSliderImage(firstItem, ivAllProgramsFirstImage)

				if (secondItem != null) {
					clAllProgramsSecondProgram.show()
					tvSecondProgramTitle.text = secondItem.title
					tvSecondProgramSubtitle.text = secondItem.content?.speakers?.joinToString("-") { it.fullName ?: ""}
					tvSecondProgramTime.text = secondItem.content?.schedule
					setSliderImage(secondItem, ivAllProgramsSecondImage)
				} else {
					clAllProgramsSecondProgram.gone()
				}

				// Both listeners are set on every bind, so a reused page never keeps a click
				// target from an old pair; a missing content id reaches onItemClicked as null.
				clAllProgramsFirstProgram.setOnClickListener {
					onItemClicked(item?.first?.content?.id)
				}
				clAllProgramsSecondProgram.setOnClickListener {
					onItemClicked(item?.second?.content?.id)
				}
			}
		}

		private fun setSliderImage(item: ContentViews?, imageView: ImageView) {
			// Uses the placeholder when there are no files or when the first file's URL is empty,
			// even in cases where a later file is the one shown.
			if (!item?.files.isNullOrEmpty()) {
				if (!item?.files?.getOrNull(0)?.url.isNullOrEmpty()) {

					// With 1 or 2 files, file 0 supplies the content type and URL; with 3 or more,
					// file 1 does, e.g. 3 files use files[1].
					val fileTypeName = if (item?.files?.size == 1 || item?.files?.size == 2) {
						item.files?.getOrNull(0)?.contentType ?: ""
					} else {
						item?.files?.get(1)?.contentType ?: ""
					}

					val url = if (item?.files?.size == 1 || item?.files?.size == 2) {
						item?.files?.get(0)?.url
					} else {
						item?.files?.get(1)?.url
					}

					imageView.loadImage(url, file = fileTypeName)

				} else {
					imageView.setImageResource(R.drawable.ic_placeholder)
				}
			} else {
				imageView.setImageResource(R.drawable.ic_placeholder)
			}
		}

	}
}
