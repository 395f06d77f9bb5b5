/*
 * Holds one app entry; every field defaults to null, so callers can pass only some of them by
 * name.
 */
package ralroren.sytaro.data.response.dataclasses

data class ApplicationItem(val name: String? = null,
                           val appLogo: String? = null,
                           val isVisible: Boolean? = null,
                           val url: String? = null,
                           val viewType: String? = null,
                           val ixName: String? = null)
