/*
 * Small calendar helpers for the booking screens, formatting dates in the context's locale and
 * deriving day bounds through TimeUtils.
 */
package com.selnozo.companion.main.ui.gl_booking

import android.content.Context
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object GlBookingDateHelper {
  /**
   * Declared as a getter, so a change to the default zone is picked up on the next call.
   */
  private val defaultTimeZone: TimeZone get() = TimeZone.getDefault()

  /**
   * Mutates and returns the same calendar, so a caller holding the original sees the shift too.
   */
  fun addDays(calendar: Calendar, value: Int): Calendar =
      calendar.apply { add(Calendar.DAY_OF_MONTH, value) }

  fun formatDate(context: Context, date: Date?, customTimeZone: TimeZone = defaultTimeZone): String {
    // A null date gives an empty string.
    return date?.let {
      CAppUnitConverter.formatLongDate(it, context.getLocale())
    }.orEmpty()
  }

  fun createCalendar(): Calendar {
    return Calendar.getInstance(defaultTimeZone)
  }

  fun startOfDay(calendar: Calendar): Calendar =
      TimeUtils.startOfDay(TimeUtils.getLocalCalendar(calendar.time))

  fun endOfDay(calendar: Calendar): Calendar =
      TimeUtils.endOfDay(TimeUtils.getLocalCalendar(calendar.time))
}
