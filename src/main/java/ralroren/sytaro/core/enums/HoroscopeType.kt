package ralroren.sytaro.core.enums

/**
 * The twelve signs in zodiac order; value is the position a horoscope picker reports.
 */
enum class HoroscopeType(var value: Int) {
    ARIES(0),
    TAURUS(1),
    GEMINI(2),
    CANCER(3),
    LEO(4),
    VIRGO(5),
    LIBRA(6),
    SCORPIO(7),
    SAGITTARIUS(8),
    CAPRICORN(9),
    AQUARIUS(10),
    PISCES(11)
}
