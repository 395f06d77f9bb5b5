package ralroren.sytaro.ui.pages.extra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemExtraBinding

/**
 * The "extra" section's news cards: image, title and description. A click hands the item and the
 * whole list to the listener.
 */
class ExtraNewsRecyclerAdapter(
    private val extraNewsClickListener: ExtraNewsClickListener
) : RecyclerView.Adapter<ExtraNewsRecyclerAdapter.ViewHolder>() {

    private var extraItems = listOf<Content>()

    inner class ViewHolder(val binding: ItemExtraBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list; no notify call, so it is meant to be set before the adapter is attached.
     */
    fun setExtraItems(items: List<Content>) {
        extraItems = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemExtraBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = extraItems[position]
        with(holder.binding) {
            sytaroEkstraTitle.text = item.title
            sytaroEkstraDescription.text = item.description
            extraItemNewsImage.loadImage(item.files?.firstOrNull()?.url, item.files?.firstOrNull()?.contentType.orEmpty())
            root.setOnClickListener {
                extraNewsClickListener.onNewsClicked(item, extraItems)
            }
        }
    }

    override fun getItemCount(): Int = extraItems.size

    interface ExtraNewsClickListener {
        fun onNewsClicked(item: Content, allItems: List<Content>)
    }
}
