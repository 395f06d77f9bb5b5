/*
 * Named date patterns; value holds each SimpleDateFormat pattern string.
 */
package ralroren.sytaro.core.utils

enum class DateFormat(val value: String) {
    HH_mm("HH:mm"),
    dd_MMMM("dd MMMM"),
    dd_MM_yyyy("dd/MM/yyyy")
}
