/*
 * Fills a gallery detail card with an image, an HTML description and a title taken from a
 * GalleryImageDTO. The nested HolderFactory inflates the item layout and wraps it in a holder, and
 * BinderFactory casts a generic holder and DisplayItem back to this pair before delegating to
 * bind. The description and title are first made visible and then hidden when empty, so every bind
 * sets their visibility whatever a recycled holder showed before.
 */
package ralroren.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.databinding.ItemGalleryDetailBinding
import sytaro.mobil.core.R
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.addStylingToHtmlForGalleryDetail
import ralroren.sytaro.core.utils.convertColorToHexString
import ralroren.sytaro.core.utils.getColor
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.loadHtml
import ralroren.sytaro.core.utils.loadImage
import ralroren.ui.model.GalleryImageDTO
import javax.inject.Inject

class GalleryImageViewHolder(val binding: ItemGalleryDetailBinding) :
    ViewHolder<GalleryImageDTO>(binding.root) {

    override fun bind(item: GalleryImageDTO) {
        binding.run {
            // A non-empty url is loaded with a circle crop. A null or empty one sets the
            // placeholder drawable, so the previous item's image is replaced.
            if (item.url.isNullOrEmpty().not()) {
                binding.galleryCardview.image.loadImage(item.url, circleCrop = true)
            } else {
                binding.galleryCardview.image.setImageResource(R.drawable.ic_placeholder)
            }

            // This reset is needed because an earlier item with no description may have left this
            // view gone.
            galleryDetailDesc.visibility = View.VISIBLE
            // The raw HTML is wrapped with styling before loading. The text and background colours
            // are read from resources and converted to hex strings, and a fixed link colour, font
            // size 18 and line spacing 27f are added.
            if (item.description.isNullOrEmpty()
                    .not()
            ) galleryDetailDesc.loadHtml(
                item.description.orEmpty().addStylingToHtmlForGalleryDetail(
                    galleryDetailDesc.getColor(R.color.gallery_detail_text).convertColorToHexString(),
                    "#326990",
                    fontSize = 18, lineSpacingExtra = 27f,
                    backgroundColor = galleryDetailDesc.getColor(R.color.white_background)
                        .convertColorToHexString()
                )
            ) else galleryDetailDesc.gone()

            galleryDetailTitle.visibility = View.VISIBLE
            if (item.title.isNullOrEmpty().not()) galleryDetailTitle.text =
                item.title else galleryDetailTitle.gone()
        }
    }

    class BinderFactory @Inject constructor() :
        ViewHolderBinder {
        /**
         * Both casts are unchecked. If this binder is paired with another holder or item type, the
         * cast throws ClassCastException.
         */
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as GalleryImageViewHolder).bind(
                item as GalleryImageDTO
            )
        }
    }

    class HolderFactory @Inject constructor() :
        ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToParent is false because RecyclerView adds item views to the parent itself.
            val binding = ItemGalleryDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return GalleryImageViewHolder(
                binding
            )
        }
    }
}
