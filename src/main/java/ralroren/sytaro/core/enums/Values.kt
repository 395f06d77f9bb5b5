/*
 * Display style labels whose values are exact Turkish text with spaces and accents, so a match
 * must be character-for-character.
 */
package ralroren.sytaro.core.enums

enum class Values(var value: String) {
    TekBuyukGorunum("Tek Büyük Görünüm"),
    YatayKucukGorunum("Yatay Küçük Görünüm"),
    ArkaPlanRenkli("Arkaplan Renkli"),
    BaslikLineRenkli("Başlık Line Renkli"),
    YazarlarGorunum("Yazarlar Görünüm"),
    AstrolojiGorunumu("Astroloji Görünümü"),
    CanliYayinGorunum("Canli Yayın Görünüm")
}
