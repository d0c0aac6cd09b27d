package com.selnozo.companion.main.ui.home.drivingassist

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.home.drivingassist.RemoteParkingJobsTest.Companion.VF8
import com.selnozo.companion.main.ui.home.drivingassist.RemoteParkingJobsTest.Companion.parkingFromHome
import com.selnozo.companion.main.ui.home.drivingassist.RemoteParkingJobsTest.Companion.press
import com.selnozo.companion.main.ui.home.drivingassist.RemoteParkingJobsTest.Companion.request
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Straight parking (job 18) through the real app against the local backend: from Home's smart
 * parking assist, straight parking picked while the car sleeps wakes it up and opens its screen;
 * holding forward sends the start, which the car answers by engaging D (the gear the screen
 * centres), and letting go sends the pause. While its ignition is on the car refuses, and its
 * error shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class DrivingAssistJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The gear in the middle of the screen's gear carousel. */
    private fun centredGear(screen: View): CharSequence? {
        val gears = screen.findViewById<RecyclerView>(R.id.view_gear)
        return (gears.findChildViewUnder(gears.width / 2f, gears.height / 2f) as TextView?)?.text
    }

    @Test
    fun straightParkingMovesTheCarForwardWhileHeld() {
        val screen = parkingFromHome(real, R.id.view_straight)
        real.shows(screen, "Straight parking")

        press(screen.findViewById(R.id.btn_forward), MotionEvent.ACTION_DOWN)
        assertEquals(mapOf("parkOption" to "1", "straightDirection" to "1", "pressButtonState" to "1"), request(real, "3"))
        real.later("the car's gear shows") { centredGear(screen) == "D" }

        press(screen.findViewById(R.id.btn_forward), MotionEvent.ACTION_UP)
        assertEquals(mapOf("parkOption" to "1", "straightDirection" to "0", "pressButtonState" to "0"), request(real, "4"))
    }

    @Test
    fun theCarRefusesWhileItsIgnitionIsOnAndItsErrorShows() {
        val screen = parkingFromHome(real, R.id.view_straight)
        real.backend.vehicles.report(VF8, mapOf("VEHICLE_STATUS_IGNITION_STATUS" to "1"))

        press(screen.findViewById(R.id.btn_forward), MotionEvent.ACTION_DOWN)

        real.shows(screen, real.app.getString(R.string.CA30201_control_climate_must_in_park))
        assertEquals("2", real.backend.remoteControl.commands.first { it.getAsJsonObject("controls").has("ADAS_REMOTE_CONTROL_RP_CONTROL_REQUEST") }["result"].asString)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
