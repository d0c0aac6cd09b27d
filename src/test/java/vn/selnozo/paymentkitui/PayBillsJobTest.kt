package vn.selnozo.paymentkitui

import android.app.Activity
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.selnozo.companion.voucher.VoucherToApplyActivity
import vn.selnozo.charginguikit.ui.charging.ChargingActivity
import vn.selnozo.paymentkitui.ui.OnePayActivity
import vn.selnozo.paymentkitui.ui.billingList.BillingListActivity
import vn.selnozo.paymentkitui.ui.billingList.summary.BillingSummaryActivity
import vn.selnozo.paymentkitui.ui.billingPaidList.BillingPaidListActivity

/**
 * Pay bills (job 37): the Account tab's bill list row, after sign-in, opens the unpaid bills under
 * a Charging and a Battery leasing tab, each asked of the backend by its type; Pay all on the
 * Charging tab opens the summary with the charging bills' amount due and the account's saved
 * card, and paying with that card (Pay now, confirmed with the password) ends unpaid at the payment
 * stand-in: the summary still asks for the same amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class PayBillsJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The page of the bill list's tab [tab] (0 Charging, 1 Battery leasing). */
    private fun page(list: Activity, tab: Int): View {
        val pages = list.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        real.later("the tab's page shows") { pages.findViewHolderForAdapterPosition(tab) != null }
        return pages.findViewHolderForAdapterPosition(tab)!!.itemView
    }

    /** The amounts of the bills that tab [tab]'s page lists, read as a user scrolls down it (a row is about the screen's height). */
    private fun amounts(list: Activity, tab: Int): Set<String> {
        val rows = page(list, tab).findViewById<RecyclerView>(R.id.rvBilling)
        return (0 until (rows.adapter?.itemCount ?: 0)).flatMap { row ->
            rows.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            (0 until rows.childCount).flatMap { real.texts(rows.getChildAt(it)) }
        }.filter { it.endsWith(" ₫") }.toSet()
    }

    /** Taps by finger the row of tab [tab]'s list on [list] that shows [text], scrolled to as a user scrolls down to it. */
    private fun tapRow(list: Activity, tab: Int, text: String) {
        val rows = page(list, tab).findViewById<RecyclerView>(R.id.rvBilling)
        for (row in 0 until (rows.adapter?.itemCount ?: 0)) {
            rows.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { text in real.texts(it) }?.let { return real.finger(it) }
        }
        throw AssertionError("no row shows $text")
    }

    /** The rows that tab [tab]'s list on [list] shows from its top, each laid out: its texts and arrow have a size and lie apart. */
    private fun rowsInSight(list: Activity, tab: Int): List<View> {
        val rows = page(list, tab).findViewById<RecyclerView>(R.id.rvBilling)
        rows.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        return (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.top < rows.height }.onEach { row ->
            val places = listOf(R.id.tvHeader, R.id.tvTitle, R.id.tvId, R.id.tvDateTime, R.id.tvDueDateAndProcessing, R.id.tvAmount, R.id.icDetails)
                .map { row.findViewById<View>(it) }.filter { it.isShown }
                .map { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            assertTrue("${real.texts(row)}: $places", places.all { !it.isEmpty } && places.indices.all { i -> (i + 1 until places.size).none { Rect.intersects(places[i], places[it]) } })
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aBillPaidThroughThePaymentStandInStaysUnpaid() {
        val shell = real.main()
        real.accountRow(shell, real.app.getString(R.string.feature_name_bill_list))
        val list = real.show(BillingListActivity::class.java, real.next())
        val payAll = list.getString(R.string.CA21601_pay_all)
        val charging = list.getString(R.string.CA20101_charging)
        val leasing = list.getString(R.string.feature_name_battery_leasing)
        real.shows(list.window.decorView, charging, leasing)
        real.later("the Charging tab lists the unpaid charging bills") { amounts(list, 0) == setOf("185.000 ₫", "96.000 ₫") }
        // On this small phone the list shows both bills from its top, BL3 then BL1, and BL1 opens its detail by finger.
        assertEquals(listOf("96.000 ₫", "185.000 ₫"), rowsInSight(list, 0).map { real.texts(it).single { text -> text.endsWith(" ₫") } })
        tapRow(list, 0, "185.000 ₫")
        val bl1 = real.show(ChargingActivity::class.java, real.next())
        real.shows(bl1.window.decorView, "185.000 ₫")
        real.back(bl1)
        real.comeBack(list.window.decorView)
        real.click(list, leasing)
        real.later("the Battery leasing tab lists the unpaid leasing bill") { amounts(list, 1) == setOf("1.900.000 ₫") }
        // The leasing bill's row, due today, is laid out whole as well.
        assertTrue(list.getString(R.string.CA40102_due_today) in real.texts(rowsInSight(list, 1).single()))
        val asked = real.backend.received.mapNotNull { it.requestUrl }.filter { it.encodedPath.endsWith("v3/bills") }
        assertTrue(asked.map { it.queryParameterValues("types") }.containsAll(listOf(listOf("CHARGING"), listOf("BATTERY_LEASING"))))

        real.click(list, charging)
        real.click(page(list, 0), payAll)
        val summary = real.show(BillingSummaryActivity::class.java, real.next())
        val payNow = summary.getString(R.string.common_btn_pay_now)
        real.shows(summary.window.decorView, payNow, "281.000 ₫")

        // The account's saved card is chosen: its last four digits.
        real.later("the saved card is chosen") { summary.findViewById<TextView>(R.id.tv_debit).text.toString() == "1111" }

        // Pay now asks for the account's password (the phone has no fingerprint set up), then opens the gateway.
        Shadow.extract<ShadowBiometricManager>(real.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        real.click(summary, payNow)
        real.password()
        val onePay = real.show(OnePayActivity::class.java, real.next())
        real.until("the payment gateway answers") { onePay.isFinishing }
        real.giveBack(onePay, summary)

        // Unpaid: the summary still asks for the same amount; the backend was asked to pay both bills
        // with the saved card, and its transaction was never confirmed.
        real.shows(summary.window.decorView, payNow, "281.000 ₫")
        assertFalse(summary.isFinishing)
        val paid = real.backend.received.filter { it.method == "POST" && it.path!!.endsWith("ccarpayment/api/v2/payments") }
            .map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject }.single()
        assertEquals("TKN-DRIVER-1", paid["tokenNumber"].asString)
        assertEquals(setOf("BL1", "BL3"), paid.getAsJsonArray("billIds").map { it.asString }.toSet())
        assertEquals(listOf("ONHOLD"), real.backend.payment.transactions.values.map { it.second })
    }

    /**
     * A bill that a voucher covers whole: the VF 5's charging bill of 96.000 ₫, opened from the
     * list, reads its place, charging day, time and energy; it is paid (Pay now of its detail) with
     * the car's voucher of 100.000 ₫ chosen on the summary, whose amounts read in sight above the
     * Pay now bar; nothing is left to charge, so Pay now pays it through auto-payment (no gateway):
     * the summary says so and closes, and the backend keeps it paid.
     */
    @Test
    fun aBillThatAVoucherCoversWholeIsPaidWithNothingToCharge() {
        val shell = real.main()
        real.accountRow(shell, real.app.getString(R.string.feature_name_bill_list))
        val list = real.show(BillingListActivity::class.java, real.next())
        real.later("the Charging tab lists the unpaid charging bills") { amounts(list, 0) == setOf("185.000 ₫", "96.000 ₫") }
        tapRow(list, 0, "96.000 ₫")
        val detail = real.show(ChargingActivity::class.java, real.next())
        val payNow = detail.getString(R.string.common_btn_pay_now)
        val charged = real.backend.data.getAsJsonArray("bills").map { it.asJsonObject }.single { it["id"].asString == "BL3" }
            .getAsJsonObject("data").let { java.util.Date(it["startChargingTimestamp"].asLong) to java.util.Date(it["endChargingTimestamp"].asLong) }
        val time = java.text.SimpleDateFormat("HH:mm")
        real.shows(detail.window.decorView, detail.getString(R.string.CA10601_location_value, "Trạm sạc Kim Mã, 54 Kim Mã, Ba Đình, Hà Nội"),
            java.text.SimpleDateFormat("dd/MM/yyyy").format(charged.first), "${time.format(charged.first)} - ${time.format(charged.second)}", "24,9 kWh")
        real.click(detail, payNow)
        val summary = real.show(BillingSummaryActivity::class.java, real.next())
        real.shows(summary.window.decorView, "96.000 ₫")
        real.later("the saved card is chosen") { summary.findViewById<TextView>(R.id.tv_debit).text.toString() == "1111" }

        real.tap(summary.window.decorView, R.id.civ_voucher)
        val vouchers = real.show(VoucherToApplyActivity::class.java, real.next())
        real.shows(vouchers.window.decorView, "Voucher giảm 100000VND")
        // The voucher is chosen with its row's tick.
        val title = real.viewWithText(vouchers.window.decorView, "Voucher giảm 100000VND")
        real.tap(generateSequence<View>(title) { it.parent as? View }.first { it.findViewById<View>(R.id.iv_select) != null }, R.id.iv_select)
        real.tap(vouchers.window.decorView, R.id.btn_apply)
        real.giveBack(vouchers, summary)
        real.later("the voucher leaves nothing to pay") { summary.findViewById<TextView>(R.id.tvTotalPayment)?.text.toString() == "0 ₫" }
        // The subtotal and the total are read whole, in sight, apart from the Pay now bar.
        val bar = Rect().also { summary.findViewById<View>(R.id.btnPay).getGlobalVisibleRect(it) }
        for (amount in listOf(R.id.tvSubtotal, R.id.tvTotalPayment).map { summary.findViewById<View>(it) }) {
            val sight = Rect()
            assertTrue(amount.getGlobalVisibleRect(sight) && sight.height() == amount.height && !Rect.intersects(sight, bar))
        }
        // Each amount is read beside its label, in its own row of the amount card.
        for ((row, label) in listOf(R.id.lnSubtotal to R.string.paymentkit_subtotal, R.id.lnTotalDiscount to R.string.CA20102_value_discount, R.id.lnTotalPayment to R.string.common_total_amount)) {
            val texts = real.texts(summary.findViewById<View>(row))
            assertTrue(texts.toString(), texts.size == 2 && texts[0] == summary.getString(label) && real.viewWithText(summary.findViewById(row), texts[0]).width > 0)
        }

        Shadow.extract<ShadowBiometricManager>(real.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        real.click(summary, payNow)
        real.password()
        real.later("the bill is paid through auto-payment") {
            real.backend.received.any { it.method == "POST" && it.path!!.endsWith("payments/auto-payment") }
        }
        // Paid: the summary says so and closes.
        real.later("the summary closes") { summary.isFinishing }
        assertEquals(listOf(summary.getString(R.string.CA10601_payment_successful)), real.texts(ShadowToast.getLatestToast().view!!))
        val sent = real.backend.received.single { it.path!!.endsWith("payments/auto-payment") }.body.clone().readUtf8()
        assertTrue("BL3" in sent && "VC0004" in sent)
        assertTrue(real.backend.received.none { it.method == "POST" && it.path!!.endsWith("ccarpayment/api/v2/payments") })
        assertTrue(real.backend.data.getAsJsonArray("bills").map { it.asJsonObject }.single { it["id"].asString == "BL3" }["paid"].asBoolean)
    }

    /** A paid charging bill (142.000 ₫, from the paid bills of the list's history button) opens with its charging day, energy and total. */
    @Test
    fun aPaidBillsDetailReadsItsDateEnergyAndAmount() {
        val shell = real.main()
        real.accountRow(shell, real.app.getString(R.string.feature_name_bill_list))
        real.tap(real.show(BillingListActivity::class.java, real.next()).window.decorView, R.id.btnPaymentHistory)
        val paid = real.show(BillingPaidListActivity::class.java, real.next())
        real.later("the paid bill is listed") { "142.000 ₫" in amounts(paid, 0) }
        tapRow(paid, 0, "142.000 ₫")
        val detail = real.show(ChargingActivity::class.java, real.next())
        val day = java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date(System.currentTimeMillis() - 40 * 86_400_000L))
        real.shows(detail.window.decorView, day, "36,9 kWh", "142.000 ₫")
        // The total reads beside its label.
        val texts = real.texts(detail)
        assertEquals("142.000 ₫", texts[texts.indexOf(detail.getString(R.string.common_total_amount)) + 1])
        assertFalse(texts.any { "1970" in it })
    }

    /** Points redeemed on the vouchers that a bill's summary offers (Redeem): a voucher counted once shows its value and points at once. */
    @Test
    fun aVoucherCountedForPointsShowsItsValueAndPoints() {
        real.accountRow(real.main(), real.app.getString(R.string.feature_name_bill_list))
        val list = real.show(BillingListActivity::class.java, real.next())
        real.later("the Charging tab lists the unpaid charging bills") { amounts(list, 0) == setOf("185.000 ₫", "96.000 ₫") }
        tapRow(list, 0, "96.000 ₫")
        val detail = real.show(ChargingActivity::class.java, real.next())
        real.click(detail, detail.getString(R.string.common_btn_pay_now))
        val summary = real.show(BillingSummaryActivity::class.java, real.next())
        real.shows(summary.window.decorView, "96.000 ₫")
        real.tap(summary.window.decorView, R.id.civ_voucher)
        val vouchers = real.show(VoucherToApplyActivity::class.java, real.next())
        real.tap(vouchers.window.decorView, R.id.ll_redeem)
        fun sheet() = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        val title = real.app.getString(R.string.CA21602_voucher_title, 50000L.formatCurrencyOf(real.app))
        real.later("the vouchers for points are offered") { title in real.texts(sheet()) }
        real.tapRow(sheet(), title, R.id.increment)
        real.later("the row counts one voucher") { real.texts(real.rowOf(sheet(), title, R.id.increment)).containsAll(listOf(50000L.formatCurrencyOf(real.app), "5000")) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
