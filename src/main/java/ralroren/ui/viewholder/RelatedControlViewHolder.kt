/*
 * Binds a control card: an image from the item's first file, plus a quotation and a person name
 * read from the first control's properties. Each text view is shown only when its property exists
 * with a non-empty value and is set to GONE otherwise, so recycled holders never keep stale text
 * visible. HolderFactory inflates the layout and BinderFactory casts and delegates to bind.
 */
package ralroren.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.databinding.ItemRelatedControlBinding
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.loadImage
import ralroren.ui.model.RelatedControlDTO
import javax.inject.Inject

class RelatedControlViewHolder(val binding: ItemRelatedControlBinding) :
    ViewHolder<RelatedControlDTO>(binding.root) {
    /**
     * This is assigned at the start of every bind. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun bind(item: RelatedControlDTO) {
        context = binding.root.context

        // A null or empty file list passes null to loadImage instead of indexing into it. A null
        // contentType is passed as an empty string.
        with (item.files) {
            if (this.isNullOrEmpty().not()) binding.controlItemImage.loadImage(
                item.files[0].url,
                (item.files[0]).contentType ?: ""
            ) else binding.controlItemImage.loadImage(null)
        }
        // controls must be non-empty. Properties are matched by ixName, and the first match wins.
        val quotation =
            item.controls[0].properties.find { it.ixName == "Quotation" }
        // This uses the same lookup as the quotation: the first property whose ixName is "Person".
        val person =
            item.controls[0].properties.find { it.ixName == "Person" }

        // Visibility is set in both branches, so a holder reused from an item that had a quotation
        // hides the view when this item has none.
        with (quotation) {
            if (this != null && this.value != "") {
                binding.controlItemDescription.visibility = View.VISIBLE
                binding.controlItemDescription.text = quotation?.value
            } else binding.controlItemDescription.visibility = View.GONE
        }

        // This follows the same show-or-hide rule as the quotation, applied to the person line.
        with (person) {
            if (this !=
                null && this.value != ""
            ) {
                binding.controlItemSubDescription.visibility = View.VISIBLE
                binding.controlItemSubDescription.text = person?.value
            } else binding.controlItemSubDescription.visibility = View.GONE
        }
    }

    class BinderFactory @Inject constructor() :
        ViewHolderBinder {
        /**
         * The casts are unchecked and throw ClassCastException on a mismatched pair.
         */
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as RelatedControlViewHolder).bind(
                item as RelatedControlDTO
            )
        }
    }

    class HolderFactory @Inject constructor() :
        ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToParent is false because RecyclerView adds the view itself.
            val binding = ItemRelatedControlBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RelatedControlViewHolder(
                binding
            )
        }
    }
}
