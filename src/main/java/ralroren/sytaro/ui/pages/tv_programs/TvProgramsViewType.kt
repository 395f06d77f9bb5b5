/*
 * Pairs each TV programs view type with an integer value, -1 marking InvalidType.
 */
package ralroren.sytaro.ui.pages.tv_programs

enum class TvProgramsViewType(val value: Int) {
    InvalidType(-1),
    Slider(0),
    LatestVideos(1),
    GADAdSizeBanner(2),
    GADAdSizeMediumRectangle(3),
    AllPrograms(4)
}
