/*
 * Builds LoginViewModel by hand against AppNetwork's local backend, records every LoginState it
 * posts, and drives five refused logins to reach the block. The countdown's timers run on the
 * RxJava computation scheduler, which is swapped for a TestScheduler so the test can jump 250 s in
 * one call. waitFor idles the main looper so that results from the backend get delivered. Two
 * further view models, sharing only app.prefs with the first, read the stored block through
 * restoreBlockTimer. Afterwards, the Rx plugins are reset and the backend is stopped.
 */
package com.selnozo.companion.authentication

import android.app.Application
import android.os.Looper
import com.selnozo.companion.authentication.ui.login.LoginState
import com.selnozo.companion.authentication.ui.login.LoginViewModel
import com.selnozo.companion.authenticationkit.data.repository.LanguageRepositoryProvider
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepositoryProvider
import com.selnozo.companion.authenticationkit.di.modules.ApiModule
import com.selnozo.companion.biometricskit.data.manager.BiometricsManager
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.testing.AppNetwork
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.testing.loginRepository
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login lock-out through LoginViewModel against the local backend: five refused passwords block
 * the login for 250 s, a new screen (as after a restart) finds the block still in force, and the
 * countdown's end lifts it and clears the failure count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginLockOutTest {

    private val app = AppNetwork()
    /**
     * Set in a field initializer, so every computation timer created after this point runs only
     * when advanceTimeBy is called; RxJavaPlugins.reset in tearDown undoes it.
     */
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }

    init {
        // What SelnozoCompanionApp.onCreate sets up before any screen (without Hilt here): the
        // error messages are localized through VFLocale.
        CAppShared.prefs = app.prefs
        CAppShared.buildConfig = app.buildConfig
        VFLocale.init()
    }

    /**
     * Each call builds an independent view model over the same app.prefs, so a block or failure
     * count written by one is visible to the next, as after a restart.
     */
    private fun loginScreen() = LoginViewModel(
        app.loginRepository(), LanguageRepositoryProvider(ApiModule().provideLanguageApi(app.retrofit), app.buildConfig),
        RegisterRepositoryProvider(app.networkConfig, ApiModule().provideRegisterApi(app.retrofit), app.auth0Api),
        BiometricsManager(app.context, app.gson, app.prefs), unused(), app.prefs, unused(), app.buildConfig, unused()
    ).apply { appErrorManager = AppErrorManager(app.context) }

    /**
     * observeForever collects states without a lifecycle owner, appending them in the order they
     * are posted.
     */
    private fun LoginViewModel.states() = mutableListOf<LoginState>().also { states -> stateLiveData.observeForever { states += it } }

    /**
     * Polls for up to 10 s and throws IllegalStateException("timed out") after that.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling the main looper delivers posted LiveData values; the sleep gives background
            // network calls time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        app.backend.stop()
    }

    @Test
    fun fiveRefusedPasswordsBlockTheLoginAcrossARestartUntilTheCountdownEnds() {
        val login = loginScreen()
        val states = login.states()
        login.emailRelay.accept("driver@example.com")
        login.passwordRelay.accept("wrong")
        // attempt runs from 0 to 4, and waiting for exactly attempt + 1 results keeps each refusal
        // finished before the next one starts.
        repeat(5) { attempt ->
            assertNull("not blocked after $attempt refusals", login.blockEvent.value)
            login.loginWithLowercaseEmail()
            waitFor { states.count { it is LoginState.LoginResult } == attempt + 1 }
        }
        // This is the backend's error code for a wrong password.
        assertEquals("invalid_grant", (states.last { it is LoginState.LoginResult } as LoginState.LoginResult).errorCode)
        // blockEvent gets its Unit value only after the fifth refusal.
        assertEquals(Unit, login.blockEvent.value)
        waitFor { LoginState.Blocked(true, 250) in states }

        val restarted = loginScreen()
        val restartedStates = restarted.states()
        restarted.restoreBlockTimer()
        waitFor { restartedStates.any { it is LoginState.Blocked } }
        // The range lets timeLeft have dropped by one second since the block began.
        assertTrue((restartedStates.last() as LoginState.Blocked).let { it.blocked && it.timeLeft in 249..250 })

        waitFor {
            // The clock moves a further 250 s on every round, so the countdown ends even if its
            // timer was scheduled after an earlier round.
            clock.advanceTimeBy(250, TimeUnit.SECONDS)
            restartedStates.last() == LoginState.Blocked(false, 0)
        }
        // The default of -1 tells a missing key apart from a count cleared to 0.
        assertEquals(0, app.prefs.getInt("failed_login_count", -1))
        val later = loginScreen()
        val laterStates = later.states()
        later.restoreBlockTimer()
        shadowOf(Looper.getMainLooper()).idle()
        // Once the block is lifted, restoreBlockTimer posts no state at all.
        assertTrue("no block once lifted", laterStates.isEmpty())
    }
}
