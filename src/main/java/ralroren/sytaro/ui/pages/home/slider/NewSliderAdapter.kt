/*
 * Shows a looping image slider of content items and sends taps to an optional listener. setItems
 * wraps the real list with a copy of its last item in front and a copy of its first item at the
 * end. The displayed index is therefore one ahead of the real index. Binding reads the wrapped
 * list. Click handling reads the real list, plus a second list that holds only the items without a
 * URL.
 */
package ralroren.sytaro.ui.pages.home.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.adapter.HSliderViewAdapter
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.databinding.ItemSliderBinding
import ralroren.listeners.SliderItemClickListener

class NewSliderAdapter(
    private val sliderItemClickListener: SliderItemClickListener?
) : HSliderViewAdapter() {

    inner class SliderViewHolder(val binding: ItemSliderBinding) : RecyclerView.ViewHolder(binding.root)

    private var sliderItems: List<ContentViews> = emptyList()
    private var newSliderItems: List<ContentViews> = emptyList()
    private val sliderItemsWithoutUrl = mutableListOf<ContentViews>()
    private var newsUrls: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val binding = ItemSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SliderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SliderViewHolder
        val binding = viewHolder.binding

        val files = newSliderItems[position].files

        // An image is loaded only when the item has files and the last file has a non-empty url.
        // Otherwise the logo drawable is shown.
        if (files != null && files.isNotEmpty() && newSliderItems[position].files?.lastOrNull()?.url?.isNotEmpty() == true) {
            // The content type comes from the first file when there is one file, and from the
            // second file when there are two or more. The URL always comes from the last file.
            val to = when(newSliderItems[position].files!!.size) {
                1 -> newSliderItems[position].files?.getOrNull(0)?.contentType ?: ""
                2 -> newSliderItems[position].files?.getOrNull(1)?.contentType ?: ""

                else -> newSliderItems[position].files?.get(1)?.contentType ?: ""
            }

            binding.sliderImage.loadImage(newSliderItems[position].files?.lastOrNull()?.url, to)
        }
        else {
            binding.sliderImage.setImageResource(R.drawable.ic_logo)
        }


        binding.sliderConstraint.setOnClickListener {

            // Displayed position p maps to real index p - 1. With items [A,B,C], positions 0 and 4
            // are the wrapped copies C and A. Position 0 fails p > 0, and position 4 fails 3 >= 4,
            // so taps on both do nothing.
            if (position > 0 && sliderItems.size >= position) {
                if (sliderItems[position - 1].url.isNullOrEmpty()) {
                    // The item is found in the URL-less list by content id. If nothing matches,
                    // this gives -1.
                    val clickedIndex = sliderItemsWithoutUrl.indexOfFirst {
                        it.content?.id == sliderItems[position - 1].content?.id
                    }

                    sliderItemClickListener?.onSliderClicked(clickedIndex, sliderItemsWithoutUrl)
                }
                else {
                    // Items with a URL open that URL through the web-view callback instead of the
                    // list callback.
                    sliderItems[position - 1].url?.let {
                        sliderItemClickListener?.onSliderWebViewClicked(it)
                    }
                }
            }
        }
    }


    /**
     * Counts the wrapped list, so three real items give a count of five.
     */
    override fun getItemCount(): Int = newSliderItems.size

    fun setItems(items: List<ContentViews>) {
        sliderItems = items
        // The URL-less list is cleared before it is rebuilt, so repeated calls do not pile up
        // items.
        sliderItemsWithoutUrl.clear()

        if (sliderItems.isNotEmpty()) {
            // [A,B,C] becomes [C,A,B,C,A].
            newSliderItems = listOf(sliderItems.last()) + sliderItems + listOf(sliderItems.first())

            // Holds each content id, using an empty string where the content or id is null.
            newsUrls = sliderItems.map { it.content?.id ?: "" }

            sliderItems.forEach {
                if (it.url.isNullOrEmpty()) {
                    sliderItemsWithoutUrl.add(it)
                }
            }
        } else {
            newSliderItems = emptyList()
            newsUrls = emptyList()
        }
    }

}
