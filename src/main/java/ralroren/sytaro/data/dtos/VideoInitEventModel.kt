/*
 * Records a video init event's content id, Calendar timestamp and title, each nullable.
 */
package ralroren.sytaro.data.dtos

import java.util.Calendar

data class VideoInitEventModel(
    val contentId: String?,
    val dateAndTime: Calendar?,
    val title: String?
)
