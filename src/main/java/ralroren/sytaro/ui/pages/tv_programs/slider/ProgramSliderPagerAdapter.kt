/*
 * Feeds a looping horizontal program slider. setItems pads the list with a copy of its last entry
 * in front and its first entry behind. Each page then binds one entry's image, title and
 * description, and a click reports an ancestor id to onProgramCardClicked.
 */
package ralroren.sytaro.ui.pages.tv_programs.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.core.R
import ralroren.adapter.HSliderViewAdapter
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.databinding.ItemTvProgramsViewpagerBinding

class ProgramSliderPagerAdapter(
    val onProgramCardClicked: (String?) -> Unit,
) : HSliderViewAdapter() {

    /**
     * Holds the padded list, so after setItems its size is the real count plus two; it starts
     * empty, so no pages show before then.
     */
    var sliderItems: List<ContentViews?>? = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemTvProgramsViewpagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    override fun getItemCount(): Int {
        return sliderItems?.size.orElse()
    }


    // Surrounds the list with its last and first item so the slider can loop endlessly.
    fun setItems(items: List<ContentViews?>?) {
        // Null or empty input leaves sliderItems unchanged. Example: [A, B, C] becomes [C, A, B,
        // C, A], five pages, where page 0 mirrors C and page 4 mirrors A.
        if (items?.isNotEmpty().orElse()) {
            sliderItems = listOf(items?.last()) + (items ?: emptyList()) + listOf(items?.first())
        }
    }

    inner class ViewHolder(val binding: ItemTvProgramsViewpagerBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Returns null and sets nothing when the entry at position is null.
         */
        fun bind(position: Int): Unit? {

            return sliderItems?.get(position)?.run {
                setSliderImage(position)
                binding.tvProgramTitle.text = this.title
                binding.tvProgramDesc.text = this.content?.description

                binding.root.setOnClickListener {
                    // Sends the id of the content's last ancestor, or null when content or
                    // ancestors are missing or empty.
                    onProgramCardClicked(content?.ancestors?.lastOrNull()?.id)
                }
            }

        }

        // With one or two files the first one is shown, otherwise the second one.
        private fun setSliderImage(position: Int) {

            // Loads an image only when there are files and the first file's url is non-empty;
            // otherwise the placeholder is shown.
            if (sliderItems?.get(position)?.files.isNullOrEmpty().not() && sliderItems?.get(position)?.files?.getOrNull(
                    0
                )?.url.isNullOrEmpty().not()
            ) {
                // Example: with three files, both contentType and url come from files[1]; with one
                // or two, both come from files[0].
                val contentType =
                    if (sliderItems?.get(position)?.files?.size == 1 || sliderItems?.get(
                            position
                        )?.files?.size == 2
                    ) sliderItems?.get(position)?.files?.getOrNull(
                        0
                    )?.contentType.orEmpty()
                    else sliderItems?.get(position)?.files?.get(1)?.contentType.orEmpty()


                val url =
                    if (sliderItems?.get(position)?.files?.size == 1 || sliderItems?.get(position)?.files?.size == 2)
                        sliderItems?.get(position)?.files?.get(0)?.url
                    else sliderItems?.get(
                        position
                    )?.files?.get(1)?.url

                binding.ivSlider.loadImage(url, contentType)
            } else {
                binding.ivSlider.setImageResource(R.drawable.ic_placeholder)
            }
        }



    }

}
