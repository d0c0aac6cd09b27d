/*
 * Drives adding a phone number: sending a verification code, checking the OTP, saving the new
 * number, and running a resend countdown. Outcomes go into LiveData that the screen observes. The
 * countdown emits pairs of (ticks elapsed, finished). startTimer replaces any running timer,
 * cancelCountdown and normal completion both emit (60, true), and onCleared disposes the timer.
 */
package com.selnozo.companion.settings.ui.accountsetting.phonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.utils.verifyPhone.ChangePhoneNumberResult
import com.selnozo.companion.core.utils.verifyPhone.VerifyPhoneNumberResult
import com.selnozo.companion.core.utils.verifyPhone.VerifyType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class AccountAddPhoneNumberViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val userManager: IUserManager,
) : BaseViewModel() {
    private val verifyPhoneNumberResult = MutableLiveData<VerifyPhoneNumberResult?>()
    private val verifyPhoneNumberResultLiveData: LiveData<VerifyPhoneNumberResult?> = verifyPhoneNumberResult
    val changePhoneNumberResult = MutableLiveData<ChangePhoneNumberResult?>()
    val changePhoneNumberResultLiveData: LiveData<ChangePhoneNumberResult?> = changePhoneNumberResult
    /**
     * Holds only the latest timer so startTimer and cancelCountdown can stop it.
     */
    private var timerDisposable: Disposable? = null
    private val countdownLiveData = MutableLiveData<Pair<Long, Boolean>>()
    val countdown: LiveData<Pair<Long, Boolean>>
        get() = countdownLiveData

    fun changePhoneNumber(phoneNumber: String) {
        // Only completion posts a result; failures are logged by error code and leave the LiveData
        // unchanged.
        trackCompletable(settingRepository.updatePhoneNumber(phoneNumber)
            .doOnComplete {
                changePhoneNumberResult.postValue(ChangePhoneNumberResult(true))
            }
            .doOnError { }
            ,
            onFailure = {
                Timber.e(it.code.toString())
            })
    }

    fun cancelCountdown() {
        // Posts the finished pair before disposing, because disposing stops the timer's own
        // completion emission.
        countdownLiveData.postValue(RENEW_OTP_TIME to true)
        timerDisposable?.dispose()
    }

    fun setVerifyPhoneNumberResult(verifyPhoneNumberResult: VerifyPhoneNumberResult?) {
        // setValue needs the main thread; passing null clears the last result.
        this.verifyPhoneNumberResult.value = verifyPhoneNumberResult
    }

    val verifyPhoneNumberLiveData: LiveData<VerifyPhoneNumberResult?>
        get() = verifyPhoneNumberResultLiveData

    fun startTimer() {
        // Disposes the old timer first so two countdowns never post into the same LiveData.
        timerDisposable?.dispose()
        // Emits 1 through 60, the first at once and then one per second, so the first value is the
        // number of seconds elapsed, not remaining; the third tick posts (3, false).
        timerDisposable = Observable.intervalRange(
            1,
            RENEW_OTP_TIME,
            0,
            1000,
            TimeUnit.MILLISECONDS
        )
            .subscribe({
                // intervalRange runs on a background scheduler, hence postValue.
                countdownLiveData.postValue(it to false)
            }, {
                Timber.d(it)
            }) {
                // Completion after the 60th tick marks the countdown finished so the code can be
                // resent.
                countdownLiveData.postValue(RENEW_OTP_TIME to true)
            }
    }

    fun sendVerificationCode(phoneNumber: String) {
        // Only hands the number to the user manager; this ViewModel observes no result from it.
        userManager.updatePhoneNumber(phoneNumber)
    }

    fun verifyPhoneNumber(verificationType: VerifyType, otp: String) {
        // The enum's value is sent as the verification type alongside the entered code.
        trackCompletable(settingRepository.verifyOtp(verificationType.value, otp)
            .doOnComplete {
                verifyPhoneNumberResult.postValue(VerifyPhoneNumberResult(true))
            },
            onFailure = {
                Timber.e(it.code.toString())
            })
    }

    override fun onCleared() {
        timerDisposable?.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Sixty one-second ticks, one minute between resends.
         */
        private const val RENEW_OTP_TIME = 60L
    }
}
