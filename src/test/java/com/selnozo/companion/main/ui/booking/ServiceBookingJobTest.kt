package com.selnozo.companion.main.ui.booking

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.R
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
 * A service appointment (VN) booked through the app, opened after sign-in through the navigator
 * call that Home's service-booking card makes (the card waits for its remote-config flag); the
 * dashboard's add entry, found by its word, starts the booking: a service at a service centre of
 * the province where the car is, the first centre, the first free slot and the account's contact
 * and plate reach `appointment/create`, and the booking shows in Upcoming at its time and opens
 * its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ServiceBookingJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aBookedServiceShowsInUpcoming() {
        val screen = real.fromShell(ServiceBookingActivity::class.java) { real.navigator.navigateToServiceHistory(it, Bundle()) }
        val add = real.app.getString(R.string.CA70701_schedule_service)
        real.shows(screen, add)
        real.click(screen, add)
        fun next(step: String) {
            val next = { screen.findViewById<View>(R.id.btn_next) }
            real.later("$step lets the booking go on") { next()?.isEnabled == true }
            real.touch(next())
        }
        // The province is where the car is, which offers a mobile service too: the service centre is chosen.
        real.shows(screen, "Bảo dưỡng định kỳ", "Hà Nội")
        real.click(screen, "Bảo dưỡng định kỳ")
        real.click(screen, real.app.getString(R.string.CA70101_service_type))
        val centre = real.app.getString(R.string.CA70101_booking_service_center)
        real.later("the service types are offered") { runCatching { real.viewWithText(real.dialog(), centre) }.isSuccess }
        real.click(real.dialog(), centre)
        next("the service step")
        real.shows(screen, "Xưởng dịch vụ Long Biên")
        real.click(screen, "Xưởng dịch vụ Long Biên")
        next("the location step")
        val slots = { screen.findViewById<RecyclerView>(R.id.rv_time) }
        real.later("the time step offers its slots") { slots()?.let { it.isShown && it.childCount > 0 } == true }
        val slot = slots().getChildAt(0) as TextView
        val time = slot.text.toString()
        real.touch(slot)
        next("the time step")
        real.shows(screen, "Minh Nguyen", "30K-123.45", "Xưởng dịch vụ Long Biên", time)
        // The service centre's section under its title.
        real.shows(screen.findViewById(R.id.location_confirmation_view), centre)
        next("the confirmation")
        real.later("the booking reaches the backend") {
            real.backend.received.any { it.path!!.endsWith("appointment/create") && "30K-123.45" in it.body.clone().readUtf8() }
        }
        val close = real.app.getString(R.string.common_btn_close)
        real.later("the booking is confirmed") { runCatching { real.viewWithText(real.dialog(), close) }.isSuccess }
        real.click(real.dialog(), close)
        real.later("Upcoming lists the booking") {
            screen.findViewById<RecyclerView>(R.id.rv_appointment)?.let { it.isShown && time in real.texts(it) } == true
        }
        // The booking opens its detail, which offers to cancel it.
        real.click(screen.findViewById<RecyclerView>(R.id.rv_appointment), time)
        real.later("the appointment's detail opens") { screen.findViewById<View>(R.id.btn_cancel)?.isShown == true }
        assertEquals(real.app.getString(R.string.common_btn_cancel), screen.findViewById<TextView>(R.id.btn_cancel).text.toString())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
