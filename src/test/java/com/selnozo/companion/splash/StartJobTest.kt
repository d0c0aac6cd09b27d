package com.selnozo.companion.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.launching.R
import com.selnozo.companion.launching.ui.LaunchingActivity
import com.selnozo.companion.testing.FakeAndroidKeyStore
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowBuild

/**
 * The start through the real application and its component: the first launch opens onboarding, and
 * once onboarding is done a start without a kept login opens login. Each screen's texts are printed
 * (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [StartJobTest.FirebaseInitProvider::class])
class StartJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        ShadowBuild.setTags("release-keys")
    }

    /** Opens [activity] from [intent] and prints the texts it shows. */
    private fun <T : Activity> show(activity: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(activity, intent).setup().get().also {
            println("== ${activity.simpleName}: ${texts(it.window.decorView).joinToString(" | ")}")
        }

    /** The next activity that the app starts (the Splash decision runs off the main thread). */
    private fun next(): Intent {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing was started")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstLaunchOpensOnboardingAndAfterItAStartWithoutAKeptLoginOpensLogin() {
        val splash = Intent(app, SplashActivity::class.java)

        show(SplashActivity::class.java, splash)
        val onboarding = next()
        assertEquals(LaunchingActivity::class.java.name, onboarding.component?.className)

        show(LaunchingActivity::class.java, onboarding).findViewById<View>(R.id.tvDone)!!.performClick()
        next()

        show(SplashActivity::class.java, splash)
        val login = next()
        assertEquals(AuthenActivity::class.java.name, login.component?.className)
        assertFalse(login.getBundleExtra("BUNDLE")!!.getBoolean("show_welcome"))
        show(AuthenActivity::class.java, login)
    }

    /**
     * Before Application.onCreate the platform creates the manifest's providers, among them
     * Firebase's init provider, which starts Firebase from the app's resources; Robolectric creates
     * providers only on first use (robolectric/robolectric#8461), so this does that one step.
     */
    @Implements(Application::class)
    class FirebaseInitProvider : ShadowApplication() {
        @field:RealObject
        private lateinit var application: Application

        @Implementation
        fun onCreate() {
            FirebaseApp.initializeApp(application)
        }
    }

    companion object {
        /** The app opens its encrypted preferences while it is created, before any test code. */
        @JvmStatic
        @BeforeClass
        fun keyStore() = FakeAndroidKeyStore.install()
    }
}
