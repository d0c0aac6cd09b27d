/*
 * Checks SessionManager.isLoggedIn against Robolectric's system clock, with preferences backed by
 * a fake Android key store. The assertions read true as "expired": false with no last_active_time,
 * false after 59 idle minutes, true after 61, and false again once keep_me_logged_in is set.
 */
package com.selnozo.companion.authenticationkit

import android.app.Application
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selnozo.companion.authenticationkit.data.manager.SessionManager
import com.selnozo.companion.biometricskit.data.manager.BiometricsManager
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.testing.FakeAndroidKeyStore
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * The session-expiry rule the auto-logout dialog rests on (BaseActivity asks SessionManager on
 * every resume): a session idle for over an hour has expired, unless the user kept it logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionExpiryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The fake key store is installed before AppSharedPreference is first obtained.
     */
    private val prefs = FakeAndroidKeyStore.install().let { AppSharedPreference.getInstance(context) }
    private val session = SessionManager(prefs, BiometricsManager(context, Gson(), prefs))

    @Test
    fun aSessionIdleOverAnHourExpiresUnlessKeptLoggedIn() {
        assertFalse("nothing recorded yet", session.isLoggedIn())

        // Activity is recorded as the current elapsed-realtime reading, which is the clock
        // ShadowSystemClock advances.
        prefs.put("last_active_time", SystemClock.elapsedRealtime())
        ShadowSystemClock.advanceBy(Duration.ofMinutes(59))
        assertFalse("idle under an hour", session.isLoggedIn())

        // This makes 61 minutes idle in total (59 + 2).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        assertTrue("idle over an hour", session.isLoggedIn())

        prefs.put("keep_me_logged_in", true)
        assertFalse("kept logged in", session.isLoggedIn())
    }
}
