package ralroren.sytaro.ui.pages.egazete.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.loadImageFromStorage
import ralroren.sytaro.data.response.egazete.Page
import ralroren.sytaro.databinding.ItemEgazetePageBinding

/**
 * The pages of an issue, one zoomable page per item. Online the full image is loaded from its
 * address; offline it is read from the file the download saved under the page's name.
 */
class EGazetePageAdapter(private val fromStorage: Boolean) :
    RecyclerView.Adapter<EGazetePageAdapter.ViewHolder>() {

    var pages: List<Page> = listOf()

    inner class ViewHolder(val binding: ItemEgazetePageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEgazetePageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val page = pages[position]
        if (fromStorage) {
            holder.binding.pageItemPage.setImageBitmap(holder.binding.root.context.loadImageFromStorage(page.name))
        } else {
            holder.binding.pageItemPage.loadImage(page.fullNameUrl)
        }
    }

    override fun getItemCount(): Int = pages.size
}
