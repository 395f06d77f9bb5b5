/*
 * Numbers module kinds from 0 to 18 in declaration order, and no two share a value, so each Int
 * maps back to exactly one constant.
 */
package ralroren.sytaro.core.enums

enum class ModuleTypes(var value: Int) {
    AD_SIZE_BANNER(0),
    AD_SIZE_MEDIUM_RECTANGLE(1),
    STORIES_NEWS(2),
    ADVERTORIAL(3),
    ECONOMY_CONTROL(4),
    FEED_NEWS(5),
    FEED_NEWS_HORIZONTAL(6),
    NEWS_MODULE(7),
    NEWS_MODULE_ASTROLOGY (8),
    NEWS_MODULE_COLORFUL(9),
    NEWS_MODULE_WRITERS(10),
    SLIDER(11),
    CUSTOM_AD(12),
    HTML_CONTROL(13),
    SPECIAL_BAND(14),
IFRAME(15),
LIVE_BROADCAST (16),
SHORTS(17),  //Shortvk
SUPER_APP(18) //Super Apps
}
