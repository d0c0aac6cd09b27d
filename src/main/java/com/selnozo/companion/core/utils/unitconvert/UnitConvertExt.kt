/*
 * Gives numbers and dates null-tolerant formatting helpers that all hand the real work to
 * CAppUnitConverter. Numeric receivers are first turned into a BigDecimal from their decimal
 * string, then routed by the unit in a UnitFormatConfig: Kilometre and Mile go to formatDistance,
 * other units go to length, speed or temperature formatting, or to plain separator formatting. A
 * null receiver returns an empty string, or 0.0 for the pressure conversion, before the converter
 * is reached. The Number-based functions at the end are one routing point, formatWithUnit, plus
 * thin aliases of it and of formatDecimal.
 */
package com.selnozo.companion.core.utils.unitconvert

import android.content.Context
import com.selnozo.companion.core.utils.currency.CurrencyData
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.unitconverter.models.Speed
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.unitconverter.models.Unit
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/**
 * Going through it.toString() keeps the short decimal form, so 0.1 becomes exactly 0.1 rather than
 * the long binary expansion that BigDecimal(Double) would give; NaN and infinities make this
 * constructor throw NumberFormatException.
 */
fun Double?.formatDoubleBySymbol(
    context: Context,
    config: UnitFormatConfig
): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatDistance(BigDecimal(it.toString()), context, config)
        temp.let { value ->
            return value
        }
    }
    return ""
}

fun Int?.formatIntegerBySymbol(
    context: Context,
    config: UnitFormatConfig
): String {
    this?.let {
        // BigDecimal.valueOf(Long) gives an exact integer with scale 0, so 42 stays 42.
        val temp = CAppUnitConverter.instance.formatDistance(BigDecimal.valueOf(it.toLong()), context, config)
        temp.let { value ->
            return value
        }
    }
    return ""
}

fun Float?.formatFloatBySymbol(
    context: Context,
    config: UnitFormatConfig
): String {
    this?.let {
        // Float.toString gives the float's own shortest digits, so 1.1f yields 1.1 rather than the
        // 1.100000023... it would carry once widened to Double.
        val temp = CAppUnitConverter.instance.formatDistance(BigDecimal(it.toString()), context, config)
        temp.let { value ->
            return value
        }
    }
    return ""
}

/**
 * Both config variants route the same way, and the when exists only because inputUnit is declared
 * on each subtype, not on the sealed base; Kilometre and Mile reach formatDistance through
 * formatDoubleBySymbol, and every other unit reaches formatLength through formatDoubleWithContext.
 */
fun Double?.formatDoubleUnit(
    context: Context,
    config: UnitFormatConfig
): String {
    this?.let {
        val temp = when (config) {
            is UnitFormatConfig.IncludeSymbol -> {
                // Kilometre and Mile are formatted by symbol
                if (config.inputUnit == Distance.Kilometre || config.inputUnit == Distance.Mile)
                    formatDoubleBySymbol(context, config)
                else
                    formatDoubleWithContext(context, config)
            }

            is UnitFormatConfig.NotIncludeSymbol -> {
                // Kilometre and Mile are formatted by symbol
                if (config.inputUnit == Distance.Kilometre || config.inputUnit == Distance.Mile)
                    formatDoubleBySymbol(context, config)
                else
                    formatDoubleWithContext(context, config)
            }
        }
        temp.let { value ->
            return value
        }
    }
    return ""
}

/**
 * Int counterpart of formatDoubleUnit, with the same Kilometre and Mile split.
 */
fun Int?.formatIntegerUnit(
    context: Context,
    config: UnitFormatConfig
): String {
    this?.let {
        val temp = when (config) {
            is UnitFormatConfig.IncludeSymbol -> {
                // Kilometre and Mile are formatted by symbol
                if (config.inputUnit == Distance.Kilometre || config.inputUnit == Distance.Mile)
                    formatIntegerBySymbol(context, config)
                else
                    formatIntegerWithContext(context, config)
            }

            is UnitFormatConfig.NotIncludeSymbol -> {
                // Kilometre and Mile are formatted by symbol
                if (config.inputUnit == Distance.Kilometre || config.inputUnit == Distance.Mile)
                    formatIntegerBySymbol(context, config)
                else
                    formatIntegerWithContext(context, config)
            }
        }
        temp.let { value ->
            return value
        }
    }
    return ""
}

fun Float?.formatFloatUnit(
    context: Context,
    config: UnitFormatConfig
): String {
    this?.let {
        val temp = when (config) {
            is UnitFormatConfig.IncludeSymbol -> {
                // Kilometre and Mile are formatted by symbol
                if (config.inputUnit == Distance.Kilometre || config.inputUnit == Distance.Mile)
                    formatFloatBySymbol(context, config)
                else
                    formatFloatWithContext(context, config)
            }

            is UnitFormatConfig.NotIncludeSymbol -> {
                // Kilometre and Mile are formatted by symbol
                if (config.inputUnit == Distance.Kilometre || config.inputUnit == Distance.Mile)
                    formatFloatBySymbol(context, config)
                else
                    formatFloatWithContext(context, config)
            }
        }
        temp.let { value ->
            return value
        }
    }
    return ""
}

/**
 * This goes to formatLength, which the Unit helpers choose for every unit other than Kilometre and
 * Mile.
 */
fun Double?.formatDoubleWithContext(
    context: Context,
    config: UnitFormatConfig
): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatLength(BigDecimal(it.toString()), context, config)
        temp.let { value ->
            return value
        }
    }
    return ""
}

fun Int?.formatIntegerWithContext(
    context: Context,
    config: UnitFormatConfig
): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatLength(BigDecimal.valueOf(it.toLong()), context, config)
        temp.let { value ->
            return value
        }
    }
    return ""
}

