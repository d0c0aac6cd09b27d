package com.selnozo.companion.map.trip

import android.view.View
import com.selnozo.companion.map.MapScreensJobsTest
import com.selnozo.companion.map.R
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
 * Trip history from the Map tab's history button, signed in as driver@example.com (VF8): the list
 * shows the car's trips of the last seven days, newest first, each its place and time apart; a
 * trip's detail reads its start and its destination apart, each with its charge and time; a trip
 * deleted in its detail leaves the backend and the list.
 */
@RunWith(RobolectricTestRunner::class)
// A tall phone's height; the map's buttons on a short one are tried in MapScreensJobsTest.
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class], qualifiers = "h760dp")
class TripHistoryJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theWeeksTripsAreListedAndOneDeletedFromItsDetailLeavesTheList() {
        val history = real.fromShell(TripHistoryActivity::class.java) { shell ->
            real.finger(shell.findViewById(com.selnozo.companion.main.R.id.tab_map))
            var map: View? = null
            real.later("the Map tab shows its history button") {
                shell.supportFragmentManager.findFragmentByTag("f1")?.view?.findViewById<View>(R.id.btn_vehicle_history)?.also { map = it }?.isShown == true
            }
            MapScreensJobsTest.tips(real, shell)
            real.finger(map!!)
        }
        real.shows(history, "Noi Bai Airport, Ha Noi", "Bai Chay, Ha Long")
        val trip = real.rowOf(history, "Noi Bai Airport, Ha Noi", R.id.tv_time)
        MapScreensJobsTest.apart(trip.findViewById(R.id.tv_title), trip.findViewById(R.id.tv_time))
        real.click(history, "Noi Bai Airport, Ha Noi")
        real.shows(history, "Delete trip history", "Hoan Kiem, Ha Noi", "82%", "Noi Bai Airport, Ha Noi", "76%")
        val places = listOf("Hoan Kiem, Ha Noi", "Noi Bai Airport, Ha Noi").map { real.rowOf(history, it, R.id.tv_start_location_energy) }
        MapScreensJobsTest.apart(*places.flatMap { row ->
            listOf(R.id.tv_start_location, R.id.tv_start_location_energy, R.id.tv_start_location_time).map { row.findViewById<View>(it) }
        }.toTypedArray())
        real.click(history, "Delete trip history")
        real.click(real.dialog(), "Yes, delete it")
        real.until("the trip leaves the backend") { real.backend.received.any { it.path!!.contains("delete_trip_history?ids=TRIP-1") } }
        real.shows(history, "Bai Chay, Ha Long")
        assertEquals(false, "Noi Bai Airport, Ha Noi" in real.texts(history))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
