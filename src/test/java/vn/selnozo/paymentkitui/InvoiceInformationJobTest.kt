package vn.selnozo.paymentkitui

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.selnozo.paymentkitui.ui.billingList.BillingListActivity
import vn.selnozo.paymentkitui.ui.billingPaidList.BillingPaidListActivity
import vn.selnozo.paymentkitui.ui.invoiceinfomation.InvoiceInformationActivity

/**
 * E-invoice information (job 39), opened after sign-in from the paid bills' invoice button (the
 * paid bills opened by the history button of the Account tab's bill list): an
 * individual setting with its full name left empty and a malformed e-mail is refused with the
 * fields' names (the tax code's title reads apart from Save), then saved with them, and a business
 * one is saved from its tab; the backend holds both and the list shows both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class InvoiceInformationJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The form of the add screen's tab [page] (0 individual, 1 business). */
    private fun form(screen: FragmentActivity, page: Int): View {
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager
        val form = { host.primaryNavigationFragment?.childFragmentManager?.findFragmentByTag("f$page")?.view }
        real.later("the form shows") { form() != null }
        return form()!!
    }

    /** The list of saved settings, once the screen is back on it. */
    private fun list(screen: FragmentActivity): View {
        real.later("the settings' list shows") { screen.findViewById<View>(R.id.rcvInvoice)?.isShown == true }
        return screen.findViewById(R.id.rcvInvoice)
    }

    /** Touches and types [values] into the fields of [form], top to bottom: name, tax code, phone, email, address. */
    private fun fill(form: View, vararg values: String) =
        listOf(R.id.inputName, R.id.inputTaxID, R.id.inputPhone, R.id.inputEmail, R.id.inputAddress)
            .zip(values).forEach { (id, value) -> real.finger(real.editText(form.findViewById(id))); real.type(form.findViewById(id), value) }

    /** The settings the backend was asked to create, each as whether it is a business's. */
    private fun created() = real.backend.received.filter { it.path!!.endsWith("invoice-settings/create") }
        .map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject["isEnterprise"].asBoolean }

    @Test
    fun anIndividualAndABusinessSettingAreSavedAndListed() {
        val shell = real.main()
        real.accountRow(shell, real.app.getString(R.string.feature_name_bill_list))
        real.tap(real.show(BillingListActivity::class.java, real.next()).window.decorView, R.id.btnPaymentHistory)
        val paid = real.next()
        assertEquals(BillingPaidListActivity::class.java.name, paid.component?.className)
        real.tap(real.show(BillingPaidListActivity::class.java, paid).window.decorView, R.id.btnInvoice)
        val screen = real.show(InvoiceInformationActivity::class.java, real.next())

        real.tap(screen.window.decorView, R.id.btnAdd)
        fill(form(screen, 0), "", "0101234567", "0912345678", "lan@", "12 Ly Thuong Kiet, Ha Noi")
        real.tap(form(screen, 0), R.id.btn_save)
        real.shows(form(screen, 0), screen.getString(R.string.common_btn_save), "Full name cannot be empty", "Email is invalid")
        assertEquals(emptyList<Boolean>(), created())
        // The tax code's title, slid into sight, reads whole above Save.
        val tax = real.viewWithText(form(screen, 0), "Tax code").apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        val sight = Rect().also { real.later("the tax code's title stands still") { tax.getGlobalVisibleRect(it) && it.height() == tax.height } }
        assertTrue("$sight", sight.bottom <= Rect().also { form(screen, 0).findViewById<View>(R.id.btn_save).getGlobalVisibleRect(it) }.top)
        fill(form(screen, 0), "Lan Tran", "0101234567", "0912345678", "lan@example.com")
        real.tap(form(screen, 0), R.id.btn_save)
        real.shows(list(screen), "Lan Tran", "lan@example.com")
        val individual = real.backend.received.single { it.path!!.endsWith("invoice-settings/create") }.body.clone().readUtf8()
        listOf("Lan Tran", "0101234567", "+84912345678", "lan@example.com", "12 Ly Thuong Kiet, Ha Noi").forEach { assertTrue(it, it in individual) }

        real.tap(screen.window.decorView, R.id.btnAdd)
        real.click(screen, screen.getString(R.string.CA20702_business))
        fill(form(screen, 1), "Selnozo Trading JSC", "0109876543", "0243123456", "billing@selnozo.vn", "7 Hang Bai, Ha Noi")
        real.tap(form(screen, 1), R.id.btn_save)
        real.shows(list(screen), "Lan Tran", "lan@example.com", "Selnozo Trading JSC", "billing@selnozo.vn")
        assertEquals(listOf(false, true), created())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