fun Float?.formatFloatWithContext(
    context: Context,
    config: UnitFormatConfig
): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatLength(BigDecimal(it.toString()), context, config)
        temp.let { value ->
            return value
        }
    }
    return ""
}

/**
 * Despite its name, the value comes from convertPressure for the given unit; a null receiver or a
 * missing result gives 0.0, so an absent value looks the same as a real zero.
 */
fun Float?.convertFloatToDouble(
    inputUnit: Unit
): Double {
    this?.let {
        val temp = CAppUnitConverter.instance.convertPressure(BigDecimal(it.toString()), inputUnit)
        temp?.let { value ->
            return value
        }
    }
    return 0.0
}

/**
 * Formats through formatSpeed using only the config, so no Context is needed.
 */
fun Float?.formatFloatWithConfig(config: UnitFormatConfig): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatSpeed(BigDecimal(it.toString()), config)
        temp?.let { value ->
            return value
        }
    }
    return ""
}

/**
 * This and formatFloatAsText both go through formatTemperature and differ only in receiver type.
 */
fun Double?.formatDoubleWithConfig(config: UnitFormatConfig): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatTemperature(BigDecimal(it.toString()), config)
        temp?.let { value ->
            return value
        }
    }
    return ""
}

fun Float?.formatFloatAsText(config: UnitFormatConfig): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatTemperature(BigDecimal(it.toString()), config)
        temp?.let { value ->
            return value
        }
    }
    return ""
}

/**
 * fractionDigit defaults to 2 and is passed on as given, including null.
 */
fun Double?.formatDoubleFraction(fractionDigit: Int? = 2): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatNumberWithSeparator(BigDecimal(it.toString()), fractionDigit)
        temp?.let { value ->
            return value
        }
    }
    return ""
}

/**
 * Unlike formatDoubleFraction, there is no default here, so callers must supply the digit count.
 */
fun Float?.formatFloatFraction(fractionDigit: Int?): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatNumberWithSeparator(BigDecimal(it.toString()), fractionDigit)
        temp?.let { value ->
            return value
        }
    }
    return ""
}

/**
 * Calls the converter's formatTime, not formatDateWithSetting as formatDate does.
 */
fun Date?.formatDefaultDate(): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatTime(this)
        temp?.let { value ->
            return value
        }
    }
    return ""
}

/**
 * A null locale is passed through unchanged, which leaves the choice to formatDateWithSetting.
 */
fun Date?.formatDate(
    locale: Locale? = null
): String {
    this?.let {
        val temp = CAppUnitConverter.instance.formatDateWithSetting(this, locale)
        temp?.let { value ->
            return value
        }
    }
    return ""
}

/**
 * The receiver is non-null, and the Double is passed directly rather than as a BigDecimal like the
 * other numeric helpers.
 */
fun Double.formatCurrency(
    currencyData: CurrencyData,
    includeCurrency: Boolean,
    fractionDigit: Int? = 2
): String {
    val temp = CAppUnitConverter.instance.formatCurrency(
        this, currencyData,
        includeCurrency, fractionDigit
    )
    temp.let { value ->
        return value
    }
}

/**
 * The value in the user's unit for the config's input unit (distance, length, speed or
 * temperature), with the symbol when the config includes it; a null receiver gives "".
 */
fun Number?.formatWithUnit(config: UnitFormatConfig): String {
    // The elvis return exits before parsing, so null never reaches BigDecimal; Int 7 becomes 7 and
    // Double 2.5 becomes 2.5.
    val value = BigDecimal((this ?: return "").toString())
    // Kilometre and Mile must match before is Distance, because they are Distance values and would
    // otherwise fall to formatLength; the cast covers every case because the sealed class has only
    // two subtypes.
    return when (val unit = if (config is UnitFormatConfig.IncludeSymbol) config.inputUnit else (config as UnitFormatConfig.NotIncludeSymbol).inputUnit) {
        Distance.Kilometre, Distance.Mile -> CAppUnitConverter.formatDistance(value, null, config)
        is Distance -> CAppUnitConverter.formatLength(value, null, config)
        is Speed -> CAppUnitConverter.formatSpeed(value, config)
        is Temperature -> CAppUnitConverter.formatTemperature(value, config)
        else -> CAppUnitConverter.formatNumberWithSeparator(value)
    }
}

/**
 * formatUnit and toUnitString are plain aliases of formatWithUnit.
 */
fun Number?.formatUnit(config: UnitFormatConfig) = formatWithUnit(config)

fun Number?.toUnitString(config: UnitFormatConfig) = formatWithUnit(config)

/** The number with the user's thousand separator and at most [fractionDigits] decimals. */
fun Number.formatDecimal(fractionDigits: Int) =
    CAppUnitConverter.formatNumberWithSeparator(BigDecimal(toString()), fractionDigits)

/**
 * maxLength is passed straight through as the fraction digit count, not as a character length.
 */
fun Number.formatValue(maxLength: Int) = formatDecimal(maxLength)

/**
 * With the default of 0 digits the result is a whole number, and a null receiver yields an empty
 * string through orEmpty.
 */
fun Number?.formatNumber(fractionDigit: Int = 0) = this?.formatDecimal(fractionDigit).orEmpty()

/**
 * On the JVM this Double overload is named formatNumberValue; it calls the Number? extension with
 * that extension's default of 0 digits.
 */
@JvmName("formatNumberValue")
fun formatNumber(value: Double) = value.formatNumber()

/** A distance in kilometres as a whole number with the user's thousand separator. */
fun Number?.toDistanceText() = formatNumber()

/**
 * The receiver is non-null, and no locale is passed, unlike formatDate.
 */
fun Date.toDateString() = CAppUnitConverter.formatDateWithSetting(this)
