package com.selnozo.companion.feature.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The entries that the remote-config service's values open (its stand-in's data file, no flag set
 * here): signed in, Home shows for the VF8 the remote-control, driving-assist and tire entries, the
 * service booking, roadside assistance and test drive services, and the Software update, Operation
 * alerts, Voice assistant and Calendar sync rows; the Shopping tab shows its accessories card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RemoteConfigEntriesJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun homeAndShoppingShowTheEntriesThatTheServiceSwitchesOn() {
        val shell = real.main()
        fun tab(index: Int): List<String> {
            shell.findViewById<ViewPager2>(com.selnozo.companion.main.R.id.view_pager).currentItem = index
            return real.listTexts(shell.supportFragmentManager.findFragmentByTag("f$index")!!.requireView())
        }
        val home = listOf(
            R.string.feature_name_remote_control, R.string.feature_name_smart_parking_assist,
            R.string.feature_name_service_booking, R.string.feature_name_roadside_assistance, R.string.feature_name_test_drive,
            R.string.feature_name_vehicle_software_update, R.string.feature_name_vehicle_operation_alerts,
            R.string.CA20001_voice_assistant, R.string.feature_name_calendar_sync
        ).map(real.app::getString) + "36.3" // the tire entry: the front tires' pressure the car reports (250 kPa), in psi
        var shown = emptyList<String>()
        try {
            real.later("Home shows the entries") { tab(0).also { shown = it }.containsAll(home) }
        } finally {
            println("== Home: $shown")
        }
        val accessories = real.app.getString(R.string.CA80000_vehicle_accessories)
        try {
            real.later("Shopping shows the accessories") { tab(2).also { shown = it }.contains(accessories) }
        } finally {
            println("== Shopping: $shown")
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
