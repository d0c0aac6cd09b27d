/*
 * Drives a one-time-code screen: it asks otpProvider to send or resend a code, runs a countdown
 * from the provider method's timeoutMs, verifies the entered code and publishes the outcome.
 * otpProvider is lateinit, so it must be assigned before any method that reaches it is called. The
 * countdown posts remaining milliseconds to remainingTime. verifyOtp shows a progress dialog,
 * posts OtpResult(success = true) on completion and hides the dialog on completion or disposal.
 * Every method that starts or resets the timer first cancels the previous one, so at most one
 * runs.
 */
package com.selnozo.companion.core.utils.otp

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
open class OtpViewModel @Inject constructor() : BaseViewModel() {
    private val mutableResult = MutableLiveData<OtpResult?>()
    private val resultLiveData: LiveData<OtpResult?> = mutableResult

    private var countDownTimer: CountDownTimer? = null
    
    private val remainingTime = MutableLiveData<Long>()

    lateinit var otpProvider: IOtpProvider

    /**
     * Stops the countdown and shows the full timeout again without starting a new one; startTimer
     * must be called to run it.
     */
    fun updateRemainingTime() {
        countDownTimer?.cancel()
        remainingTime.postValue(otpProvider.getMethod().timeoutMs)
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /** The server refuses more codes: the countdown stops. */
    fun onLimitReached() = cancelTimer()

    fun getRemainingTime(): LiveData<Long> = remainingTime

    fun getResult(): LiveData<OtpResult?> = resultLiveData

    fun requestOtp() {
        subscribeCompletable(otpProvider.requestOtp(), onError = ::onFetchError)
    }

    fun resendOtp() {
        subscribeCompletable(otpProvider.resend(), onError = ::onResendError)
    }

    /**
     * A null value clears the stored result. The value is set synchronously, unlike the postValue
     * in onVerifySuccess, so this must run on the main thread.
     */
    fun setResult(value: OtpResult?) {
        value?.let {
            mutableResult.value = it
        } ?: let {
            mutableResult.value = null
        }
    }

    /**
     * Replaces any running timer. With timeoutMs 60000 the observer sees values that fall by about
     * 1000 per tick, and finally 0 from onFinish.
     */
    fun startTimer() {
        countDownTimer?.cancel()
        val duration = otpProvider.getMethod().timeoutMs
        countDownTimer =
            object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingTime.postValue(millisUntilFinished)
                }

                override fun onFinish() {
                    remainingTime.postValue(0)
                }
            }.apply { start() }
    }

    fun verifyOtp(otp: String) {
        otpProvider
            .verifyOtp(otp)
            .observeOnMain()
            .doOnSubscribe {
                showLoading(ProgressType.ProgressDialog)
            }.doOnComplete {
                onVerifySuccess()
            }.doOnError { err ->
                val error = handleError(err, true)
                Timber.e("OTP error: ${error.code}")
            }.doOnDispose {
                onVerifyDisposed()
            }.subscribeSafelyOnComplete()
            .addTo(disposables)
    }

    /**
     * Cancels the timer so it stops posting to remainingTime once the view model is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    private fun onVerifySuccess() {
        hideLoading()
        mutableResult.postValue(OtpResult(success = true))
    }

    private fun onVerifyDisposed() {
        hideLoading()
    }

    private fun onFetchError(it: ViewModelState.Error) {
        Timber.e("OTP error: ${it.code}")
    }

    private fun onResendError(it: ViewModelState.Error) {
        Timber.e("OTP error: ${it.code}")
    }

    companion object
}
