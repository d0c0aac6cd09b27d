/*
 * Signs in through the real app, opens one screen straight from its intent, and waits until the
 * backend's answer shows among that screen's texts. JUnit makes a new instance, and so a new
 * RealApp, for each test, and tearDown stops it.
 */
package com.selnozo.companion.main.newui

import android.content.Intent
import com.selnozo.companion.feature.subscriptionplan.ui.SubscriptionPlanV2Activity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.navigation.HostSingleActivity
import com.selnozo.companionapp.navigation.Router
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Screens that open after sign-in and must then show what the backend answered: the charging
 * subscription plans offered for the selected car, and its driving trend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ScreenWorkJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun subscriptionPlansListTheCarsPlans() {
        real.signIn()
        ShadowChoreographer.setPaused(true)
        val plans = real.show(SubscriptionPlanV2Activity::class.java,
            Intent(real.app, SubscriptionPlanV2Activity::class.java).putExtra("EXTRA_IS_PRIMARY", true))
        // containsAll ignores the order of the texts and any other texts on the screen.
        real.later("the plans are listed") { real.texts(plans).containsAll(listOf("ElectrifyAmerica", "Pass+")) }
    }

    @Test
    fun drivingTrendShowsTheDistanceDriven() {
        real.signIn()
        ShadowChoreographer.setPaused(true)
        // The host activity is handed the driving-trend route through EXTRA_ROUTER.
        val trend = real.show(HostSingleActivity::class.java,
            Intent(real.app, HostSingleActivity::class.java).putExtra("EXTRA_ROUTER", Router.Single.DrivingTrend))
        // zipWithNext pairs each text with the one after it, so the wait ends once some "km"
        // follows a value other than "0": ["1.234", "km"] passes, ["0", "km"] does not.
        real.later("the distance driven shows") { real.texts(trend).zipWithNext().any { (value, unit) -> unit == "km" && value != "0" } }
        println("== driving trend: ${real.texts(trend)}")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
