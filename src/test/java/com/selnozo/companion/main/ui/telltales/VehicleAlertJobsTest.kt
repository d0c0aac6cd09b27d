package com.selnozo.companion.main.ui.telltales

import android.content.Intent
import com.selnozo.companion.services.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Vehicle alerts (job 21) through the real app against the local backend: Home's vehicle-alert
 * card opens the car's alerts under a header per category; an alert tapped opens its detail, which,
 * with no roadside request under way, offers the hotline (the remote configuration's vf_hotline)
 * in place of roadside assistance, and a tap on it dials the number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class VehicleAlertJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun anAlertOpensItsDetailThatCallsTheHotline() {
        val screen = real.fromShell(TelltalesActivity::class.java) { shell ->
            val home = shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            real.listTexts(home)
            real.clickCompose(home, real.app.getString(R.string.feature_name_vehicle_alert))
        }
        real.shows(screen, "Roadside assistance (1)", "High-voltage battery fault", "Service (2)", "Brake fluid low", "Washer fluid low")
        real.click(screen, "High-voltage battery fault")
        real.shows(screen, "Stop the car in a safe place and call roadside assistance.", real.app.getString(R.string.common_call_selnozo), "1900 555588")
        assertFalse(real.app.getString(R.string.CA10602_btn_goto_roadside_assistance) in real.texts(screen))
        real.click(screen, "1900 555588")
        val dial = real.next()
        assertEquals(Intent.ACTION_DIAL to "tel:1900555588", dial.action to dial.dataString)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
