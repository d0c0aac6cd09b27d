/*
 * Text formatting helpers kept in a stateless singleton. They convert HTML to Spanned or plain
 * text, render it into an HtmlTextView, and wrap HTML in a font stylesheet. They also format
 * numbers, distances that follow the app's distance unit setting, energy, file sizes and
 * random-suffixed IDs. Many public functions are thin aliases, so their behaviour lives in
 * formatNumber, formatMonths/Weeks/Years, toSpanned and wrapHtmlWithFont. Each call builds its own
 * formatters and shares no state.
 */
package com.selnozo.companion.core.utils

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import com.selnozo.companion.core.utils.unitconvert.formatDoubleUnit
import com.selnozo.companion.unitconverter.models.Distance
import org.sufficientlysecure.htmltextview.HtmlResImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Random
import kotlin.math.abs

object TextUtils {
    /**
     * Returns this same object, which holds no fields.
     */
    val instance get() = this

    fun fromHtml(html: String?) = toSpanned(html)

    fun addStyleCss(context: Context, content: String) = wrapHtmlWithFont(context, content)

    /** The number with thousands separators and at most [digit] decimals: 12345.67 and 1 give "12,345.7". */
    fun formatThousandsSeparator(value: Double, digit: Int?) = formatNumber(value, digit)
    /**
     * Same result as formatThousandsSeparator, with the default comma grouping and dot decimal
     * separator.
     */
    fun formatDecimal(value: Double, digit: Int?) = formatNumber(value, digit)

    /** "3 months", "1 week", "2 years" and so on. */
    fun formatMonths(context: Context, count: Int?) = context.getString(R.string.common_months_value, count ?: 0)
    fun formatWeeks(context: Context, count: Int?) = context.getString(R.string.common_weeks_value, count ?: 0)
    fun formatYears(context: Context, count: Int?) = context.getString(R.string.common_years_value, count ?: 0)
    fun getMonthText(context: Context, count: Int?) = formatMonths(context, count)
    fun getMonthsText(context: Context, count: Int?) = formatMonths(context, count)
    fun getWeekText(context: Context, count: Int?) = formatWeeks(context, count)
    fun getYearText(context: Context, count: Int?) = formatYears(context, count)

    /** A price per period: "100,000 đ/month". */
    fun perMonth(context: Context, price: String?) = context.getString(R.string.common_price_per_month, price.orEmpty())
    fun perWeek(context: Context, price: String?) = context.getString(R.string.common_price_per_week, price.orEmpty())
    fun perYear(context: Context, price: String?) = context.getString(R.string.common_price_per_year, price.orEmpty())


    /**
     * Null or empty input gives null, not an empty Spanned; flag 0 is the legacy parsing mode.
     */
    fun toSpanned(html: String?): Spanned? {
        return if (html.isNullOrEmpty()) {
            null
        } else {
            Html.fromHtml(html, 0)
        }
    }

    /**
     * Null or empty HTML leaves the view untouched, so it keeps its previous text. The blockquote
     * colours are set before setHtml so that they apply to this rendering, and images are looked
     * up from app resources.
     */
    fun applyHtmlToView(textView: HtmlTextView, html: String?) {
        if (!html.isNullOrEmpty()) {
            textView.blockQuoteBackgroundColor = ContextCompat.getColor(textView.context,
                com.selnozo.companion.core.R.color.transparent)
            textView.blockQuoteStripColor = ContextCompat.getColor(textView.context,
                com.selnozo.companion.core.R.color.dark_color_divider)
            textView.setHtml(html, HtmlResImageGetter(textView.context))
        }
    }

    /**
     * Null or empty input is returned as given; otherwise markup is parsed and only the text
     * content is kept.
     */
    fun toPlainText(strHTML: String?): String? {
        return if (strHTML.isNullOrEmpty()) {
            strHTML
        } else {
            HtmlCompat.fromHtml(strHTML, 0).toString()
        }
    }

    /**
     * Converts to meters and reuses formatDistance, so 0.25 km becomes 250 meters and can be shown
     * in meters.
     */
    fun formatDistanceKm(
        context: Context,
        distanceInKilometer: Double?,
        defaultValue: String? = null
    ): String {
        return formatDistance(context, distanceInKilometer?.let { it * 1000 }, defaultValue)
    }

    /**
     * Goes km to meters and back in formatMetersAsKm, so -2.5 becomes 2500 and then 2.5, and it is
     * formatted with no unit symbol.
     */
    fun formatDistanceKmPlain(
        distanceInKilometer: Double?,
        defaultValue: String? = null
    ): String {
        return formatMetersAsKm(distanceInKilometer?.let { it * 1000 }, defaultValue)
    }

