package ralroren.sytaro.core.utils

@Suppress("NOTHING_TO_INLINE")

/**
 * Boolean? süper tipini Boolean'a çevir, null ise false kabul et.
 *
 * @param value varsayılan değer
 * @return nullsuz boolean
 */
fun Boolean?.orElse(value: Boolean = false) = this ?: value

@Suppress("NOTHING_TO_INLINE")

/**
 * Boolean varsa string hal olarak döndür, false ise 0, true ise 1.
 *
 * @return 1 | 0
 */
inline fun Boolean.getStringValue() = if (this) "1" else "0"
