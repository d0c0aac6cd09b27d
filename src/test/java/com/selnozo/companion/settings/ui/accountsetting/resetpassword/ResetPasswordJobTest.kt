/*
 * Drives the reset-password job through the signed-in app against the local backend. It signs in,
 * shows the main shell and follows the Account tab's navigator to the hosted settings screen.
 * There it taps Reset password and confirms the dialog. It then waits until the backend has
 * received a change-password request naming the account's e-mail and the screen reports the sent
 * mail.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword

import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.navigation.HostNavigationActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Reset password in the app (job 5): Password and security's "Reset password" sends the account's reset e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ResetPasswordJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun resetPasswordSendsTheAccountsResetEmail() {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, main)
        // Drains the activities the shell started on its own, so the later next() is handed the
        // one the navigator starts.
        while (shadowOf(real.app).nextStartedActivity != null) continue
        // The Account tab's "Password and security" row.
        real.navigator.navigateToCustomerService(shell)
        val screen = real.show(HostNavigationActivity::class.java, real.next()).window.decorView
        real.shows(screen, "Reset password")
        real.click(screen, "Reset password")
        // dialog() can throw while no dialog is up; runCatching counts that as not yet.
        real.later("the reset is offered") { runCatching { "We will send a password reset email to driver@example.com" in real.texts(real.dialog()) }.getOrDefault(false) }
        real.click(real.dialog(), "OK")
        real.later("the reset is sent") {
            // The body is read from a clone so that reading does not use up the recorded request's
            // buffer.
            real.backend.received.any { it.path!!.endsWith("dbconnections/change_password") && "driver@example.com" in it.body.clone().readUtf8() }
        }
        real.shows(screen, "Reset password email driver@example.com")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
