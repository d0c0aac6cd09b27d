/*
 * Pins the user-facing texts of the core formatters and validators, and the root checks, under
 * Robolectric. Before each test, setUp puts a Vietnam-style unit setting into CAppUnitConverter
 * and a single VND currency into CurrencyFormatter, as static fields. The currency and distance
 * formatters read those fields, so a test that changes the setting affects only itself. The date
 * test swaps the default time zone and restores it in finally.
 */
package com.selnozo.companion.core.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.selnozo.companion.core.extensions.formatCountdown
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.isVersionAtLeast
import com.selnozo.companion.core.extensions.isValidEmail
import com.selnozo.companion.core.extensions.toPhonePair
import com.selnozo.companion.core.extensions.validateTaxCode
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.checkroot.RootUtil
import com.selnozo.companion.core.utils.currency.CurrencyData
import com.selnozo.companion.core.utils.currency.CurrencyFormatter
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.UnitSetting
import com.selnozo.companion.core.utils.unitconvert.formatWithUnit
import com.selnozo.companion.unitconverter.models.CurrencySymbolPosition
import com.selnozo.companion.unitconverter.models.Date
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.unitconverter.models.ThousandSeparator
import java.io.File
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The texts that the core formatters and validators show to users, and the root check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreFormattingRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Only distance varies here. The date format is EU, the currency symbol goes behind the
     * amount, and TypeDotFirst groups thousands with dots and writes decimals with a comma, as the
     * expected texts show.
     */
    private fun vietnamSettings(distance: Distance) = UnitSetting(
        null, null, null, null, distance, Date.EU, null, null,
        CurrencySymbolPosition.SymbolBehind, ThousandSeparator.TypeDotFirst,
    )

    @Before
    fun setUp() {
        // This is reset before every test because distancesFollowTheUnitSetting replaces this
        // static setting.
        CAppUnitConverter.unitSetting = vietnamSettings(Distance.KmMeterDistance)
        CurrencyFormatter.currencyList = listOf(CurrencyData("VND", "₫"))
    }

    @Test
    fun currencyUsesTheMarketSeparatorAndSymbol() {
        // 150000 is grouped as 150.000, and the symbol for VND comes from the currency list set in
        // setUp.
        assertEquals("150.000 ₫", 150_000.0.formatCurrencyOf(context, isShowCurrencySymbol = false, currencyCode = "VND"))
        assertEquals("", "150000".formatCurrencyOf(context, currencyCode = "VND"))
    }

    @Test
    fun phoneNumbersFollowTheMarketRegion() {
        assertEquals("+84912345678", "0912345678".formatPhoneNumber(MarketEnum.selnoZoVN, PhoneNumberFormat.E164))
        assertEquals("+84912345678", "0912345678".formatPhoneNumber("+84", PhoneNumberFormat.E164))
        assertEquals("+84" to "912345678", "0912345678".toPhonePair(MarketEnum.selnoZoVN))
        assertNull("not a number".formatPhoneNumber(MarketEnum.selnoZoVN))
    }

    @Test
    fun distancesFollowTheUnitSetting() {
        // 12.34 km with one decimal rounds to 12,3; the comma is the decimal mark of this setting.
        assertEquals("12,3 km", 12.34.formatWithUnit(UnitFormatConfig.IncludeSymbol(Distance.Kilometre, 1)))
        CAppUnitConverter.unitSetting = vietnamSettings(Distance.MileFeetDistance)
        // With the mile setting the kilometre value is converted: 10 km × 0.621 ≈ 6.21, shown with
        // one decimal as 6,2 mi.
        assertEquals("6,2 mi", 10.0.formatWithUnit(UnitFormatConfig.IncludeSymbol(Distance.Kilometre, 1)))
    }

    @Test
    fun countdownAndVersionTexts() {
        // 65,000 ms is 65 s, that is 1 minute and 5 seconds, written as two-digit minutes and
        // seconds.
        assertEquals("01:05", 65_000L.formatCountdown())
        // Parts are compared as numbers, so 10 beats 9 even though "10" sorts before "9" as text.
        // A version missing a part is not at least the longer one, and a null receiver gives null.
        assertEquals(true, "7.0.10".isVersionAtLeast("7.0.9"))
        assertEquals(false, "7.0".isVersionAtLeast("7.0.1"))
        assertNull(null.isVersionAtLeast("1.0"))
        assertEquals("Duong Lang", VFTextUtils.removeAccent("Đường Láng"))
    }

    @Test
    fun datesFollowTheUserDateFormat() {
        val zone = TimeZone.getDefault()
        // The zone is fixed to UTC so both inputs name the same day. 1,714,557,600,000 ms is
        // 2024-05-01 10:00 UTC, the same instant as the ISO string, and EU order gives 01/05/2024.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("01/05/2024", TimeUtils.formatDate("2024-05-01T10:00:00.000Z"))
            assertEquals("01/05/2024", TimeUtils.formatDate(1_714_557_600_000L))
            // Text that can't be parsed gives an empty string, not an exception.
            assertEquals("", TimeUtils.formatDate("not a date"))
            assertEquals("19:30", TimeUtils.convertTime("07:30 PM", "hh:mm a", "HH:mm"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun validationReportsTheFieldError() {
        val errors = mutableListOf<String>()
        assertTrue("0101234567-001".validateTaxCode(context, true, "Tax code") { errors += it })
        assertFalse("12345".validateTaxCode(context, true, "Tax code") { errors += it })
        assertFalse("".isValidEmail(context, false, "Email") { errors += it })
        assertTrue("".isValidEmail(context, true, "Email"))
        // The callback list starts with an empty message, then one naming the tax code field and
        // one naming the email field. The last isValidEmail call passes no callback.
        assertEquals("", errors[0])
        assertTrue(errors[1].contains("Tax code") && errors[2].contains("Email"))
    }

    @Test
    fun rootCheckFindsTestKeysAndSuBinaries() {
        assertTrue(RootUtil.isTestKeysBuild("dev-keys,test-keys"))
        assertFalse(RootUtil.isTestKeysBuild("release-keys"))
        // A temporary file exists at this path, so a path list counts as having su when any listed
        // path exists.
        val su = File.createTempFile("su_", null).apply { deleteOnExit() }
        assertTrue(RootUtil.hasSuBinary(listOf("/nonexistent/su", su.path)))
        assertFalse(RootUtil.hasSuBinary(listOf("/nonexistent/su")))
    }
}
