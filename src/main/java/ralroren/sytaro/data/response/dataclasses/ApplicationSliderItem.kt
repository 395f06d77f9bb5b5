/*
 * Holds one slider entry's image URLs and titles; each field is null when it is left out.
 */
package ralroren.sytaro.data.response.dataclasses

data class ApplicationSliderItem(val backgroundImageUrl: String? = null,
                                 val appLogoUrl: String? = null,
                                 val title: String? = null,
                                 val shortTitle: String? = null)
