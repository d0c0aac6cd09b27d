/*
 * Turns a post timestamp into a short relative label, in Vietnamese or, for any other language,
 * English. getRelativeTime measures the gap to currentTime and picks the first unit under its
 * limit. Beyond a week it falls back to a calendar date through formatDate. The year is shown only
 * when isSameYear finds that postTime's year differs from currentTime's.
 */
package com.selnozo.companion.feature.community.presentation.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Formats the date based on the provided locale and pattern.
     */
    private fun formatDate(date: Date, locale: Locale, pattern: String): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        return SimpleDateFormat(pattern, locale).format(date)
    }

    /** The relative label of [getRelativeTime], under the name the post, notification and rejection views use. */
    fun formatDate(date: Date): String = getRelativeTime(date)

    /**
     * Checks if the two dates belong to the same calendar year
     */
    private fun isSameYear(d1: Date, d2: Date): Boolean {
        // Calendar.getInstance() uses the default time zone, so the year boundary is judged in
        // device time rather than in the given locale.
        val cal1 = Calendar.getInstance().apply { time = d1 }
        val cal2 = Calendar.getInstance().apply { time = d2 }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    /**
     * Generates a human-readable relative timestamp (e.g., "5 minutes ago").
     * If the time difference exceeds a week, it returns a formatted calendar date
     */
    fun getRelativeTime (
        postTime: Date,
        currentTime: Date = Date(),
        locale: Locale = Locale.getDefault()
    ): String {
        // A post time in the future makes diff negative, so every unit is negative and the label
        // becomes the "just now" text.
        val diff = currentTime.time - postTime.time

        // Each conversion truncates toward zero, so a gap of 119 seconds gives minutes = 1 and the
        // label "1 minutes ago".
        val second = TimeUnit.MILLISECONDS.toSeconds(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val days = TimeUnit.MILLISECONDS.toDays(diff)

        // Only the language code is checked. The passed locale still controls month names and
        // digits in formatDate.
        return when (locale.language) {
            "vi" -> {
                when{
                    second < 60 -> "Vừa xong"
                    minutes < 60 -> "$minutes phút trước"
                    hours < 24 -> "$hours giờ trước"
                    days < 7 -> "$days ngày trước"
                    else -> {
                        // For example, a post 10 days old from the current year shows day and
                        // month without a year.
                        if (isSameYear(postTime, currentTime)) {
                            formatDate(postTime, locale, "d 'Thg' M, HH:mm")
                        } else {
                            formatDate(postTime, locale, "d 'Thg' M yyyy, HH:mm")
                        }
                    }
                }
            }
            else -> {
                when{
                    second < 60 -> "Just now"
                    minutes < 60 -> "$minutes minutes ago"
                    hours < 24 -> "$hours hours ago"
                    days < 7 -> "$days days ago"
                    else -> {
                        if (isSameYear(postTime, currentTime)) {
                            formatDate(postTime, locale, "MMM d, HH:mm")
                        } else {
                            formatDate(postTime, locale, "MMM d, yyyy, HH:mm")
                        }
                    }
                }
            }
        }
    }
}
