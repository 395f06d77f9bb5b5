/*
 * Renders each Content of a flat list as a video card in a RecyclerView, showing the first file's
 * image, a play icon for TV show or news video types, the last ancestor's title and a formatted
 * modified date. Tapping a card passes that last ancestor's id to the callback that the section
 * view holder supplies.
 */
package ralroren.sytaro.ui.pages.tv_programs.latest_videos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemTvProgramsLatestVideosVideoCardBinding
import androidx.recyclerview.widget.RecyclerView

class TvProgramsLatestVideosAdapter(private val items: List<Content>?, val onVideoItemClick: (contentId: String?) -> Unit) :
    RecyclerView.Adapter<TvProgramsLatestVideosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTvProgramsLatestVideosVideoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
            // A null list is routed through orElse here, so a missing list does not fail on size.
            return items?.size.orElse()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    inner class ViewHolder(val binding: ItemTvProgramsLatestVideosVideoCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Content?) {
            setImage(item)
            setDescription(item)
            setDate(item)
            binding.root.setOnClickListener {
                // The id reported is the last ancestor's id, not the content's own, and it matches
                // the title shown in setDescription.
                onVideoItemClick(item?.ancestors?.lastOrNull()?.id)
            }
        }

        private fun setImage(item: Content?) {
            val type = item?.contentType
            // This is a substring match, so any type string that contains either marker gets the
            // play icon.
            binding.ivVideoPlay.isVisible = type?.contains("TVShow").orElse() || type?.contains("NewsVideo").orElse()
            if (!item?.files.isNullOrEmpty()) {
                val contentType = item?.files?.get(0)?.contentType
                val imageUrl = item?.files?.get(0)?.url
                // If the first file has no content type, image/jpeg is passed as the fallback
                // type.
                binding.ivVideo.loadImage(imageUrl, contentType ?: "image/jpeg")
            } else {
                // Holders are recycled, so the image must be cleared here; without this, a card
                // with no files would keep the previous item's image.
                binding.ivVideo.setImageDrawable(null)
            }
        }

        private fun setDescription(item: Content?) {
            binding.tvVideoDesc.text = item?.ancestors?.lastOrNull()?.title
        }

        private fun setDate(item: Content?) {
            binding.tvDate.text = item?.modifiedDate?.let { DateUtils.formatDate2(it) }
        }
    }
}
