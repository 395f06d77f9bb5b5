/*
 * Maps Content items to shorts page view data, picking one playable URL per item and using empty
 * strings for missing text.
 */
package ralroren.sytaro.ui.pages.shorts.mapper

import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.ui.pages.shorts.data.ShortsPageListViewData
import ralroren.sytaro.ui.pages.shorts.data.VideoSourceData

fun List<Content>.toViewData() : ShortsPageListViewData {

    return ShortsPageListViewData(this.map { content ->
        // Check for a Dailymotion URL first
        val dailymotionUrlFile = content.mediaFiles?.firstOrNull { it.source == "dailymotion" }
            ?.takeIf { !it.url.isNullOrEmpty() }

        // If no Dailymotion URL, check for any other non-empty URL
        val videoUrlFile = dailymotionUrlFile ?: content.mediaFiles?.firstOrNull {
            // Reached when the first dailymotion entry is missing or has no URL; later dailymotion
            // entries are skipped, so [dailymotion "", dailymotion "x"] gives no URL.
            it.source != "dailymotion" && !it.url.isNullOrEmpty()
        }

        // The flag is true only for a Dailymotion pick; with no usable file the URL is empty.
        ShortsPageViewData(
            id = content.id.orEmpty(),
            imageUrl = content.files?.firstOrNull()?.url.orEmpty(),
            videoSourceData = VideoSourceData(
                videoUrlFile?.url.orEmpty(),
                dailymotionUrlFile != null
            ),
            name = content.title.orEmpty(),
            description = content.description.orEmpty(),
            duration = content.duration,
            shareUrl = content.url.orEmpty(),
            startDate = content.modifiedDate
        )
    })


}
