package ralroren.sytaro.core.utils

@Suppress("NOTHING_TO_INLINE")

/**
 * Float? süper tipini Float'a çevir, null ise 0.0 kabul et.
 *
 * @param value varsayılan değer
 * @return nullsuz float
 */
inline fun Float?.orElse(value: Float = 0f) = this ?: value
