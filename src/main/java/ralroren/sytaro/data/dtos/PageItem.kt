/*
 * Sealed base whose subclasses may override the ad type and content id, both null by default.
 */
package ralroren.sytaro.data.dtos

import ralroren.sytaro.core.enums.AdType

sealed class PageItem {
    open val type: AdType? = null
    open val hrContentId: String? = null
}
