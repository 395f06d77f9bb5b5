/*
 * Binds a related-content card: a fixed header string, a background colour picked from the item's
 * theme, the first content's decoded title and the first file's image. Taps on the title or
 * content layout both emit a new RelatedContentDTO reduced to the first content and first file.
 * Taps on the "more" text or image send only the adapter position to
 * relatedContentAllClickListener. HolderFactory and BinderFactory inflate and cast as in the other
 * holders.
 */
package ralroren.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.R
import sytaro.mobil.component.databinding.ItemRelatedContentBinding
import ralroren.sytaro.core.enums.RelatedContentColor
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.ImageUtil
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.safeParseColor
import ralroren.ui.model.RelatedContentDTO
import javax.inject.Inject

class RelatedContentViewHolder(val binding: ItemRelatedContentBinding) :
    ViewHolder<RelatedContentDTO>(binding.root) {

    /**
     * contents and files must each have at least one element, or indexing throws.
     */
    override fun bind(item: RelatedContentDTO) {
        binding.relatedContentItemTopTitle.text =
            binding.root.context.getString(R.string.related_content_title)

        // The theme string is compared with each enum entry's themeString. RED and RED2 both give
        // RED's colour, YELLOW and YELLOW2 both give YELLOW's, and any other value falls to
        // DEFAULT.
        val color = when (item.properties.theme) {
            RelatedContentColor.BLUE.themeString -> RelatedContentColor.BLUE.color
            RelatedContentColor.RED.themeString, RelatedContentColor.RED2.themeString -> RelatedContentColor.RED.color
            RelatedContentColor.YELLOW.themeString, RelatedContentColor.YELLOW2.themeString -> RelatedContentColor.YELLOW.color
            else -> RelatedContentColor.DEFAULT.color
        }

        binding.relatedContentItemContentLayout.setBackgroundColor(
            binding.root.context.safeParseColor(
                color
            )
        )

        // A null title shows as an empty string. Otherwise the %u escapes are decoded first.
        binding.relatedContentItemNewsTitle.text =
            item.contents[0].title?.decodeChars() ?: ""

        with (item) {
            // The image is loaded only when fileName is non-null. Its URL is BASE_IMAGE_URL
            // followed by the fileName, and a null contentType is passed as an empty string.
            if (files[0].fileName != null) binding.relatedContentItemImage.loadImage(
                ImageUtil.BASE_IMAGE_URL + files[0].fileName,
                files[0].contentType ?: ""
            )
        }

        // The payload holds single-element lists, so the listener receives only the first content
        // and file, never the full item.
        binding.relatedContentItemTitleLayout.setOnClickListener {
            itemClickListener?.invoke(
                RelatedContentDTO(
                    listOf(item.contents[0]),
                    listOf(item.files[0]),
                    item.properties
                ), adapterPosition
            )
        }

        // The content layout sends the same reduced payload as the title layout.
        binding.relatedContentItemContentLayout.setOnClickListener {
            itemClickListener?.invoke(
                RelatedContentDTO(
                    listOf(item.contents[0]),
                    listOf(item.files[0]),
                    item.properties
                ), adapterPosition
            )
        }

        // The "more" text and the "more" image are two tap targets for the same action.
        binding.relatedContentItemMoreText.setOnClickListener {
            relatedContentAllClickListener?.invoke(adapterPosition)
        }

        binding.relatedContentItemMoreImage.setOnClickListener {
            relatedContentAllClickListener?.invoke(adapterPosition)
        }
    }

    // Replaces %u-escaped sequences with the characters they stand for
    private fun String.decodeChars(): String {
        // Each replace runs in order over the whole string. For example, "G%u00FCn" becomes "Gün"
        // and "%u0130zmir" becomes "İzmir". Escapes not in this list stay unchanged.
        return this.replace("%7", "7").replace("%u0131", "ı")
            .replace("%u0130", "İ").replace("%u015F", "ş").replace("%u015E", "Ş")
            .replace("%u011F", "ğ").replace("%u011E", "Ğ").replace("%u00F6", "ö")
            .replace("%u00D6", "Ö").replace("%u00FC", "ü").replace("%u00DC", "Ü")
            .replace("%u00E7", "ç").replace("%u00C7", "Ç").replace("%u2019", "’")
            .replace("%u2018", "‘").replace("%u2026", "…")
    }

    /**
     * The casts are unchecked and throw ClassCastException on a mismatched holder or item.
     */
    class BinderFactory @Inject constructor() :
        ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as RelatedContentViewHolder).bind(
                item as RelatedContentDTO
            )
        }
    }

    class HolderFactory @Inject constructor() :
        ViewHolderFactory {
        /**
         * attachToParent is false because RecyclerView attaches the view.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemRelatedContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RelatedContentViewHolder(
                binding
            )
        }
    }
}
