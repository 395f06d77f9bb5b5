/*
 * Models a video card as a PageItem subtype whose fields are all nullable and default to null, so
 * callers can supply any subset by name.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.data.response.dataclasses.MediaFiles

data class VideoCardItem(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val mediaFiles: List<MediaFiles>? = null,
    val thumbnailUrl: String? = null,
    val contentType: String? = null,
    val startDate: String? = null,
    val contentID: String? = null
) : PageItem()
