/*
 * Keeps session state in shared preferences and in an in-memory relay. saveTokens writes the
 * tokens, a country code read from the access token's payload and a zeroed activity time, may
 * start biometric authentication for a stored email, then emits LoggedIn. signOut clears the user
 * keys and emits LoggedOut. isLoggedIn reads only preferences while isSessionActive reads only the
 * relay, so the two can disagree.
 */
package com.selnozo.companion.authenticationkit.data.manager

import android.os.SystemClock
import android.util.Base64
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.biometricskit.data.manager.BiometricsManager
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.core.managers.SessionState
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager @Inject constructor(
    private val prefs: AppSharedPreference,
    private val biometricsManager: BiometricsManager
) : ISessionManager {

    companion object {
        /**
         * One hour in milliseconds: 60 × 60,000 = 3,600,000.
         */
        private const val SessionInactiveTrackingPeriod_mills = 60 * 60_000  // 1hour
    }

    override fun isLoggedIn(): Boolean {
        val lastActiveTime = prefs.getLong("last_active_time", 0L)
        // Timestamps come from SystemClock.elapsedRealtime, which counts time since boot. Example:
        // stored 1,000 and now 3,601,001 gives 3,600,001 > 3,600,000, so the result is the negated
        // keep_me_logged_in flag; a stored 0 or a gap within the hour gives false.
        return when {
            lastActiveTime <= 0 -> false
            SystemClock.elapsedRealtime() - prefs.getLong("last_active_time", 0L) > SessionInactiveTrackingPeriod_mills -> {
                !prefs.getBooleanSafely("keep_me_logged_in", false)
            }
            else -> false
        }
    }

    /**
     * LoggedIn is emitted after the tokens are stored.
     */
    override fun saveTokens(accessToken: String, refreshToken: String, idToken: String) {
        if (accessToken != null) {
            val countryCodeFromAccessToken = try {
                // Segment 1 of a JWT is the payload. A missing segment, bad encoding, bad JSON or
                // a missing claim falls back to a null country code.
                val jwtEncoded = accessToken.split(".")[1]
                val jwtPayloadDecoded =
                    String(Base64.decode(jwtEncoded, Base64.URL_SAFE), Charsets.UTF_8)
                Timber.i("====> $jwtPayloadDecoded")
                val jsonObject = JSONObject(jwtPayloadDecoded)
                jsonObject.getString("https://vinfastauto.com/country")
            } catch (e: JSONException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: IndexOutOfBoundsException) {
                null
            }
            prefs.put("country_code_by_access_token", countryCodeFromAccessToken)
            prefs.put("token", accessToken)
            // Resets the activity timestamp to 0, which isLoggedIn treats as false.
            prefs.put("last_active_time", 0L)
        }
        if (refreshToken != null) {
            prefs.put("refresh_token", refreshToken)

            val email = prefs.getStringSafely("current_user_email")
            if (email != null) {
                // Biometric authentication runs only when a saved email has a matching account;
                // its callback does nothing.
                val publicAccount = biometricsManager.findAccount(email)
                if (publicAccount != null) {
                    biometricsManager.authenticate(email) { }
                }
            }
        }

        sessionRelay.accept(SessionState.LoggedIn)
    }

    /**
     * Starts at Default, so isSessionActive is false until saveTokens runs; this state lives only
     * in memory.
     */
    private val sessionRelay: BehaviorRelay<SessionState> =
        BehaviorRelay.createDefault(SessionState.Default)

    override fun getSessionRelay(): BehaviorRelay<SessionState> = sessionRelay


    fun clearKeepLoggedIn() {
        prefs.put("keep_me_logged_in", false)
    }

    /**
     * Preferences are written before LoggedOut is emitted, so observers reacting to it read the
     * cleared values; the token becomes an empty string rather than null.
     */
    override fun signOut() {
        prefs.put("token", "")
        prefs.put("current_user_id", null)
        prefs.put("current_user_country", null)
        prefs.put("country_code_by_access_token", null)
        clearKeepLoggedIn()
        sessionRelay.accept(SessionState.LoggedOut)
    }

    override fun isSessionActive(): Boolean {
        return sessionRelay.value == SessionState.LoggedIn
    }
}
