package ralroren.sytaro.ui.pages.egazete

interface CalendarClickListener {
    /** A day with an issue to show; date is yyyy-MM-dd. */
    fun onCalendarClicked(date: String)

    /** Offline, a day with no downloaded issue; date is yyyy-MM-dd. */
    fun onEmptyClicked(date: String)
}
