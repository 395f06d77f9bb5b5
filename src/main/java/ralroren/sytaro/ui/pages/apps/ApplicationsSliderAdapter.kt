package ralroren.sytaro.ui.pages.apps

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.response.dataclasses.ApplicationSliderItem
import ralroren.sytaro.databinding.ItemApplicationSliderBinding

/**
 * A slider adapter for applications page
 */
class ApplicationsSliderAdapter :
    RecyclerView.Adapter<ApplicationsSliderAdapter.ApplicationItemSliderViewHolder>() {
    /**
     * Null is allowed and counts as zero items.
     */
    var sliderItems: List<ApplicationSliderItem>? = listOf()

    /**
     * Creates a binding for the adapter
     *
     * @param parent
     * @param viewType
     * @return [ApplicationItemSliderViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationItemSliderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemApplicationSliderBinding.inflate(inflater, parent, false)
        return ApplicationItemSliderViewHolder(binding)
    }

    /**
     * Binds the data (current item) to the binding
     *
     * @param holder The holder contains the layout binding
     * @param position Current item position
     */
    override fun onBindViewHolder(holder: ApplicationItemSliderViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return sliderItems?.size ?: 0
    }

    /**
     * Sets slider items when the given list is not empty
     *
     * @param items List of [ApplicationSliderItem]
     */
    fun setItems(items: List<ApplicationSliderItem>?) {
        when {
            // An empty list leaves the current items in place. No notify call is made here, so the
            // caller has to refresh the view after a change.
            items?.isNotEmpty().orElse() -> {
                sliderItems = items
            }
        }
    }

    /**
     * ViewHolder
     */
    inner class ApplicationItemSliderViewHolder(val binding: ItemApplicationSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * getOrNull skips binding when position is past the list; returns the Glide target, or
         * null when there is no item.
         */
        fun bind(position: Int): ViewTarget<ImageView, Drawable>? = sliderItems?.getOrNull(position).let { item ->
            item?.let {
                binding.run {
                    tvTitle.text = item.title
                    tvDescription.text = item.shortTitle
                    // Shows the placeholder when loading fails; the request follows the lifecycle
                    // of this view's context.
                    Glide.with(ivBackground.context)
                        .load(item.backgroundImageUrl)
                        .error(R.drawable.ic_placeholder)
                        .into(ivBackground)
                }
            }
        }
    }
}
