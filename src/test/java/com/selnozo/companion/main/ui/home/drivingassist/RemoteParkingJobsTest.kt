package com.selnozo.companion.main.ui.home.drivingassist

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.selnozo.companion.authenticationkit.ui.termprivacy.TermAndConditionDialogFragment
import com.selnozo.companion.core.R as CoreR
import com.selnozo.companion.core.utils.permission.ShadowActivity
import com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel
import com.selnozo.companion.feature.home.presentation.remotecontrol.RemoteControlActivity
import com.selnozo.companion.feature.home.presentation.remotecontrol.RemoteControlJobsTest
import com.selnozo.companion.main.R
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Remote parking (job 18) through the real app against the local backend: from Home's smart
 * parking assist, remote parking picked while the car sleeps wakes it up; the car reports itself
 * awake and the park-out screen opens; left picked, holding Start sends the start out to the left, which the car answers
 * (its handshake: the screen says to release), releasing sends the pause (after which the other side can be
 * picked for the next start), and the car's report
 * that it has left the space shows as "You're all set". The phone carried beyond the safety radius
 * while the car moves is flagged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RemoteParkingJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun parkingOutSendsTheHeldButtonAndShowsTheCarsAnswer() {
        val screen = parkingFromHome(real, R.id.view_remote_parking)
        real.tap(screen, R.id.btn_perpendicular)
        real.shows(screen, "Choose the direction and hold the button to exit.")

        // Out to the left, then Start held.
        real.tap(screen, R.id.btn_left)
        press(screen.findViewById(R.id.btn_action), MotionEvent.ACTION_DOWN)
        real.shows(screen, "Release the button")
        assertEquals(mapOf("parkOption" to "3", "pressButtonState" to "1", "parkOutMode" to "1", "parkOutDirection" to "1"), request(real, "3"))

        press(screen.findViewById(R.id.btn_action), MotionEvent.ACTION_UP)
        real.shows(screen, "The car is exiting. Keep holding the button.")
        assertEquals("0", request(real, "4")["pressButtonState"])

        // The car has left the space.
        real.backend.vehicles.report(VF8, mapOf("ADAS_REMOTE_STATUS_REQ_INFORMATION_DISPLAY" to "24", "ADAS_REMOTE_STATUS_RP_STATUS" to "4"))
        real.later("the car's answer shows") { ShadowDialog.getLatestDialog()?.isShowing == true }
        real.shows(real.dialog(), "You're all set", "Vehicle left parking")
    }

    @Test
    fun aCancelledParkingIsNotStartedAgainByTheCarsNextHandshake() {
        val screen = parkingFromHome(real, R.id.view_remote_parking)
        real.tap(screen, R.id.btn_parallel)
        press(screen.findViewById(R.id.btn_action), MotionEvent.ACTION_DOWN)
        real.shows(screen, "Release the button")
        request(real, "3")

        // Start still held, the user goes back: the parking is cancelled, and the car drops its handshake.
        real.back(real.activityOf(screen.findViewById(R.id.btn_action)))
        request(real, "5")
        val cancelled = real.backend.remoteControl.commands.size
        real.until("the car drops its handshake") { real.backend.vehicles.state(VF8)["ADAS_REMOTE_STATUS_ADAS_TBOX_HANDSHAKING"]?.asString == "0" }

        // The car then reports its handshake again: no start goes out after the cancel.
        real.backend.vehicles.report(VF8, mapOf("ADAS_REMOTE_STATUS_ADAS_TBOX_HANDSHAKING" to "1"))
        fun since() = real.backend.remoteControl.commands.drop(cancelled).map { it.getAsJsonObject("controls")["ADAS_REMOTE_CONTROL_RP_CONTROL_REQUEST"]?.asString }
        val at = System.currentTimeMillis()
        real.later("a few seconds pass") { "3" in since() || System.currentTimeMillis() > at + 3000 }
        assertEquals("remote-parking requests the backend received after the cancel", emptyList<String?>(), since())
    }

    @Test
    fun thePhoneLeavingTheSafetyRadiusDuringTheSessionIsFlagged() {
        val screen = parkingFromHome(real, R.id.view_remote_parking)
        real.tap(screen, R.id.btn_parallel)
        real.shows(screen, "Press and hold start")
        press(screen.findViewById(R.id.btn_action), MotionEvent.ACTION_DOWN)
        request(real, "3")

        // The user walks 40 m north of the car; the VN remote-parking radius is 15 m. The phone goes on
        // reporting its position each second, as a phone does: the screen takes one event at a time, and
        // a fix that comes while it still takes the car's handshake is not shown; the next one is.
        val locations = shadowOf(real.app.getSystemService(LocationManager::class.java))
        val away = Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0285 + 40 / 111_195.0; longitude = 105.8542 }
        locations.simulateLocation(away)
        var reported = SystemClock.uptimeMillis()
        real.later("the app flags the distance") {
            if (SystemClock.uptimeMillis() - reported >= 1000) locations.simulateLocation(away).also { reported = SystemClock.uptimeMillis() }
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        real.shows(real.dialog(), "Out of summon range", "The car is too far away from your phone.")
    }

    @Test
    fun afterStartIsLetGoTheOtherSideCanBePicked() {
        val screen = parkingFromHome(real, R.id.view_remote_parking)
        real.tap(screen, R.id.btn_perpendicular)
        real.tap(screen, R.id.btn_left)
        press(screen.findViewById(R.id.btn_action), MotionEvent.ACTION_DOWN)
        assertEquals("1", request(real, "3")["parkOutDirection"])
        press(screen.findViewById(R.id.btn_action), MotionEvent.ACTION_UP)
        request(real, "4")

        // Start let go, the user picks the right side and holds Start again: the start goes out to the right.
        real.tap(screen, R.id.btn_right)
        val starts = real.backend.remoteControl.commands.size
        press(screen.findViewById(R.id.btn_action), MotionEvent.ACTION_DOWN)
        real.until("the backend receives the second start") { real.backend.remoteControl.commands.drop(starts).any { it.getAsJsonObject("controls")["ADAS_REMOTE_CONTROL_RP_CONTROL_REQUEST"]?.asString == "3" } }
        assertEquals("2", request(real, "3")["parkOutDirection"])
    }

    companion object {
        const val VF8 = "RLLV8A1B2PH000001"

        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()

        /**
         * A touch [action] (down or up) at [button]'s centre through its window, as a finger holds or lets it go: the
         * view on top there takes it, and a held button shows pressed.
         */
        fun press(button: View, action: Int) {
            // What changed since the last frame is laid out in the next one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val at = IntArray(2).also(button::getLocationInWindow)
            val now = SystemClock.uptimeMillis()
            button.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
            assertEquals("${button.resources.getResourceEntryName(button.id)} held", action == MotionEvent.ACTION_DOWN, button.isPressed)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * The remote-parking request data of the last command the backend received whose request
         * ([control]: 3 start, 4 pause, 5 cancel) it records, once it has come.
         */
        fun request(real: RealApp, control: String): Map<*, *> {
            var command: JsonObject? = null
            real.until("the backend receives remote-parking request $control") {
                command = real.backend.remoteControl.commands.lastOrNull {
                    it.getAsJsonObject("controls")["ADAS_REMOTE_CONTROL_RP_CONTROL_REQUEST"]?.asString == control
                }
                command != null
            }
            val data = command!!.getAsJsonObject("controls")["ADAS_REMOTE_CONTROL_REQUEST_CONTROL_JSON"].asString
            return real.backend.gson.fromJson(String(Base64.getMimeDecoder().decode(data)), Map::class.java)
        }

        /**
         * Signs in; finding the car on the Map tab allows the phone's location (it stands at the car) and HERE's
         * positioning; pairs the phone from Home's remote controls; opens Home's smart parking
         * assist, its terms read and agreed. Then the car falls asleep, [entry] is picked on the
         * summon screen and its wake-up started: the car wakes and the parking screen opens; it is
         * returned.
         */
        fun parkingFromHome(real: RealApp, entry: Int): View {
            val summon = summonFromHome(real)
            real.tap(summon, entry)
            real.shows(summon, "Tap to wake up")
            real.click(summon, "Start")
            return real.show(DrivingAssistActivity::class.java, real.next()).window.decorView
        }

        /** As [parkingFromHome], up to the summon screen, which is returned. */
        fun summonFromHome(real: RealApp): View {
            shadowOf(real.app.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0285; longitude = 105.8542 })
            val summon = real.fromShell(DrivingAssistActivity::class.java) { shell ->
                real.clickCompose(shell.window.decorView, "Find my vehicle")
                real.later("the Map tab opens") { shell.supportFragmentManager.findFragmentByTag("f1")?.view != null }
                shadowOf(real.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                real.show(ShadowActivity::class.java, real.next())
                real.until("HERE asks for consent") { ShadowDialog.getLatestDialog()?.isShowing == true }
                real.click(real.dialog(), real.app.getString(CoreR.string.common_btn_yes))
                real.finger(shell.findViewById(R.id.tab_home))

                val remote = shell.getString(com.selnozo.companion.feature.home.R.string.feature_name_remote_control)
                real.clickCompose(shell.window.decorView, remote)
                val controls = real.show(RemoteControlActivity::class.java, real.next())
                real.later("the car's door state shows") {
                    (ViewModelProvider(controls)[RemoteControlViewModel::class.java].state.value as RemoteControlViewModel.State)
                        .items.first { it.tag == RemoteItem.DOORS }.state == RemoteItemStates.DoorsLocked
                }
                real.clickAbove(controls.window.decorView, "Doors")
                real.shows(controls.window.decorView, real.app.getString(CoreR.string.CA10001_error01))
                real.click(controls.window.decorView, real.app.getString(CoreR.string.CA10001_activate))
                RemoteControlJobsTest.pair(real, controls.window.decorView)
                controls.finish()

                // The car's TBox has gone to sleep.
                real.backend.vehicles.report(VF8, mapOf("CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS" to "1", "ADAS_REMOTE_STATUS_RP_STATUS" to "0"))
                val card = shell.getString(R.string.feature_name_smart_parking_assist)
                real.clickCompose(shell.window.decorView, card)
                fun all(manager: FragmentManager): List<Any> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
                var terms: View? = null
                real.later("the terms open") {
                    terms = (all(shell.supportFragmentManager).firstOrNull { it is TermAndConditionDialogFragment } as DialogFragment?)?.dialog?.window?.decorView
                    terms != null
                }
                val web = terms!!.findViewById<WebView>(R.id.webView)
                real.later("the terms are shown") { shadowOf(web).lastLoadDataWithBaseURL != null }
                // Read to the end (it fits), the box ticked, then Agree.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
                real.touch(terms!!.findViewById<CheckBox>(R.id.checkbox))
                real.click(terms!!, "Agree")
            }
            real.shows(summon, "Summon")
            return summon
        }
    }
}
