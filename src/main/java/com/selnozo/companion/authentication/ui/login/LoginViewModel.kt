/*
 * Drives the login screen. It signs in with email and password or with a refresh token, checks
 * that the email is verified, applies the language setting and finishes the session, reporting
 * each outcome as a LoginState through stateLiveData. Input arrives through emailRelay and
 * passwordRelay, sign-in chains run through trackCompletable, and errors pass through handleError,
 * which decides whether to post a failure. Failed attempts are counted in shared preferences. At
 * MAX_ATTEMPTS a lockout starts: its start time is persisted, and a once-per-second countdown
 * posts Blocked states until it ends and resets the counter. Because both values live in
 * preferences, restoreBlockTimer can resume a lockout in a new instance.
 */
package com.selnozo.companion.authentication.ui.login

import android.util.Base64
import androidx.biometric.BiometricPrompt
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.repository.LanguageRepository
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.authenticationkit.domain.response.auth0.Auth0CredentialDto
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.storage.resetLoginAttempts
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.toLocale
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.IAppStateManager
import com.selnozo.companion.core.utils.localehelper.ILocaleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The class and finishLogin are open, so subclasses can change what happens after a successful
 * login.
 */
@HiltViewModel
open class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val languageRepos: LanguageRepository,
    private val registerRepository: RegisterRepository,
    private val biometricsManager: IBiometricsManager,
    private val appStateManager: IAppStateManager,
    private val prefs: AppSharedPreference,
    private val localeManager: ILocaleManager,
    private val buildConfig: BuildConfigManager,
    private val fLog: FLog
) : BaseViewModel() {

    companion object {
        /**
         * Number of recorded failures that triggers a lockout; the check uses >=, so the fifth
         * failure starts the block.
         */
        private const val MAX_ATTEMPTS = 5
        /**
         * Lockout length in seconds, measured from the persisted block start time rather than from
         * when the countdown begins.
         */
        private const val BLOCK_DURATION_SEC: Long = 250L
    }

    /**
     * Holds the latest typed email; getEmail reads it as an empty string before any value has been
     * pushed, and passwordRelay works the same way.
     */
    val emailRelay = BehaviorRelay.create<String>()
    val passwordRelay = BehaviorRelay.create<String>()
    /**
     * Single-event stream of login outcomes and lockout countdown ticks observed by the screen.
     */
    val stateLiveData = SingleLiveData<LoginState>()
    /**
     * Only Login mode checks email verification and calls finishLogin after a password sign-in;
     * other modes skip both.
     */
    var authenticationMode: IAccountAuthenticator.AuthenticationMode = IAccountAuthenticator.AuthenticationMode.Login
    /**
     * Kept so that a new countdown disposes the previous one and two timers never post at once.
     */
    private var blockTimerDisposable: Disposable? = null
    /**
     * Written to preferences only when finishLogin runs.
     */
    var keepMeLoggedIn = false

    private fun getEmail() : String {
        return this.emailRelay.value ?: ""
    }

    private fun getPassword() : String {
        return this.passwordRelay.value ?: ""
    }

    fun getConsentCode() : String {
        return this.buildConfig.getConfig().consentCode
    }

    fun getLocaleCount() : Int {
        return this.localeManager.getLocales().count()
    }

    fun loginWithRefreshToken() {
        // The biometric key alias for the current email takes precedence. The stored refresh_token
        // preference is the fallback, then an empty string when neither exists.
        val refreshToken = biometricsManager.getKeyAlias(getEmail())
            ?: prefs.getString("refresh_token", "")
            ?: ""
        // With no token, the failure is posted at once and no network call is made.
        if (refreshToken.isEmpty()) {
            stateLiveData.value = LoginState.LoginResult(
                success = false,
                error = R.string.msg_service_unavailable,
                errorCode = "invalid_refresh_token")
            return
        }
        trackCompletable(this.loginRepository.renewToken(getEmail(), refreshToken).observeOnMain()
            .flatMapCompletable {
                this.checkEmailVerified(it)
            }
            .doOnComplete {
                this.stateLiveData.value = LoginState.LoginResult(success = true)
                this.finishLogin()
            }, ProgressType.TransitionButton(R.id.btnLogin))
    }

    fun loginWithEmail(
        email: String,
        password: String,
        authResult: BiometricPrompt.AuthenticationResult?
    ) {
        this.performLogin(email, password, authResult, true)
    }

    /**
     * Locale.ROOT keeps lowercasing independent of the device language, and the default progress
     * type (the button transition) is used.
     */
    fun loginWithLowercaseEmail() {
        this.performLogin(getEmail().lowercase(Locale.ROOT), getPassword())
    }

    fun showBiometricPrompt() {
        this.biometricsManager.checkBiometricEnabled(getEmail())
    }

    fun resendVerificationEmail() {
        trackCompletable(registerRepository.resendEmail(getEmail())
            .doOnComplete {  })
    }

    /**
     * The keep-me-logged-in flag is saved first, then the app state is notified, then the vehicle
     * list is refreshed in the background.
     */
    open fun finishLogin() {
        this.persistKeepLoggedIn()
        this.appStateManager.onUserLoggedIn()
        this.refreshLoginSession()
    }

    /**
     * A true value counts as one more failed attempt and may start the lockout; false posts an
     * unblocked state with zero time left.
     */
    fun onBlockStateChanged(isBlock: Boolean) {
        if (isBlock) {
            this.handleLoginResult(loginResult = false)
        } else {
            this.stateLiveData.value = LoginState.Blocked(false, 0)
        }
    }

    override fun handleError(throwable: Throwable, shouldNotify: Boolean): ViewModelState.Error {
        val error = super.handleError(throwable, shouldNotify)
        // These cases skip the generic failure post: email_not_verified is posted by the
        // verification chain itself, and invalid_refresh_token is posted directly by
        // loginWithRefreshToken.
        if (error.code != "offline" && throwable.message != "email_not_verified"
            && error.code != "invalid_refresh_token") {
            stateLiveData.value = LoginState.LoginResult(success = false, error = error.error, errorCode = error.code)
        }
        // Of the error codes, only invalid_grant counts toward the lockout; other failures leave
        // the counter unchanged.
        if (error.code == "invalid_grant") {
            this.handleLoginResult(loginResult = false)
        }
        return error
    }

    /**
     * Fires once when a failure reaches MAX_ATTEMPTS, before the countdown starts.
     */
    val blockEvent = SingleLiveData<Unit> ()
    /**
     * Success clears the counter. A failure increments failed_login_count; on the step from 4 to 5
     * it fires blockEvent, records the start time, starts the countdown and logs a blocked event.
     */
    private fun handleLoginResult(loginResult: Boolean) {
        if (loginResult) {
            this.prefs.resetLoginAttempts()
        } else {
            this.prefs.put("failed_login_count",
                this.prefs.getInt("failed_login_count", 0) + 1)
            if (this.prefs.getInt("failed_login_count", 0) >= MAX_ATTEMPTS) {
                this.blockEvent.value = Unit
                // The start time is stored before startBlockTimer runs, because that method
                // computes the remaining time from it.
                this.prefs.put("login_block_start_time", System.currentTimeMillis())
                this.startBlockTimer()
                fLog.logEvent(FLogKey.LogInFailGoodConnect, mapOf(FLogKey.LogInFailGoodConnectErrorCode.event to "blocked"))
            }
        }
    }

    /**
     * isEnterPassword selects a progress dialog; otherwise the login button's transition shows
     * progress.
     */
    private fun performLogin(
        email: String,
        password: String,
        authResult: BiometricPrompt.AuthenticationResult? = null,
        isEnterPassword: Boolean = false
    ) {
        // Verification must complete before onLoginSuccess runs, so an unverified email ends the
        // chain in error and success is never posted.
        trackCompletable(this.loginRepository.signIn(email, password).observeOnMain()
            .flatMapCompletable {
                this.checkEmailVerified(it)
            }
            .doOnComplete {
                this.onLoginSuccess(authResult, email)
            }, if (isEnterPassword) ProgressType.ProgressDialog else ProgressType.TransitionButton(R.id.btnLogin))
    }

    private fun refreshLoginSession() {
        // Runs on the IO scheduler and resubscribes up to 3 times after a failure, independently
        // of the login chain.
        this.loginRepository.fetchVehicleList()
            .subscribeOnIo()
            .retry(3)
            .subscribeSafelyOnComplete()
    }

    /**
     * Posts success, clears the failure counter, enables biometrics only when a biometric result
     * came with the login, and stores the email as current_user_email.
     */
    private fun onLoginSuccess(
        authResult: BiometricPrompt.AuthenticationResult?,
        email: String
    ) {
        this.stateLiveData.value = LoginState.LoginResult(success = true)
        this.handleLoginResult(loginResult = true)
        if (authResult != null) {
            this.enableBiometricsFor(email)
        }
        this.prefs.put("current_user_email", email)
        if (authenticationMode == IAccountAuthenticator.AuthenticationMode.Login) {
            this.finishLogin()
        }
    }

    /**
     * Outside Login mode this completes immediately. If the token says verified, the profile is
     * fetched only for the language update. If it says unverified, the error is posted and
     * returned. If the token is missing or unreadable, the profile is fetched and its isVerified
     * decides.
     */
    private fun checkEmailVerified(credentialDto: Auth0CredentialDto): Completable {
        if (this.authenticationMode == IAccountAuthenticator.AuthenticationMode.Login) {
            val idToken = credentialDto.idToken
            if (idToken != null) {
                try {
                    return if (isEmailVerifiedInToken(idToken)) {
                        this.verifyEmailByCallAPIUserInfo(false)
                    } else {
                        val msg = "email_not_verified"
                        this.stateLiveData.value = LoginState.LoginResult(success = false, error = msg, errorCode = msg)
                        return Completable.error(Throwable(msg))
                    }
                } catch (e: UnsupportedEncodingException) {
                    // isEmailVerifiedInToken turns every decoding failure into this exception, so
                    // any unreadable token falls back to the profile check.
                    return this.verifyEmailByCallAPIUserInfo(true)
                }
            }
            return this.verifyEmailByCallAPIUserInfo(true)
        }
        return Completable.complete()
    }

    private fun verifyEmailByCallAPIUserInfo(isCheckVerify: Boolean) : Completable {
        // The first doOnError sits before flatMapCompletable, so it reacts only to profile fetch
        // failures and posts profile_failed.
        return this.loginRepository.getUserProfile().observeOnMain()
            .doOnError {
                this.stateLiveData.value = LoginState.LoginResult(success = false, error = this.handleError(it, true).error, errorCode = "profile_failed")
            }
            .flatMapCompletable  {
                return@flatMapCompletable if (isCheckVerify)  {
                    if (it.isVerified) this.updateLanguage(it) else Completable.error(Throwable("email_not_verified"))
                } else {
                    this.updateLanguage(it)
                }
            }
            .doOnError {
                // Catches the email_not_verified error raised in the flatMap and posts it as a
                // failure state.
                if (it.message == "email_not_verified") {
                    val errorCode = "email_not_verified"
                    this.stateLiveData.value = LoginState.LoginResult(success = false, error = errorCode, errorCode = errorCode)
                }
            }
    }

    // Reads the email_verified claim from the payload part of the ID token
    private fun isEmailVerifiedInToken(idToken: String): Boolean {
        // A JWT has three dot-separated parts, and the payload is the middle one, decoded as
        // URL-safe Base64. A missing claim or bad JSON also lands in the catch. toBoolean returns
        // true only for "true", ignoring case.
        return try {
            val parts = idToken.split(".")
            if (parts.size == 3) {
                val decoded = String(Base64.decode(parts[1], Base64.URL_SAFE))
                JSONObject(decoded)["email_verified"].toString().toBoolean()
            } else {
                throw UnsupportedEncodingException()
            }
        } catch (ex: Exception) {
            Timber.d("Decode id Token fail: ${ex.message}")
            throw UnsupportedEncodingException()
        }
    }

    private fun updateLanguage(user: User): Completable {
        val serverLocale = user.phoneNumber
        var appLocale = prefs.getString("device_locale_setting_of_device").toLocale().toLanguageTag()
        // On debug builds the tag's hyphen becomes an underscore before the comparison, so "en-US"
        // becomes "en_US".
        if (buildConfig.isDebugBuild()) {
            appLocale = appLocale.replace("-", "_")
        }
        // applyLanguage runs only when the values differ; the returned Completable completes
        // either way.
        if (appLocale != serverLocale) {
            Timber.d("#updateLanguage from: $serverLocale to: $appLocale")
            this.languageRepos.applyLanguage(appLocale)
        }
        return Completable.complete()
    }

    private fun enableBiometricsFor(email: String) {
        // Asks the biometrics manager to check the key for this email.
        this.biometricsManager.checkKeyExpiry(email) {
        }
    }

    private fun persistKeepLoggedIn() {
        this.prefs.put("keep_me_logged_in", this.keepMeLoggedIn)
    }

    private fun startBlockTimer() {
        // If the block started 100,000 ms ago, 250 - 100 = 150 seconds remain. With no stored
        // start time the default 0 makes the result hugely negative, so the block is cleared at
        // once.
        val remainingTime = BLOCK_DURATION_SEC - (System.currentTimeMillis() - this.prefs.getLong("login_block_start_time", 0L)) / 1000
        if (remainingTime <= 0) {
            this.prefs.resetLoginAttempts()
            this.stateLiveData.value = LoginState.Blocked(false, 0)
        } else {
            this.blockTimerDisposable?.dispose()
            // startWithItem emits 0 immediately, then interval plus map yields 1, 2, 3 and so on
            // each second. takeWhile stops before reaching remainingTime, so with 150 left the
            // posts run from 150 down to 1; completion then clears the counter and posts
            // unblocked.
            val disposable = Observable.interval(1, TimeUnit.SECONDS)
                .map { it + 1 }
                .subscribeOnIo()
                .startWithItem(0L)
                .takeWhile { it < remainingTime }
                // The countdown ticks on a background scheduler; LiveData is set on the main thread.
                .observeOnMain()
                .doOnNext {
                    this.stateLiveData.value = LoginState.Blocked(true, remainingTime - it)
                }
                .doOnComplete {
                    this.prefs.resetLoginAttempts()
                    this.stateLiveData.value = LoginState.Blocked(false, 0)
                }
                .subscribeSafelyOnNext()
            this.blockTimerDisposable = disposable
            // Also added to disposables, alongside the handle kept for restarting.
            disposable?.addTo(disposables)
        }
    }

    fun restoreBlockTimer() {
        // Resumes a lockout from the persisted start time, for example in a new view model
        // instance. If the period has already passed, startBlockTimer clears it at once.
        if (this.prefs.getInt("failed_login_count", 0) >= MAX_ATTEMPTS) {
            this.startBlockTimer()
        }
    }

}
