package com.selnozo.companion.sota

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.selnozo.companion.core.model.sota.OptionPackageType
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.model.sota.PricingOption
import com.selnozo.companion.core.model.sota.SotaPackagePay
import com.selnozo.companion.core.utils.currency.asVinCurrencyWithSymbolText
import com.selnozo.companion.feature.shopping.presentation.ShoppingFragment
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.smartfeaturepackage.SmartFeaturePackageActivity
import com.selnozo.companion.sota.detail.SotaDetailActivity
import com.selnozo.companion.sota.detail.SotaPackageDetailFragment
import com.selnozo.companion.sota.detail.SotaPackageDetailViewModel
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import vn.selnozo.paymentkitui.ui.OnePayActivity
import com.selnozo.companion.main.R as MainR

/**
 * The SOTA jobs through the real app against the local backend, signed in as the driver whose
 * selected car is the VF 8: the Shopping tab's driving package shows the package the car holds and
 * the smart feature packages list the ones offered to it, one bought there reaching the payment
 * stand-in and staying unpaid; the dashboard lists the packages offered
 * to that car and a package's detail shows its price; the e-contract's one-time code refuses a
 * wrong code and accepts the one the backend sent; the dashboard's eSIM section shows the car's
 * eSIM packs as the backend gives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class SotaJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** Moves the paused clock in small steps until [done] holds (the screens animate without end). */
    private fun step(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting until $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Signs in and shows the main shell once it has loaded the account's cars (the VF 8 is selected). */
    private fun shell(): NewMainActivity {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        val shell = Robolectric.buildActivity(NewMainActivity::class.java, main).setup().get()
        step("the app has loaded the account's cars") {
            real.backend.received.any { it.requestUrl?.encodedPath?.endsWith("/ccarusermgnt/api/v1/user-vehicle") == true }
        }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        return shell
    }

    /** The SOTA dashboard, opened once the main shell has loaded the account's cars. */
    private fun dashboard(): Activity {
        shell()
        return Robolectric.buildActivity(SotaActivity::class.java, SotaActivity.createIntent(real.app, null)).setup().get()
    }

    /** Taps a package of the dashboard and opens the detail screen it starts. */
    private fun detail(dashboard: Activity, name: String): FragmentActivity {
        step("the dashboard lists $name") { name in real.texts(dashboard) }
        // The whole row of a package takes the tap.
        var row: View = real.viewWithText(dashboard.window.decorView, name)
        while (!row.hasOnClickListeners()) row = row.parent as View
        real.finger(row)
        val detail = Robolectric.buildActivity(SotaDetailActivity::class.java, real.next()).setup().get()
        step("the detail of $name is shown") { name in real.texts(detail) }
        return detail
    }

    @Test
    fun theSmartFeaturePackagesShowTheCarsPackages() {
        val shell = shell()
        real.finger(shell.findViewById(MainR.id.tab_shopping))
        // The cards are below the account's orders and the car models: the list is dragged on to its end.
        step("the Shopping tab shows the orders and the car models") { real.texts(shell).containsAll(listOf("VEHICLE ORDER", "DISCOVER SELNOZO")) }
        real.drag(shell.supportFragmentManager.findFragmentByTag("f2")!!.requireView(), -1500f)
        step("the Shopping tab shows its packages") { "Driving package" in real.texts(shell) }
        // The card takes no tap in the first 600 ms after the device starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(shell.window.decorView, "Driving package")
        val held = Robolectric.buildActivity(SmartFeaturePackageActivity::class.java, real.next()).setup().get()
        real.shows(held.window.decorView, "VF Connect Basic", "0 VND/Package")

        // The inbox's SOTA messages open the list of packages through the app's navigator.
        (shell.supportFragmentManager.findFragmentByTag("f2") as ShoppingFragment).iNavigator.navigateToSota(shell)
        val list = Robolectric.buildActivity(SmartFeaturePackageActivity::class.java, real.next()).setup().get()
        real.shows(list.window.decorView, "VF Connect Premium", "VF Connect Basic")
        assertFalse("a package of another model", "VietMap Live" in real.texts(list))

        // Premium bought at its yearly price: the backend takes the purchase and opens the payment
        // stand-in, which leaves it unpaid (the car still holds only Basic).
        val buy = list.getString(R.string.CA80200_smart_feature_buy_button)
        real.click(list, buy)
        real.later("the prices are offered") { runCatching { real.texts(real.dialog()) }.getOrDefault(emptyList()).any { "Yearly" in it } }
        real.tapRow(real.dialog(), real.texts(real.dialog()).first { "Yearly" in it }, R.id.radioButton)
        real.click(real.dialog(), buy)
        val onePay = real.show(OnePayActivity::class.java, real.next())
        real.until("the payment gateway answers") { onePay.isFinishing }
        val bought = real.backend.sota.purchases.single()
        assertEquals("SOTA-PREMIUM" to "P-PREM-Y", bought["productId"].asString to bought["pricing"].asJsonArray[0].asJsonObject["option"].asJsonObject["id"].asString)
        assertEquals(listOf("SOTA-BASIC"), real.backend.sota.subscriptions.getValue("RLLV8A1B2PH000001").map { it.asJsonObject["packageId"].asString })
    }

    @Test
    fun theDashboardListsTheCarsPackagesAndADetailShowsItsPrice() {
        val dashboard = dashboard()
        step("the packages are listed") { "VF Connect Basic" in real.texts(dashboard) }
        assertTrue(real.texts(dashboard).containsAll(listOf("VF Connect Basic", "VF Connect Premium")))
        assertFalse("a package of another model", "VietMap Live" in real.texts(dashboard))

        val detail = detail(dashboard, "VF Connect Premium")
        val price = 199000.0.asVinCurrencyWithSymbolText(real.app, "VND")
        step("the price is shown") { price in real.texts(detail) }
        assertTrue(real.texts(detail).any { it.contains("month") })
    }

    @Test
    fun theEContractCodeRefusesAWrongCodeAndAcceptsTheSentOne() {
        val detail = detail(dashboard(), "VF Connect Premium")
        // The step that follows the terms of the yearly price: the detail asks for its e-contract.
        val fragment = detail.supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.primaryNavigationFragment as SotaPackageDetailFragment
        val yearly = PricingOption("P-PREM-Y", true, 1990000.0, "VND", OptionPackageType.Recurring, PackageUnit.Yearly, 1)
        ViewModelProvider(fragment)[SotaPackageDetailViewModel::class.java]
            .fetchCurrentEContract(SotaPackagePay("SOTA-PREMIUM", "VF Connect Premium", "RLLV8A1B2PH000001", "VF8", yearly, null))
        val contract = Robolectric.buildActivity(SotaDetailActivity::class.java, real.next()).setup().get()
        step("the e-contract is shown") { contract.findViewById<View>(R.id.btnConfirm) != null }
        real.tap(contract.window.decorView, R.id.btnConfirm)
        step("a code is sent") { real.backend.sota.sentCodes.isNotEmpty() }
        val (contractId, code) = real.backend.sota.sentCodes.last()

        val input = contract.findViewById<View>(R.id.otpInput)!!
        real.type(input, if (code == "000000") "111111" else "000000")
        step("the wrong code is refused") { "Invalid code" in real.texts(contract) }
        assertEquals("UNSIGNED", real.backend.sota.contracts.single { it["id"].asString == contractId }["status"].asString)

        real.type(input, code)
        step("the success is shown") {
            ShadowDialog.getShownDialogs().any { dialog -> dialog.isShowing && real.texts(dialog.window!!.decorView).any { it.startsWith("The contract was sent to") } }
        }
        assertEquals("SIGNED", real.backend.sota.contracts.single { it["id"].asString == contractId }["status"].asString)
    }

    @Test
    fun theESimSectionShowsTheCarsPacks() {
        val dashboard = dashboard()
        val mb = real.app.getString(R.string.CA20801_mb)
        val base = real.app.getString(R.string.CA20801_remaining_data, "4096", mb)
        val vfConnect = real.app.getString(R.string.CA20801_remaining_data, "8192", mb)
        step("the eSIM packs are shown") { real.texts(dashboard).containsAll(listOf(base, vfConnect)) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
