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
 * shows the car's trips of the last seven days, newest first; a trip opened and deleted in its detail
 * leaves the backend and the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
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
        real.click(history, "Noi Bai Airport, Ha Noi")
        real.shows(history, "Delete trip history")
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
