/*
 * Decides where the app goes after the splash screen. execute runs the remote config step, then
 * resolveUiCommand reads saved preferences on the IO dispatcher and picks Launching, Login or
 * Main, which is emitted on uiCommands. The flow keeps no replay, so the screen must already be
 * collecting when execute emits or the command is lost. Creating the view model clears the stored
 * current user id first.
 */
package com.selnozo.companion.splash

import androidx.lifecycle.viewModelScope

import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.authenticationkit.domain.response.auth0.Auth0CredentialDto
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.onErrorEmit
import com.selnozo.companion.core.managers.IAppStateManager
import com.selnozo.companion.core.utils.checkroot.RootUtil
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val remoteConfigMgr: IRemoteConfigManager,
    private var loginRepository: LoginRepository,
    private var appStateManager: IAppStateManager,
    private val prefs: AppSharedPreference
) : BaseViewModel() {

    private val uiCommandFlow = MutableSharedFlow<UiCommand>()
    val uiCommands: SharedFlow<UiCommand>
        get() = uiCommandFlow

    init {
        prefs.put("current_user_id", null)
    }

    private fun resolveUiCommand(): UiCommand {
        // The default of true sends a fresh install to Launching.
        val firstTimeOpenApp = prefs.getBooleanSafely("first_time_open_app", true)
        val keepMeLoggedIn = prefs.getBooleanSafely("keep_me_logged_in", false)
        val currentEmail: String? = prefs.getStringSafely("current_user_email")

        Timber.d("currentEmail = $currentEmail, keepMeLoggedIn = $keepMeLoggedIn, firstTimeOpenApp = $firstTimeOpenApp")
        // The order matters: a first launch goes to Launching even on a rooted device, while a
        // rooted device goes to Login(true) even with a saved session.
        val uiCommand = when {
            firstTimeOpenApp -> UiCommand.Launching
            RootUtil.isDeviceRooted() -> UiCommand.Login(true)
            !keepMeLoggedIn || currentEmail.isNullOrEmpty() -> UiCommand.Login(false)
            else -> {
                // Login
                showLoading(ProgressType.ProgressDialog)
                // Renews the token, then loads the profile. Any error in either step yields false,
                // which means Login(false). The calls block, which is why this runs off the main
                // thread.
                val refreshToken = prefs.getStringSafely("refresh_token", "")
                val isLoginSuccess = loginRepository.renewToken(currentEmail, refreshToken ?: "")
                    .flatMap { email -> verifyEmail(email) }
                    .onErrorReturnItem(false) // Require email/password again
                    .blockingGet()

                Timber.d("isLoginSuccess = $isLoginSuccess")
                if (isLoginSuccess) {
                    // A failed vehicle list fetch is ignored, so login still proceeds to Main.
                    loginRepository.fetchVehicleList().onErrorComplete().blockingAwait()
                    appStateManager.onUserLoggedIn()
                    UiCommand.Main
                } else {
                    UiCommand.Login(false)
                }.also { resetState() }
            }
        }

        return uiCommand
    }

    /**
     * The Unit argument is ignored. The async and await pair only moves the blocking work onto the
     * IO dispatcher.
     */
    private suspend fun refreshTokenIfNeededAsync(trigger: Unit) = viewModelScope.async(Dispatchers.IO) {
        resolveUiCommand()
    }.await()

    /**
     * The credential is unused. The result is the profile's verified flag.
     */
    private fun verifyEmail(trigger: Auth0CredentialDto) = loginRepository.getUserProfile()
        .map { profile -> profile.isVerified }

    /**
     * onErrorEmit(Unit) lets the token step run even if the remote config fails, and a later
     * failure emits Launching.
     */
    fun execute() {
        remoteConfigMgr.run()
            .onErrorEmit(Unit)
            .map { refreshTokenIfNeededAsync(it) }
            .onErrorEmit(UiCommand.Launching)
            .onEach { commandUi -> uiCommandFlow.emit(commandUi) }
            .launchIn(viewModelScope)
    }

    sealed class UiCommand {
        object Launching : UiCommand()
        /**
         * resolveUiCommand sets isShowWelcome to true only for rooted devices.
         */
        data class Login(val isShowWelcome: Boolean) : UiCommand()
        object Main : UiCommand()
    }
}
