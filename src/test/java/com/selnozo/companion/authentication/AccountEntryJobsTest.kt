/*
 * Drives the real app under Robolectric through the first-launch screens and the login screen,
 * checking which activity each tap starts and what ends up in shared preferences. RealApp supplies
 * the path: show builds an activity, optionally from an intent; click taps a view by its text;
 * next returns the intent the app started last. welcome and login chain these calls to reach the
 * login form, and the tests then read session state back through AppSharedPreference. The key
 * store is prepared once per class before any test, and each test stops its RealApp afterwards.
 */
package com.selnozo.companion.authentication

import android.content.Intent
import android.view.View
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.authentication.ui.signup.termandcondition.TermAndConditionsActivity
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.launching.ui.LaunchingActivity
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.main.ui.guest.GuestModeActivity
import com.selnozo.companion.splash.SplashActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account-entry jobs from the start through the real app against the local backend: the
 * welcome choices (job 2), log in with email and password (job 3) and forgot password (job 5).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class AccountEntryJobsTest {

    private val real = RealApp()
    /**
     * Read through the same application object the screens use, so the assertions can see the
     * token, email and keep-me-logged-in flag that a login stores.
     */
    private val prefs = AppSharedPreference.getInstance(real.app)

    /**
     * Runs after every test, so the next test starts from a fresh RealApp.
     */
    @After
    fun tearDown() = real.stop()

    /** First launch: Splash, onboarding, Done; returns the intent of the welcome screen it opens. */
    private fun welcome(): Intent {
        real.show(SplashActivity::class.java)
        // On a first launch, Splash starts onboarding rather than the welcome screen, and the
        // assertion fails otherwise.
        val onboarding = real.next()
        assertEquals(LaunchingActivity::class.java.name, onboarding.component?.className)
        // The onboarding activity is built from the intent Splash started, so its Done leads on to
        // AuthenActivity.
        real.click(real.show(LaunchingActivity::class.java, onboarding), "Done")
        return real.next().also { assertEquals(AuthenActivity::class.java.name, it.component?.className) }
    }

    /** The welcome screen's "Log in": the login screen, in the same activity. */
    private fun login(): AuthenActivity = real.show(AuthenActivity::class.java, welcome()).also { real.click(it, "Log in") }

    /**
     * The double bang throws when the current screen lacks the view, for example if tapping Log in
     * did not switch to the form.
     */
    private fun field(activity: AuthenActivity, id: Int): View = activity.findViewById(id)!!

    @Test
    fun welcomeLeadsToLoginSignUpAndGuestMode() {
        val welcome = welcome()

        // Each branch re-creates AuthenActivity from the same welcome intent, so one first launch
        // serves all three choices.
        real.click(real.show(AuthenActivity::class.java, welcome), "Sign up")
        val signUp = real.next()
        assertEquals(TermAndConditionsActivity::class.java.name, signUp.component?.className)
        assertEquals("SIGN_UP", signUp.getStringExtra("termAndConditionType"))
        real.show(TermAndConditionsActivity::class.java, signUp)

        val guestFrom = real.show(AuthenActivity::class.java, welcome)
        real.click(guestFrom, "Guest mode")
        val guest = real.next()
        assertEquals(GuestModeActivity::class.java.name, guest.component?.className)
        assertTrue("the welcome screen closes behind guest mode", guestFrom.isFinishing)
        real.show(GuestModeActivity::class.java, guest)

        val login = real.show(AuthenActivity::class.java, welcome)
        real.click(login, "Log in")
        assertTrue(real.texts(login).containsAll(listOf("Keep me logged in", "Forgot password?")))
    }

    @Test
    fun aWrongPasswordIsRefusedAndAKeptLoginOpensMainAndIsRenewedByTheNextStart() {
        val screen = login()
        // The mixed-case address is expected back lowercased once the login succeeds.
        real.type(field(screen, R.id.etEmail), "Driver@Example.com")
        real.type(field(screen, R.id.etPassword), "not-the-password")
        real.click(screen, "Log in")
        real.until("the refusal is shown") { "Wrong email or password" in real.texts(screen) }
        // The message has no buttons, so none shows under it.
        assertTrue(real.viewsWithText(screen.window.decorView, "").none { it.isClickable })
        // A refused login must start no activity and store no token.
        assertNull(shadowOf(real.app).nextStartedActivity)
        assertTrue("no session", prefs.getStringSafely("token").isNullOrEmpty())

        Thread.sleep(600) // the button ignores a second tap within 600 ms
        real.type(field(screen, R.id.etPassword), "Driver#2024")
        // Ticking this box stores keep_me_logged_in as true, and that flag lets the later Splash
        // start go straight to main.
        real.click(screen, "Keep me logged in")
        real.click(screen, "Log in")
        assertEquals(NewMainActivity::class.java.name, real.next().component?.className)
        assertTrue(screen.isFinishing)
        assertEquals("driver@example.com", prefs.getStringSafely("current_user_email"))
        assertTrue(prefs.getBooleanSafely("keep_me_logged_in", false))
        // The token is kept so the restart below can show that it was replaced.
        val token = prefs.getStringSafely("token")!!

        // A second Splash start with the kept login opens NewMainActivity directly, and the token
        // must differ, showing that the start fetched a new session.
        real.show(SplashActivity::class.java)
        assertEquals(NewMainActivity::class.java.name, real.next().component?.className)
        assertTrue("the start renewed the session", prefs.getStringSafely("token") != token)
    }

    @Test
    fun forgotPasswordSendsTheResetEmailThroughAuth0() {
        val screen = login()
        // Forgot password stays inside the same AuthenActivity, so its email field is looked up on
        // that screen.
        real.click(screen, "Forgot password?")
        real.type(field(screen, R.id.regisInputEmail), "driver@example.com")
        real.click(screen, "Next")
        // The OK in the dialog must be tapped before the confirmation naming the address appears.
        real.click(real.dialog(), "OK")
        real.until("the confirmation is shown") {
            "A password reset email has been sent to driver@example.com" in real.texts(screen)
        }
    }

    companion object {
        /**
         * Runs once before any instance is created, and so before the app is first built.
         */
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
