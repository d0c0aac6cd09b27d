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
import vn.selnozo.charginguikit.ui.batteryleasing.BatteryLeasingActivity
import vn.selnozo.charginguikit.ui.charging.ChargingActivity

/**
 * The charging jobs through the real app: after sign-in Home's "Battery and charging" card opens
 * the charging dashboard, which shows the charge the car reports and then the next one it reports;
 * Home's battery leasing shows the car's contract.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ChargingScreensJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The dashboard, opened from Home's card as a user does. */
    private fun dashboard() = real.fromShell(ChargingActivity::class.java) { shell ->
        real.clickCompose(shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView(), "Battery and charging")
    }

    @Test
    fun theDashboardShowsTheChargeTheCarReports() {
        val charging = dashboard()
        real.shows(charging, "78")
        println("== dashboard: ${real.texts(charging)}")
        real.backend.vehicles.report("RLLV8A1B2PH000001", mapOf("VEHICLE_STATUS_HV_BATTERY_SOC" to "64"))
        real.shows(charging, "64")
    }

    /**
     * Home's "Battery leasing" service opens the car's leasing contract: its package and the
     * kilometres travelled this month (the car's odometer less the month's first reading, 580 km).
     */
    @Test
    fun batteryLeasingShowsTheCarsContract() {
        val leasing = real.fromShell(BatteryLeasingActivity::class.java) { shell ->
            real.clickCompose(shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView(), real.app.getString(R.string.feature_name_battery_leasing))
        }
        real.shows(leasing, "Flexible", "580")
        println("== leasing: ${real.texts(leasing)}")
        assertTrue(real.backend.received.any { it.path!!.endsWith("battery-leasing/info") && it.getHeader("X-Vin-Code") == "RLLV8A1B2PH000001" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
