package com.selnozo.companion.main.newui

import android.content.res.Resources
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonParser
import com.selnozo.companion.map.search.SearchLocationActivity
import com.selnozo.companion.settings.TimeFencingActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.settings.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A job of the car's owner from Home, from the first start through the real app against the local
 * backend: from Home's Operation alerts row, the time fences' form and list each left a screen back by the arrow and
 * the back key; a time fence (job 65) added (its name typed, its times and days
 * set on the form's rows and their sheets by a finger), saved and listed, then opened from its row, renamed, switched
 * off and deleted; a geofence added (its name, its radius set by a finger on the bar, a searched place), saved and
 * listed, a second one overlapping it refused, and the first renamed, switched off and deleted.
 * (The virtual assistant's routines, Home's voice-assistant entry, are in AccountRowsJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class OwnerJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** Home's Operation alerts row, then its row [title] (Operational hours or Geofencing) and its "Add new"; returns the screen's window. */
    private fun fencing(title: String): View {
        val screen = real.fromShell(TimeFencingActivity::class.java) { shell ->
            val row = shell.getString(com.selnozo.companion.feature.home.R.string.feature_name_vehicle_operation_alerts)
            real.clickCompose(shell.window.decorView, row)
        }
        // A tap counts once both fences' states (Off) have loaded.
        real.later("both fences' states are shown") { real.texts(screen).count { it == "Off" } == 2 }
        real.shows(screen, "Geofencing", "Operational hours")
        real.click(screen, title)
        addNew(screen)
        return screen
    }

    private fun addNew(screen: View) {
        real.shows(screen, "Add new")
        // The row's touch area (core's custom item) takes the tap.
        real.tap(real.viewWithText(screen, "Add new").parent as View, com.selnozo.companion.core.R.id.rootItemView)
    }

    /** A finger on the switch of the row [title]. */
    private fun touchSwitch(screen: View, title: String) = com.selnozo.companion.core.R.id.itemSwitch.let { id ->
        real.touch(real.rowOf(screen, title, id).findViewById(id))
    }

    /** The open time sheet's hour wheel moved [by] one hour (a finger's drag up it, or down for -1), then its Save. */
    private fun hour(by: Int) {
        val wheel = sheet().findViewById<NumberPicker>(Resources.getSystem().getIdentifier("hour", "id", "android"))
        real.drag(wheel, -by * wheel.height / 2f)
        real.click(sheet(), "Save")
    }

    /** The sheet shown last, once it has come to rest (a finger on a sheet that still moves moves the sheet). */
    private fun sheet(): View {
        val sheet = real.dialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        real.later("the sheet comes to rest") { sheet.height > 0 && BottomSheetBehavior.from(sheet).state.let { it == BottomSheetBehavior.STATE_EXPANDED || it == BottomSheetBehavior.STATE_COLLAPSED } }
        return real.dialog()
    }

    @Test
    fun aTimeFenceSavedIsListed() {
        val screen = fencing("Operational hours")
        // The form's arrow, then the list's, each go a screen back, to the list and to Vehicle operation alerts; the back key too.
        val activity = real.activityOf(screen.findViewById(android.R.id.content))
        val on = { id: Int -> screen.findViewById<View>(id)?.isShown == true }
        for (press in listOf({ real.arrow(screen) }, { real.back(activity) })) {
            real.later("the new fence's form") { on(R.id.edtName) }
            press()
            real.later("the list") { on(R.id.rvTimeFencing) && !on(R.id.edtName) }
            press()
            real.later("Vehicle operation alerts") { !on(R.id.rvTimeFencing) && real.texts(screen).count { it == "Off" } == 2 }
            assertTrue(!activity.isFinishing)
            real.click(screen, "Operational hours")
            addNew(screen)
        }
        real.later("the new fence's form") { on(R.id.edtName) }
        real.type(screen.findViewById(R.id.edtName), "School run")
        real.shows(screen, "Name", "Time")
        // From an hour later, to an hour earlier, on Mondays and Fridays: each row's sheet answered.
        real.click(screen, "From")
        hour(+1)
        real.click(screen, "To")
        hour(-1)
        real.click(screen, "Repeat")
        real.shows(real.dialog(), "Monday")
        real.click(sheet(), "Monday")
        // The days below the sheet's fold come up as a finger slides the list up.
        real.drag(sheet().findViewById(com.selnozo.companion.core.R.id.rcv_day_of_week), -150f)
        real.click(sheet(), "Friday")
        real.click(sheet(), "Save")
        real.shows(screen, "08:00", "21:00", "Monday, Friday")
        real.click(screen, "Save")
        real.shows(screen, "School run")
        val saved = { real.backend.received.filter { it.requestUrl!!.encodedPath.endsWith("set_time_fencing") }.map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject } }
        assertEquals(listOf("School run"), saved().map { it["settingName"].asString })
        assertEquals(listOf(480, 1260, "[\"MONDAY\",\"FRIDAY\"]"), saved()[0].let { listOf(it["from"].asInt, it["to"].asInt, it["weekDays"].toString()) })
        // The row shows its times and days under its name; the alerts go to the backend's receiver.
        real.shows(screen, "08:00 - 21:00, Monday, Friday", real.app.getString(R.string.CA21503_phone_only))
        // A tap on the row opens its form, where it is renamed.
        real.tapRow(screen, "School run", com.selnozo.companion.core.R.id.rootItemView)
        real.later("the fence's form") { screen.findViewById<View>(R.id.edtName)?.isShown == true }
        real.type(screen.findViewById(R.id.edtName), "Evening class")
        real.click(screen, "Save")
        real.shows(screen, "Evening class")
        real.later("the rename is sent") { saved().size == 2 }
        assertEquals(listOf("School run", "Evening class"), saved().map { it["settingName"].asString })
        // Its switch turns it off.
        touchSwitch(screen, "Evening class")
        real.later("the fence is sent off") { saved().size == 3 }
        assertEquals(listOf(true, true, false), saved().map { it["activated"].asBoolean })
        val id = saved()[1]["id"].asString
        // Opened again, it is deleted.
        real.tapRow(screen, "Evening class", com.selnozo.companion.core.R.id.rootItemView)
        real.click(screen, "Delete")
        real.click(real.dialog(), real.app.getString(R.string.CA70101_yes_delete_it))
        real.later("the fence is no longer listed") { "Evening class" !in real.texts(screen) }
        assertTrue(real.backend.received.any { it.method == "DELETE" && it.requestUrl!!.encodedPath.endsWith("fencing/delete") && it.requestUrl!!.queryParameter("id") == id })
    }

    @Test
    fun aGeofenceAddedIsListedAndAnOverlappingOneRefused() {
        val screen = fencing("Geofencing")
        val address = { screen.findViewById<TextView>(R.id.tv_address).text.toString() }
        real.later("the new area's form") { screen.findViewById<View>(R.id.edt_name)?.isShown == true }
        real.type(screen.findViewById(R.id.edt_name), "Grandma's house")
        // The radius bar steps 5 km from 1 km to 100 km: a finger on its middle gives 50 km.
        real.touch(screen.findViewById(com.selnozo.companion.core.R.id.seek_bar))
        real.shows(screen, "50 km")
        // The place is the car's until another is searched.
        real.later("the car's place is shown") { address().isNotEmpty() }
        real.tap(screen, R.id.tv_address)
        val search = real.show(SearchLocationActivity::class.java, real.next())
        real.type(search.findViewById(com.selnozo.companion.map.R.id.search_view), "West Lake")
        real.shows(search.window.decorView, "West Lake Hotel")
        real.click(search, "West Lake Hotel")
        real.giveBack(search, real.activityOf(screen.findViewById(R.id.edt_name)))
        real.later("the searched place is shown") { "1 Thanh Niên" in address() }
        real.click(screen, "Save")
        real.shows(screen, "Grandma's house")
        val saved = { real.backend.received.filter { it.requestUrl!!.encodedPath.endsWith("geo_fencing/set") }.map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject } }
        assertEquals(listOf("Grandma's house"), saved().map { it["name"].asString })
        assertEquals(50.0, saved()[0]["radius"].asDouble, 0.0)
        // Another area at the car's place overlaps it: the form asks, and "No" saves nothing.
        addNew(screen)
        real.later("the new area's form") { screen.findViewById<View>(R.id.edt_name)?.isShown == true }
        real.type(screen.findViewById(R.id.edt_name), "Office")
        real.later("the car's place is shown") { address().isNotEmpty() }
        real.click(screen, "Save")
        real.until("the overlap is asked") { real.app.getString(R.string.CA50405_create_overlapped_area) in real.texts(real.dialog()) }
        real.click(real.dialog(), real.app.getString(R.string.common_btn_no))
        assertEquals(1, saved().size)
        assertTrue(screen.findViewById<View>(R.id.edt_name).isShown)
        // Back on the list, the area's row shows its radius; a tap on it opens its form, where it is renamed.
        real.activityOf(screen.findViewById(R.id.edt_name)).onBackPressed()
        real.until("leaving is asked") { real.app.getString(R.string.CA50405_yes_leave_page) in real.texts(real.dialog()) }
        real.click(real.dialog(), real.app.getString(R.string.CA50405_yes_leave_page))
        real.shows(screen, "Grandma's house", real.app.getString(R.string.CA21600_radius_km_value).format("50.0"))
        real.tapRow(screen, "Grandma's house", com.selnozo.companion.core.R.id.rootItemView)
        real.later("the area's form") { screen.findViewById<View>(R.id.edt_name)?.isShown == true }
        real.type(screen.findViewById(R.id.edt_name), "Grandma's")
        real.click(screen, "Save")
        real.shows(screen, "Grandma's")
        assertEquals(listOf("Grandma's house", "Grandma's"), saved().map { it["name"].asString })
        // Its switch turns it off.
        touchSwitch(screen, "Grandma's")
        real.later("the area is sent off") { saved().size == 3 }
        assertEquals(listOf(true, true, false), saved().map { it["active"].asBoolean })
        val id = saved()[1]["id"].asString
        // Opened again, it is deleted.
        real.tapRow(screen, "Grandma's", com.selnozo.companion.core.R.id.rootItemView)
        real.click(screen, "Delete")
        real.click(real.dialog(), real.app.getString(R.string.CA70101_yes_delete_it))
        real.later("the area is no longer listed") { "Grandma's" !in real.texts(screen) }
        assertTrue(real.backend.received.any { it.method == "DELETE" && it.requestUrl!!.encodedPath.endsWith("geo_fencing/delete") && it.requestUrl!!.queryParameter("id") == id })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
