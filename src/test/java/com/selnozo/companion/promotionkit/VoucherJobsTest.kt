package com.selnozo.companion.promotionkit

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.selnozo.companion.promotion.PromotionActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.R
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The account's promotions, from the Account tab's Promotions row after sign-in: the Auto applied
 * page lists the backend's two promotions, the filter's "Charging" leaves the charging one (its
 * category, CHARGING, is the bill type it applies to), which opens its detail (its VIN shown); the filter
 * left open while the system makes the screen anew closes, and the list still filters; the Vouchers tab
 * lists each voucher with the car it is for (three of the VF 8, one of the VF 5); the filter's
 * "Used" leaves the one used, asked of the backend with that status. (The filter offers cars only
 * when the account drives more than one; this account drives the VF 8 and only owns the VF 5.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class VoucherJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** Each listed voucher's name and car, read as a user scrolls down the list (a row is about the screen's height). */
    private fun vouchers(screen: View): Map<String, String?> {
        val list = screen.findViewById<RecyclerView>(R.id.rcv_vouchers)
        return (0 until (list.adapter?.itemCount ?: 0)).flatMap { row ->
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            (0 until list.childCount).map { real.texts(list.getChildAt(it)) }
                .mapNotNull { texts -> texts.firstOrNull { it.startsWith("Voucher") }?.let { it to texts.firstOrNull { text -> text.startsWith("RLLV") } } }
        }.toMap()
    }

    /** Signs in and taps the Account tab's Promotions row; returns the promotions' window. */
    private fun promotions(): View {
        real.accountRow(real.main(), real.app.getString(R.string.feature_name_promotions))
        return real.show(PromotionActivity::class.java, real.next()).window.decorView
    }

    /** Opens the filter from the toolbar, picks [choice] and applies it. */
    private fun filterBy(screen: View, choice: String) {
        real.tap(screen, R.id.imv_icon_end_toolbar)
        real.later("the filter opens") { runCatching { choice in real.texts(real.dialog()) }.getOrDefault(false) }
        real.click(real.dialog(), choice)
        real.click(real.dialog(), real.app.getString(R.string.common_btn_apply))
    }

    @Test
    fun theAutoAppliedPromotionsAreListedFilteredAndOneOpens() {
        val screen = promotions()
        val charging = "Miễn phí sạc 3 năm"
        val maintenance = "Giảm 20% phí bảo dưỡng"
        real.shows(screen, real.app.getString(R.string.CA20101_auto_applied), charging, maintenance)
        assertTrue(real.backend.received.any { it.path!!.endsWith("capp/promotions/list") })

        filterBy(screen, real.app.getString(R.string.CA20101_charging))
        real.later("only the charging promotion is listed") { real.texts(screen).let { charging in it && maintenance !in it } }
        real.click(screen, charging)
        real.shows(screen, charging, real.app.getString(R.string.common_vin_number_value, "RLLV8A1B2PH000001"))
        // Its description is laid out under the rest, not left 0 px high.
        real.later("the description is laid out") { screen.findViewById<TextView>(R.id.textDescription).let { it.isShown && it.height > 0 && it.text.trim().toString() == charging } }
    }

    @Test
    fun theFilterOpenWhenTheScreenIsRecreatedClosesAndTheListStillFilters() {
        var screen = promotions()
        val charging = "Miễn phí sạc 3 năm"
        val maintenance = "Giảm 20% phí bảo dưỡng"
        val chargingBills = real.app.getString(R.string.CA20101_charging)
        val apply = real.app.getString(R.string.common_btn_apply)
        real.shows(screen, charging, maintenance)
        real.tap(screen, R.id.imv_icon_end_toolbar)
        real.later("the filter opens") { runCatching { chargingBills in real.texts(real.dialog()) }.getOrDefault(false) }
        // The system makes the screen anew; the user taps Apply on any filter it shows again.
        screen = real.recreate(screen)
        ShadowDialog.getShownDialogs().filter { it.isShowing && apply in real.texts(it.window!!.decorView) }
            .forEach { real.click(it.window!!.decorView, apply) }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && chargingBills in real.texts(it.window!!.decorView) })

        real.shows(screen, charging, maintenance)
        filterBy(screen, chargingBills)
        real.later("only the charging promotion is listed") { real.texts(screen).let { charging in it && maintenance !in it } }
    }

    @Test
    fun theVouchersAreListedWithTheirCarsAndFiltered() {
        val screen = promotions()
        real.click(screen, real.app.getString(R.string.CA20101_vouchers))
        val vf8 = "RLLV8A1B2PH000001"
        val all = mapOf("Voucher giảm 50000VND" to vf8, "Voucher giảm 10%" to vf8, "Voucher giảm 30000VND" to vf8, "Voucher giảm 100000VND" to "RLLV5A1B2PH000002")
        real.later("the account's vouchers are listed") { vouchers(screen) == all }

        filterBy(screen, real.app.getString(R.string.CA20101_voucher_status_used))
        real.later("only the used voucher is listed") { vouchers(screen) == mapOf("Voucher giảm 30000VND" to vf8) }
        assertTrue(real.backend.received.any {
            it.path!!.endsWith("capp/vouchers/list") && JsonParser.parseString(it.body.clone().readUtf8()).toString().contains("\"U\"")
        })
    }

    /** Each promotion's row names the bill it applies to: the charging one says Charging, the maintenance one names none. */
    @Test
    fun eachPromotionNamesTheBillItAppliesTo() {
        val screen = promotions()
        val charging = "Miễn phí sạc 3 năm"
        val maintenance = "Giảm 20% phí bảo dưỡng"
        real.shows(screen, charging, maintenance)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerPromotionList)
        val chargingBill = real.app.getString(R.string.CA20101_charging)
        fun row(title: String) = (0 until list.childCount).map { real.texts(list.getChildAt(it)) }.first { title in it }
        real.later("the charging promotion names its bill") { chargingBill in row(charging) }
        assertTrue(chargingBill !in row(maintenance))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
