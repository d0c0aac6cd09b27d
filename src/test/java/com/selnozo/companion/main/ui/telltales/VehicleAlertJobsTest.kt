package com.selnozo.companion.main.ui.telltales

import com.selnozo.companion.main.ui.rsa.RsaActivity
import com.selnozo.companion.services.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Vehicle alerts (job 21) through the real app against the local backend: Home's vehicle-alert
 * card opens the car's alerts under a header per category; an alert tapped opens its detail, and
 * the detail of a roadside alert leads to roadside assistance's request form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class VehicleAlertJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun anAlertOpensItsDetailThatLeadsToRoadsideAssistance() {
        val screen = real.fromShell(TelltalesActivity::class.java) { shell ->
            val home = shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            real.listTexts(home)
            real.clickCompose(home, real.app.getString(R.string.feature_name_vehicle_alert))
        }
        real.shows(screen, "Roadside assistance (1)", "High-voltage battery fault", "Service (2)", "Brake fluid low", "Washer fluid low")
        real.click(screen, "High-voltage battery fault")
        real.shows(screen, "Stop the car in a safe place and call roadside assistance.")
        val goToRsa = real.app.getString(R.string.CA10602_btn_goto_roadside_assistance)
        real.shows(screen, goToRsa)
        real.click(screen, goToRsa)
        val rsa = real.show(RsaActivity::class.java, real.next()).window.decorView
        // Its request form, for the account's driver.
        real.shows(rsa, "Minh Nguyen", "0901234567")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
