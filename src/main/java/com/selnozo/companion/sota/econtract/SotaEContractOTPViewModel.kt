/*
 * Backs the e-contract OTP screen by asking the repository to send, resend and confirm a one-time
 * code for an e-contract, and by running a two-minute countdown. Each repository flow goes through
 * the base class's handleFlowState with an error callback that only logs, and is launched in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. A successful confirmation is
 * published through the OTP result LiveData, and the screen can reset it with setOtpResult. Timer
 * ticks go to a separate LiveData. startCountDown, cancelTimer and onCleared share the single
 * countDownTimer field.
 */
package com.selnozo.companion.sota.econtract

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.utils.otp.OtpResult
import com.selnozo.companion.shoppingKit.data.repository.ISotaEContractRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
open class SotaEContractOTPViewModel @Inject constructor(
    private val sotaEContractRepository: ISotaEContractRepository,
    private val userManager: IUserManager
) : BaseViewModel() {
    private var countDownTimer: CountDownTimer? = null

    private val mutableOtpResult = MutableLiveData<OtpResult?>()
    private val otpResultLiveData = mutableOtpResult
    fun getOtpResultLiveData(): LiveData<OtpResult?> = otpResultLiveData

    private val mutableTimer = MutableLiveData<Long>()
    fun getTimerLiveData(): LiveData<Long> = mutableTimer

    fun getCurrentUserId(): String? {
        // Returns null when there is no current user or when validOrNull rejects it.
        val user = userManager.userRelay.validOrNull<User>()
        return user?.userId
    }

    fun requestOtp(eContractId: String) {
        // Both the first request and resendOtp call the repository's resend method; they differ
        // only in which callback logs a failure.
        trackFlow(sotaEContractRepository.resendOtp(eContractId), onError = ::onRequestOtpError)
            .launchIn(viewModelScope)
    }

    fun resendOtp(eContractId: String) {
        trackFlow(sotaEContractRepository.resendOtp(eContractId), onError = ::onResendOtpError)
            .launchIn(viewModelScope)
    }

    fun verifyOtp(eContractId: String, otp: String) {
        trackFlow(
            sotaEContractRepository.confirmOtp(eContractId, otp)
                .onEach { mutableOtpResult.postValue(OtpResult(true)) },
            onError = { error ->
                onVerifyOtpError(error)
            }
        ).launchIn(viewModelScope)
    }

    private fun onRequestOtpError(error: ViewModelState.Error) {
        Timber.e("OTP error: ${error.error}")
    }

    private fun onResendOtpError(error: ViewModelState.Error) {
        Timber.e("OTP error: ${error.error}")
    }

    private fun onVerifyOtpError(error: ViewModelState.Error) {
        Timber.e("OTP error: ${error.error}")
    }

    /**
     * This uses setValue, so it must run on the main thread, unlike the postValue calls from the
     * flow and the timer.
     */
    fun setOtpResult(value: OtpResult?) {
        if (value != null) {
            mutableOtpResult.value = value
        } else {
            mutableOtpResult.value = null
        }
    }

    fun startCountDown() {
        // Cancelling any running timer first stops a restart from leaving two timers posting to
        // the same LiveData.
        countDownTimer?.cancel()
        // Counts down 120000 ms in 1000 ms steps and posts the remaining milliseconds on each
        // tick, about 120000, then 119000, and so on.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mutableTimer.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                // The last tick can land above zero, so onFinish posts 0 to mark the end of the
                // countdown.
                mutableTimer.postValue(0L)
            }
        }.apply { start() }
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    override fun onCleared() {
        // Stops the timer before the ViewModel goes away so it no longer posts to LiveData that
        // nothing observes.
        countDownTimer?.cancel()
        super.onCleared()
    }

    companion object
}
