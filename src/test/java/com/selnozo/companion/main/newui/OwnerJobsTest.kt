package com.selnozo.companion.main.newui

import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.selnozo.companion.settings.TimeFencingActivity
import com.selnozo.companion.settings.ui.virtualAssistant.VirtualAssistantActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.settings.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs of the car's owner that the main shell's entries open, from the first start through the
 * real app against the local backend: the virtual assistant's routines (job 66) and a time fence
 * (65).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class OwnerJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** Taps the view [id] of [screen], a control that shows no text of its own. */
    private fun tap(screen: View, id: Int) {
        screen.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theVirtualAssistantListsTheRoutines() {
        val screen = real.fromShell(VirtualAssistantActivity::class.java, real.navigator::navigateToFaq)
        real.shows(screen, "Good morning", "Going home")
    }

    @Test
    fun aTimeFenceSavedIsListed() {
        val screen = real.fromShell(TimeFencingActivity::class.java) { shell ->
            real.navigator.navigateToNotifyDetail(shell, false, shell.activityResultRegistry.register("fence", ActivityResultContracts.StartActivityForResult()) {})
        }
        real.shows(screen, "Off")
        tap(screen, R.id.itemTimeFencing)
        real.shows(screen, "Add new")
        // The row's touch area (core's custom item) takes the tap.
        tap(real.viewWithText(screen, "Add new").parent as View, com.selnozo.companion.core.R.id.rootItemView)
        real.later("the new fence's form") { screen.findViewById<View>(R.id.edtName) != null }
        real.type(screen.findViewById(R.id.edtName), "School run")
        tap(screen, R.id.btn_save)
        real.shows(screen, "School run")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
