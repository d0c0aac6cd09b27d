/*
 * Checks which UiCommand SplashViewModel emits for a given state of the app's preferences and the
 * local backend. Each test changes app.prefs or the backend and then calls splash(). Each call
 * builds a new view model over the same preferences, so what one call writes, such as a renewed
 * token, is what the next call reads. The appState object counts onUserLoggedIn calls, so a test
 * can tell whether a decision logged the user in.
 */
package com.selnozo.companion.splash

import android.app.Application
import android.os.Looper
import com.selnozo.companion.core.managers.IAppStateManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.splash.SplashViewModel.UiCommand
import com.selnozo.companion.testing.AppNetwork
import com.selnozo.companion.testing.loginRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/**
 * The Splash decisions through SplashViewModel, with the app's preferences and the kit's login
 * repository against the local backend: first launch, rooted device, no kept login, kept login
 * renewed, renewal refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashDecisionsTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own AppNetwork
     * with a freshly started backend, which tearDown stops.
     */
    private val app = AppNetwork()
    /**
     * Counts onUserLoggedIn calls across every splash() of one test; isReady is true once one has
     * been counted.
     */
    private var loggedIn = 0
    private val appState = object : IAppStateManager {
        override fun isReady() = loggedIn > 0
        override fun onUserLoggedIn() { loggedIn++ }
        override fun onUserLoggedOut() = Unit
        override fun onUserSwitched() = Unit
    }
    /** The fetch that RemoteConfigManager.run does through Firebase, done at once. */
    private val remoteConfig = object : IRemoteConfigManager by app.remoteConfig {
        // Every other member is delegated to the AppNetwork manager, whose host settings point at
        // the local backend.
        override fun run() = flowOf(Unit)
    }

    private fun splash(): UiCommand {
        // A new login repository is built here on each call as well (see loginRepository), but the
        // preferences, session and backend are the ones this test shares.
        val viewModel = SplashViewModel(remoteConfig, app.loginRepository(), appState, app.prefs)
        val commands = mutableListOf<UiCommand>()
        // The collector runs on Main.immediate and is launched before execute, so it is already
        // collecting when execute starts emitting.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiCommands.collect { commands += it } }
        viewModel.execute()
        val end = System.currentTimeMillis() + 10_000
        // The loop ends on the first collected command or after 10 s of wall time. idle runs what
        // the view model posted to the main looper, and the sleep gives background threads, such
        // as network calls, time to finish.
        while (commands.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Cancelling stops this call's collector, so a command emitted later does not land in a
        // list that is no longer read.
        collector.cancel()
        // single throws if the loop timed out with no command, or if more than one command was
        // collected, so either case fails the test.
        return commands.single()
    }

    /**
     * The backend was started when app was built, so it has to be stopped after each test.
     */
    @After
    fun tearDown() = app.backend.stop()

    @Test
    fun firstLaunchGoesToOnboardingThenARootedDeviceToWelcomeAndAnyOtherToLogin() {
        assertEquals(UiCommand.Launching, splash())

        app.prefs.put("first_time_open_app", false)
        app.prefs.put("keep_me_logged_in", true)
        app.prefs.put("current_user_email", "driver@example.com")
        // With "test-keys" build tags the decision is Login(true) even though a login is kept, so
        // these tags take precedence over the kept login.
        ShadowBuild.setTags("test-keys")
        assertEquals("rooted, even with a kept login", UiCommand.Login(true), splash())

        // The tags go back to "release-keys" so that only the cleared kept-login flag decides the
        // next result.
        ShadowBuild.setTags("release-keys")
        app.prefs.put("keep_me_logged_in", false)
        assertEquals(UiCommand.Login(false), splash())
    }

    @Test
    fun aKeptLoginIsRenewedIntoMainAndARefusedRenewalGoesToLogin() {
        app.prefs.put("first_time_open_app", false)
        // The sign-in stores a token in the shared preferences, and the next line keeps it so the
        // renewal can be detected as a changed value.
        app.loginRepository().signIn("driver@example.com", "Driver#2024").blockingGet()
        app.prefs.put("keep_me_logged_in", true)
        val token = app.prefs.getStringSafely("token")

        assertEquals(UiCommand.Main, splash())
        assertNotEquals(token, app.prefs.getStringSafely("token"))
        // Exactly one onUserLoggedIn came from the successful renewal.
        assertEquals(1, loggedIn)

        // With its refresh tokens cleared, the backend refuses the kept refresh token. The result
        // is then Login(false), and the count stays at 1 because no login is recorded.
        app.backend.refreshTokens.clear()
        assertEquals(UiCommand.Login(false), splash())
        assertEquals(1, loggedIn)
    }
}
