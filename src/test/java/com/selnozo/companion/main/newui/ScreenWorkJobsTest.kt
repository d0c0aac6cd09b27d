package com.selnozo.companion.main.newui

import android.content.Intent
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
 * Screens that open after sign-in and must then show what the backend answered: the driving trend
 * of the selected car.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ScreenWorkJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun drivingTrendShowsTheDistanceDriven() {
        real.signIn()
        ShadowChoreographer.setPaused(true)
        val trend = real.show(HostSingleActivity::class.java,
            Intent(real.app, HostSingleActivity::class.java).putExtra("EXTRA_ROUTER", Router.Single.DrivingTrend))
        real.later("the total distance shows") { "Total distance" in real.texts(trend) }
        println("== driving trend: ${real.texts(trend)}")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
