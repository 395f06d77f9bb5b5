package ralroren.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats an instant (epoch milliseconds) as a Turkish day-month-year date, e.g. "5 Mart 2024". */
class DateFormatter {
    fun getFormattedDate(timeInMillis: Long): String =
        SimpleDateFormat("d MMMM yyyy", Locale("tr")).format(Date(timeInMillis))
}
