package vn.selnozo.charginguikit.ui.batterycare

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import vn.selnozo.charginguikit.R

/**
 * Job 33, battery care, through the real app against the local backend: after sign-in the battery
 * care screen shows the car's battery as the backend reports it (its temperature), and
 * its charging-habit card opens the charging habits of the last month computed from the car's
 * charge sessions. No code opens battery care, so its screen is opened as the platform would from
 * the manifest entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class BatteryCareJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theBatteryAndItsChargingHabitsComeFromTheBackend() {
        real.signIn()
        ShadowChoreographer.setPaused(true)

        val screen = Robolectric.buildActivity(BatteryCareActivity::class.java, BatteryCareActivity.createIntent(real.app)).setup().get()
        real.later("the battery temperature is shown") { real.texts(screen).any { "°C" in it && it.first().isDigit() } }
        println("== BatteryCareActivity: ${real.texts(screen).joinToString(" | ")}")

        // The habit card is below the health card: scroll to it, as a user does, and open it.
        screen.findViewById<RecyclerView>(R.id.rcv_battery).scrollToPosition(1)
        real.later("the habit card is shown") { screen.findViewById<View>(R.id.card_view_charging_habit) != null }
        // The list settles: a row that changes keeps its old card on screen until then.
        real.later("the list settles") { !screen.findViewById<RecyclerView>(R.id.rcv_battery).isAnimating }
        // A row whose data comes in again is bound anew: the card that is left is the one tapped.
        try { real.tap(screen.window.decorView, R.id.card_view_charging_habit) } catch (gone: AssertionError) {
            if (gone.message?.endsWith("is no longer on screen") != true) throw gone
            real.tap(screen.window.decorView, R.id.card_view_charging_habit)
        }
        // The habits open on the last month: a DC charge from 18 % and an AC charge to 100 %.
        real.later("the charging habits are shown") { "Total sessions: 2" in real.texts(screen) }
        println("== charging habits: ${real.texts(screen).joinToString(" | ")}")
        assertTrue(real.texts(screen).containsAll(listOf("DC charge: 1", "AC charge: 1", "1 sessions")))
        real.back(screen)
        real.later("back leads to battery care") { "Battery health" in real.texts(screen) && "Total sessions: 2" !in real.texts(screen) }
    }

    /**
     * Its habit card's driving side opens the driving and parking habits of the last month, which
     * the backend counts from the car's harsh events and parkings.
     */
    @Test
    fun theDrivingAndParkingHabitsComeFromTheBackend() {
        real.signIn()
        ShadowChoreographer.setPaused(true)

        val screen = Robolectric.buildActivity(BatteryCareActivity::class.java, BatteryCareActivity.createIntent(real.app)).setup().get()
        real.later("the habit card is shown") {
            screen.findViewById<RecyclerView>(R.id.rcv_battery).scrollToPosition(1)
            screen.findViewById<View>(R.id.card_view_driving_habit) != null
        }
        real.later("the list settles") { !screen.findViewById<RecyclerView>(R.id.rcv_battery).isAnimating }
        real.tap(screen.window.decorView, R.id.card_view_driving_habit)
        // Parked 10 h below the low charge, 8 h above the high one and 10 h in heat.
        real.shows(screen.window.decorView, "10 hours", "8 hours")
        println("== driving habits: ${real.texts(screen).joinToString(" | ")}")
        // Three harsh accelerations and one harsh braking in the month.
        val totals = listOf(R.id.chart_harsh_acceleration, R.id.chart_harsh_braking).map { screen.findViewById<View>(it).findViewById<TextView>(R.id.tv_total).text.toString() }
        assertEquals(listOf("3", "1"), totals)
    }

    /**
     * The VF 5, made primary from Home's switch-car sheet, has no battery data at the backend:
     * battery care tells the backend's reason, not a generic failure.
     */
    @Test
    fun aCarWithoutBatteryDataIsToldTheBackendsReason() {
        real.mainOnVf5()

        val screen = Robolectric.buildActivity(BatteryCareActivity::class.java, BatteryCareActivity.createIntent(real.app)).setup().get()
        val unavailable = real.app.getString(R.string.msg_service_unavailable)
        real.later("an error is shown") { real.texts(screen).any { it == "no battery data" || it == unavailable } }
        assertTrue(real.texts(screen).joinToString(" | "), "no battery data" in real.texts(screen))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
