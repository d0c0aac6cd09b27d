/*
 * Converts between epoch milliseconds, Date, Calendar and date text for display, and turns
 * durations and minute counts into display text. Formatting goes either through SimpleDateFormat
 * instances shared from this object (fixed UTC or local hour-minute formatters, ISO formatters and
 * a cache keyed by pattern plus locale) or through CAppUnitConverter and its Date extensions,
 * which apply the user's date and 12/24-hour settings. Inputs of any type go through parseDate,
 * which tries a numeric timestamp first and then each ISO or plain date pattern in turn. Many
 * short aliases forward unchanged to parseDate, formatDateTimeInBody or formatElapsedTime.
 */
package com.selnozo.companion.core.utils

import android.content.Context
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.capitalizeFirst
import com.selnozo.companion.core.extensions.isValidUtcString
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor
import timber.log.Timber

/**
 * A singleton, so its formatters and cache are shared by every caller in the process.
 */
object TimeUtils {
  /**
   * Pattern with a numeric zone offset such as +0700; it is the default pattern of getCachedFormat
   * and one of parseDate's fallbacks.
   */
  private const val COMMON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
  /**
   * Month and two-digit year text, read by isNotFutureMonth.
   */
  const val DEFAULT_DATE_FORMAT = "MM/yy"
  private const val DEFAULT_SLOT_DAY_FORMAT = "dd/MM/yyyy"
  const val DEFAULT_TIME_FORMAT = "HH:mm"
  /**
   * Only used as a key in formatWithPattern; that branch never hands it to a formatter.
   */
  private const val COMMON_TIME_DAY_FORMAT = "hh:mm a - dd/MM/yyyy"
  /**
   * Formatters keyed by the pattern text joined with the locale's string form (see
   * getCachedFormat). Nothing here removes entries, so each distinct pattern and locale pair is
   * kept for the life of the process.
   */
  private val formatCache: HashMap<String, SimpleDateFormat> by lazy { HashMap() }
  /**
   * Reads and prints hour-minute text as UTC. toDisplayTime and toApiFormat pair it with a
   * local-zone parser to shift a local wall time into UTC: "09:00" read in a zone two hours ahead
   * of UTC prints as "07:00".
   */
  val utcHourMinuteFormat: SimpleDateFormat =
    SimpleDateFormat("HH:mm", Locale.US).apply {
      timeZone = TimeZone.getTimeZone("UTC")
    }
  val localHourMinuteFormat: SimpleDateFormat =
    SimpleDateFormat("HH:mm", Locale.US).apply {
      // The zone is the default zone as it stands at object init. Later changes to the default
      // zone do not reach this formatter.
      timeZone = TimeZone.getDefault()
    }
  /**
   * Prints only the two-digit day of month, in the default zone as it stood at object init; used
   * by formatDayOfMonth.
   */
  private val dayFormat: SimpleDateFormat =
    SimpleDateFormat("dd", Locale.US).apply {
      timeZone = TimeZone.getDefault()
    }

  /**
   * Date-type codes accepted in "[DATE_nn#timestamp]" placeholders by formatMatchedDate; any other
   * code makes it throw.
   */
  private const val SUPPORTED_DATE_TYPE_01 = "01"

  private const val SUPPORTED_DATE_TYPE_02 = "02"

