/*
 * Shows at most three tag strings as clickable rows. The host sets tagItems and onTagClicked, and
 * a tap on a row passes that row's position and text back through the callback.
 */
package ralroren.sytaro.ui.pages.newsdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.databinding.ItemContentTagBinding

class ContentTagAdapter: RecyclerView.Adapter<ContentTagAdapter.ViewHolder>() {

    var tagItems: List<String> = emptyList()

    var onTagClicked: ((Int, String) -> Unit)? = null

    inner class ViewHolder(val binding: ItemContentTagBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // NO_POSITION is returned while the holder is being removed or relaid out, and
            // indexing tagItems with it would throw.
            if (position == RecyclerView.NO_POSITION) return
            onTagClicked?.invoke(position, tagItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContentTagBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.tagName.text = tagItems[position]
    }

    override fun getItemCount(): Int {

        // Caps the count at three, so with five tags only positions 0 to 2 are bound and
        // clickable.
        return if (tagItems.size <= 3) {
            tagItems.size
        } else 3
    }

}
