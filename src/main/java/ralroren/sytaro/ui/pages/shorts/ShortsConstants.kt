/*
 * Shared constants for the shorts pages: bar animation timing and width values, plus fixed string
 * keys and values.
 */
package ralroren.sytaro.ui.pages.shorts

const val BAR_ANIMATION_DURATION = 5000L
const val BAR_ANIMATION_DELAY = 1000L
const val BAR_WIDTH_TARGET = 200


 const val  VIEW_TYPE= "ViewType"

const val DAILYMOTION = "dailymotion"
const val DISPLAY_STATUS = "DisplayStatus"
const val DISPLAY_STATUS_VALUE_YES ="Evet"

const val VIDEO_PUBLISHED = "video.published"
const val CDN = "cdn"
const val DAILYMOTION_PLAYER_ID = "xeskd"
