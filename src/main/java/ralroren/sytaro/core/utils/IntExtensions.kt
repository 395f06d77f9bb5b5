package ralroren.sytaro.core.utils

@Suppress("NOTHING_TO_INLINE")

/**
 * Int? süper tipini Int'e çevir, null ise 0 kabul et.
 *
 * @param value varsayılan değer
 * @return nullsuz int
 */
inline fun Int?.orElse(value: Int = 0) = this ?: value
