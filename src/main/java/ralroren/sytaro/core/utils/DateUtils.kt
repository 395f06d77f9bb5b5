package ralroren.sytaro.core.utils

import android.os.Build
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * Verilen tarihin bugünu temsil edip etmediğini kontrol eder.
     *
     * @param date Kontrol edilecek tarih
     * @return Eğer tarih bugüne aitse true, aksi takdirde false
     */
    fun isDateToday(date: Date?): Boolean {
        return if (date == null) {
            false
        } else {
            val today = Calendar.getInstance()
            val dateCalendar = Calendar.getInstance().apply { time = date }
            // Both calendars use the device default time zone, so "today" follows the local day,
            // not UTC.
            today[Calendar.YEAR] == dateCalendar[Calendar.YEAR] &&
                    today[Calendar.DAY_OF_YEAR] == dateCalendar[Calendar.DAY_OF_YEAR]
        }
    }

    /**
     * Verilen tarihin dünü temsil edip etmediğini kontrol eder.
     *
     * @param date Kontrol edilecek tarih
     * @return Eğer tarih düne aitse true, aksi takdirde false
     */
    fun isDateYesterday(date: Date?): Boolean {
        return if (date == null) {
            false
        } else {
            // Calendar.add also adjusts the year, so on the first day of a year, "yesterday" falls
            // in the previous year and the YEAR check still matches.
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            val dateCalendar = Calendar.getInstance().apply { time = date }
            yesterday[Calendar.YEAR] == dateCalendar[Calendar.YEAR] &&
                    yesterday[Calendar.DAY_OF_YEAR] == dateCalendar[Calendar.DAY_OF_YEAR]
        }
    }

    /**
     * Belirtilen tarih formatını UTC zaman dilimine göre dd/MM/yyyy formatına dönüştürür.
     *
     * @param date Formatlanacak tarih stringi
     * @return Dönüştürülmüş tarih stringi veya null dönebilir
     */
    fun formatDate(date: String): String? {
        // Input must end in a literal 'Z' with no fractional seconds. A mismatch makes parse throw
        // ParseException, which reaches the caller.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr"))
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val tempDate = inputFormat.parse(date)
        // No zone is set on the output formatter, so the printed day follows the device zone and
        // can differ from the UTC day.
        val outputFormat = SimpleDateFormat(DateFormat.dd_MM_yyyy.value, Locale("tr"))
        return if (tempDate != null) outputFormat.format(tempDate) else null
    }

    /**
     * Belirtilen tarih formatını UTC zaman dilimine göre dd/MM/yyyy formatına dönüştürür.
     *
     * @param date Formatlanacak tarih stringi
     * @return Dönüştürülmüş tarih stringi veya null dönebilir
     */
    fun formatDate2(date: String): String? {
        // Same as above, but the input must carry exactly a millisecond fraction before 'Z'.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val tempDate = inputFormat.parse(date)
        val outputFormat = SimpleDateFormat(DateFormat.dd_MM_yyyy.value, Locale("tr"))
        return if (tempDate != null) outputFormat.format(tempDate) else null
    }

    /**
     * Belirtilen tarihi belirtilen formata çevirir.
     *
     * @param date Formatlanacak tarih
     * @param outputFormat Dönüştürme işlemi için kullanılacak format
     */
    fun formatDate(date: Date?, outputFormat: DateFormat): String {
        return try {
            if (date != null) {
                val outputFormatted = SimpleDateFormat(outputFormat.value, Locale.getDefault())
                // Unlike isDateToday, formatting here uses UTC. Any exception yields an empty
                // string.
                outputFormatted.timeZone = TimeZone.getTimeZone("UTC")
                outputFormatted.format(date)
            } else {
                String.EMPTY
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            String.EMPTY
        }
    }

    /**
     * Belirtilen tarihin haftanın gün ismini kısa olarak döndürür (örneğin, Pzt).
     *
     * @param date Kontrol edilecek tarih
     * @return Belirtilen tarihin haftanın kısa formatlı gün ismi
     */
    fun getDayAbbreviation(date: Date?): String {
        return if (date == null) {
            ""
        } else {
            val dayFormat = SimpleDateFormat("EEE", Locale("tr", "TR"))
            val day = dayFormat.format(date)

            // Only the Wednesday and Thursday abbreviations are replaced; any other value passes
            // through.
            when (day) {
                "Pzt" -> "Pzt"
                "Sal" -> "Sal"
                "Çar" -> "Çrş"
                "Per" -> "Prş"
                "Cum" -> "Cum"
                "Cmt" -> "Cmt"
                "Paz" -> "Paz"
                else -> day
            }
        }
    }

    /**
     * Belirtilen tarihin ayın gününü döndürür.
     *
     * @param date Kontrol edilecek tarih
     * @return Belirtilen tarihin ayın günü
     */
    fun getDayOfMonth(date: Date?): String {
        return if (date == null) {
            ""
        } else {
            // The day of month is taken in the device default time zone.
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.get(Calendar.DAY_OF_MONTH).toString()
        }
    }

    /**
     * Belirtilen tarihin ayın ismini döndürür.
     *
     * @param date Kontrol edilecek tarih
     * @return Belirtilen tarihin ayın ismi
     */
    fun getMonthName(date: Date?): String {
        return if (date == null) {
            ""
        } else {
            val dayFormat = SimpleDateFormat("MMMM", Locale("tr", "TR"))
            val day = dayFormat.format(date)
            if (day.isNotEmpty()) {
                // The first letter is uppercased with Turkish rules, so dotted and dotless i map
                // correctly.
                day[0].uppercase(Locale("tr", "TR")) + day.substring(1)
            } else {
                day
            }
        }
    }

    /**
     * Belirtilen tarih string'i UNIX timestamp formatına çevirir.
     *
     * @param date Dönüştürülecek tarih string'i
     * @return Dönüştürülmüş timestamp değeri
     */
    fun getPublishDateAsTimeStamp(date: String?): Long {
        // java.time needs API 26. A null or unparseable date throws, and 0 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return try {
                val zonedDateTime = ZonedDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME)
                zonedDateTime.toInstant().epochSecond
            } catch (ex: Exception) {
                ex.printStackTrace()
                0
            }
        } else {
            // Patterns are tried in order, and the first successful parse returns. Each failure is
            // logged. If none matches, 0 is returned, which is indistinguishable from the epoch.
            val dateFormats = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX"
            )

            dateFormats.forEach { dateFormatString ->
                try {
                    val inputFormatter = SimpleDateFormat(dateFormatString).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    val parsedDate = inputFormatter.parse(date)
                    // Integer division truncates: for example, 1999 ms becomes 1 s.
                    return parsedDate.time / 1000 // milliseconds to seconds
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return 0
        }
    }
}
