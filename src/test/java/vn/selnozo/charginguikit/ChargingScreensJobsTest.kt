package vn.selnozo.charginguikit

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.selnozo.charginguikit.ui.batteryleasing.BatteryLeasingActivity
import vn.selnozo.charginguikit.ui.charging.ChargingActivity
import vn.selnozo.charginguikit.ui.notificationsetting.ChargingNotificationSettingActivity

/**
 * The charging jobs through the real app: after sign-in Home's "Battery and charging" card opens
 * the charging dashboard, which shows the charge the car reports and then the next one it reports,
 * and the charging stations nearest the car;
 * Home's battery leasing shows the car's contract; a charging notification setting is saved and kept.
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
        // The stations nearest the car (it stands in Hoan Kiem) are searched while it is idle.
        real.shows(charging, "78", "Trạm sạc Kim Mã", "Trạm sạc Cầu Giấy")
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

    /**
     * The charging notification settings, opened by the navigator member that the notification
     * settings' battery row calls (that row shows only under a remote-config flag and a BATTERY
     * section the notification settings here do not have): the session-start notice turned on and
     * saved reaches the backend and is still on when the screen opens again.
     */
    @Test
    fun aChangedNotificationSettingIsKept() {
        fun loaded(screen: View) = real.until("the setting is loaded") { screen.findViewById<View>(R.id.rlContent).isShown }
        lateinit var shell: Activity
        val screen = real.fromShell(ChargingNotificationSettingActivity::class.java) { shell = it; real.navigator.navigateToDashboard(it) }.also(::loaded)
        val sessionStart = screen.findViewById<CompoundButton>(R.id.swSessionStart)
        assertFalse(sessionStart.isChecked)
        sessionStart.performClick()
        screen.findViewById<View>(R.id.btnSave).performClick()
        real.until("the setting is saved") { real.backend.charging.notificationSettings["driver@example.com"] != null }
        assertTrue(real.backend.charging.notificationSettings["driver@example.com"]!!["isEnableChargingStartSession"].asBoolean)

        real.navigator.navigateToDashboard(shell)
        val again = real.show(ChargingNotificationSettingActivity::class.java, real.next()).window.decorView.also(::loaded)
        assertTrue(again.findViewById<CompoundButton>(R.id.swSessionStart).isChecked)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
