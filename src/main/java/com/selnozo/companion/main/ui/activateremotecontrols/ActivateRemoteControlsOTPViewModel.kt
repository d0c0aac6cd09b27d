/*
 * Drives the OTP step of remote-control pairing. It picks email or phone from a market feature
 * flag, asks the repository to start or resend a pairing session, and sends the entered code along
 * with the stored pair data. Results arrive asynchronously: the init subscriptions watch the
 * manager's config stream and the TEST item responses, then post PAIR_SUCCESS or PAIR_FAILURE to
 * pairStatus. A countdown started by startTimer posts PAIR_FAILURE if nothing cancels it first.
 * Every path that posts a status from a subscription also cancels the countdown, so onTimeout only
 * fires when no decisive result came in.
 */
package com.selnozo.companion.main.ui.activateremotecontrols

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.otp.OtpMethod
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.PairStatus
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class ActivateRemoteControlsOTPViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val remoteRepository: RemoteRepository,
    private val remoteControlManager: IRemoteControlManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    /**
     * Backing store for pairStatus. It is written only with postValue, so the Rx callbacks and the
     * timer can update it from any thread.
     */
    private val pairStatusLiveData = MutableLiveData<PairStatus>()
    /**
     * Holds the single running countdown, if any. startTimer replaces it and cancelTimer stops it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Computed on each read, so it follows the current user and flag. With NOT_USED_PHONE_NUMBER
     * enabled the code goes by email, otherwise by phone.
     */
    val otpMethod: OtpMethod
        get() = when (isPhoneNumberNotUsed()) {
            true -> OtpMethod.ByEmail(userEmail)
            false -> OtpMethod.ByPhone(userPhone)
        }

    init {
        // A PAIR_SUCCESS from the config stream is not yet the final result. It only triggers a
        // TEST control command on the paired ssid. The outcome of that command, seen by the
        // enableItems subscription below, decides what pairStatus gets.
        remoteControlManager.observeConfig()
            .doOnError {
                cancelTimer()
                Timber.d("LOG_REMOTE_STEPS: observePairResponse error call api")
                pairStatusLiveData.postValue(PairStatus.PAIR_FAILURE)
            }
            .subscribeSafelyOnNext {
                if (it == PairStatus.PAIR_SUCCESS) {
                    Timber.d("LOG_REMOTE_STEPS: observePairResponse success")
                    remoteControlManager.control(RemoteItemUseCases.Test("1"), remoteControlManager.pairData.ssid)
                } else {
                    cancelTimer()
                    Timber.d("LOG_REMOTE_STEPS: observePairResponse error exception")
                    pairStatusLiveData.postValue(PairStatus.PAIR_FAILURE)
                }
            }
            .addTo(disposables)

        // Listens for responses to the TEST command sent above. Success and non-timeout errors
        // both end the attempt and cancel the countdown. The Timeout branch sits before the
        // general Errors branch because when takes the first match, so a timeout leaves the
        // countdown running to decide the outcome.
        remoteControlManager.enableItems(RemoteItem.TEST).subscribeSafelyOnNext { response ->
            when (response) {
                is RemoteItemResponses.Success -> {
                    Timber.d("LOG_REMOTE_STEPS: Success observeRemoteItemsResponse(RemoteItem.TEST)")
                    pairStatusLiveData.postValue(PairStatus.PAIR_SUCCESS)
                    cancelTimer()
                }

                is RemoteItemResponses.Errors.Timeout -> {
                    // Timeouts are ignored here
                }

                is RemoteItemResponses.Errors -> {
                    Timber.d("LOG_REMOTE_STEPS: Errors observeRemoteItemsResponse(RemoteItem.TEST)")
                    pairStatusLiveData.postValue(PairStatus.PAIR_FAILURE)
                    cancelTimer()
                }
                else -> Unit
            }
        }.addTo(disposables)
    }

    /**
     * Email for the OTP, read from the current user's displayName. It falls back to an empty
     * string, with a warning, when there is no user or no value.
     */
    private val userEmail: String
        get() {
            val userEmail = userManager.userRelay.currentValue()?.displayName
            if (userEmail == null) {
                Timber.w("LOG_REMOTE_STEPS: OTP fragment: invalid email")
                return ""
            }
            return userEmail
        }

    /**
     * Phone for the OTP, read from the current user's description, with the same empty-string
     * fallback as userEmail.
     */
    private val userPhone: String
        get() {
            val userPhone = userManager.userRelay.currentValue()?.description
            if (userPhone == null) {
                Timber.w("LOG_REMOTE_STEPS: OTP fragment: invalid phone number")
                return ""
            }
            return userPhone
        }

    /**
     * Starts a pairing session for the current ssid. Exactly one of phone and email is non-null,
     * chosen by the same flag as otpMethod. The final false is the only difference from resendOtp,
     * which passes true.
     */
    fun requestOtp(): Completable {
        Timber.d("LOG_REMOTE_STEPS: requestOtp")
        return remoteRepository.startPairSession(
            remoteControlManager.pairData.ssid,
            if (isPhoneNumberNotUsed()) null else userPhone,
            if (isPhoneNumberNotUsed()) userEmail else null,
            false
        )
    }

    fun resendOtp(): Completable {
        Timber.d("LOG_REMOTE_STEPS: resendOtp")
        return remoteRepository.startPairSession(
            remoteControlManager.pairData.ssid,
            if (isPhoneNumberNotUsed()) null else userPhone,
            if (isPhoneNumberNotUsed()) userEmail else null,
            true
        )
    }

    val pairStatus: LiveData<PairStatus>
        get() = pairStatusLiveData

    /**
     * True when the market disables phone numbers, which makes email the contact channel
     * everywhere in this class.
     */
    private fun isPhoneNumberNotUsed(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.NOT_USED_PHONE_NUMBER)
    }

    /**
     * Sends the user's code together with the CSR, seed and ssid held in the manager's pair data,
     * again with only one of phone or email set. Completion of this call does not set pairStatus;
     * that comes from the init subscriptions.
     */
    fun verifyOtp(otp: String): Completable {
        Timber.d("LOG_REMOTE_STEPS: verifyOtp")
        val pairData = remoteControlManager.pairData
        return remoteRepository.sendPairData(
            pairData.base64EncryptedCSR,
            otp,
            if (isPhoneNumberNotUsed()) null else userPhone,
            if (isPhoneNumberNotUsed()) userEmail else null,
            pairData.base64Seed1,
            pairData.ssid
        )
    }

    /**
     * Cancels any earlier countdown first, so only one countdown can reach onTimeout. The ticks
     * every 1000 ms only log. For example, startTimer(60000) logs roughly once a second and,
     * unless cancelled, calls onTimeout after 60 seconds.
     */
    fun startTimer(timeoutMilliseconds: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(
            timeoutMilliseconds,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.d("startTimer onTick: " + millisUntilFinished)
            }

            override fun onFinish() {
                Timber.d("startTimer onFinish")
                onTimeout()
            }

        }.apply {
            start()
        }
    }

    /**
     * Cancelling before resetState means a decided result cannot be followed by a timeout failure.
     */
    private fun cancelTimer() {
        countDownTimer?.cancel()
        resetState()
    }

    /**
     * Reached only from onFinish, so the timer has already run out and needs no cancel.
     */
    private fun onTimeout() {
        resetState()
        Timber.d("LOG_REMOTE_STEPS: OTP -> timeout failed")
        pairStatusLiveData.postValue(PairStatus.PAIR_FAILURE)
    }
}
