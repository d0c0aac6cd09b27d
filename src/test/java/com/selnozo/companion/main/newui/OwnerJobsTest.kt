package com.selnozo.companion.main.newui

import android.content.res.Resources
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonParser
import com.selnozo.companion.settings.TimeFencingActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.settings.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A job of the car's owner from Home, from the first start through the real app against the local
 * backend: from Home's Operation alerts row, a time fence (job 65) added (its name typed, its times and days
 * set on the form's rows and their sheets by a finger), saved and listed; a geofence added (its name, its radius
 * set by a finger on the bar, the car's place), saved and listed.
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
        real.later("the new fence's form") { screen.findViewById<View>(R.id.edtName)?.isShown == true }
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
    }

    @Test
    fun aGeofenceAddedIsListed() {
        val screen = fencing("Geofencing")
        val address = { screen.findViewById<TextView>(R.id.tv_address).text.toString() }
        real.later("the new area's form") { screen.findViewById<View>(R.id.edt_name)?.isShown == true }
        real.type(screen.findViewById(R.id.edt_name), "Grandma's house")
        // The radius bar steps 5 km from 1 km to 100 km: a finger on its middle gives 50 km.
        real.touch(screen.findViewById(com.selnozo.companion.core.R.id.seek_bar))
        real.shows(screen, "50 km")
        // The place is the car's.
        real.later("the car's place is shown") { address().isNotEmpty() }
        real.click(screen, "Save")
        real.shows(screen, "Grandma's house")
        val saved = { real.backend.received.filter { it.requestUrl!!.encodedPath.endsWith("geo_fencing/set") }.map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject } }
        assertEquals(listOf("Grandma's house"), saved().map { it["name"].asString })
        assertEquals(50.0, saved()[0]["radius"].asDouble, 0.0)
        // Its row shows its radius.
        real.shows(screen, real.app.getString(R.string.CA21600_radius_km_value).format("50.0"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
