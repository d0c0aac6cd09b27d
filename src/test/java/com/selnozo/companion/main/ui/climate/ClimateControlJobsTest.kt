package com.selnozo.companion.main.ui.climate

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TimePicker
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import com.google.android.material.snackbar.Snackbar
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.feature.home.presentation.remotecontrol.RemoteControlJobsTest
import com.selnozo.companion.main.R
import com.selnozo.companion.core.R as CoreR
import com.selnozo.companion.main.ui.ClimateActivity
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
 * Climate (job 14) through the real app against the local backend: Home's climate control opens
 * the VF8's climate screen with the car's values; the air conditioner switched on (after the
 * phone is paired from the screen's Activate), the driver's temperature raised to 25 °C and the
 * front defrost switched on reach the command backend, the car's pushed results show, and the
 * toolbar's back leaves the screen; the climate timer (its row on the climate
 * screen) switched on and given a departure time reaches the car, and the car's values show; the
 * timer's preconditioning-duration sheet closes when the screen is made anew; the
 * VF 5, made primary from Home's switch-car sheet, is told on its climate screen that its air
 * conditioner is switched from the car, and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ClimateControlJobsTest {

    private val real = RealApp()
    private val vf8 = "RLLV8A1B2PH000001"

    @After
    fun tearDown() = real.stop()

    /** A tap on the switch (the whole view takes it). */
    private fun tap(switch: StateProcessingView) {
        real.touch(switch)
        real.later("the tap is handled") { true }
    }

    /** Home's climate control, tapped: the VF8's climate screen. */
    private fun climate(): View = real.fromShell(ClimateActivity::class.java) { shell ->
        real.backend.vehicles.report(vf8, mapOf("VERSION_INFO_TBOX_SOFTWARE_VERSION" to "3.1.0"))
        real.shows(shell.window.decorView, shell.getString(R.string.feature_name_climate))
        real.clickCompose(shell.window.decorView, shell.getString(R.string.feature_name_climate))
    }

    @Test
    fun theAirConditionerTemperatureAndFrontDefrostReachTheCarAndShow() {
        val screen = climate()
        real.shows(screen, "24º")
        val ac = screen.findViewById<StateProcessingView>(R.id.stateClimateAC)
        real.later("the air conditioner can be switched") { ac.isEnabled }
        tap(ac)
        real.shows(screen, real.app.getString(R.string.CA10001_error01))
        real.click(screen, real.app.getString(R.string.CA10001_activate))
        RemoteControlJobsTest.pair(real, screen)

        tap(ac)
        real.later("the car's air conditioner shows on") { ac.stateOfSwitch }
        val commands = real.backend.remoteControl.commands
        assertEquals(mapOf("CLIMATE_CONTROL_AIR_CONDITION_ENABLE" to "1"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))

        val driver = screen.findViewById<View>(R.id.driverTempView)
        repeat(2) { real.finger(driver.findViewById(R.id.ivRight)) }
        real.later("the car's driver temperature is set") { commands.last()["controls"].toString().contains("SET_DRIVER_TEMPERATURE") }
        assertEquals(mapOf("CLIMATE_CONTROL_SET_DRIVER_TEMPERATURE" to "25.0"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        real.shows(driver, "25º")

        val defrost = screen.findViewById<StateProcessingView>(R.id.stateFrontDefrost)
        real.shows(screen, real.app.getString(R.string.CA30201_front_defrost))
        tap(defrost)
        real.later("the car's front defrost shows on") { defrost.stateOfSwitch }
        assertEquals(mapOf("CLIMATE_CONTROL_SET_FRONT_DEFROST_MODE" to "1"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        assertEquals("1", real.backend.vehicles.state(vf8)["CLIMATE_INFORMATION_FRONT_DEFROST"].asString)

        // The toolbar's back (its navigation button) leaves the screen, once the messages told over it have gone.
        fun messages() = generateSequence(listOf(screen.rootView)) { views -> views.flatMap { (it as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten().filter { it is Snackbar.SnackbarLayout && it.isShown }.toList()
        val shownAt = SystemClock.uptimeMillis()
        real.later("a moment passes") { SystemClock.uptimeMillis() > shownAt + 3000 }
        real.later("the message has gone") { messages().isEmpty() }
        val toolbar = screen.findViewById<ViewGroup>(R.id.customToolBar)
        real.finger((0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().first())
        real.later("the climate screen is left") { real.activityOf(screen.findViewById(android.R.id.content)).isFinishing }
    }

    @Test
    fun aTouchCancelledOnTheAirConditionerSwitchesNothing() {
        val screen = climate()
        real.shows(screen, "24º")
        val ac = screen.findViewById<StateProcessingView>(R.id.stateClimateAC)
        real.later("the air conditioner can be switched") { ac.isEnabled }
        val sent = real.backend.remoteControl.commands.size
        // A finger goes down on the switch and the touch is cancelled, as a scrolling parent does.
        val at = SystemClock.uptimeMillis()
        val place = IntArray(2).also(ac::getLocationInWindow)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)) {
            MotionEvent.obtain(at, at, action, place[0] + ac.width / 2f, place[1] + ac.height / 2f, 0).also { screen.rootView.dispatchTouchEvent(it); it.recycle() }
        }
        real.later("a moment passes") { SystemClock.uptimeMillis() > at + 1000 }
        assertFalse(real.texts(screen).contains(real.app.getString(R.string.CA10001_error01)))
        assertEquals(sent, real.backend.remoteControl.commands.size)
    }

    /** The climate screen's timer row, tapped, and the timer switched on (the phone paired first from its Activate). */
    private fun timerOn(): View {
        val screen = climate()
        real.later("the climate timer row shows") { screen.findViewById<View>(R.id.climateTimer)?.visibility == View.VISIBLE }
        real.tap(screen, R.id.climateTimer)
        real.later("the climate timer's screen") { screen.findViewById<View>(R.id.stateClimateTimer) != null }
        real.tap(screen, R.id.llClimateTimer)
        real.shows(screen, real.app.getString(R.string.CA10001_error01))
        real.click(screen, real.app.getString(R.string.CA10001_activate))
        RemoteControlJobsTest.pair(real, screen)

        real.tap(screen, R.id.llClimateTimer)
        real.shows(screen, real.app.getString(R.string.CA30203_climate_timer_turned_on))
        return screen
    }

    @Test
    fun aClimateScheduleSavedReachesTheCarAndShows() {
        val screen = timerOn()
        val timer = screen.findViewById<StateProcessingView>(R.id.stateClimateTimer)
        val commands = real.backend.remoteControl.commands
        assertEquals(mapOf("CLIMATE_SCHEDULE_CLIMATE_TIMER" to "1"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        assertEquals("1", real.backend.vehicles.state(vf8)["CLIMATE_SCHEDULE_CLIMATE_TIMER"].asString)
        assertTrue(timer.stateOfSwitch)

        // The departure time: 07:30 picked and saved, sent to the car in UTC, and the car's time shown.
        real.tap(screen, R.id.llDepartureTime)
        val picker = real.dialog()
        picker.findViewById<TimePicker>(CoreR.id.time_picker).apply { hour = 7; minute = 30 }
        real.click(picker, real.app.getString(CoreR.string.common_btn_ok))
        real.later("the car's departure time is set") { commands.last()["controls"].toString().contains("DEPARTURE_TIME") }
        val utc = LocalTime.of(7, 30).atDate(LocalDate.ofEpochDay(0)).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalTime().toString()
        assertEquals(mapOf("CLIMATE_SCHEDULE_DEPARTURE_TIME" to utc), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        real.shows(screen, real.app.getString(R.string.CA20401_time_set_successfully), "07:30")
    }

    @Test
    fun thePreconditioningSheetClosesWhenTheScreenIsRecreated() {
        // The timer switched on, so the rows under its switch take taps.
        val screen = timerOn()
        real.tap(screen, R.id.llPreconditioningDuration)
        real.later("the preconditioning sheet opens") { runCatching { real.dialog().findViewById<View>(R.id.number_picker).isShown }.getOrDefault(false) }
        real.shows(real.dialog(), real.app.getString(R.string.CA30203_preconditioning_schedule))
        // The system makes the screen anew: the sheet made anew has no durations to offer nor anyone to tell, so it closes.
        real.recreate(screen)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.number_picker) != null })
    }

    @Test
    fun theVf5MadePrimaryIsToldItsClimateIsControlledFromTheCar() {
        val (shell, home) = real.mainOnVf5()
        while (shadowOf(real.app).nextStartedActivity != null) continue
        real.clickCompose(home(), shell.getString(R.string.feature_name_climate))
        val screen = real.show(ClimateActivity::class.java, real.next()).window.decorView

        real.later("the VF 5's climate screen") { screen.findViewById<View>(R.id.stateClimateAC) != null }
        val ac = screen.findViewById<StateProcessingView>(R.id.stateClimateAC)
        real.later("the air conditioner can be switched") { ac.isEnabled }
        val sent = real.backend.remoteControl.commands.size
        tap(ac)
        // The VF 5's climate is controlled from the car only: the tap is answered on the screen.
        real.shows(screen, real.app.getString(R.string.CA30201_feature_can_only))
        assertEquals(sent, real.backend.remoteControl.commands.size)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
