/*
 * Describes a notification's content; only ContentType is optional and defaults to null.
 */
package ralroren.sytaro.data.response.notification

import ralroren.sytaro.core.enums.ContentType

data class Content(

    val CampName: Any,
    val Description: String,
    val Image: String,
    val Title: String,
    val Url: String,
    val ContentType: ContentType? = null
)
