/*
 * Binds one section Control: its Title and CardColor properties style the header, the first
 * content fills the large top card, and the remaining contents go to a nested
 * TvProgramsLatestVideosAdapter. The top card and the nested cards report the last ancestor's id
 * through the same onVideoItemClick callback.
 */
package ralroren.sytaro.ui.pages.tv_programs.latest_videos

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.safeParseColor
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemTvProgramsLatestVideosBinding
import ralroren.sytaro.data.response.tv_programs.Control

class TvProgramsLatestVideosViewHolder(val binding: ItemTvProgramsLatestVideosBinding, val onVideoItemClick: (contentId: String?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: TvProgramsLatestVideosAdapter? = null

    fun bind(item: Control?) {

        // The non-empty check guards first() below, which would throw on an empty list.
        if (!item?.dataSource?.contents.isNullOrEmpty()) {
            setTitle(item)
            setFirstItem(item)
            setListItems(item)
        }

    }

    private fun setTitle(item: Control?) {
        // Properties are looked up by ixName, and a missing entry leaves the text null.
        binding.tvTitle.text = item?.properties?.find { it?.ixName == "Title" }?.value

        val color = item?.properties?.find { it?.ixName == "CardColor" }?.value
        binding.viewTitle.setBackgroundColor(binding.viewTitle.context.safeParseColor(color))
    }

    private fun setFirstItem(item: Control?) {
        val content: Content? = item?.dataSource?.contents?.first()

        binding.tvTopVideoDesc.text = content?.ancestors?.lastOrNull()?.title

        val type = content?.contentType
        binding.ivTopVideoPlay.isVisible = type?.contains("TVShow").orElse() || type?.contains("NewsVideo").orElse()

        if (!content?.files.isNullOrEmpty()) {
            val contentType = content?.files?.get(0)?.contentType
            val imageUrl = content?.files?.get(0)?.url
            binding.ivTopVideo.loadImage(imageUrl, contentType ?: "image/jpeg")
        }

        // The top card shows startDate through formatDate, while the list cards show modifiedDate
        // through formatDate2.
        binding.tvDate.text = (content?.startDate)?.let { DateUtils.formatDate(it) }

        binding.root.setOnClickListener {
            onVideoItemClick(content?.ancestors?.lastOrNull()?.id)
        }
    }

    private fun setListItems(item: Control?) {
        // drop(1) skips the item already shown in the top card, so five contents give four list
        // rows.
        val data = item?.dataSource?.contents?.drop(1)
        adapter = TvProgramsLatestVideosAdapter(data, onVideoItemClick = onVideoItemClick)
        binding.rvLastVideos.adapter = adapter
    }
}
