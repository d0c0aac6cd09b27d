package com.selnozo.companion.feature.home.presentation.remotecontrol

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.selnozo.companion.core.R as CoreR
import com.selnozo.companion.core.utils.permission.ShadowActivity
import com.selnozo.companion.core.utils.scanqrcode.QrCodeFragment
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel
import com.selnozo.companion.main.ui.ActivateRemoteControlsActivity
import com.selnozo.companion.main.ui.activateremotecontrols.RemoteControlQrCodeFragment
import com.selnozo.companion.remotecontrolskit.manager.RemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Remote controls (job 12) through the real app against the local backend: Home's remote-control
 * card opens the remote controls; a tap before the phone is paired offers the activation, which
 * pairs the phone with the car from the code its screen shows (job 13); then each tap sends the
 * signed command that the command backend records, and the car's answer shows: its new state,
 * or the error of a command it refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RemoteControlJobsTest {

    private val real = RealApp()
    private val vf8 = "RLLV8A1B2PH000001"

    @After
    fun tearDown() = real.stop()

    /** The item of the remote controls as the screen shows it. */
    private fun item(screen: View, tag: RemoteItem) =
        (ViewModelProvider(real.activityOf(screen.findViewById(android.R.id.content)))[RemoteControlViewModel::class.java].state.value as RemoteControlViewModel.State).items.first { it.tag == tag }

    /**
     * Signs in and opens the remote controls from Home's card; the first tap on Doors says the
     * phone is not paired, and its Activate pairs it through the activation screens.
     */
    private fun pairedRemoteControls(): View {
        val screen = real.fromShell(RemoteControlActivity::class.java) { shell ->
            real.shows(shell.window.decorView, shell.getString(R.string.feature_name_remote_control))
            real.clickCompose(shell.window.decorView, shell.getString(R.string.feature_name_remote_control))
        }
        real.later("the car's door state shows") { item(screen, RemoteItem.DOORS).state == RemoteItemStates.DoorsLocked }
        real.clickAbove(screen, "Doors")
        real.shows(screen, real.app.getString(CoreR.string.CA10001_error01))
        real.click(screen, real.app.getString(CoreR.string.CA10001_activate))
        pair(real, screen)
        real.later("the controls are paired") { item(screen, RemoteItem.DOORS).isPaired }
        return screen
    }

    @Test
    fun hornLightsAndLockReachTheCarAndItsNewStateShows() {
        val screen = pairedRemoteControls()
        val commands = real.backend.remoteControl.commands

        real.clickAbove(screen, "Horn")
        real.later("the horn's command is answered") { commands.lastOrNull()?.get("messageName")?.asString == "REMOTE_CONTROL" && !item(screen, RemoteItem.HORN).isLoading }
        assertEquals(mapOf("REMOTE_CONTROL_HORN_CONTROL" to "1"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        assertEquals("SUCCESS", commands.last()["result"].asString)

        // The car flashes its lights: at its answer the item rests while they flash.
        real.later("the car's lights show off") { item(screen, RemoteItem.FLASH).state == RemoteItemStates.FlashOff }
        real.clickAbove(screen, "Flash")
        real.later("the lights flash") { !item(screen, RemoteItem.FLASH).isClickable }
        assertEquals(mapOf("REMOTE_CONTROL_LIGHT_CONTROL" to "1"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        assertEquals("SUCCESS", commands.last()["result"].asString)

        // Locked at the car: the remote control unlocks it, then locks it again, and each time the car's report shows.
        real.later("the doors show locked") { item(screen, RemoteItem.DOORS).state == RemoteItemStates.DoorsLocked && !item(screen, RemoteItem.DOORS).isLoading }
        real.clickAbove(screen, "Doors")
        real.later("the doors show unlocked") { item(screen, RemoteItem.DOORS).state == RemoteItemStates.DoorsUnLocked && !item(screen, RemoteItem.DOORS).isLoading }
        assertEquals(mapOf("REMOTE_CONTROL_DOOR_CONTROL" to "1"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        assertEquals("0", real.backend.vehicles.state(vf8)["REMOTE_CONTROL_DOOR_STATUS"].asString)
        real.clickAbove(screen, "Doors")
        real.later("the doors show locked") { item(screen, RemoteItem.DOORS).state == RemoteItemStates.DoorsLocked && !item(screen, RemoteItem.DOORS).isLoading }
        assertEquals(mapOf("REMOTE_CONTROL_DOOR_CONTROL" to "0"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        assertEquals("1", real.backend.vehicles.state(vf8)["REMOTE_CONTROL_DOOR_STATUS"].asString)
    }

    @Test
    fun windowsReachTheCarAndItsNewStateShows() {
        val screen = pairedRemoteControls()
        val commands = real.backend.remoteControl.commands
        real.later("the car's windows show closed") { item(screen, RemoteItem.WINDOWS).state == RemoteItemStates.WindowsClosed }

        fingerAbove(screen, "Windows")
        real.later("the windows show open") { item(screen, RemoteItem.WINDOWS).state == RemoteItemStates.WindowsOpened && !item(screen, RemoteItem.WINDOWS).isLoading }
        assertEquals(mapOf("REMOTE_CONTROL_WINDOW_CONTROL" to "1"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        assertEquals("SUCCESS", commands.last()["result"].asString)
        assertEquals("1", real.backend.vehicles.state(vf8)["REMOTE_CONTROL_WINDOW_STATUS"].asString)
    }

    @Test
    fun aCommandTheCarRefusesShowsItsError() {
        val screen = pairedRemoteControls()
        real.backend.vehicles.report(vf8, mapOf("VEHICLE_STATUS_IGNITION_STATUS" to "1"))

        real.clickAbove(screen, "Horn")

        real.shows(screen, real.app.getString(CoreR.string.CA10001_error02))
        assertEquals("2", real.backend.remoteControl.commands.last()["result"].asString)
    }

    /**
     * The VF 5, made primary from Home's switch-car sheet, is paired from Home's Doors; then a lock and
     * an unlock, in the VF 5's own codes (lock 1, unlock 0), reach it and Home shows each new state.
     */
    @Test
    fun theVf5IsPairedFromHomeThenLockedAndUnlocked() {
        val (shell, home) = real.mainOnVf5()
        val vf5 = "RLLV5A1B2PH000002"
        val doors = { (ViewModelProvider(shell.supportFragmentManager.findFragmentByTag("f0")!!)[RemoteControlViewModel::class.java].state.value as RemoteControlViewModel.State).items.first { it.tag == RemoteItem.DOORS } }
        fingerAbove(home(), "Doors")
        real.shows(shell.window.decorView, real.app.getString(CoreR.string.CA10001_error01))
        real.click(shell.window.decorView, real.app.getString(CoreR.string.CA10001_activate))
        pair(real, shell.window.decorView, vf5)
        val commands = real.backend.remoteControl.commands

        for ((code, state) in listOf("1" to RemoteItemStates.DoorsLocked, "0" to RemoteItemStates.DoorsUnLocked)) {
            fingerAbove(home(), "Doors")
            real.later("Home shows the doors ${state.javaClass.simpleName}") { doors().state == state && !doors().isLoading }
            assertEquals(mapOf("REMOTE_CONTROL_DOOR_CONTROL" to code), real.backend.gson.fromJson(commands.last { it["vin"].asString == vf5 }["controls"], Map::class.java))
            assertEquals(code, real.backend.vehicles.state(vf5)["REMOTE_CONTROL_DOOR_STATUS"].asString)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()

        /**
         * The activation that [screen]'s Activate has started: the phone scans the pairing code
         * that the car's ([vin]) screen shows, the code sent to the account's phone is entered, and once
         * the car has answered, the success screen is left back to [screen].
         */
        fun pair(real: RealApp, screen: View, vin: String = "RLLV8A1B2PH000001") {
            // The phone's Android id, which its certificate request names (Robolectric's device has none).
            Settings.Secure.putString(real.app.contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a0e7b1d4c38")
            shadowOf(real.app).grantPermissions(Manifest.permission.CAMERA)
            val activation = real.show(ActivateRemoteControlsActivity::class.java, real.next())
            // The guide's first step shows its picture, the stand-in's 64x36 PNG (Glide scales it to the screen).
            val guide = activation.findViewById<RecyclerView>(com.selnozo.remotecontrols.R.id.rcv_guide_remote_activation)
            real.later("the guide's first picture is served and shows") {
                val picture = guide.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ImageView>(com.selnozo.remotecontrols.R.id.ivScreenShot)
                real.backend.received.any { it.path == "/images/guide/rc-1.png" } && picture?.isShown == true && picture.width > 0 &&
                    (picture.drawable as? BitmapDrawable)?.bitmap?.run { width * 36 / 64 - height in -1..1 } == true
            }
            real.click(activation, "Scan QR code")
            real.show(ShadowActivity::class.java, real.next())
            val code = real.backend.remoteControl.pairingCode(vin)
            scan(activation, code)
            real.shows(activation.window.decorView, "Enter the code sent to\n0901 234 567")
            // The user types the code once it has come: once the backend has opened the pairing session it is sent for.
            real.later("the code is sent") { code.substringAfter("ssid=").substringBefore('&') in real.backend.remoteControl.pairingSessions }
            real.type(activation.findViewById(CoreR.id.otpInput), "123456")
            real.later("the car has answered the pairing") { activation.findViewById<View>(CoreR.id.icSuccess) != null }
            // The car reports the phone's pairing after that answer, and the app takes it in on its own
            // threads: a command tapped before then is refused as not activated (a user's tap comes later).
            real.later("the app holds the car's pairing") { paired(real) }
            activation.onBackPressedDispatcher.onBackPressed()
            real.comeBack(screen)
        }

        /**
         * A finger's tap on the Compose control without text over [label] (an icon over its caption: the clickable
         * node just before the caption's), at the centre of its part in sight in [screen]'s window; fails where that
         * part is 0 px. Taps come a moment apart, as a user's do.
         */
        fun fingerAbove(screen: View, label: String) {
            Thread.sleep(600)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val nodes = composeNodes(screen)
            val caption = nodes.indexOfFirst { label in texts(it) }.takeIf { it >= 0 } ?: throw AssertionError("no \"$label\" on screen")
            val control = nodes.subList(0, caption).lastOrNull { texts(it).isEmpty() && it.config.contains(SemanticsActions.OnClick) }
                ?: throw AssertionError("no control over \"$label\"")
            val at = control.boundsInWindow
            if (at.width < 1f || at.height < 1f) throw AssertionError("the control over \"$label\" is ${at.width} x ${at.height} px in sight")
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                MotionEvent.obtain(time, time, action, at.center.x, at.center.y, 0).also { screen.rootView.dispatchTouchEvent(it) }.recycle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            }
        }

        private fun composeNodes(view: View): List<SemanticsNode> = when {
            !view.isShown -> emptyList()
            view is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.let(::allNodes)
            view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
            else -> emptyList()
        }

        private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::allNodes)

        private fun texts(node: SemanticsNode): List<String> =
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }.filter(String::isNotBlank)

        /** Whether the app's remote controls hold the car's pairing (what a command's check reads). */
        private fun paired(real: RealApp): Boolean {
            val manager = real.provider("provideRemoteControlManagerProvider").get()
            return RemoteControlManager::class.java.getDeclaredField("connectionPaired").apply { isAccessible = true }.getBoolean(manager)
        }

        /** The camera sees [code] (the scanner stand-in delivers no frames). */
        private fun scan(screen: FragmentActivity, code: String) {
            fun all(manager: FragmentManager): List<Any> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            val fragment = all(screen.supportFragmentManager).first { it is RemoteControlQrCodeFragment }
            val scanner = QrCodeFragment::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(fragment)!!
            val decode = scanner.javaClass.getDeclaredField("decodeCallback").apply { isAccessible = true }.get(scanner) as DecodeCallback
            decode.onDecoded(Result(code, null, null, BarcodeFormat.QR_CODE))
        }
    }
}
