package com.selnozo.companion.main.ui.testdrive

import android.graphics.Rect
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selnozo.companion.main.ui.booking.address.AddressListActivity
import com.selnozo.companion.services.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A test drive (VN) booked through the app from Home's test-drive card after sign-in: the first
 * car (Back from the showrooms finds it still chosen), the Long Biên showroom (its city picker reading its prompt),
 * the first free slot and the account's contact reach
 * `appointment/create` with a note saved in its dialog, and the booking shows among the upcoming
 * test drives at its time, without the empty state's "No upcoming appointment" beside it. Its detail
 * reads apart; it is rescheduled (one question) to another free time and then cancelled.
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
        // Back on the second page goes one page back, to the car still chosen.
        real.later("the location step opens") { screen.findViewById<ViewPager>(R.id.vp_content).currentItem == 1 }
        real.finger(screen.findViewById(R.id.btn_back))
        real.later("the vehicle step shows again") { screen.findViewById<ViewPager>(R.id.vp_content)?.currentItem == 0 }
        assertTrue(screen.findViewById<RecyclerView>(R.id.rv_vehicle).getChildAt(0).isSelected)
        next("the vehicle step")
        real.shows(screen, "Xưởng dịch vụ Long Biên")
        // Back and Next stand side by side below the steps' pager, in sight and neither on the other nor on the pager.
        apart(listOf(R.id.btn_back, R.id.btn_next).map { screen.findViewById(it) })
        val pager = Rect().also { screen.findViewById<View>(R.id.vp_content).getGlobalVisibleRect(it) }
        assertTrue("Back and Next lie on the pager $pager", listOf(R.id.btn_back, R.id.btn_next).all { Rect().also(screen.findViewById<View>(it)::getGlobalVisibleRect).top >= pager.bottom })
        // No province is chosen yet: the city picker reads its prompt.
        val city = real.app.getString(R.string.CA70110_province_city)
        real.later("the city reads its prompt") { screen.findViewById<TextView>(R.id.tv_city).let { it.isShown && it.text.toString() == city } }
        // The city, tapped, is chosen in its picker: the showrooms of every city narrow to Hà Nội's.
        val centres = { real.texts(screen.findViewById<View>(R.id.rv_service_center)) }
        real.later("the showrooms of every city are listed") { "Xưởng dịch vụ Thủ Đức" in centres() }
        real.finger(screen.findViewById(R.id.tv_city))
        val picker = real.show(AddressListActivity::class.java, real.next())
        real.shows(picker.window.decorView, "Hà Nội")
        real.click(picker, "Hà Nội")
        real.giveBack(picker, real.activityOf(screen.findViewById(android.R.id.content)))
        real.later("the showrooms narrow to the city") { screen.findViewById<TextView>(R.id.tv_city).text.toString() == "Hà Nội" && centres().let { "Xưởng dịch vụ Long Biên" in it && "Xưởng dịch vụ Thủ Đức" !in it } }
        assertTrue(real.backend.received.any { it.requestUrl!!.encodedPath.endsWith("showroom/search") && it.requestUrl!!.queryParameter("provinceId") == "P-HN" })
        real.click(screen, "Xưởng dịch vụ Long Biên")
        next("the location step")
        val time = (firstRow(R.id.rv_time) as TextView).text.toString()
        // The headers read their titles at their rows' start and Edit at their end, on the time step and the confirmation.
        screen.findViewById<View>(R.id.hv_date).let { real.spanRow(it.parent as View, it) }
        next("the time step")
        // Every step's page stays shown in the pager, so the move to the confirmation is waited for itself.
        real.later("the confirmation opens") { screen.findViewById<ViewPager>(R.id.vp_content).currentItem == 3 }
        val page = screen.findViewById<View>(R.id.header_view_note).parent as View
        real.spanRow(page, *listOf(R.id.header_view_note, R.id.header_view_province, R.id.header_view_vehicle, R.id.header_view_contact,
            R.id.header_view_location, R.id.header_view_time).map { page.findViewById<View>(it) }.toTypedArray())
        // A note for the showroom, written in its dialog and saved.
        real.finger(screen.findViewById<View>(R.id.header_view_note).findViewById(R.id.tv_action))
        real.later("the note's dialog opens") { runCatching { real.dialog().findViewById<View>(R.id.btn_save) }.getOrNull()?.isShown == true }
        val note = real.dialog()
        real.type(note.findViewById(R.id.et_note), "Xin gọi trước 30 phút")
        real.click(note, real.app.getString(R.string.common_btn_save))
        real.shows(screen, "Xin gọi trước 30 phút")
        screen.findViewById<CheckBox>(R.id.cb_term)?.takeIf { it.isShown && !it.isChecked }?.let(real::touch)
        next("the confirmation")
        real.later("the booking reaches the backend") {
            real.backend.received.any { it.path!!.endsWith("appointment/create") && "SC-HN-LB" in it.body.clone().readUtf8() }
        }
        val drive = real.backend.service.testDrives.single()
        assertEquals("Xin gọi trước 30 phút", drive["note"].asString)
        val list = { screen.findViewById<RecyclerView>(R.id.rv_appointment) }
        real.later("Upcoming lists the booking") {
            list()?.let { it.isShown && real.texts(it).containsAll(listOf("Xưởng dịch vụ Long Biên", "VF 8", time)) } == true
        }
        assertFalse(real.app.getString(R.string.CA70105_no_upcoming_appointment) in real.texts(screen))
        // Its row reads day, month, model, time and showroom apart.
        val row = real.rowOf(list(), "Xưởng dịch vụ Long Biên", R.id.tv_day)
        apart(listOf(R.id.tv_day, R.id.tv_month, R.id.tv_model, R.id.tv_time, R.id.tv_location).map { row.findViewById(it) })

        // The booking's detail reads its model, time and showroom apart, and offers to reschedule it.
        real.click(list(), time)
        val reschedule = real.app.getString(R.string.common_reschedule)
        real.shows(screen, reschedule, "VF 8")
        val parts = listOf(R.id.tv_model, R.id.tv_start_time, R.id.tv_address, R.id.btn_cancel, R.id.btn_reschedule).map { screen.findViewById<TextView>(it) }
        apart(parts)
        assertTrue(parts[2].text.contains(drive["showroom"].asJsonObject["address"].asString))
        val before = drive["startTime"].asLong
        real.click(screen, reschedule)
        // The reschedule opens on its confirmation, whose time is edited.
        real.shows(screen, real.app.getString(R.string.CA70101_date_time))
        real.finger(screen.findViewById<View>(R.id.time_confirmation_view).findViewById(R.id.tv_action))
        val slots = { screen.findViewById<RecyclerView>(R.id.rv_time) }
        real.later("the time step shows its day's slots") { slots()?.let { it.isShown && it.childCount > 0 } == true }
        // Late in the day the booked slot is its day's last: a later day is picked.
        if (slots().childCount < 2) real.laterDay(screen.findViewById(R.id.tv_date))
        real.later("the time step offers its slots") { slots()?.let { it.isShown && it.childCount > 1 } == true }
        val moved = (0 until slots().childCount).map { slots().getChildAt(it) as TextView }.first { it.text.toString() != time }.also(real::finger).text.toString()
        next("the time step")
        real.later("the confirmation opens") { screen.findViewById<ViewPager>(R.id.vp_content).currentItem == 3 }
        next("the confirmation")
        // One question whether to move the booking, confirmed.
        val confirm = real.app.getString(R.string.common_btn_confirm)
        real.later("the reschedule is asked") { runCatching { real.viewWithText(real.dialog(), confirm) }.isSuccess }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && confirm in real.texts(it.window!!.decorView) })
        real.click(real.dialog(), confirm)
        real.later("the backend holds the booking at its new time") { drive["startTime"].asLong != before }
        assertEquals(moved, SimpleDateFormat("HH:mm").format(Date(drive["startTime"].asLong)))

        // Then it is cancelled from its detail.
        real.shows(screen, real.app.getString(R.string.CA40305_cancel_booking))
        real.click(screen, real.app.getString(R.string.CA40305_cancel_booking))
        real.later("the cancellation is asked") { runCatching { real.viewWithText(real.dialog(), real.app.getString(R.string.CA20803_yes_cancel_it)) }.isSuccess }
        real.click(real.dialog(), real.app.getString(R.string.CA20803_yes_cancel_it))
        real.later("the backend holds the booking cancelled") { drive["status"].asInt == 3 }
    }

    /** Each of [parts] shows its text in sight, and none lies on another. */
    private fun apart(parts: List<TextView>) {
        val places = parts.map { view -> Rect().also { assertTrue("${view.text} is not shown", view.isShown && view.text.isNotBlank() && view.getGlobalVisibleRect(it)) } }
        places.forEachIndexed { i, a -> places.drop(i + 1).forEach { b -> assertFalse("${parts[i].text} lies on another part", Rect.intersects(a, b)) } }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
