package ralroren.sytaro.core.utils

@Suppress("NOTHING_TO_INLINE")

/**
 * Char? süper tipini Char'ya çevir, null ise boşluk
 *
 * @param value varsayılan değer
 * @return nullsuz char
 */
fun Char?.orElse(value: Char = ' ') = this ?: value
