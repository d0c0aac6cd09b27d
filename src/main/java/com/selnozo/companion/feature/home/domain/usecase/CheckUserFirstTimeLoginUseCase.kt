/*
 * Decides whether a post-login setup step applies for stay-logged-in or biometrics. It turns the
 * callback-based biometric capability check into a suspend call. Inside the callback, it combines
 * a lookup of a stored biometric key for the current user with the keep-logged-in preference. A
 * Success response reports which of the two options still applies; otherwise the result is None.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.biometricskit.data.manager.BiometricResult
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.validity.currentValue
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

class CheckUserFirstTimeLoginUseCase @Inject constructor(
    private val userManager: IUserManager,
    private val biometricsManager: IBiometricsManager,
    private val prefs: AppSharedPreference
) {

    suspend fun checkFirstTimeLogin(): Response {
        // The caller stays suspended until canAuthenticate invokes its callback, which resumes the
        // coroutine exactly once.
        return suspendCancellableCoroutine { continuation ->
            val currentUser = userManager.userRelay.currentValue()
            biometricsManager.canAuthenticate { result ->
                val isFirstTimeLogin = biometricsManager.hasBiometricKey(currentUser?.displayName ?: "")
                val isStayLoggedInChecked = prefs.getBoolean("keep_me_logged_in", false)
                val needSetStayLoggedIn = !isStayLoggedInChecked
                // Any result other than Unavailable counts as available.
                val biometricAvailable = result != BiometricResult.Unavailable
                Timber.i(
                    "[HERE-32] ===> isFirstTimeLogin = $isFirstTimeLogin," +
                    " needSetStayLoggedIn = $needSetStayLoggedIn, biometricAvailable = $biometricAvailable"
                )
                // For example, if the key is present, the preference is already true and
                // biometrics are Unavailable, the result is None. If the key is present and the
                // preference is false, the result is Success with needSetStayLoggedIn true.
                continuation.resume(
                    if (isFirstTimeLogin && (needSetStayLoggedIn || biometricAvailable))
                        Response.Success(
                            needSetStayLoggedIn = needSetStayLoggedIn,
                            biometricAvailable = biometricAvailable
                        ) else Response.None
                )
            }
        }
    }

    sealed class Response {
        data object None : Response()
        data class Success(
            val needSetStayLoggedIn: Boolean,
            val biometricAvailable: Boolean
        ) : Response()
    }
}
