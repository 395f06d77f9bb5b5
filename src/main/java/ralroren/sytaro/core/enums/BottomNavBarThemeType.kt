package ralroren.sytaro.core.enums

/**
 * Bottom bar colours: always dark (live TV) or following the system theme.
 */
enum class BottomNavBarThemeType {
    FORCED_DARK,
    SAME_AS_SYSTEM_THEME
}
