package vn.selnozo.paymentkitui

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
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
import vn.selnozo.paymentkitui.ui.OnePayActivity
import vn.selnozo.paymentkitui.ui.billingList.BillingListActivity
import vn.selnozo.paymentkitui.ui.billingList.summary.BillingSummaryActivity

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

    @Test
    fun aBillPaidThroughThePaymentStandInStaysUnpaid() {
        val shell = real.main()
        real.accountRow(shell, real.app.getString(R.string.feature_name_bill_list))
        val list = real.show(BillingListActivity::class.java, real.next())
        val payAll = list.getString(R.string.CA21601_pay_all)
        val charging = list.getString(R.string.CA20101_charging)
        val leasing = list.getString(R.string.feature_name_battery_leasing)
        real.shows(list.window.decorView, charging, leasing)
        real.later("the Charging tab lists the unpaid charging bills") { amounts(list, 0) == setOf("185.000 ₫", "96.000 ₫") }
        real.click(list, leasing)
        real.later("the Battery leasing tab lists the unpaid leasing bill") { amounts(list, 1) == setOf("1.900.000 ₫") }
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

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
