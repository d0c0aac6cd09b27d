/*
 * Formats epoch-millisecond timestamps and parses day/month/year strings using shared
 * SimpleDateFormat instances, some fixed to UTC and some to the device's default zone. The
 * hour-minute and UTC date-time formatters return an empty string when toDate yields null, and the
 * parse helpers return null on a ParseException instead of throwing. The month-and-year helpers
 * build a new formatter on each call so that the caller's locale decides the month name.
 */
package vn.selnozo.charginguikit.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeFormatUtil {

    /**
     * Pattern is day/month/year, then 24-hour time; it matches localDateTimeFormat but in UTC, so
     * one instant can read differently in each.
     */
    private val dateTimeFormatUtc = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val hourFormatUtc = SimpleDateFormat("HH", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private val hourMinuteFormatUtc = SimpleDateFormat("HH:mm", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val dateFormatUtc = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private val localDateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).apply {
        // The zone is the default zone as it stands when the object is first used. A later zone
        // change is not picked up.
        timeZone = TimeZone.getDefault()
    }

    private val localDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply {
        timeZone = TimeZone.getDefault()
    }

    val localHourFormat = SimpleDateFormat("HH", Locale.US).apply {
        timeZone = TimeZone.getDefault()
    }

    val localHourMinuteFormat = SimpleDateFormat("HH:mm", Locale.US).apply {
        timeZone = TimeZone.getDefault()
    }

    val localDayFormat = SimpleDateFormat("dd", Locale.US).apply {
        timeZone = TimeZone.getDefault()
    }

    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }


    /**
     * The local day of a timestamp, for example 16/12/2026.
     */
    fun formatDate(timestamp: Long): String = localDateFormat.format(Date(timestamp))

    fun parseLocalDateTime(date: String): Date? {
        return try {
            localDateTimeFormat.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    fun formatLocalHourMinute(timestamp: Long): String {
        val date: Date = toDate(timestamp) ?: return ""
        return localHourMinuteFormat.format(date)
    }

    fun formatMonthYear(timestamp: Long, locale: Locale = Locale.getDefault()): String {
        val date = toDate(timestamp)
        // replaceFirstChar capitalises the result, so a month name that a locale writes in lower
        // case starts with a capital.
        return SimpleDateFormat("MMMM yyyy", locale)
            .format(date ?: "")
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    }

    fun formatDateTimeUtc(timestamp: Long): String {
        val date: Date = toDate(timestamp) ?: return ""
        return dateTimeFormatUtc.format(date)
    }

    fun formatHourMinuteUtc(timestamp: Long): String {
        val date: Date = toDate(timestamp) ?: return ""
        return hourMinuteFormatUtc.format(date)
    }

    fun parseDateTimeUtc(date: String): Date? {
        return try {
            dateTimeFormatUtc.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Takes a 1-based month and subtracts one for Calendar's 0-based months, so month 3 selects
     * March in the given locale's name; all other fields come from the current date and time.
     */
    fun formatMonthYearFromParts(month: Int, locale: Locale, year: Int): String {
        val monthYearFormat = SimpleDateFormat("MMMM yyyy", locale)
        val monthYear = Calendar.getInstance()
        monthYear.set(Calendar.MONTH, month - 1)
        monthYear.set(Calendar.YEAR, year)
        return monthYearFormat.format(monthYear.time)
    }

    /**
     * Wraps the millisecond count in a Date and returns null if construction throws a
     * RuntimeException.
     */
    fun toDate(timestamp: Long): Date? {
        return try {
            Date(timestamp)
        } catch (e: RuntimeException) {
            null
        }
    }
}
