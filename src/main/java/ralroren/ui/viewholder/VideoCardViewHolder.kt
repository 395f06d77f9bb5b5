/*
 * Binds a plain video card. Each bind shows the content's title, resets the background to the
 * default related-content colour and loads the first file as the image. Taps are routed to the
 * item's onVideoCardClickListener. The holder also holds helpers that switch the window between
 * fullscreen and normal system UI, and one that builds a percent-encoded ad targeting string from
 * content.
 */
package ralroren.ui.viewholder

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.databinding.ItemVideoBinding
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.enums.RelatedContentColor
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.safeParseColor
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.ui.model.VideoCardDTO
import javax.inject.Inject

class VideoCardViewHolder(val binding: ItemVideoBinding) : ViewHolder<VideoCardDTO>(binding.root) {
    private var isPlayerFullscreen: Boolean = false
    private var isLogFullScreen: Boolean = false
    var isMute = true
    var dailymotionHeight = 216


    override fun bind(item: VideoCardDTO) {

        setNewsCardView(item)
    }

    private fun setNewsCardView(item: VideoCardDTO) {
        with(binding) {
            tvNewsTitle.text = item.content?.title
            // Set unconditionally on each bind, so every card gets the DEFAULT colour whatever its
            // content.
            clContentLayout.setBackgroundColor(
                binding.root.context.safeParseColor(
                    RelatedContentColor.DEFAULT.color
                )
            )

            // getOrNull sends an empty or null files list to the else branch instead of throwing;
            // a null contentType is passed as an empty string.
            if (item.content?.files?.getOrNull(0)?.url != null) {
                ivNews.loadImage(
                    item.content?.files?.getOrNull(0)?.url ?: "",
                    item.content?.files?.getOrNull(0)?.contentType ?: ""
                )
            } else {
                ivNews.loadImage(null)
            }

            clContentLayout.setOnClickListener {
                // Taps on a card whose content is null do nothing, and a null listener is skipped
                // too.
                item.content?.let { item.onVideoCardClickListener?.invoke(it) }
            }
        }
    }

    private fun hideSystemUI(fragment: Fragment) {
        // API 30 and up stops fitting content to the system bars; older versions assign
        // SYSTEM_UI_FLAG_FULLSCREEN, which replaces every other visibility flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fragment.requireActivity().window.setDecorFitsSystemWindows(false)
        } else {
            fragment.requireActivity().window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
        }
    }

    private fun showSystemUI(fragment: Fragment) {
        // Reverses hideSystemUI: API 30 and up fits content to the bars again, while older
        // versions overwrite the flags with LAYOUT_STABLE alone, clearing FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fragment.requireActivity().window.setDecorFitsSystemWindows(true)
        } else {
            fragment.requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    // Builds the ad targeting parameters for the player's cust_params
    private fun setAdTargeting(content: Content): String {


        // Example: a null pathString becomes "", splits to [""] and filters to an empty list, so
        // categoryParam is "cnn_" and categoryList is empty.
        var categoryTest = content.pathString
            .orEmpty()
            .split("/")
            .filter { it.isNotEmpty() }

        var categoryTagWithString = mutableListOf<String>()
        var categoryTagWithStringPrefix = mutableListOf<String>()
        var categoryPathNames = content.contentTags?.map { it.ixName }

        categoryTest.forEachIndexed { index, s ->
            categoryTagWithString.add("c${index + 1}_$s")
            categoryTagWithStringPrefix.add(s)
        }
        var tagParams = "Cct_${(categoryPathNames ?: listOf()).joinToString(",Cct_")}"
        var categoryParam = "cnn_${categoryTagWithStringPrefix.joinToString("_")}"
        var categoryList = categoryTagWithString.joinToString(",")

        var context = ""
        try {
            // Keeps the value of the last DfpKeywordList property; a null value throws at !!, is
            // swallowed, and leaves context as already set.
            content.properties?.forEach {
                if (it.ixName == IxNames.DfpKeywordList.value) {
                    context = it.value!!
                }
            }
        } catch (e: Exception) {
        }

        // With the empty path above and one tag x, catlist is ",Cct_x", because the comma after
        // categoryList is always added.
        return ("contentid%3d" + (content.iid) + "&sytaro_kategori%3d" + (categoryParam) + "&catlist%3d" + categoryList + "," + (tagParams) + "%26&keywords%3dpagetype_others&context%3d" + context)

    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {

        /**
         * Casts without checking, so a mismatched holder or item throws ClassCastException.
         */
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as VideoCardViewHolder).bind(item as VideoCardDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Inflated unattached; RecyclerView adds the view to parent itself.
            val binding = ItemVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return VideoCardViewHolder(binding)
        }
    }
}
