/*
 * Shows one image loaded from the item's src and reports taps on it through itemClickListener,
 * passing the item and its adapter position. HolderFactory inflates the layout and BinderFactory
 * casts and delegates to bind.
 */
package ralroren.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.databinding.ItemImageBinding
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.loadImage
import ralroren.ui.model.LinkImageDTO
import javax.inject.Inject

class LinkImageViewHolder(val binding: ItemImageBinding) :
    ViewHolder<LinkImageDTO>(binding.root) {
    /**
     * This is assigned on every bind from the item view. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun bind(item: LinkImageDTO) {
        context = itemView.context
        binding.imageItemImage.loadImage(item.src)
        // The listener is replaced on each bind, so it captures the current item. adapterPosition
        // is read at tap time, so it reflects moves made since binding.
        binding.imageItemImage.setOnClickListener {
            itemClickListener?.invoke(
                item,
                adapterPosition
            )
        }
    }

    class BinderFactory @Inject constructor() :
        ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as LinkImageViewHolder).bind(
                item as LinkImageDTO
            )
        }
    }

    class HolderFactory @Inject constructor() :
        ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return LinkImageViewHolder(
                binding
            )
        }
    }
}
