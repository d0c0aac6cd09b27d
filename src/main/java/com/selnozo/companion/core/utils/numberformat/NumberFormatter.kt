/*
 * Formats doubles as locale-aware number strings, with optional fraction-digit bounds, through a
 * shared instance kept in the companion object. getOrCreate builds it from the application context
 * when none is set, and setInstance can replace or clear it.
 */
package com.selnozo.companion.core.utils.numberformat

import android.annotation.SuppressLint
import android.content.Context
import com.selnozo.companion.core.utils.localehelper.getLocale
import java.text.NumberFormat

@SuppressLint("StaticFieldLeak")
class NumberFormatter(private val context: Context) {

    /**
     * A fresh NumberFormat for the context's locale is made per call, so digit settings never leak
     * between calls; null bounds keep the locale defaults, e.g. 1234.5 with minimum 2 gives
     * "1,234.50" in English.
     */
    fun formatNumber(number: Double, minimumFractionDigits: Int?, maximumFractionDigits: Int?): String =
        with(NumberFormat.getInstance(context.getLocale())) {
            // Set the minimum fraction digits, if provided, for the formatter.
            minimumFractionDigits?.let {
                setMinimumFractionDigits(it)
            }

            // Set the maximum fraction digits, if provided, for the formatter.
            maximumFractionDigits?.let {
                setMaximumFractionDigits(it)
            }

            format(number)
        }

    companion object {
        @Volatile
        private var instance: NumberFormatter? = null

        fun getInstance(): NumberFormatter? = instance

        fun getOrCreate(context: Context): NumberFormatter {
            if (getInstance() == null) {
                synchronized(this) {
                    // The application context is stored, so the static field holds no activity.
                    val newInstance = NumberFormatter(context.applicationContext)
                    setInstance(newInstance)
                }
            }
            return getInstance()!!
        }

        fun setInstance(instance: NumberFormatter?) {
            this.instance = instance
        }
    }
}
