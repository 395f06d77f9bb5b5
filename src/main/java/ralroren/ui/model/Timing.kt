/*
 * Groups start and end dates, kept as strings, with an untyped list of daily timings.
 */
package ralroren.ui.model

data class Timing(
    val DailyTiming: List<Any>,
    val EndDate: String,
    val StartDate: String
)
