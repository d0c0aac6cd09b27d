package com.selnozo.companion.main.ui.home.drivingassist

import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.here.sdk.mapview.MapView
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.home.drivingassist.RemoteParkingJobsTest.Companion.VF8
import com.selnozo.companion.main.ui.home.drivingassist.RemoteParkingJobsTest.Companion.parkingFromHome
import com.selnozo.companion.main.ui.home.drivingassist.RemoteParkingJobsTest.Companion.press
import com.selnozo.companion.main.ui.home.drivingassist.RemoteParkingJobsTest.Companion.request
import com.selnozo.companion.main.ui.home.drivingassist.RemoteParkingJobsTest.Companion.summonFromHome
import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.SummonActionBottomSheetView
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Straight parking (job 18) through the real app against the local backend: from Home's smart
 * parking assist, straight parking picked while the car sleeps wakes it up and opens its screen
 * (and picked again after its screen is left, opens it again);
 * holding forward sends the start, which the car answers by engaging D (the gear the screen
 * centres), and letting go sends the pause. While its ignition is on the car refuses, and its
 * error shows. The summon screen's menu shows each row's icon, summary and radius; Summon opens its
 * sheet (again after back closed it), the centre button brings the map to the phone, and the
 * map-type button opens the map types.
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
        real.shows(screen, "Straight parking", real.app.getString(R.string.CA30502_hold_forward_or_reverse))
        assertTrue("the car shows", screen.findViewById<ImageView>(R.id.img_car).let { it.isShown && it.width > 0 && it.height > 0 && it.drawable != null })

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

    @Test
    fun theSummonScreensSummonCentreAndMapTypeAnswerATap() {
        val summon = summonFromHome(real)
        // The menu's rows, each with its icon, arrow, summary and the radius that applies to it: 15 m for remote and
        // straight parking, 65 m for summon.
        for ((row, words) in mapOf(
            R.id.view_remote_parking to listOf("Remote parking assist", "Beta", real.app.getString(R.string.CA30500_remote_parking_summary), "Your phone is 15m from the vehicle"),
            R.id.view_straight to listOf("Straight parking", real.app.getString(R.string.CA30500_straight_parking_summary), "Your phone is 15m from the vehicle"),
            R.id.view_summon to listOf("Summon", real.app.getString(R.string.CA30500_summon_summary), "Your phone is 65m from the vehicle"),
        )) {
            val view = summon.findViewById<View>(row)
            assertEquals(words, real.texts(view))
            assertTrue("the row lies whole in sight", Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height })
            assertTrue("the row's icon and arrow show", descendants(view).filterIsInstance<ImageView>().let { icons -> icons.size == 2 && icons.all { it.isShown && it.width > 0 && it.height > 0 && it.drawable != null } })
        }
        val map = summon.findViewById<MapView>(R.id.map_view)
        fun sheetOpen() = descendants(summon).filterIsInstance<SummonActionBottomSheetView>()
            .any { it.isShown && BottomSheetBehavior.from(it).state == BottomSheetBehavior.STATE_EXPANDED }
        real.tap(summon, R.id.view_summon)
        real.later("the summon sheet opens") { sheetOpen() }
        // Back closes it; Summon opens it again.
        real.back(real.activityOf(map))
        real.later("the summon sheet closes") { !sheetOpen() }
        real.tap(summon, R.id.view_summon)
        real.later("the summon sheet opens again") { sheetOpen() }

        // The phone is carried 200 m north of the car; the centre button brings the map to it.
        shadowOf(real.app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0285 + 200 / 111_195.0; longitude = 105.8542 })
        real.tap(summon, R.id.btn_center_device)
        real.later("the map centres on the phone") { Math.abs(map.camera.state.targetCoordinates.latitude - (21.0285 + 200 / 111_195.0)) < 1e-6 }

        real.tap(summon, R.id.btn_terrain)
        real.later("the map types show") { summon.findViewById<View>(R.id.layout_switcher).isShown }
    }

    @Test
    fun straightParkingOpensAgainWhenPickedASecondTime() {
        val summon = summonFromHome(real)
        real.tap(summon, R.id.view_straight)
        real.shows(summon, "Tap to wake up")
        real.click(summon, "Start")
        val first = real.show(DrivingAssistActivity::class.java, real.next())
        real.shows(first.window.decorView, "Straight parking")

        // The user leaves straight parking and picks it again on the summon screen: it opens again.
        real.back(first)
        real.later("straight parking closes") { first.isFinishing }
        real.tap(summon, R.id.view_straight)
        real.shows(real.show(DrivingAssistActivity::class.java, real.next()).window.decorView, "Straight parking")
    }

    private fun descendants(view: View): List<View> =
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { listOf(group.getChildAt(it)) + descendants(group.getChildAt(it)) } }.orEmpty()

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