    fun formatDistance(
        context: Context,
        distanceInMeter: Double?,
        defaultValue: String? = null
    ): String {
        if (distanceInMeter != null) {
            var distance = distanceInMeter

            // Meters are used only when the current distance symbol equals the km/meter symbol and
            // the value is below 1000. Negative values also pass the below-1000 test.
            val currentUnit = CAppUnitConverter.getDistanceSymbol(false)
            val unitDisplay = Distance.KmMeterDistance.symbolValue
            return if (distance < 1000 && unitDisplay == currentUnit) {
                val fractionNumber = distance.formatDoubleFraction()
                return "%s m".format(fractionNumber)
            } else {
                // For example, 1500 becomes 1.5 here and goes to formatDoubleUnit with the
                // Kilometre config.
                distance /= 1000
                distance.formatDoubleUnit(
                    context,
                    UnitFormatConfig.IncludeSymbol(Distance.Kilometre, 1)
                )
            }
        }

        // Reached only when the distance is null.
        return defaultValue ?: ""
    }

    private fun formatMetersAsKm(
        distanceInMeter: Double?,
        defaultValue: String?
    ): String {
        if (distanceInMeter != null) {
            // The sign is dropped, so -800 m gives the same text as 800 m.
            val valueInKm = abs(distanceInMeter) / 1000
            return valueInKm.formatDoubleFraction()
        }

        return defaultValue ?: ""
    }

    fun wrapHtmlWithFont(context: Context, content: String): String {
        return "<html>" +
                "<head><style type=\"text/css\">" +
                "@font-face {\n" +
                "   font-family: myFont;\n" +
                "src: url(" + "file://" + context.filesDir.absolutePath + "/mulish_regular.ttf" +
                ")\n}\n" +
                "body{\n" +
                "font-family: myFont;\n" +
                "text-align: justify;" +
                "font-size: 12pt;" +
                "color: #fff}\n" +
                "table {\n" +
                "font-size:12pt;\n" +
                "}" +
                "</style></head>" +
                "<body>" + content + "</body>" +
                "</html>"
    }

    /**
     * Whole numbers use the pattern with no fraction part, so 1000.0 gives "1,000". Other values
     * keep at most fractionDigit decimals, rounded half up. With isPatternCommaFirst false the
     * separators swap: 1234.5 gives "1.234,5". A null fractionDigit keeps the pattern's two
     * decimals and the formatter's default rounding.
     */
    fun formatNumber(number: Double, fractionDigit: Int? = 2, isPatternCommaFirst: Boolean = true): String {
        val symbols = DecimalFormatSymbols()
        if ( !isPatternCommaFirst ) {
            symbols.decimalSeparator = ','
            symbols.groupingSeparator = '.'
        } else {
            symbols.decimalSeparator = '.'
            symbols.groupingSeparator = ','
        }
        val myFormatterForLong =
            DecimalFormat("#,###", symbols)
        val myFormatterForFloat =
            DecimalFormat("#,###.##", symbols)
        // NaN and infinite values leave NaN after % 1, so they take the fractional branch.
        return if (number % 1 == 0.0) {
            fractionDigit?.also {
                myFormatterForLong.maximumFractionDigits = it
            }
            myFormatterForLong.format(number)
        } else {
            fractionDigit?.also {
                myFormatterForFloat.maximumFractionDigits = it
                myFormatterForFloat.roundingMode = RoundingMode.HALF_UP
            }
            myFormatterForFloat.format(number)
        }
    }

    fun formatKwh(totalKWh: Double): String {
        // The absolute value is used, so a negative total is shown as positive.
        val fractionNumber = abs(totalKWh).formatDoubleFraction()
        return "%s kWh".format(fractionNumber)
    }

    fun buildVinRandomId(vinCode: String, sizeOfRandomString: Int): String {
        // A size of 0 gives a string that ends with the underscore after the VIN.
        return "Android_${vinCode}_${generateRandomString(sizeOfRandomString)}"
    }

    private fun generateRandomString(sizeOfRandomString: Int): String {
        // Each character is drawn independently and uniformly from these 36 digits and lowercase
        // letters.
        val ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm"
        val random = Random()
        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString) sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])
        return sb.toString()
    }

    /**
     * Thresholds are powers of 1024 compared as floats. For example, 1536 is at least 1024 and
     * below 1048576, so it gives "1.50 KB". Values below 1024, negatives included, stay in bytes
     * with two decimals, such as "512.00 B". The four branches cover every value, so non-null
     * input never returns null.
     */
    fun formatFileSize(context: Context, fileSizeByte: Long?): String? {
        if (fileSizeByte == null) return null

        var fileSize: String? = null
        // The decimal separator comes from the default locale, so the output may use a comma.
        val decimalFormat = DecimalFormat("0.00")

        when {
            fileSizeByte < 1024f -> {
                fileSize = decimalFormat.format(fileSizeByte) + " B"
            }

            fileSizeByte < 1024f * 1024f -> {
                fileSize = decimalFormat.format(fileSizeByte / 1024f) + " KB"
            }

            fileSizeByte < 1024f * 1024f * 1024f -> {
                fileSize = decimalFormat.format(fileSizeByte / (1024f * 1024f)) + " " + context.getString(
                    R.string.CA20801_mb
                )
            }

            fileSizeByte >= 1024f * 1024f * 1024f -> {
                fileSize = decimalFormat.format(fileSizeByte / (1024f * 1024f * 1024f)) + " " + context.getString(
                    R.string.CA20801_gb
                )
            }
        }

        return fileSize
    }
}
