/*
 * Binds ContentViews into horizontal news cards. On each bind, the view's Content has its pathUrl
 * and url rewritten from the view's url. The view's own file and title are then preferred over
 * those of the content. colorfulNewsList is a plain var, so replacing it does not notify the
 * adapter.
 */
package ralroren.sytaro.ui.pages.home.newsmodule

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.R
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.databinding.ItemFeedNewsHorizontalBinding
import ralroren.listeners.OnCardItemsClickListener

/**
 * The coloured-background module's cards, one per content view. As in the other modules, a
 * content view shows its own title and its url becomes the content's pathUrl.
 */
class ColorfulBgNewsModuleAdapter(
    val context: Activity,
    var cardClickList: OnCardItemsClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var colorfulNewsList: List<ContentViews> = emptyList()

    inner class ViewHolder(val binding: ItemFeedNewsHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.newsHorizontalContentCard.setCardItemsClickListener(cardClickList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ItemFeedNewsHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = (holder as ViewHolder).binding.newsHorizontalContentCard
        val item = colorfulNewsList[position]
        // apply changes the Content object in place on every bind. pathUrl always takes the view's
        // url, even when that url is null, while url is replaced only when the view's url is
        // non-empty. For example, a view url of "" sets pathUrl to "" but leaves the content's own
        // url.
        val content = item.content?.apply {
            pathUrl = item.url
            if (!item.url.isNullOrEmpty()) url = item.url
        }
        // The view's first file wins, then the content's first file, and if neither exists the
        // logo is shown.
        val file = item.files?.firstOrNull() ?: content?.files?.firstOrNull()
        if (file != null) card.image.loadImage(file.url, file.contentType ?: "")
        else card.image.setImageResource(R.drawable.ic_logo)
        card.title.text = item.title ?: content?.title
        // Tags are read only from the content, so a view without content gets a cleared tag.
        content?.contentTags?.firstOrNull()?.name?.let {
            card.tag_2.text = "#" + it.trim()
            card.tag_2.tag = it.trim()
        } ?: run {
            card.tag_2.text = ""
            card.tag_2.tag = null
        }
        card.setContent(content)
        // Views without content are dropped from this list, so its indexes can differ from adapter
        // positions.
        card.setListOfIds(colorfulNewsList.mapNotNull { it.content })
        // Every card in this module uses the fixed AppNewsModule type.
        card.setType(IxNames.AppNewsModule.value)
    }

    override fun getItemCount(): Int = colorfulNewsList.size
}
