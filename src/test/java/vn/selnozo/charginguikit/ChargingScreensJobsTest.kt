package vn.selnozo.charginguikit

import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.selnozo.charginguikit.ui.BookChargingStationActivity
import vn.selnozo.charginguikit.ui.batteryleasing.BatteryLeasingActivity
import vn.selnozo.charginguikit.ui.charging.ChargingActivity
import vn.selnozo.charginguikit.ui.homecharger.HomeChargerActivity
import vn.selnozo.paymentkitui.ui.invoiceinfomation.InvoiceInformationActivity

/**
 * The charging dashboard (job 26), charging-station booking, battery leasing (job 32), the
 * home-charger list (job 34) and e-invoice information (job 39), each opened after sign-in through
 * the main shell's navigator member that the app's screens call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ChargingScreensJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theChargingDashboardShowsTheCar() {
        val main = real.main()
        main.iNavigator.navigateToCharging(main)
        val charging = real.show(ChargingActivity::class.java, real.next())
        assertTrue(real.texts(charging).toString(), real.texts(charging).isNotEmpty())
    }

    @Test
    fun bookingAStationOpensItsFirstStep() {
        val main = real.main()
        main.iNavigator.navigateToBookingChargeService(main)
        val booking = real.show(BookChargingStationActivity::class.java, real.next())
        assertTrue(real.texts(booking).toString(), real.texts(booking).isNotEmpty())
    }

    @Test
    fun batteryLeasingShowsItsDashboard() {
        val main = real.main()
        main.iNavigator.navigateToBatteryLeasing(main)
        val leasing = real.show(BatteryLeasingActivity::class.java, real.next())
        assertTrue(real.texts(leasing).toString(), real.texts(leasing).isNotEmpty())
    }

    @Test
    fun theHomeChargerListIsShown() {
        val main = real.main()
        main.iNavigator.navigateToHelp(main)
        val chargers = real.show(HomeChargerActivity::class.java, real.next())
        assertTrue(real.texts(chargers).toString(), real.texts(chargers).isNotEmpty())
    }

    @Test
    fun theEInvoiceInformationIsShown() {
        val main = real.main()
        main.iNavigator.navigateToWelcome(main)
        val invoice = real.show(InvoiceInformationActivity::class.java, real.next())
        assertTrue(real.texts(invoice).toString(), real.texts(invoice).isNotEmpty())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
