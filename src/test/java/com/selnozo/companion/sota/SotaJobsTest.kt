package com.selnozo.companion.sota

import android.app.Activity
import android.os.Looper
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.shopping.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The SOTA dashboard through the real app against the local backend, signed in as the driver whose
 * selected car is the VF 8: its eSIM section shows the car's eSIM packs as the backend gives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class SotaJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** Moves the paused clock in small steps until [done] holds (the screens animate without end). */
    private fun step(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting until $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Signs in, lets the main shell load the account's cars (the VF 8 is selected) and opens the SOTA dashboard. */
    private fun dashboard(): Activity {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(NewMainActivity::class.java, main).setup()
        step("the app has loaded the account's cars") {
            real.backend.received.any { it.requestUrl?.encodedPath?.endsWith("/ccarusermgnt/api/v1/user-vehicle") == true }
        }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        return Robolectric.buildActivity(SotaActivity::class.java, SotaActivity.createIntent(real.app, null)).setup().get()
    }

    @Test
    fun theESimSectionShowsTheCarsPacks() {
        val dashboard = dashboard()
        val mb = real.app.getString(R.string.CA20801_mb)
        val base = real.app.getString(R.string.CA20801_remaining_data, "4096", mb)
        val vfConnect = real.app.getString(R.string.CA20801_remaining_data, "8192", mb)
        step("the eSIM packs are shown") { real.texts(dashboard).containsAll(listOf(base, vfConnect)) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
