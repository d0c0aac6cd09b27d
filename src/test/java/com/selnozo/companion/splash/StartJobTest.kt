package com.selnozo.companion.splash

import android.app.Activity
import android.content.Intent
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.launching.R
import com.selnozo.companion.launching.ui.LaunchingActivity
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
 * The start through the real application and its component: the first launch opens onboarding, and
 * once onboarding is done a start without a kept login opens login. Each screen's texts are printed
 * (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class StartJobTest {

    private val real = RealApp()

    private fun <T : Activity> show(activity: Class<T>, intent: Intent): T = real.show(activity, intent)

    private fun next(): Intent = real.next()

    @After
    fun tearDown() = real.stop()

    @Test
    fun firstLaunchOpensOnboardingAndAfterItAStartWithoutAKeptLoginOpensLogin() {
        val splash = Intent(real.app, SplashActivity::class.java)

        show(SplashActivity::class.java, splash)
        val onboarding = next()
        assertEquals(LaunchingActivity::class.java.name, onboarding.component?.className)

        real.tap(show(LaunchingActivity::class.java, onboarding).window.decorView, R.id.tvDone)
        next()

        show(SplashActivity::class.java, splash)
        val login = next()
        assertEquals(AuthenActivity::class.java.name, login.component?.className)
        assertFalse(login.getBundleExtra("BUNDLE")!!.getBoolean("show_welcome"))
        show(AuthenActivity::class.java, login)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
