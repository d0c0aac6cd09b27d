/*
 * Formats dates, times, plain numbers, prices and distance, length, speed and temperature values
 * for display, following the user choices held in the shared, mutable unitSetting. That setting is
 * read again on every call, so a new assignment takes effect at once; while it or one of its
 * fields is null, many methods fall back to the "---" placeholder or to a fixed pattern. Date and
 * time patterns are built through createSimpleDateFormat. Numbers pass through
 * formatNumberWithSeparator, which unit values reach only after ConversionManager has converted
 * them to the chosen unit. Many of the one-line functions are aliases for these core methods.
 */
package com.selnozo.companion.core.utils.unitconvert

import android.content.Context
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.currency.CurrencyData
import com.selnozo.companion.unitconverter.ConversionManager
import com.selnozo.companion.unitconverter.models.CurrencySymbolPosition
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.unitconverter.models.ThousandSeparator
import com.selnozo.companion.unitconverter.models.Time
import com.selnozo.companion.unitconverter.models.Unit
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object CAppUnitConverter {
    /**
     * hold unit setting
     */
    var unitSetting: UnitSetting? = null

    val instance get() = this

    /**
     * make sure have place holder when value convert invalid
     */
    val placeholder = "---"

    /**
     * empty range time
     */
    val emptyRange = "--:-- - --:--"

    /**
     * date format
     */
    val dateFormatPattern = "MMM d, yyyy"

    private fun formatCurrencyWithCode(
        currencyData: CurrencyData,
        textThousandSeparator: String
    ): String {
        // Missing parts become empty strings, and the trim at the end removes any edge space they
        // leave. With symbol "$", text "1,234.50" and code "USD", the result is "$1,234.50 USD"
        // when the symbol goes in front and "1,234.50$ USD" otherwise.
        val symbol = currencyData.currencySymbol.orEmpty()
        val currencyCode = currencyData.currencyCode.orEmpty()
        val currencyTextCode = if (unitSetting?.currencySymbolPosition == CurrencySymbolPosition.SymbolInfrontOf) {
            symbol + textThousandSeparator + " " + currencyCode
        } else {
            textThousandSeparator + symbol + " " + currencyCode
        }
        return currencyTextCode.trim()
    }

    private fun formatCurrencyCompact(
        currencyData: CurrencyData,
        textThousandSeparator: String
    ): String {
        val symbol = currencyData.currencySymbol.orEmpty()
        // The symbol is preferred over the code. Example: "$ 1,234.50" or "1,234.50 $". With no
        // symbol the result is "1,234.50 USD". With neither, only the number is returned.
        return if (symbol.isNotEmpty()) {
            if (unitSetting?.currencySymbolPosition == CurrencySymbolPosition.SymbolInfrontOf) {
                symbol + " " + textThousandSeparator
            } else {
                textThousandSeparator + " " + symbol
            }.trim()
        } else {
            val currencyCode = currencyData.currencyCode.orEmpty()
            if (currencyCode.isNotEmpty()) {
                "$textThousandSeparator $currencyCode".trim()
            } else {
                textThousandSeparator
            }
        }
    }

    /**
     * Without the JvmName, these property getters would compile to getTemperatureSymbol() and
     * getPressureSymbol() and clash with the functions of those names below.
     */
    val temperatureSymbol: String @JvmName("temperatureSymbolValue") get() = getTemperatureSymbol()
    val pressureSymbol: String @JvmName("pressureSymbolValue") get() = getPressureSymbol()
    fun getTemperatureUnitSymbol() = getTemperatureSymbol()
    fun getDistanceUnit(isLongDistance: Boolean) = getDistanceSymbol(isLongDistance)
    fun placeholderText() = placeholder

    /** The pattern of the user's date format, such as "dd/MM/yyyy". */
    val dateFormat: String @JvmName("dateFormatPattern") get() = unitSetting?.dateFormat?.symbolValue ?: "dd/MM/yyyy"
    fun dateFormat() = dateFormat

    /** The date in the user's date format; the placeholder without a date. */
    fun formatDate(date: Date?, locale: Locale? = null) = date?.let { formatDateWithSetting(it, locale) } ?: placeholder
    fun format(date: Date?, locale: Locale?) = formatDate(date, locale)
    fun formatDateWithLocale(date: Date?, locale: Locale?) = formatDate(date, locale)
    fun formatDateWithDefaultTimezone(date: Date?) = formatDate(date)

    /** A date already formatted as text is kept; a date is formatted; nothing gives the placeholder. */
    fun convertDate(value: Any?): String = when (value) {
        is Date -> formatDate(value)
        null -> placeholder
        else -> value.toString().ifEmpty { placeholder }
    }

    /**
     * Only the date part uses the locale. The time part always comes from getTimeFormat in the
     * default locale. A call with one Date argument resolves to the single-parameter overload
     * below, because Kotlin prefers the candidate that needs no default values.
     */
    fun formatDateTime(date: Date?, defaultText: String? = null, locale: Locale? = null): String =
        if (date == null) defaultText ?: placeholder else formatDateWithSetting(date, locale) + " - " + formatTime(date)

    fun formatLastUpdate(date: Date?) = formatDateTime(date)
    fun date2String(date: Date?) = formatTime(date)
    fun formatByYearMonthDayTime(date: Date?, locale: Locale) = formatLongDateTime(date, locale)
    fun localizedDateFormat(date: Date?) = formatLongDate(date, Locale.getDefault())
    fun formatChartLabel(date: Date?) = formatShortDate(date)
    fun formatDayMonth(date: Date?) = formatShortDate(date)
    /**
     * Uses the locale's own short style and ignores the user's date format setting.
     */
    fun formatShort(date: Date?, locale: Locale): String = date?.let { DateFormat.getDateInstance(DateFormat.SHORT, locale).format(it) } ?: placeholder

    fun formatNumber(number: BigDecimal, fractionDigit: Int? = 2) = formatNumberWithSeparator(number, fractionDigit)
    /**
     * Going through toString() keeps the decimal as written. For example, 0.1 stays 0.1 rather
     * than the long binary expansion that BigDecimal(0.1) would give.
     */
    fun formatDecimal(number: Number, fractionDigit: Int? = 2) = formatNumberWithSeparator(BigDecimal(number.toString()), fractionDigit)

    fun getPowerConsumptionSymbol(): String {
        return unitSetting?.powerConsumption?.symbolValue ?: placeholder
    }


    /**
     * Returns null for a null or empty pattern, and for a pattern that SimpleDateFormat rejects,
     * since the exception is caught. Callers must therefore handle null.
     */
    fun createSimpleDateFormat(pattern: String?, locale: Locale? = null): SimpleDateFormat? {
        if (pattern.isNullOrEmpty()) {
            return null
        }

        return try {
            SimpleDateFormat(pattern, locale ?: Locale.getDefault()).apply {
                // The formatter uses the device's default zone, including its daylight-time rules.
                timeZone = TimeZone.getDefault()
            }
        } catch (_: Exception) {
            null
        }
    }

    fun getTemperatureSymbol(): String {
        return unitSetting?.temperature?.symbolValue ?: placeholder
    }

    fun getTimeFormat(): SimpleDateFormat {
        // The "HH:mm" fallback always parses, so the !! cannot fail. Without a user setting, times
        // come out as 24-hour, e.g. "14:05".
        return createSimpleDateFormat(unitSetting?.timeFormat?.symbolValue)
            ?: createSimpleDateFormat("HH:mm")!!
    }

    fun getPressureSymbol(): String {
        return unitSetting?.tirePressure?.symbolValue ?: placeholder
    }


    fun is24HourFormat(): Boolean {
        return unitSetting?.timeFormat == Time.Time24Hour
    }

    /**
     * format price has format
     * %s <currency code> thousand separator
     * %s <currency code> thousand separator <fraction digit>
     */
    fun formatCurrency(
        amount: Double,
        currencyData: CurrencyData,
        includeCurrencyCode: Boolean,
        fractionDigit: Int?
    ): String {
        // The amount is first formatted with the user's separator style and digit count. The text
        // is then combined with the currency symbol or code.
        val textThousandSeparator = formatNumberWithSeparator(amount.toBigDecimal(), fractionDigit)
        return if(includeCurrencyCode){
            formatCurrencyWithCode(currencyData, textThousandSeparator)
        }else{
            formatCurrencyCompact(currencyData, textThousandSeparator)
        }
    }

    fun formatDateWithSetting(dateInput: Date, locale: Locale? = null): String {
        return try {
            // With no date format set, the pattern is null, so no formatter is built and the
            // placeholder is returned.
            val formatValue = createSimpleDateFormat(unitSetting?.dateFormat?.symbolValue, locale)
            formatValue?.run {
                // This return leaves formatDateWithSetting itself, not only the run block, so the
                // placeholder below is reached only when the formatter is null.
                return formatValue.format(dateInput)
            }

            placeholder

        } catch (e: Exception) {
            Timber.d(e)
            placeholder
        }
    }

    fun formatDateTime(dateInput: Date?): String {
        if (dateInput == null) return placeholder
        return formatDateWithSetting(dateInput) + " - " + formatTime(dateInput)
    }

    fun formatShortDate(dateInput: Date?): String {
        if (dateInput == null) return placeholder
        return try {
            val dateFormat = unitSetting?.dateFormat?.symbolValue
            // Only the exact pattern "dd/MM/yyyy" gives day-first output. Every other setting,
            // including none, gives month-first. For 5 March that is "05/03" versus "03/05".
            val pattern =
                if (dateFormat == "dd/MM/yyyy") "dd/MM" else "MM/dd"
            val formatValue = createSimpleDateFormat(pattern)
            formatValue?.run {
                return formatValue.format(dateInput)
            }
            placeholder

        } catch (e: Exception) {
            Timber.d(e)
            placeholder
        }
    }

    fun formatLongDateTime(dateInput: Date?, locale: Locale): String {
        if (dateInput == null) return placeholder
        // The date part is the locale's medium style, such as "Mar 5, 2024" in an English locale,
        // and the time part follows the user's time setting.
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(dateInput) + " - " + formatTime(dateInput)
    }

    fun formatMonthYear(dateInput: Date?): String {
        if (dateInput == null) return placeholder
        return try {
            // The pattern is fixed here, so the user's date format setting has no effect on
            // month-year labels.
            val formatValue = createSimpleDateFormat("MM/yyyy")
            formatValue?.run {
                return formatValue.format(dateInput)
            }
            placeholder
        } catch (e: Exception) {
            Timber.d(e)
            placeholder
        }
    }

    fun formatLongDate(dateInput: Date?, locale: Locale): String {
        if (dateInput == null) return placeholder
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(dateInput)
    }

    fun formatDayTime(dateInput: Date?, locale: Locale): String {
        if (dateInput == null) return placeholder
        return try {
            // is24HourFormat is false when no setting exists, so 12-hour output such as "Tue 02:05
            // PM" is the default.
            val pattern = if (is24HourFormat()) "EEE HH:mm" else "EEE hh:mm aa"
            val formatValue = createSimpleDateFormat(pattern, locale)
            formatValue?.run {
                return formatValue.format(dateInput)
            }
            placeholder
        } catch (e: Exception) {
            Timber.d(e)
            placeholder
        }
    }

    fun formatDayAndDate(dateInput: Date?, locale: Locale): String {
        if (dateInput == null) return placeholder
        val dayFormat = createSimpleDateFormat("EEE", locale)
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
        // The weekday comes from "EEE" in the given locale, and the rest comes from the locale's
        // medium date style.
        return dayFormat?.format(dateInput) + ", " + dateFormat.format(dateInput)
    }

    fun formatDayDateTime(dateInput: Date?, locale: Locale): String {
        if (dateInput == null) return placeholder
        return formatDayAndDate(dateInput, locale) + " " + formatTime(dateInput)
    }

    /**
     * full config when convert to %s <symbol> or real value
     * result "%s" -> real value or position to put value formated
     * `%s <symbol>` -> value + symbol
     */
    fun formatDistance(value: BigDecimal, context: Context?, config: UnitFormatConfig): String {
        try {
            when(config){
                is UnitFormatConfig.IncludeSymbol -> {
                    var symbolValue: String
                    // Any distance setting other than KmMeterDistance, including a missing one,
                    // selects miles. The symbol is chosen in the same branch as the target unit so
                    // the two always match.
                    val source = if (unitSetting?.distance == Distance.KmMeterDistance) {
                        symbolValue = Distance.Kilometre.symbolValue
                        ConversionManager.convert(
                            value,
                            config.inputUnit,
                            Distance.Kilometre
                        )
                    } else {
                        symbolValue = Distance.Mile.symbolValue
                        ConversionManager.convert(value, config.inputUnit, Distance.Mile)

                    }
                    // Example: 1500 metres in with the kilometre setting and 2 fraction digits
                    // gives "1.50 km" under the US separator style, depending on TextUtils output.
                    return formatNumberWithSeparator(source, config.fractionDigits) + " $symbolValue"
                }

                is UnitFormatConfig.NotIncludeSymbol -> {
                    val source = if (unitSetting?.distance == Distance.KmMeterDistance) {
                        ConversionManager.convert(
                            value,
                            config.inputUnit,
                            Distance.Kilometre
                        )
                    } else {
                        ConversionManager.convert(value, config.inputUnit, Distance.Mile)

                    }
                    // This path returns the raw converted BigDecimal text, with no separators and
                    // no rounding.
                    return source.toString()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        return placeholder
    }

    fun convertPressure(value: BigDecimal, inputUnit: Unit) : Double {
        val preUnit = unitSetting?.tirePressure

        // This throws if no tire pressure unit is set, and nothing here catches it, so callers
        // need a configured unitSetting.
        return ConversionManager.convert(value, inputUnit, preUnit!!).toDouble()
    }

    fun formatDateRange(dateInputFirst: Date?, dateInputSecond: Date?): String {
        // If either bound is missing, the whole range becomes emptyRange instead of a half-filled
        // range.
        if (dateInputFirst == null || dateInputSecond == null) return emptyRange
        return formatDateWithSetting(dateInputFirst) + " - " + formatDateWithSetting(dateInputSecond)
    }

    fun formatTimeRange(dateInputFirst: Date?, dateInputSecond: Date?): String {
        if (dateInputFirst == null || dateInputSecond == null) return emptyRange
        return formatTime(dateInputFirst) + " - " + formatTime(dateInputSecond)
    }

    fun formatLength(value: BigDecimal, context: Context?, config: UnitFormatConfig): String {
        try {
            when(config){
                is UnitFormatConfig.IncludeSymbol -> {
                    var symbolValue: String
                    // This mirrors formatDistance for short lengths: metres under the metric
                    // setting, and feet otherwise. It also matches getDistanceSymbol(false).
                    val source = if (unitSetting?.distance == Distance.KmMeterDistance) {
                        symbolValue = Distance.Metre.symbolValue
                        ConversionManager.convert(
                            value,
                            config.inputUnit,
                            Distance.Metre
                        )
                    } else {
                        symbolValue = Distance.Feet.symbolValue
                        ConversionManager.convert(value, config.inputUnit, Distance.Feet)

                    }
                    return formatNumberWithSeparator(source, config.fractionDigits) + " $symbolValue"
                }

                is UnitFormatConfig.NotIncludeSymbol -> {
                    val source = if (unitSetting?.distance == Distance.KmMeterDistance) {
                        ConversionManager.convert(
                            value,
                            config.inputUnit,
                            Distance.Metre
                        )
                    } else {
                        ConversionManager.convert(value, config.inputUnit, Distance.Feet)

                    }
                    return source.toString()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        return placeholder
    }

    fun formatSpeed(value: BigDecimal, config: UnitFormatConfig): String {
        try {
            when (config) {
                is UnitFormatConfig.IncludeSymbol -> {
                    // If unitSetting or its speed is null, the !! throws. The catch below turns
                    // that into the placeholder.
                    val source = ConversionManager.convert(
                        value,
                        config.inputUnit,
                        unitSetting?.speed!!
                    )
                    // A space separates the number from the speed symbol.
                    return formatNumberWithSeparator(source, config.fractionDigits) + " ${unitSetting?.speed?.symbolValue}"
                }

                is UnitFormatConfig.NotIncludeSymbol -> {
                    val source = ConversionManager.convert(
                        value,
                        config.inputUnit,
                        unitSetting?.speed!!
                    )

                    return source.toString()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        return placeholder
    }

    fun formatTemperature(value: BigDecimal, config: UnitFormatConfig): String {
        try {
            when(config){
                is UnitFormatConfig.IncludeSymbol -> {
                    val source = ConversionManager.convert(value, config.inputUnit, unitSetting?.temperature!!)
                    // The temperature symbol is appended with no space between it and the number.
                    return formatNumberWithSeparator(source, config.fractionDigits) + unitSetting?.temperature?.symbolValue
                }

                is UnitFormatConfig.NotIncludeSymbol -> {
                    val source = ConversionManager.convert(value, config.inputUnit, unitSetting?.temperature!!)
                    return source.toString()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        return placeholder
    }

    /**
     * Without a separator setting, the BigDecimal is printed as is and fractionDigit is ignored.
     */
    fun formatNumberWithSeparator(number: BigDecimal, fractionDigit: Int? = 2): String {
        return when (unitSetting?.thousandSeparator) {
            is ThousandSeparator.TypeUS -> TextUtils.formatNumber(number.toDouble(), fractionDigit)
            is ThousandSeparator.TypeDotFirst -> TextUtils.formatNumber(
                number.toDouble(),
                fractionDigit,
                isPatternCommaFirst = false
            )

            is ThousandSeparator.TypeOnlyDot -> TextUtils.formatNumber(number.toDouble(), fractionDigit).replace(
                ",",
                " "
            )

            is ThousandSeparator.TypeEU -> TextUtils.formatNumber(number.toDouble(), fractionDigit).replace(",", " ")
                .replace(".", ",")

            else -> number.toString()
        }
    }

    fun formatTime(dateInput: Date?): String {
        if (dateInput == null) return placeholder
        return try {
            // A new formatter is built on each call from the current time setting, so a change to
            // unitSetting shows up on the next call.
            getTimeFormat().format(dateInput)
        } catch (e: Exception) {
            Timber.d(e)
            placeholder
        }
    }

    fun getDistanceSymbol(isLongDistance: Boolean): String {
        // Long distances get km or mi, and short ones get m or ft. A missing setting counts as
        // imperial.
        if (isLongDistance) {
            return if (unitSetting?.distance == Distance.KmMeterDistance) {
                Distance.Kilometre.symbolValue
            } else {
                Distance.Mile.symbolValue
            }
        } else {
            return if (unitSetting?.distance == Distance.KmMeterDistance) {
                Distance.Metre.symbolValue
            } else { Distance.Feet.symbolValue }
        }
    }

    fun getDateFormat(): SimpleDateFormat {
        // This falls back to "dd/MM/yyyy", which always parses, so the !! cannot fail.
        return createSimpleDateFormat(unitSetting?.dateFormat?.symbolValue)
            ?: createSimpleDateFormat("dd/MM/yyyy")!!
    }
}
