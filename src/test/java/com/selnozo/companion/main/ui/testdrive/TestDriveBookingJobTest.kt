package com.selnozo.companion.main.ui.testdrive

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A test drive (VN) booked through the app from Home's test-drive card after sign-in: the first
 * car, the Long Biên showroom, the first free slot and the account's contact reach
 * `appointment/create`, and the booking shows among the upcoming test drives at its time, without
 * the empty state's "No upcoming appointment" beside it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class TestDriveBookingJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aBookedTestDriveShowsInUpcoming() {
        val screen = real.fromShell(TestDriveActivity::class.java) { shell ->
            val home = shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            val card = real.app.getString(R.string.feature_name_test_drive)
            real.later("Home offers the test drive") { card in real.listTexts(home) }
            real.clickCompose(home, card)
        }
        real.later("the dashboard opens") { screen.findViewById<View>(R.id.tv_add_schedule)?.isShown == true }
        real.tap(screen, R.id.tv_add_schedule)
        fun next(step: String) {
            val next = { screen.findViewById<View>(R.id.btn_next) }
            real.later("$step lets the booking go on") { next()?.isEnabled == true }
            real.finger(next())
        }
        fun firstRow(list: Int): View {
            val rows = { screen.findViewById<RecyclerView>(list) }
            real.later("the list shows its rows") { rows()?.let { it.isShown && it.childCount > 0 } == true }
            return rows().getChildAt(0).also { real.finger(it) }
        }
        firstRow(R.id.rv_vehicle)
        next("the vehicle step")
        real.shows(screen, "Xưởng dịch vụ Long Biên")
        real.click(screen, "Xưởng dịch vụ Long Biên")
        next("the location step")
        val time = (firstRow(R.id.rv_time) as TextView).text.toString()
        next("the time step")
        screen.findViewById<CheckBox>(R.id.cb_term)?.takeIf { it.isShown && !it.isChecked }?.let(real::touch)
        next("the confirmation")
        real.later("the booking reaches the backend") {
            real.backend.received.any { it.path!!.endsWith("appointment/create") && "SC-HN-LB" in it.body.clone().readUtf8() }
        }
        real.later("Upcoming lists the booking") {
            screen.findViewById<RecyclerView>(R.id.rv_appointment)?.let { it.isShown && real.texts(it).containsAll(listOf("Xưởng dịch vụ Long Biên", "VF 8", time)) } == true
        }
        assertFalse(real.app.getString(R.string.CA70105_no_upcoming_appointment) in real.texts(screen))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