  private const val SUPPORTED_DATE_TYPE_03 = "03"
  /**
   * ISO text with milliseconds and a literal Z, read as UTC; parseDate tries it first.
   */
  val isoMillisFormat: SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
      timeZone = TimeZone.getTimeZone("UTC")
    }

  val isoFormat: SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
      timeZone = TimeZone.getTimeZone("UTC")
    }

  /**
   * Prints only the full month name in the given locale, so isSameMonth, which compares these
   * names, ignores the year.
   */
  fun formatMonthName(timestamp: Long, locale: Locale = Locale.getDefault()): String {
    val dateFormat = SimpleDateFormat("MMMM", locale)
    return dateFormat.format(toDate(timestamp) ?: "")
  }

  /**
   * Creates the formatter on first request and returns the same instance afterwards. The key is
   * pattern + locale, so "HH:mm" with Locale.US gives the key "HH:mmen_US". Every caller shares
   * the mutable instance, so changing its time zone affects all later callers.
   */
  fun getCachedFormat(
    pattern: String = COMMON_DATE_FORMAT,
    local: Locale? = Locale.getDefault()
  ): SimpleDateFormat {
    if (formatCache[pattern + local] == null) {
      val format = SimpleDateFormat(pattern, local)
      formatCache[pattern + local] = format
    }
    return formatCache[pattern + local]!!
  }

  /**
   * A null date, or a null or empty pattern, gives null. Otherwise the cached formatter is used,
   * in its own default zone.
   */
  fun formatDateToString(
    source: Date?,
    format: String?,
    local: Locale? = Locale.getDefault()
  ): String? {
    if (source == null) return null
    if (format.isNullOrEmpty()) return null
    return getCachedFormat(format, local).format(source)
  }

  /**
   * Goes through formatLocalizedTime to formatRelativeTime, so the form depends on whether the
   * time is today or in this week.
   */
  fun formatTime(
    context: Context,
    time: Long
  ): String = time.formatLocalizedTime(context)

  /**
   * Chooses the unknown-time text that matches the user's 12- or 24-hour setting.
   */
  fun getUnknownTimeText(context: Context): String =
    if (CAppUnitConverter.is24HourFormat()) {
      context.getString(R.string.common_hour_minute_unknown)
    } else {
      context.getString(R.string.common_hour_minute_12h_unknown)
    }

  /**
   * Takes the DEFAULT_TIME_FORMAT branch of formatWithPattern, so the output follows
   * formatDefaultDate rather than a literal "HH:mm" pattern.
   */
  fun formatHourMinute(
    context: Context,
    time: Long
  ): String =
    formatWithPattern(
      time,
      DEFAULT_TIME_FORMAT
    )

  /**
   * Adds a fixed 24 hours to the current instant. Across a daylight-saving change, the wall-clock
   * time of the result differs from the current one by an hour.
   */
  fun getTomorrowMillis(): Long {
    val millis: Long = Calendar.getInstance().timeInMillis
    val dayInMilliSeconds: Long = 24 * 60 * 60 * 1000
    return millis + dayInMilliSeconds
  }

  /**
   * The month is 1-based: 1 picks the default locale's first month name. A null month gives an
   * empty string.
   */
  fun getMonthName(month: Int?): String {
    if (month == null) {
      return ""
    }
    return (DateFormatSymbols().months[month - 1].capitalize(Locale.ROOT))
  }

  /**
   * The month is 1-based: 5 and 2024 give "May 2024" in an English default locale. A null in
   * either part gives an empty string.
   */
  fun formatMonthAndYear(
    month: Int?,
    year: Int?
  ): String {
    if (month == null || year == null) return ""
    val firstUpperMonth = DateFormatSymbols().months[month - 1].capitalizeFirst()
    return "$firstUpperMonth $year"
  }

  /**
   * Uses the today text when milliTime falls on the current local day; any other day, earlier or
   * later, gets the tomorrow text. Both wrap the time printed by CAppUnitConverter's time format.
   */
  fun formatUpcomingDate(
    context: Context,
    milliTime: Long
  ): String {
    val sdf: DateFormat = CAppUnitConverter.getTimeFormat()
    val calendar: Calendar =
      Calendar.getInstance().apply {
        timeInMillis = milliTime
      }
    return if (isToday(milliTime)) {
      String.format(
        context.resources.getString(R.string.common_time_upcoming_today),
        sdf.format(calendar.time)
      )
    } else {
      String.format(
        context.resources.getString(R.string.common_time_upcoming_tomorrow),
        sdf.format(calendar.time)
      )
    }
  }

  /**
   * Needs the same YEAR and the same WEEK_OF_YEAR. Shifting both week numbers by one gives the
   * same result as isSameWeek.
   */
  fun isSameWeekOneBased(time: Long): Boolean {
    val now: Calendar = Calendar.getInstance()
    val cal: Calendar = Calendar.getInstance()
    cal.timeInMillis = time
    return now[Calendar.YEAR] == cal[Calendar.YEAR] && ((now[Calendar.WEEK_OF_YEAR] - 1) == (cal[Calendar.WEEK_OF_YEAR] - 1))
  }
  /**
   * Compares month names only, so May 2023 and May 2024 count as the same month. A null on either
   * side gives false.
   */
  fun isSameMonth(
    date1: Long?,
    date2: Long?
  ): Boolean {
    if (date1 == null || date2 == null) return false
    return formatMonthName(date1) == formatMonthName(date2)
  }
  /**
   * The Date month and year getters read the default zone; both month and year must match, and a
   * null gives false.
   */
  fun isSameMonthAndYear(
    thisDate: Date?,
    otherDate: Date?
  ): Boolean {
    if (thisDate == null || otherDate == null) return false
    return thisDate.month == otherDate.month && thisDate.year == otherDate.year
  }

  /**
   * Both YEAR and WEEK_OF_YEAR must match. They are read from Calendars in the default zone and
   * locale, which also decide where a week starts.
   */
  fun isSameWeek(time: Long): Boolean {
    val now: Calendar = Calendar.getInstance()
    val cal: Calendar = Calendar.getInstance()
    cal.timeInMillis = time
    return now[Calendar.YEAR] == cal[Calendar.YEAR] && now[Calendar.WEEK_OF_YEAR] == cal[Calendar.WEEK_OF_YEAR]
  }

  /**
   * Check whether the slot date is on the same day as the current date
   * @param currentDate: current date
   * @param timestampTimeSlot slot date
   * @param timeSlotId:time slot Id
   */
  fun isSameDateAsSlot(
    currentDate: Date?,
    timestampTimeSlot: Long?,
    timeSlotId: String? = ""
  ): Boolean {
    // The two dates match when their "dd/MM/yyyy" texts from the cached formatter are equal, that
    // is, when they fall on the same calendar day in that formatter's zone. A null input gives
    // false.
    if (currentDate != null && timestampTimeSlot != null) {
      val dateString: String? = formatDateToString(currentDate, DEFAULT_SLOT_DAY_FORMAT)
      val slotDate: Date = toDate(timestampTimeSlot) ?: return false
      val actionDate: String? = formatDateToString(slotDate, DEFAULT_SLOT_DAY_FORMAT)
      val fulltimeActionDate: String? = formatDateToString(slotDate, "dd/MM/yyyy hh:mm")
      return dateString == actionDate
    }
    return false
  }

  /**
   * The isUtc flag picks the zone of the calendar. The later calendar.time = date moves it to
   * date's instant in that zone, and the time fields are then pinned to 23:59:59.999. With isUtc,
   * 2024-05-01T22:30Z gives 2024-05-01T23:59:59.999Z.
   */
  fun getEndOfDay(
    date: Date?,
    isUtc: Boolean = false
  ): Date? {
    if (date == null) return null
    val calendar: Calendar =
      if (isUtc) {
        getUtcCalendar(date)
      } else {
        getLocalCalendar(date)
      }
    calendar.time = date
    calendar.apply {
      set(Calendar.HOUR_OF_DAY, 23)
      set(Calendar.MINUTE, 59)
      set(Calendar.SECOND, 59)
      set(Calendar.MILLISECOND, 999)
    }
    return calendar.time
  }

  /**
   * Needs the same YEAR and DAY_OF_YEAR in the default zone, so a time exactly 24 hours later is
   * never today.
   */
  fun isToday(time: Long): Boolean {
    val now: Calendar = Calendar.getInstance()
    val cal: Calendar = Calendar.getInstance()
    cal.timeInMillis = time
    return now[Calendar.YEAR] == cal[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] == cal[Calendar.DAY_OF_YEAR]
  }

  /**
   * Works like getEndOfDay but pins the time to 00:00:00.000. With isUtc the result is UTC
   * midnight of date's UTC day, which in a zone behind UTC can fall on a different local day.
   */
  fun getStartOfDay(
    date: Date?,
    isUtc: Boolean = false
  ): Date? {
    if (date == null) return null
    val calendar: Calendar = if (isUtc) getUtcCalendar(date) else getLocalCalendar(date)
    calendar.time = date
    calendar.apply {
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
      set(Calendar.MILLISECOND, 0)
    }
    return calendar.time
  }

  /**
   * Picks the time alone for today, the day plus time within the current week, and the full date
   * and time otherwise; null gives "-". The week form takes its locale from
   * context.getAppLocale().
   */
  fun formatRelativeTime(
    context: Context,
    time: Long?,
    locale: Locale = Locale.getDefault()
  ): String =
    if (time == null) {
      "-"
    } else if (isToday(time)) {
      CAppUnitConverter.formatTime(toDate(time))
    } else if (isSameWeek(time)) {
      CAppUnitConverter.formatDayTime(toDate(time), context.getAppLocale())
    } else {
      CAppUnitConverter.formatDateTime(toDate(time))
    }

  /**
   * Known app patterns go to CAppUnitConverter's Date extensions, so the user's format setting
   * wins over the pattern letters; "dd/MM/yyyy" and "dd.MM.yyyy" give the same formatDate output.
   * Any other pattern is printed literally by the cached formatter, and null gives "-".
   */
  fun formatWithPattern(
    milliTime: Long?,
    timeFormat: String,
    currentLocale: Locale = Locale.getDefault()
  ): String {
    if (milliTime == null) return "-"
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliTime
    val result: String =
      when (timeFormat) {
        DEFAULT_TIME_FORMAT -> {
          calendar.time.formatDefaultDate()
        }
        DEFAULT_SLOT_DAY_FORMAT -> {
          calendar.time.formatDate()
        }

        "dd.MM.yyyy" -> {
          calendar.time.formatDate()
        }

        COMMON_TIME_DAY_FORMAT -> {
          // Gives the formatDate text, a space, then the formatDefaultDate text.
          calendar.time.formatDate() + " " + calendar.time.formatDefaultDate()
        }
        else -> {
          getCachedFormat(timeFormat, currentLocale).format(calendar.time)
        }
      }
    return result
  }

  /**
   * Parses with inputFormat and reprints with outputFormat, both in the default locale and zone. A
   * failed parse, or any exception, gives an empty string.
   */
  fun convertPattern(
    time: String,
    inputFormat: String,
    outputFormat: String
  ): String {
    return try {
      val outputFormatter = SimpleDateFormat(outputFormat)
      val date = SimpleDateFormat(inputFormat).parse(time)
      date?.let {
        outputFormatter.format(it)
      }.orEmpty()
    } catch (ex: Exception) {
      ex.stackTrace
      ""
    }
  }

  /**
   * Reads local as local hour-minute text and returns the same instant as UTC "HH:mm". Text
   * without two digits, a colon and two digits anywhere in it gives null, and so does text that
   * fails to parse.
   */
  fun toDisplayTime(local: String?): String? {
    try {
      if (local == null || !local.isTimeFormat()) return null
      val date = localHourMinuteFormat.parse(local)
      return utcHourMinuteFormat.format(date!!)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return null
  }

  private fun String.isTimeFormat(): Boolean = isNotEmpty() && contains(Regex("[0-9]{2}:[0-9]{2}"))
  /**
   * Splits milliseconds into zero-padded hours, minutes and seconds. 3_725_000 ms is 3725 s and 62
   * min, so 1 h, 2 min and 3725 - 3600 - 120 = 5 s, giving "01:02:05". Hours are not wrapped at
   * 24, so 90_000_000 ms gives "25:00:00". Null gives textDefaultEmpty, or "--:--:--" when that is
   * null too.
   */
  fun formatDuration(
    milliTime: Long?,
    textDefaultEmpty: String?
  ): String {
    if (milliTime == null) return textDefaultEmpty ?: DEFAULT_DURATION
    val totalSecond = (milliTime / MILLI_SEC).toInt()
    val minute = (milliTime / MILLI_SEC / MINUTE_PER_HOUR).toInt()
    val hour = toHoursPadded(minute).toInt()
    val minuteRemains = toMinutesPadded(minute).toInt()
    val seconds = totalSecond - hour * 3600 - minuteRemains * 60
    return "${padTwoDigits(hour)}:${padTwoDigits(minuteRemains)}:${padTwoDigits(
      seconds
    )}"
  }

  /**
   * Today gives the default-format text. Any other day gives "MM/dd" plus 24- or 12-hour time,
   * following the user's setting and printed in locale. The result stays "-" when
   * createSimpleDateFormat yields null.
   */
  fun formatShortDateTime(
    time: Long?,
    locale: Locale
  ): String {
    var result = "-"
    if (time == null || toDate(time) == null) return result
    if (isToday(time)) {
      result = toDate(time).formatDefaultDate()
    } else {
      CAppUnitConverter.createSimpleDateFormat(if (CAppUnitConverter.is24HourFormat()) "MM/dd HH:mm" else "MM/dd hh:mm aa", locale)?.let {
        result = it.format(toDate(time)!!) ?: result
      }
    }
    return result
  }

  /**
   * A minute count as "HH:mm": 125 gives "02:05". Hours are not wrapped, so 1500 gives "25:00".
   */
  fun formatMinutes(
    minutes: Int?,
    textDefaultEmpty: String? = DEFAULT_TIME
  ): String {
    if (minutes == null) return textDefaultEmpty ?: DEFAULT_TIME
    return "${toHoursPadded(minutes)}:${toMinutesPadded(minutes)}"
  }

  /**
   * Pads 0 to 9 to two digits; 10 and above are printed as is.
   */
  private fun padTwoDigits(timeUnit: Int) = if (timeUnit < 10) "0$timeUnit" else timeUnit.toString()

  /**
   * Whole hours in a minute count, padded to two digits: 75 gives "01".
   */
  private fun toHoursPadded(time: Int): String {
    val hour = time / MINUTE_PER_HOUR
    if (hour < 10) return "0$hour"
    return hour.toString()
  }

  /**
   * Minutes left over after whole hours, padded to two digits: 75 gives "15".
   */
  private fun toMinutesPadded(time: Int): String {
    val minute = time % MINUTE_PER_HOUR
    if (minute < 10) return "0$minute"
    return minute.toString()
  }

  /**
   * Turns two minute counts into "HH:mm" texts: 510 and 1020 give "08:30" and "17:00". A null in
   * either gives null.
   */
  fun toTimeRange(
    timeStart: Int?,
    timeEnd: Int?
  ): Pair<String, String>? {
    if (timeStart == null || timeEnd == null) return null
    val start = """${toHoursPadded(timeStart)}:${toMinutesPadded(timeStart)}"""
    val end = """${toHoursPadded(timeEnd)}:${toMinutesPadded(timeEnd)}"""
    return start to end
  }

  /**
   * Changes the receiver and returns it for chaining; endOfDay clones first so the caller's
   * Calendar is left unchanged.
   */
  fun Calendar.setEndOfDay(): Calendar {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
    return this
  }

  fun Calendar.setStartOfDay(): Calendar {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return this
  }

  /**
   * Moves the receiver to midnight on the first day of its month, keeping its zone.
   */
  fun Calendar.setStartOfMonth(): Calendar {
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return this
  }

  /**
   * The range is in seconds. Under a minute gives seconds only. Under an hour gives minutes plus
   * leftover seconds, unless needRoundMinuteLessHour drops them. Under a day gives hours plus
   * leftover minutes and drops seconds. A day or more gives whole days only. So 3725 gives the
   * one-hour text plus the text for 2 minutes, and 90 with rounding gives just the one-minute
   * text; null gives "".
   */
  fun formatElapsedTime(
    context: Context,
    range: Long?,
    needRoundMinuteLessHour: Boolean = false
  ):
    String {
    if (range == null) return ""
    var result = ""
    return when {
      range < 60L -> {
        result = formatSecondsText(context, range.toInt())
        result
      }

      range < 3600L -> {
        val minutes = floor(range / 60.toDouble()).toInt()
        result = formatMinutesText(context, minutes)
        if (!needRoundMinuteLessHour) {
          val seconds = range % 60
          if (seconds != 0L) {
            result = result + " " + formatSecondsText(context, seconds.toInt())
          }
        }
        result
      }

      range < 86400L -> {
        val hours = floor(range / 3600.toDouble()).toInt()
        result = formatHoursText(context, hours)
        val minutes = floor((range % 3600) / 60.toDouble()).toInt()
        if (minutes != 0) {
          result = result + " " + formatMinutesText(context, minutes)
        }
        result
      }

      else -> {
        val days = floor(range / 86400.toDouble()).toInt()
        result =
          if (days == 1) {
            context.resources.getString(R.string.common_day_one)
          } else {
            context.resources.getString(R.string.common_day_many, days)
          }
        result
      }
    }
  }

  /**
   * Uses the singular resource for exactly one hour and the plural resource otherwise, zero
   * included; the count is passed as text.
   */
  private fun formatHoursText(
    context: Context,
    hours: Int
  ): String {
    val hoursText =
      if (hours == 1) {
        context.resources.getString(R.string.common_time_hour_value, 1)
      } else {
        context.resources.getString(R.string.common_hour_many, hours.toString())
      }
    return hoursText
  }

  /**
   * Uses the singular resource for exactly one minute and the plural resource, given the Int
   * count, otherwise.
   */
  private fun formatMinutesText(
    context: Context,
    minutes: Int
  ): String {
    val minutesText =
      if (minutes == 1) {
        context.resources.getString(R.string.common_minute_one)
      } else {
        context.resources.getString(R.string.common_time_minute_value, minutes)
      }
    return minutesText
  }

  /**
   * Uses the singular resource for exactly one second and the plural resource otherwise; both
   * receive the count as text.
   */
  private fun formatSecondsText(
    context: Context,
    seconds: Int
  ): String {
    val secondsText =
      if (seconds == 1) {
        context.resources.getString(R.string.common_second_one, "1")
      } else {
        context.resources.getString(R.string.common_seconds_value, seconds.toString())
      }
    return secondsText
  }

  /**
   * Reads the instant's year, month and day in the default zone, then builds UTC midnight of that
   * calendar date. clear() runs first so the time fields are zero instead of the current time.
   */
  fun getUtcCalendarFromMillis(timeInMillis: Long): Calendar {
    val date = Date(timeInMillis)
    return Calendar.getInstance(TimeZone.getTimeZone("UTC"))
      .apply {
        clear()
        set(date.year + 1900, date.month, date.date)
      }
  }

  /**
   * Local midnight of date's local calendar day. getStartOfDay and getEndOfDay set the time again
   * right afterwards, so there only the zone chosen here matters.
   */
  fun getLocalCalendar(date: Date): Calendar =
    Calendar.getInstance().apply {
      clear()
      set(date.year + 1900, date.month, date.date)
    }

  /**
   * UTC midnight of date's calendar day, where the day is read in the default zone but the
   * calendar is in UTC.
   */
  fun getUtcCalendar(date: Date): Calendar =
    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
      clear()
      set(date.year + 1900, date.month, date.date)
    }

  /**
   * Checks the text with isValidUtcString, parses it as UTC hour-minute text and prints it through
   * formatDefaultDate. Null, invalid or unparsable text gives the unknown-time text.
   */
  fun formatUtcString(
    utc: String?,
    context: Context
  ): String {
    var result = ""
    if (utc != null && utc.isValidUtcString(true, context)) {
      try {
        val date = utcHourMinuteFormat.parse(utc)
        result = date.formatDefaultDate()
      } catch (e: Exception) {
        e.printStackTrace()
        result = getUnknownTimeText(context)
      }
    } else {
      result = getUnknownTimeText(context)
    }
    return result
  }

  fun formatDateDayMonthYear(time: Long?): String {
    if (time == null) return ""
    // The "dd/MM/yyyy" pattern is sent to formatDate, so the user's date format applies rather
    // than the pattern.
    return formatWithPattern(time, DEFAULT_SLOT_DAY_FORMAT)
  }

  fun isNotFutureMonth(
    time: String,
    locale: Locale = Locale.getDefault()
  ): Boolean {
    // Parses "MM/yy" text such as "05/24" to the first instant of that month, so the current month
    // counts as not in the future. Unparsable text throws ParseException instead of returning
    // false.
    val dateCheck = getCachedFormat(DEFAULT_DATE_FORMAT, locale).parse(time)
    val currentTimeInMillis = Calendar.getInstance().timeInMillis
    return dateCheck != null && dateCheck.time <= currentTimeInMillis
  }

  /**
   * Format date time with locale
   * @receiver timestamp
   * @param context: get language from context
   */
  fun Long?.formatLocalizedTime(context: Context): String {
    // Passes only context and the receiver, so formatRelativeTime uses its default locale, and a
    // null receiver gives "-".
    return formatRelativeTime(context, this)
  }

  /**
   * Cast timestamp to date type
   *
   * Example: 1640678662378L - > Date(1640678662378L)
   */
  fun toDate(timestamp: Long?): Date? =
    if (timestamp == null) {
      null
    } else {
      try {
        Date(timestamp)
      } catch (e: RuntimeException) {
        null
      }
    }

  /**
   * Format date time for body notify
   * Replaces each placeholder like [DATE_02#1644393646000] in [bodyNotify]
   * with the timestamp formatted according to its date type
   */
  fun formatDateTimeInBody(
    context: Context,
    bodyNotify: String
  ): String {
    // Starts as the input, so on any failure the body comes back unchanged and the error is
    // logged. An unknown type code, or a timestamp too large for Long, is enough for this, and one
    // bad placeholder then leaves every placeholder unformatted.
    var bodyNotifyFormatted = bodyNotify
    try {
      bodyNotifyFormatted =
        Regex("\\[DATE_([0-9]{2,})#([0-9]{13,})\\]").replace(
          bodyNotify
        ) { result -> formatMatchedDate(context, result) }
    } catch (e: Exception) {
      Timber.e("formatDateTimeForBodyNotify: $e")
    }
    return bodyNotifyFormatted
  }

  private fun formatMatchedDate(
    context: Context,
    matchResult: MatchResult
  ): CharSequence {
    // Group 1 is the type code of two or more digits, and group 2 is the timestamp of 13 or more
    // digits. The code is compared as text, so "001" is rejected.
    val dateType = matchResult.groupValues[1]
    val timestamp = matchResult.groupValues[2].toLong()
    // A Calendar in the default zone; only its Date, which is the same instant, is used.
    val utcDate = Calendar.getInstance().apply { timeInMillis = timestamp }
    return when (dateType) {
      SUPPORTED_DATE_TYPE_01 -> formatRelativeTime(context, timestamp)
      SUPPORTED_DATE_TYPE_02 -> utcDate.time.formatDate()
      SUPPORTED_DATE_TYPE_03 -> utcDate.time.formatDefaultDate()
      else -> {
        throw Exception("Wrong format date time: dateType = $dateType")
      }
    }
  }

  /**
   * Format the date to a System default string
   * @param timestamp: timestamp
   */
  fun formatSystemDate(
    timestamp: Long
  ): String {
    return toDate(timestamp)?.let {
      // Uses the full date style of the JVM default locale, independent of the user's format
      // setting.
      DateFormat.getDateInstance(DateFormat.FULL).format(it)
    } ?: ""
  }

  /**
   * Format the date only
   * @param timestamp: timestamp
   */
  fun formatDateOnly(timestamp: Long): String {
    return toDate(timestamp)?.let {
      it.formatDate()
    } ?: ""
  }

  /**
   * Format day part of date
   * @param timestamp: timestamp
   */
  fun formatDayOfMonth(timestamp: Long): String {
    // Prints the two-digit day in the zone captured when dayFormat was built.
    return dayFormat.format(toDate(timestamp) ?: "")
  }

  /**
   * Format the given timestamp as a date if it is not null.
   *
   * @param timestamp: timestamp
   * @param textDefault: return value to back if the [timestamp] is null
   * @return formatted original date or text default
   */
  fun formatDateOrDefault(
    timestamp: Long?,
    textDefault: String?
  ): String? {
    // textDefault is returned only when the timestamp is null or toDate yields null.
    return timestamp?.let {
      toDate(it)?.let { date ->
        date.formatDate()
      }
    } ?: textDefault
  }

  /**
   * Format the date with the default format
   * @param timestamp: timestamp
   */
  fun formatDateFull(timestamp: Long?): String {
    // A null timestamp gives an empty string; otherwise the text comes from formatDefaultDate.
    return timestamp?.let {
      toDate(it)?.let { date ->
        date.formatDefaultDate()
      }
    } ?: ""
  }

  val instance get() = this

  /**
   * A date from a timestamp in milliseconds (a number or numeric text) or from server text in ISO
   * form ("2024-05-01T10:00:00.000Z", "2024-05-01T10:00:00+0700") or "yyyy-MM-dd"; else null.
   */
  fun parseDate(value: Any?): Date? = when (value) {
    // Order matters. A Date is passed through, and numbers or all-digit text are epoch
    // milliseconds. Only then are the four patterns tried in turn, and the first one that parses
    // wins. "yyyy-MM-dd" comes last because parse accepts a matching prefix, so placed earlier it
    // would drop the time from full timestamps. Each shared formatter is locked while it parses.
    null -> null
    is Date -> value
    is Number -> toDate(value.toLong())
    else -> value.toString().trim().let { text ->
      text.toLongOrNull()?.let(::toDate)
        ?: listOf(isoMillisFormat, isoFormat, getCachedFormat(COMMON_DATE_FORMAT), getCachedFormat("yyyy-MM-dd"))
          .firstNotNullOfOrNull { format -> runCatching { synchronized(format) { format.parse(text) } }.getOrNull() }
    }
  }

  /**
   * Each of these aliases forwards its argument unchanged to parseDate.
   */
  fun parseDateTime(value: Any?) = parseDate(value)
  fun parseTime(value: Any?) = parseDate(value)
  fun toDateTime(value: Any?) = parseDate(value)
  fun timestampToDate(value: Any?) = parseDate(value)
  fun makeDate(value: Any?) = parseDate(value)
  fun getDate(value: Any?) = parseDate(value)
  fun convertDateStringFromServer(dateStr: Any?) = parseDate(dateStr)
  fun convertToLocalTime(value: Any?) = parseDate(value)
  fun convertUTCTimeToLocal(value: Any?) = parseDate(value)

  /** The date in the user's date format; "" without a date. */
  fun formatDate(value: Any?): String = parseDate(value)?.formatDate().orEmpty()
  fun formatTimestamp(value: Any?) = formatDate(value)
  /**
   * Date and time in the user's format, or CAppUnitConverter.placeholder when the value does not
   * parse.
   */
  fun convertToDateTimeString(value: Any?): String = parseDate(value)?.let { CAppUnitConverter.formatDateTime(it) } ?: CAppUnitConverter.placeholder

  /**
   * Prints with the literal pattern from the shared cache, ignoring the user's format setting. A
   * value that does not parse gives "".
   */
  fun formatDate(value: Any?, pattern: String, locale: Locale = Locale.getDefault()): String =
    parseDate(value)?.let { getCachedFormat(pattern, locale).format(it) }.orEmpty()

  /**
   * A Date passes through parseDate unchanged, so this is the pattern form with the default
   * locale.
   */
  fun formatDateWithPattern(date: Date?, pattern: String) = formatDate(date, pattern)

  /** "start - end" in the user's date format. */
  fun formatDateRange(start: Any?, end: Any?) = CAppUnitConverter.formatDateRange(parseDate(start), parseDate(end))

  /**
   * Uses CAppUnitConverter's long form, in the app locale unless another is given. A value that
   * does not parse gives the placeholder.
   */
  fun formatDateTime(context: Context, value: Any?, locale: Locale = context.getAppLocale()) =
    parseDate(value)?.let { CAppUnitConverter.formatLongDateTime(it, locale) } ?: CAppUnitConverter.placeholder

  fun formatUpdatedTime(context: Context, value: Any?, locale: Locale) = formatDateTime(context, value, locale)

  /** Month and year, such as "May 2024"; a missing part gives the placeholder. */
  fun fromYearMonthInt(year: Int?, month: Int?): String =
    if (year == null || month == null || month !in 1..12) CAppUnitConverter.placeholder else formatMonthAndYear(month, year)

  /**
   * Takes month first, while fromYearMonthInt takes year first; the arguments are swapped on the
   * way.
   */
  fun formatDateWithFallback(month: Int?, year: Int?) = fromYearMonthInt(year, month)

  /** The formatter of [pattern]; with one argument, the current time formatted with it. */
  fun getFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
  /**
   * Builds a new formatter on each call; the cache is not used.
   */
  fun getDateFormat(pattern: String, locale: Locale): SimpleDateFormat = SimpleDateFormat(pattern, locale)
  /**
   * Formats the current time with the pattern. A pattern ending in a quoted Z is printed in UTC,
   * so the literal Z matches the zone.
   */
  fun getDateFormat(pattern: String): String = getFormat(pattern).apply { if (pattern.endsWith("'Z'")) timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

  /** The server's date format, "yyyy-MM-dd". */
  fun dateFormat(): SimpleDateFormat = getDateFormat("yyyy-MM-dd", Locale.US)

  /**
   * Clones first, so the Calendar passed in is left as it was; the result keeps its zone.
   */
  fun startOfDay(calendar: Calendar): Calendar = (calendar.clone() as Calendar).setStartOfDay()
  fun atStartOfDay(calendar: Calendar) = startOfDay(calendar)
  fun endOfDay(calendar: Calendar): Calendar = (calendar.clone() as Calendar).setEndOfDay()

  /** Today at the time of day given in milliseconds since midnight: 8 hours give 08:00 today. */
  fun toTimeOfDay(millisOfDay: Long): Date = Date(startOfDay(Calendar.getInstance()).timeInMillis + millisOfDay)

  /**
   * The id of the process default zone, read at call time.
   */
  fun currentTimeZone(): String = TimeZone.getDefault().id

  /** The time text in [toPattern]: "07:30 PM" from "hh:mm a" gives "19:30" in "HH:mm"; unparsable text is kept. */
  fun convertTime(time: String, fromPattern: String, toPattern: String): String =
    runCatching { SimpleDateFormat(toPattern, Locale.US).format(SimpleDateFormat(fromPattern, Locale.US).parse(time)!!) }.getOrDefault(time)

  /** A local "HH:mm" (or 12-hour) time as the UTC "HH:mm" the vehicle API takes; null when unparsable. */
  fun toApiFormat(time: String): String? = runCatching {
    // Parses with the 24-hour local formatter or a 12-hour "hh:mm a" formatter in the default
    // zone, following the user's setting. The result is the same instant printed as UTC "HH:mm",
    // and any failure gives null.
    val local = if (CAppUnitConverter.is24HourFormat()) localHourMinuteFormat.parse(time) else SimpleDateFormat("hh:mm a", Locale.US).parse(time)
    utcHourMinuteFormat.format(local!!)
  }.getOrNull()

  /** 07:00 in the user's time format. */
  fun getDefaultTime(context: Context): String = CAppUnitConverter.formatTime(toTimeOfDay(7 * 3_600_000L))

  /** A duration in seconds as text, such as "1 hour 2 minutes". */
  fun formatDurationInSeconds(context: Context, seconds: Number?) = formatElapsedTime(context, seconds?.toLong())
  /**
   * Same as formatDurationInSeconds, except that seconds are dropped from results between one
   * minute and one hour.
   */
  fun formatDurationText(context: Context, seconds: Number?) = formatElapsedTime(context, seconds?.toLong(), true)
  fun formatSeconds(context: Context, seconds: Number?) = formatElapsedTime(context, seconds?.toLong(), true)
  /**
   * No rounding, unlike formatSeconds. This overload takes seconds, while the other formatDuration
   * takes milliseconds.
   */
  fun formatDuration(context: Context, seconds: Number?) = formatElapsedTime(context, seconds?.toLong())

  /** The estimated date and time; the placeholder without one. */
  fun formatEstimatedTime(context: Context, time: Long?) = formatDateTime(context, time)

  /** The message with each "[DATE_nn#timestamp]" placeholder replaced by the formatted date. */
  fun formatMessage(context: Context, body: String) = formatDateTimeInBody(context, body)
  /**
   * Each of these aliases forwards unchanged to formatDateTimeInBody.
   */
  fun formatTimeInContent(context: Context, content: String) = formatDateTimeInBody(context, content)
  fun formatTimeInText(context: Context, body: String) = formatDateTimeInBody(context, body)
  fun formatTimeText(context: Context, body: String) = formatDateTimeInBody(context, body)

  /**
   * MILLI_SEC turns milliseconds into seconds. MINUTE_PER_HOUR divides seconds into minutes in
   * formatDuration and splits minute counts into hours in the padded helpers.
   */
  private const val MILLI_SEC = 1000
  private const val MINUTE_PER_HOUR = 60
  /**
   * Returned for a null duration or minute count when no default text is given.
   */
  private const val DEFAULT_DURATION = "--:--:--"
  private const val DEFAULT_TIME = "--:--"
}
