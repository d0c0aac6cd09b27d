package com.selnozo.companion.main.ui.home.drivingassist.summon

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.authenticationkit.ui.termprivacy.TermAndConditionDialogFragment
import com.selnozo.companion.feature.home.presentation.remotecontrol.RemoteControlJobsTest
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.home.drivingassist.DrivingAssistActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Driving assist (job 18) through the real app against the local backend: Home's smart parking
 * assist card asks for its terms, read and agreed, and opens summon; picking remote parking while
 * the car sleeps opens the wake-up sheet, and its Start sends the wake-up that the backend records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class SummonJobTest {

    private val real = RealApp()
    private val vf8 = "RLLV8A1B2PH000001"

    @After
    fun tearDown() = real.stop()

    @Test
    fun summonFromHomeWakesTheCarForRemoteParking() {
        val screen = real.fromShell(DrivingAssistActivity::class.java) { shell ->
            // The car reports its TBox version, on which the remote-parking feature depends.
            real.backend.vehicles.report(vf8, mapOf("VERSION_INFO_TBOX_SOFTWARE_VERSION" to "3.1.0"))
            val card = shell.getString(R.string.feature_name_smart_parking_assist)
            real.shows(shell.window.decorView, card)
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
            terms!!.findViewById<CheckBox>(R.id.checkbox).performClick()
            real.click(terms!!, "Agree")
        }
        real.shows(screen, "Summon")

        // The car's TBox goes to sleep.
        real.backend.vehicles.report(vf8, mapOf("CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS" to "1"))
        screen.findViewById<View>(R.id.view_remote_parking).performClick()
        real.shows(screen, "Tap to wake up")
        real.click(screen, "Start")
        real.until("the backend records the wake-up") { vf8 in real.backend.remoteControl.wakeUps }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
