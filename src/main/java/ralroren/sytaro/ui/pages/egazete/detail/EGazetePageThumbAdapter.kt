/*
 * Fills the reader's horizontal thumbnail strip. The flag given at construction picks whether each
 * image comes from its thumbnail address or from the saved file. The owner sets pages and the tap
 * callback and calls notify itself.
 */
package ralroren.sytaro.ui.pages.egazete.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.loadImageFromStorage
import ralroren.sytaro.data.response.egazete.Page
import ralroren.sytaro.databinding.ItemEgazetePagethumbBinding

/**
 * The page thumbnails with their page numbers (counted from 1). A tap reports the page's
 * position.
 */
class EGazetePageThumbAdapter(private val fromStorage: Boolean) :
    RecyclerView.Adapter<EGazetePageThumbAdapter.ViewHolder>() {

    var pages: List<Page> = listOf()
    /**
     * While null, taps on thumbnails do nothing.
     */
    var onPageClicked: ((Int) -> Unit)? = null

    inner class ViewHolder(val binding: ItemEgazetePagethumbBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEgazetePagethumbBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val page = pages[position]
        with(holder.binding) {
            if (fromStorage) {
                // Only the page's name is used, so offline the strip shows the same saved file as
                // the full page.
                pageThumbImage.setImageBitmap(root.context.loadImageFromStorage(page.name))
            } else {
                pageThumbImage.loadImage(page.fullThumbNameUrl)
            }
            // Position 0 is labelled "1".
            pageThumbPageCount.text = (position + 1).toString()
            // adapterPosition is read at tap time, so a holder that has moved since binding still
            // reports its current place.
            root.setOnClickListener { onPageClicked?.invoke(holder.adapterPosition) }
        }
    }

    override fun getItemCount(): Int = pages.size
}
