package vn.selnozo.paymentkitui

import android.view.View
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import vn.selnozo.paymentkitui.ui.OnePayActivity
import vn.selnozo.paymentkitui.ui.PaymentActivity
import vn.selnozo.paymentkitui.ui.billingList.BillingListActivity
import vn.selnozo.paymentkitui.ui.billingList.summary.BillingSummaryActivity

/**
 * Pay bills (job 37): opened after sign-in through the navigator member the Account tab calls, the
 * unpaid list offers to pay its bill; Pay opens the summary with the amount due, and paying (no
 * card is saved yet, so a card is added through OnePay) ends unpaid at the payment stand-in: the
 * summary still asks for the same amount and still has no card to pay with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class PayBillsJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aBillPaidThroughThePaymentStandInStaysUnpaid() {
        val signedIn = real.signIn()
        ShadowChoreographer.setPaused(true)
        val main = real.show(NewMainActivity::class.java, signedIn)
        main.iNavigator.navigateToBillingList(main, null, null)
        val list = real.show(BillingListActivity::class.java, real.next())
        real.shows(list.window.decorView, list.getString(R.string.CA21601_pay_all), "1.900.000 ₫")

        real.click(list, list.getString(R.string.CA21601_pay_all))
        val summary = real.show(BillingSummaryActivity::class.java, real.next())
        val payNow = summary.getString(R.string.common_btn_pay_now)
        real.shows(summary.window.decorView, payNow, "1.900.000 ₫")

        summary.findViewById<View>(R.id.cv_payment_method).performClick()
        val payment = real.show(PaymentActivity::class.java, real.next())
        val addCard = payment.getString(R.string.CA20702_add_creditdebit_card)
        real.shows(payment.window.decorView, addCard)
        real.click(payment, addCard)
        val onePay = real.show(OnePayActivity::class.java, real.next())
        real.until("the payment gateway answers") { onePay.isFinishing }
        real.giveBack(onePay, payment)
        real.giveBack(payment, summary)

        real.shows(summary.window.decorView, payNow, "1.900.000 ₫")
        // Pay now stays off: no card was saved to pay with.
        assertEquals("\"$payNow\" is disabled", runCatching { real.click(summary, payNow) }.exceptionOrNull()?.message)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
