package vn.selnozo.charginguikit.ui.reservecharging

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.main.newui.NewMainActivity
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
import org.robolectric.shadows.ShadowChoreographer
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.ui.reservecharging.confirm.ReserveChargingConfirmFragment

/**
 * Job 30, reserve charging, through the real app against the local backend: after sign-in the
 * reservations screen lists the account's reservations; the charge points of a station are
 * chosen, the reservation is confirmed, and the list then shows it upcoming, with no second
 * reservation allowed. No code opens the flow, so its screens are opened as the platform would
 * from the manifest entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ReserveChargingJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    private fun open(screen: Int, locationId: String? = null) =
        real.show(ReserveChargingActivity::class.java, ReserveChargingActivity.createIntent(real.app, screen, null, locationId))

    @Test
    fun theReservationsAreListedAndANewOneIsConfirmed() {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        // The main shell loads the account's cars; a reservation is made for the selected one.
        real.show(NewMainActivity::class.java, main)

        val list = open(32)
        real.later("the reservations are listed") { "Trạm sạc Cầu Giấy" in real.texts(list) }
        assertTrue(real.texts(list).containsAll(listOf("Trạm sạc Quận 1", "Completed", "Canceled")))

        val points = open(33, "ST-HN-001")
        real.later("the charge points are shown") { real.texts(points).count { it.endsWith(" kW") } == 2 }
        real.tap(points.window.decorView, R.id.btn_confirm)
        val host = points.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        real.later("the summary shows the station") { "Trạm sạc Kim Mã" in real.texts(points) }
        val summary = host.childFragmentManager.primaryNavigationFragment as ReserveChargingConfirmFragment
        real.later("the app knows the car") { summary.viewModel.getVehicle() != null }
        assertTrue(real.texts(points).contains("ST-HN-001-E1"))
        real.tap(points.window.decorView, R.id.btn_confirm)
        real.later("the reservation is accepted") { runCatching { real.viewWithText(real.dialog(), "Got it") }.isSuccess }
        real.click(real.dialog(), "Got it")
        assertTrue(points.isFinishing)

        val after = open(32)
        real.later("the new reservation is listed") { "Trạm sạc Kim Mã" in real.texts(after) }
        assertTrue(real.texts(after).contains("Upcoming"))
        assertFalse("one upcoming reservation at a time", after.findViewById<View>(R.id.btn_reserve).isEnabled)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
