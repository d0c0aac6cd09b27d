package com.selnozo.companion.feature.home

import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.TimePicker
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.feature.home.presentation.remotecontrol.RemoteControlJobsTest
import com.google.gson.JsonParser
import java.util.Base64
import com.selnozo.companion.core.R as CoreR
import com.selnozo.settings.R as SettingsR
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.main.ui.TirePressureActivity
import com.selnozo.companion.settings.FotaActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companion.vehiclekit.R
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.remotecontrols.R as RemoteControlsR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Home (job 10) through the real app against the local backend: the car's status (a software
 * update offered, from the car's FOTA status) opens the update when tapped; the Software update
 * row's update is downloaded, its install scheduled, then installed by the car, and its
 * auto-download over Wi-Fi switched on reaches the car (job 60); the
 * tire card shows the four pressures the car reports (job 15); for an account with no car, Home
 * asks the car models and banners in the app's language and lists the models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class HomeDashboardJobsTest {

    private val real = RealApp()
    private val vf8 = "RLLV8A1B2PH000001"

    @After
    fun tearDown() = real.stop()

    @Test
    fun theCarsStatusOpensTheSoftwareUpdate() {
        val status = real.app.getString(R.string.home_status_avaliable_new_software_update)
        val screen = real.fromShell(FotaActivity::class.java) { shell ->
            real.shows(shell.window.decorView, status)
            real.clickCompose(shell.window.decorView, status)
        }
        real.later("the update is shown") { real.texts(screen).any { "Faster charging planner" in it } }
    }

    @Test
    fun theSoftwareUpdateIsDownloadedScheduledAndInstalledOnTheCar() {
        val row = real.app.getString(R.string.feature_name_vehicle_software_update)
        val screen = real.fromShell(FotaActivity::class.java) { shell -> real.clickCompose(shell.window.decorView, row) }
        real.later("the update is shown") { real.texts(screen).any { "Faster charging planner" in it } }
        // The package of 1,288,490,188 bytes, which the backend gives in kilobytes.
        real.later("Download shows the package's size") { "(1.20 GB)" in screen.findViewById<TextView>(SettingsR.id.btnDownloadNow).text }
        val commands = real.backend.remoteControl.commands
        // The last software-update command (the pairing's own test command may come after it).
        fun fotaCommand() = commands.toTypedArray().last { it["controls"].asJsonObject.has("FOTA_COMMAND_COMMAND") }
        fun fotaStatus() = String(Base64.getDecoder().decode(real.backend.vehicles.state(vf8)["FOTA_COMMAND_STATUS"].asString))

        real.tap(screen, SettingsR.id.btnDownloadNow)
        real.shows(screen, real.app.getString(CoreR.string.CA10001_error01))
        real.click(screen, real.app.getString(CoreR.string.CA10001_activate))
        RemoteControlJobsTest.pair(real, screen)
        real.tap(screen, SettingsR.id.btnDownloadNow)
        real.later("the car has downloaded the update") { "DOWNLOAD_DONE" in fotaStatus() }
        assertEquals(mapOf("FOTA_COMMAND_COMMAND" to "1", "FOTA_COMMAND_CONTROL" to "2"), real.backend.gson.fromJson(fotaCommand()["controls"], Map::class.java))
        val installNow = real.app.getString(SettingsR.string.CA20401_install_now)
        real.shows(screen, installNow, real.app.getString(SettingsR.string.CA20401_schedule_to_install))

        // The install scheduled in 2 h 30 min, once the update's terms are agreed.
        real.click(screen, real.app.getString(SettingsR.string.CA20401_schedule_to_install))
        val schedule = real.dialog()
        schedule.findViewById<TimePicker>(SettingsR.id.time_picker).apply { hour = 2; minute = 30 }
        real.finger(listOf(SettingsR.id.btnDone, SettingsR.id.btnDoneOnly).map { schedule.findViewById<View>(it) }.first { it.isShown })
        agreeTerms(screen)
        real.later("the car keeps the schedule") { real.backend.vehicles.state(vf8)["FOTA_COMMAND_CONFIG"] != null }
        assertEquals("2", fotaCommand()["controls"].asJsonObject["FOTA_COMMAND_COMMAND"].asString)
        assertEquals("{\"scheduleInstall\":150}", String(Base64.getDecoder().decode(real.backend.vehicles.state(vf8)["FOTA_COMMAND_CONFIG"].asString)))
        real.shows(screen, "Schedule at 02:30")

        // Installing now asks for the terms again.
        real.click(screen, installNow)
        agreeTerms(screen)
        real.later("the car installs the update") { "FLASH_PROGRESS" in fotaStatus() }
        assertEquals(mapOf("FOTA_COMMAND_COMMAND" to "3", "FOTA_COMMAND_CONTROL" to "1"), real.backend.gson.fromJson(fotaCommand()["controls"], Map::class.java))
        real.shows(screen, real.app.getString(SettingsR.string.CA10001_installing_update))
    }

    @Test
    fun anAutoDownloadSwitchReachesTheCar() {
        val row = real.app.getString(R.string.feature_name_vehicle_software_update)
        val screen = real.fromShell(FotaActivity::class.java) { shell -> real.clickCompose(shell.window.decorView, row) }
        real.later("the update is shown") { real.texts(screen).any { "Faster charging planner" in it } }
        // The car takes commands from a paired phone: Download asks for the pairing.
        real.tap(screen, SettingsR.id.btnDownloadNow)
        real.shows(screen, real.app.getString(CoreR.string.CA10001_error01))
        real.click(screen, real.app.getString(CoreR.string.CA10001_activate))
        RemoteControlJobsTest.pair(real, screen)

        val auto = real.app.getString(SettingsR.string.CA20403_download_updates_automatically)
        assertEquals(listOf(auto), real.texts(screen).filter { it == auto })
        real.click(screen, auto)
        val wifiOnly = real.app.getString(SettingsR.string.CA20403_auto_download_over)
        real.later("the auto-download settings open") { real.viewsWithText(screen, wifiOnly).any { (it.parent as View).isEnabled } }
        real.click(screen, wifiOnly)
        real.later("the car keeps auto download over Wi-Fi") {
            real.backend.vehicles.state(vf8)["FOTA_COMMAND_CONFIG"]?.let { String(Base64.getDecoder().decode(it.asString)) } == "{\"autoDownload\":\"1\"}"
        }
    }

    /** The update's terms, read to the end (the box is enabled then), agreed and Next. */
    private fun agreeTerms(screen: View) {
        real.later("the terms can be agreed") { screen.findViewById<CheckBox>(SettingsR.id.checkbox)?.isEnabled == true }
        real.tap(screen, SettingsR.id.checkbox)
        real.tap(screen, SettingsR.id.btnNext)
    }

    @Test
    fun homesFourQuickControlsEachAnswerAFinger() {
        val shell = real.main()
        val screen = shell.window.decorView
        real.shows(screen, "VF 8", "Doors", "Windows", "Hood", "Lid")
        // Before the phone is paired, a control offers the activation, which pairs it.
        RemoteControlJobsTest.fingerAbove(screen, "Doors")
        real.shows(screen, real.app.getString(CoreR.string.CA10001_error01))
        real.click(screen, real.app.getString(CoreR.string.CA10001_activate))
        RemoteControlJobsTest.pair(real, screen)

        val commands = real.backend.remoteControl.commands
        for ((label, control) in listOf("Doors" to "REMOTE_CONTROL_DOOR_CONTROL", "Windows" to "REMOTE_CONTROL_WINDOW_CONTROL",
            "Hood" to "REMOTE_CONTROL_BONNET_CONTROL_CONTROL", "Lid" to "REMOTE_CONTROL_CHARGE_PORT_CONTROL")) {
            val before = commands.size
            RemoteControlJobsTest.fingerAbove(screen, label)
            real.later("$label's command reaches the car") { commands.toTypedArray().drop(before).any { it["controls"].asJsonObject.has(control) && it["result"].asString == "SUCCESS" } }
        }
    }

    @Test
    fun theTireCardShowsTheFourPressuresTheCarReports() {
        val screen = real.fromShell(TirePressureActivity::class.java) { shell ->
            real.shows(shell.window.decorView, "36.3")
            real.clickCompose(shell.window.decorView, "36.3")
        }
        // The car reports 250 kPa at the front and 245 kPa at the rear, for which the app asked it.
        real.later("the four pressures show") { real.texts(screen).filter { it.contains('.') }.sorted() == listOf("35.5", "35.5", "36.3", "36.3") }
        // Each at its own place on screen.
        val places = { (real.viewsWithText(screen, "36.3") + real.viewsWithText(screen, "35.5")).map { view -> Rect().also { view.getGlobalVisibleRect(it) } } }
        real.later("the pressures lie apart, laid out") { places().let { p -> p.all { !it.isEmpty } && p.indices.all { i -> p.indices.all { j -> i == j || !Rect.intersects(p[i], p[j]) } } } }
        // A low pressure the car reports at the front left is told as low.
        real.backend.vehicles.report(vf8, mapOf("VEHICLE_WARNINGS_FRONT_LEFT_TIRE_PRESSURE_LOW_STATUS" to "1"))
        real.shows(screen, real.app.getString(RemoteControlsR.string.CA30700_tire_low))
        assertFalse(real.app.getString(RemoteControlsR.string.CA30700_tire_high) in real.texts(screen))
        val asked = real.backend.received.filter { it.path!!.endsWith("list_resource") }.flatMap { request ->
            JsonParser.parseString(request.body.clone().readUtf8()).asJsonArray.map { "${it.asJsonObject["objectId"].asString}/${it.asJsonObject["resourceId"].asString}" }
        }
        assertTrue(asked.containsAll((20..23).map { "34183/$it" }))
    }

    @Test
    fun homeWithoutACarAsksTheCarModelsInTheAppsLanguage() {
        val shell = real.signIn("lan.tran@example.com", "Lan#2024").let {
            ShadowChoreographer.setPaused(true)
            real.show(NewMainActivity::class.java, it).window.decorView
        }
        real.shows(shell, "VF 8", "VF 5")
        val asked = real.backend.received.mapNotNull { it.requestUrl }
            .filter { it.encodedPath.endsWith("car-model") || it.encodedPath.endsWith("banner") }
        assertEquals(setOf(VFLocale.sharedInstance.languageCode), asked.map { it.queryParameter("lang") }.toSet())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
