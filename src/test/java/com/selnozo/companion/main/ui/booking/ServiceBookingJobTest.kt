package com.selnozo.companion.main.ui.booking

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selnozo.companion.main.ui.booking.address.AddressListActivity
import com.selnozo.companion.main.ui.bookinghistory.BookingServiceHistoryActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A service appointment (VN) booked through the app, opened after sign-in through the navigator
 * call that Home's service-booking card makes (the card waits for its remote-config flag); the
 * dashboard's add entry, found by its word, starts the booking: a service at a service centre of
 * the province where the car is (Back from the centres finds it still chosen), a centre (the centres narrowed to a
 * province and a district chosen in their pickers), a free slot (the confirmation's Location Edit goes back to the
 * centres and Next returns) and the account's contact and plate reach
 * `appointment/create`, and it shows in Upcoming beside the account's booking in service, each row
 * reading its date, time, service and centre apart; it opens its detail and is rescheduled to
 * another free time. The
 * booking in service (backend data) has its quotation approved and its settlement rejected, and
 * its bill opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ServiceBookingJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** Books the first service at [centre] of the car's province, at its first free time; returns the time shown. */
    private fun book(screen: View, centre: String): String {
        val add = real.app.getString(R.string.CA70701_schedule_service)
        real.shows(screen, add)
        real.click(screen, add)
        // The province is where the car is, which offers a mobile service too: the service centre is chosen.
        real.shows(screen, "Bảo dưỡng định kỳ", "Hà Nội")
        real.click(screen, "Bảo dưỡng định kỳ")
        real.click(screen, real.app.getString(R.string.CA70101_service_type))
        val type = real.app.getString(R.string.CA70101_booking_service_center)
        real.later("the service types are offered") { runCatching { real.viewWithText(real.dialog(), type) }.isSuccess }
        real.click(real.dialog(), type)
        next(screen, "the service step")
        // Back and Next stand in their bar below the steps' pages.
        assertTrue((screen.findViewById<View>(R.id.btn_next).parent as View).top >= screen.findViewById<View>(R.id.vp_content).bottom)
        // The province, then the district, each tapped and chosen in its picker, narrow the centres and the backend's search.
        val centres = { screen.findViewById<RecyclerView>(R.id.rv_service_center) }
        real.later("the centres of every province are listed") { centres().adapter?.itemCount == 4 }
        pick(screen, R.id.tv_city, "Hà Nội")
        real.later("the centres narrow to the province's two") { centres().adapter?.itemCount == 2 }
        pick(screen, R.id.tv_district, "Long Biên")
        real.later("the centres narrow to the district's one") { centres().adapter?.itemCount == 1 && centre in real.texts(centres()) }
        assertTrue(real.backend.received.any { it.requestUrl!!.let { url -> url.encodedPath.endsWith("get-list-by-location") && url.queryParameter("provinceId") == "P-HN" && url.queryParameter("districtUuid") == "D-LB" } })
        real.shows(screen, centre)
        real.click(screen, centre)
        // Back goes one page back, to the service still chosen.
        val pager = { screen.findViewById<ViewPager2>(R.id.vp_content) }
        real.finger(screen.findViewById(R.id.btn_back))
        real.later("the service step shows again") { pager()?.currentItem == 0 }
        assertTrue(real.rowOf(screen, "Bảo dưỡng định kỳ", R.id.cbSelected).findViewById<CheckBox>(R.id.cbSelected).isChecked)
        next(screen, "the service step")
        real.later("the location step shows again") { pager().currentItem == 1 }
        next(screen, "the location step")
        val time = pickSlot(screen) { it[0] }
        // The headers read their titles at their rows' start and Edit at their end, on the time step and the confirmation.
        screen.findViewById<View>(R.id.hv_date).let { real.spanRow(it.parent as View, it) }
        next(screen, "the time step")
        real.shows(screen, "Minh Nguyen", "30K-123.45", centre, time)
        val page = screen.findViewById<View>(R.id.header_view_license_plate).parent as View
        real.spanRow(page, *listOf(R.id.header_view_license_plate, R.id.header_view_service, R.id.header_view_service_type, R.id.header_view_contact,
            R.id.header_view_location, R.id.header_view_time).map { page.findViewById<View>(it) }.toTypedArray())
        // The service centre's section under its title.
        real.shows(screen.findViewById(R.id.location_confirmation_view), type)
        // The location's Edit opens the location step; Next, and the time step's Next, come back to the confirmation.
        real.finger(screen.findViewById<View>(R.id.location_confirmation_view).findViewById(com.selnozo.companion.core.R.id.tv_action))
        real.later("the location step shows again") { pager().currentItem == 1 }
        next(screen, "the location step")
        real.later("the time step shows again") { pager().currentItem == 2 }
        next(screen, "the time step")
        real.later("the confirmation shows again") { pager().currentItem == 3 }
        next(screen, "the confirmation")
        val close = real.app.getString(R.string.common_btn_close)
        real.later("the booking is confirmed") { runCatching { real.viewWithText(real.dialog(), close) }.isSuccess }
        real.click(real.dialog(), close)
        return time
    }

    /** Taps [picker] on the centre step and chooses [name] in the list it opens, which the picker then reads. */
    private fun pick(screen: View, picker: Int, name: String) {
        real.finger(screen.findViewById(picker))
        val list = real.show(AddressListActivity::class.java, real.next())
        // The list of places loads from the backend after the screen opens.
        real.shows(list.window.decorView, name)
        real.click(list, name)
        real.giveBack(list, real.activityOf(screen.findViewById(android.R.id.content)))
        real.later("$name is chosen") { screen.findViewById<TextView>(picker).text.toString() == name }
    }

    private fun next(screen: View, step: String) {
        val next = { screen.findViewById<View>(R.id.btn_next) }
        real.later("$step lets the booking go on") { next()?.isEnabled == true }
        real.touch(next())
    }

    /** Touches the time step's free slot that [which] picks among those shown; returns its time. */
    private fun pickSlot(screen: View, which: (List<TextView>) -> TextView): String {
        val slots = { screen.findViewById<RecyclerView>(R.id.rv_time) }
        real.later("the time step shows its day's slots") { slots()?.let { it.isShown && it.childCount > 0 } == true }
        // Late in the day its day has one slot left: a later day is picked.
        if (slots().childCount < 2) real.laterDay(screen.findViewById(R.id.tv_date))
        real.later("the time step offers its slots") { slots()?.let { it.isShown && it.childCount > 1 } == true }
        val slot = which((0 until slots().childCount).map { slots().getChildAt(it) as TextView })
        real.touch(slot)
        return slot.text.toString()
    }

    /** The row of [list] at [centre]: its date, month, time, service and centre each on a place of its own; returns its time. */
    private fun rowReadsApart(list: RecyclerView, centre: String): String {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_description)?.text?.toString() == centre }
        val parts = listOf(R.id.tvDate, R.id.tvMonth, R.id.tv_time, R.id.tv_service, R.id.tv_description).map { row.findViewById<TextView>(it) }
        assertEquals(real.app.getString(R.string.CA70101_booking_service_center), parts[3].text.toString())
        val places = parts.map { view ->
            assertTrue("${view.text} is empty or not shown", view.isShown && view.text.isNotBlank() && view.width > 0)
            IntArray(2).also(view::getLocationInWindow).let { (x, y) -> Rect(x, y, x + view.width, y + view.height) }
        }
        places.forEachIndexed { i, a -> places.drop(i + 1).forEach { b -> assertFalse("${parts[i].text} lies on another part of its row: $places", Rect.intersects(a, b)) } }
        return parts[2].text.toString()
    }

    @Test
    fun aBookingIsListedApartFromAnotherAndRescheduled() {
        val screen = real.fromShell(ServiceBookingActivity::class.java) { real.navigator.navigateToServiceHistory(it, Bundle()) }
        val first = book(screen, "Xưởng dịch vụ Long Biên")
        real.later("the booking reaches the backend") { real.backend.service.appointments.any { it["status"].asInt == 1 && it["srId"].asString == "SC-HN-LB" && it["plateNumber"]?.asString == "30K-123.45" } }
        val list = { screen.findViewById<RecyclerView>(R.id.rv_appointment) }
        real.later("Upcoming shows its list") { list()?.isShown == true }
        // Listed with the account's booking in service at Thanh Xuân, each row reads apart.
        real.shows(list(), first, "Xưởng dịch vụ Thanh Xuân")
        assertEquals(first, rowReadsApart(list(), "Xưởng dịch vụ Long Biên"))
        rowReadsApart(list(), "Xưởng dịch vụ Thanh Xuân")

        // The first booking opens its detail, which offers to cancel or reschedule it; it is moved to another free time.
        real.click(list(), first)
        real.later("the appointment's detail opens") { screen.findViewById<View>(R.id.btn_cancel)?.isShown == true }
        assertEquals(real.app.getString(R.string.common_btn_cancel), screen.findViewById<TextView>(R.id.btn_cancel).text.toString())
        val booked = real.backend.service.appointments.single { it["srId"].asString == "SC-HN-LB" && it["status"].asInt == 1 }
        val before = booked["startTime"].asLong
        real.click(screen, real.app.getString(R.string.common_reschedule))
        val moved = pickSlot(screen) { slots -> slots.first { it.text.toString() != first } }
        next(screen, "the time step")
        // Every step's page stays shown in the pager, so the move to the confirmation is waited for itself.
        real.later("the confirmation opens") { screen.findViewById<ViewPager2>(R.id.vp_content).currentItem == 3 }
        real.shows(screen, "Xưởng dịch vụ Long Biên", moved)
        next(screen, "the confirmation")
        // One question whether to move the booking, confirmed.
        val confirm = real.app.getString(R.string.common_btn_confirm)
        val asked = { ShadowDialog.getShownDialogs().filter { it.isShowing && confirm in real.texts(it.window!!.decorView) } }
        real.later("the reschedule is asked") { asked().isNotEmpty() }
        assertEquals(1, asked().size)
        real.click(asked().single().window!!.decorView, confirm)
        real.later("the backend holds the booking at its new time") { booked["startTime"].asLong != before }
        assertEquals(moved, SimpleDateFormat("HH:mm").format(Date(booked["startTime"].asLong)))
        assertEquals(1, booked["status"].asInt)
        assertTrue("the new time's draft is used up", real.backend.service.appointments.none { it["status"].asInt == 10 })
    }

    @Test
    fun aQuotationIsApprovedItsSettlementRejectedAndItsBillOpens() {
        val screen = real.fromShell(ServiceBookingActivity::class.java) { real.navigator.navigateToServiceHistory(it, Bundle()) }
        val list = { screen.findViewById<RecyclerView>(R.id.rv_appointment) }
        // The booking in service at Thanh Xuân, with the centre's quotation and settlement waiting for the user.
        real.later("Upcoming lists the booking in service") { list()?.let { it.isShown && "Xưởng dịch vụ Thanh Xuân" in real.texts(it) } == true }
        real.click(list(), "Xưởng dịch vụ Thanh Xuân")
        val approve = real.app.getString(R.string.CA70108_approve)
        val reject = real.app.getString(R.string.CA70108_reject)
        val bill = real.app.getString(R.string.CA70108_view_bill)
        real.shows(screen, approve, bill, real.app.getString(R.string.CA70108_view_quotation))
        val appointment = real.backend.service.appointments.single { it["orderNumber"]?.asString == "SB-WO1" }
        real.click(screen, approve)
        real.later("the approval is asked") { runCatching { real.viewWithText(real.dialog(), real.app.getString(R.string.CA70108_yes_approve_it)) }.isSuccess }
        real.click(real.dialog(), real.app.getString(R.string.CA70108_yes_approve_it))
        real.later("the backend holds the quotation approved") { appointment.getAsJsonArray("quotations")[0].asJsonObject["status"].asInt == 1 }
        // Once approved, the quotation asks nothing more: the settlement's Approve and Reject are the ones left.
        real.shows(screen, real.app.getString(R.string.CA70108_quotation_approved_value, "3.500.000 ₫"))
        assertEquals(1, real.viewsWithText(screen, approve).size)
        real.click(screen, reject)
        real.later("the rejection is asked") { runCatching { real.viewWithText(real.dialog(), real.app.getString(R.string.CA70108_yes_reject_it)) }.isSuccess }
        real.click(real.dialog(), real.app.getString(R.string.CA70108_yes_reject_it))
        real.later("the backend holds the settlement rejected") { appointment.getAsJsonObject("settlement")["approvalStatus"].asInt == 2 }
        assertEquals(1, appointment.getAsJsonArray("quotations")[0].asJsonObject["status"].asInt)
        // The bill opens in the browser, at the link that the backend serves.
        while (shadowOf(real.app).nextStartedActivity != null) continue
        real.click(screen, bill)
        val opened = real.next()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, java.net.URL(opened.dataString).readText().contains("bill A-WO1"))
        // Its vehicle issue opens, its services' header across its row.
        real.click(screen, real.app.getString(R.string.CA70108_vehicle_issue))
        real.later("the vehicle issue opens") { screen.findViewById<View>(R.id.header_view_service)?.isShown == true }
        screen.findViewById<View>(R.id.header_view_service).let { real.spanRow(it.parent as View, it) }
    }

    @Test
    fun aBookingsNotificationPageShowsItsAppointment() {
        real.main()
        // Nothing in the app opens this page (a booking's notification would): it is opened from its manifest entry with the
        // extras its fragment reads, for the account's booking in service.
        val page = real.show(BookingServiceHistoryActivity::class.java, Intent(real.app, BookingServiceHistoryActivity::class.java)
            .putExtra("key_booking_history_category", "SERVICE_APPOINTMENT_SCHEDULED_CAPP")
            .putExtra("key_booking_history_order_number", "SB-WO1"))
        real.shows(page.window.decorView, "Minh Nguyen", "30K-123.45")
    }

    @Test
    fun theHistorysSecondPageFollowsItsFirstOnce() {
        // Twelve cancelled bookings, an hour apart on one day: more than the history's first page of ten.
        val seed = real.backend.service.appointments.single { it["orderNumber"]?.asString == "SB-WO1" }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val starts = (0 until 12).map { day + it * 3_600_000L }
        starts.forEachIndexed { i, start ->
            real.backend.service.appointments += seed.deepCopy().apply {
                addProperty("id", "A-H$i"); addProperty("orderNumber", "SB-H$i"); addProperty("status", 3)
                addProperty("startTime", start); addProperty("endTime", start + 3_600_000L); addProperty("date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(start)))
            }
        }
        val times = starts.reversed().map { SimpleDateFormat("HH:mm").format(Date(it)) }
        val screen = real.fromShell(ServiceBookingActivity::class.java) { real.navigator.navigateToServiceHistory(it, Bundle()) }
        real.shows(screen, real.app.getString(R.string.common_service_history))
        real.click(screen, real.app.getString(R.string.common_service_history))
        val list = { screen.findViewById<RecyclerView>(R.id.rv_appointment) }
        real.later("the history lists the latest booking") { list()?.let { it.isShown && times[0] in real.texts(it) } == true }
        real.later("the history's end loads its second page") {
            real.drag(list(), -list().height / 2f, fling = false)
            times.last() in real.texts(list())
        }
        assertTrue(real.backend.received.any { it.requestUrl!!.encodedPath.endsWith("get-list-history") && it.requestUrl!!.queryParameter("page") == "1" })
        // Read back up to the start row by row: the month's one header, then each booking once, latest first.
        val rows = sortedMapOf<Int, List<String>>()
        real.later("the history is read back to its start") {
            (0 until list().childCount).map(list()::getChildAt).forEach { row -> list().getChildAdapterPosition(row).takeIf { it >= 0 }?.let { rows[it] = real.texts(row) } }
            real.drag(list(), list().height / 2f, fling = false)
            0 in rows
        }
        assertEquals(times, rows.values.drop(1).map { row -> row.firstOrNull { it in times } ?: row.joinToString() })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
