/*
 * Shows an image row through view binding and reports taps to the list's item click listener
 * together with the row's adapter position. HolderFactory creates the binding, and BinderFactory
 * casts and binds items.
 */
package ralroren.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.databinding.ItemImageBinding
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.loadImage
import ralroren.ui.model.ImageDTO
import javax.inject.Inject

/** An image of a detail's body; a tap hands the image row to the page's item click listener. */
class ImageViewHolder(val binding: ItemImageBinding) :
    ViewHolder<ImageDTO>(binding.root) {

    override fun bind(item: ImageDTO) {
        binding.imageItemImage.loadImage(item.src)
        binding.imageItemImage.setOnClickListener {
            // The position is read when the tap happens, so it stays correct after rows above are
            // inserted or moved. It is -1 (NO_POSITION) while the row is being removed. With no
            // listener set, a tap does nothing.
            itemClickListener?.invoke(item, adapterPosition)
        }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as ImageViewHolder).bind(item as ImageDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }
    }
}
