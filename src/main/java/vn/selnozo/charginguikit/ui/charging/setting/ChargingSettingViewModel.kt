/*
 * Keeps a charging screen's schedule settings in sync with the car and pushes changes to it. On
 * creation it waits for the first vehicle info, resets the four exposed values, then subscribes to
 * four setting streams that update them on the main thread. A push sends the new values and then
 * waits up to ten seconds: any setting emission during that wait disposes it and reports success,
 * while the wait running out or an error reports failure. Pending pushes live in their own
 * container, separate from the setting subscriptions, so ending a wait never stops the streams.
 */
package vn.selnozo.charginguikit.ui.charging.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit
import javax.inject.Inject

import timber.log.Timber

import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingCurrentDepartureTime
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingPeakOffHourEnd
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingPeakOffHourStart
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingScheduleStatus
import vn.selnozo.chargingkitapi.usecase.chargingsetting.SetChargingScheduleSetting
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class ChargingSettingViewModel @Inject constructor(
    private val vehicleInfoUseCase: GetVehicleInfo,
    private val scheduleStatusUseCase: GetChargingScheduleStatus,
    private val departureTimeUseCase: GetChargingCurrentDepartureTime,
    private val peakOffHourStartUseCase: GetChargingPeakOffHourStart,
    private val peakOffHourEndUseCase: GetChargingPeakOffHourEnd,
    private val setScheduleSettingUseCase: SetChargingScheduleSetting,
) : BaseChargingViewModel() {
    /**
     * Starts false and empty, the same defaults that the first vehicle info restores.
     */
    private val scheduleStatusMutable = MutableLiveData(false)
    val scheduleStatus: LiveData<Boolean> = scheduleStatusMutable
    private val departureTimeMutable = MutableLiveData("")
    val departureTime: LiveData<String> = departureTimeMutable
    private val peakOffHourStartMutable = MutableLiveData("")
    val peakOffHourStart: LiveData<String> = peakOffHourStartMutable
    private val peakOffHourEndMutable = MutableLiveData("")
    val peakOffHourEnd: LiveData<String> = peakOffHourEndMutable
    /**
     * Holds only in-flight pushes, so clearing it disposes their waits without touching the
     * setting streams kept in disposables.
     */
    private val commandDisposables = CompositeDisposable()
    /**
     * Set in onCleared before the pending pushes are disposed, so that teardown is not reported to
     * callers as success.
     */
    private var isViewModelCleared = false

    init {
        observeVehicleInfo()
    }

    // A fresh setting value ends the wait for a pushed command
    private fun clearPendingCommands() {
        commandDisposables.clear()
    }

    private fun observeSettings() {
        scheduleStatusUseCase(UseCase.None())
            .observeOnMain()
            .doOnNext {
                // Status arrives as a number: only 1 maps to true, so 0 or any other value shows
                // the schedule as off.
                scheduleStatusMutable.value = it == 1
                // Any emission from any of the four streams, even an unchanged value, ends every
                // pending push, not only the one for this field.
                clearPendingCommands()
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)

        departureTimeUseCase(UseCase.None())
            .observeOnMain()
            .doOnNext {
                departureTimeMutable.value = it
                clearPendingCommands()
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)

        peakOffHourStartUseCase(UseCase.None())
            .observeOnMain()
            .doOnNext {
                peakOffHourStartMutable.value = it
                clearPendingCommands()
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)

        peakOffHourEndUseCase(UseCase.None())
            .observeOnMain()
            .doOnNext {
                peakOffHourEndMutable.value = it
                clearPendingCommands()
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * Only the first vehicle info emission is used: it resets all four fields to their defaults,
     * then starts reading the car's settings.
     */
    private fun observeVehicleInfo() {
        vehicleInfoUseCase(UseCase.None())
            .take(1)
            .distinctUntilChanged()
            .observeOnMain()
            .doOnNext {
                departureTimeMutable.value = ""
                peakOffHourStartMutable.value = ""
                peakOffHourEndMutable.value = ""
                scheduleStatusMutable.value = false
                // The car's settings are read after this reset, which would otherwise hide a value
                // that arrived before the vehicle list did.
                observeSettings()
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    fun pushChargingScheduleSetting(
        scheduleStatus: Boolean? = null,
        currentDepartureTime: String? = null,
        peakOffHourStart: String? = null,
        peakOffHourEnd: String? = null,
        doOnComplete: (() -> Unit)? = null,
        doOnError: (() -> Unit)? = null
    ) {
        // The wait starts only after the set command completes, so the total time can exceed ten
        // seconds.
        val commandTimeoutInSeconds = 10L // seconds
        // If the set command fails, the timer never starts, and doOnError fires once with the
        // error logged.
        setScheduleSettingUseCase(
            SetChargingScheduleSetting.Param(
                scheduleStatus = scheduleStatus,
                currentDepartureTime = currentDepartureTime,
                peakOffHourStart = peakOffHourStart,
                peakOffHourEnd = peakOffHourEnd
            )
        )
            .andThen(Observable.timer(commandTimeoutInSeconds, TimeUnit.SECONDS))
            // Running out the timeout without a fresh setting value counts as a failure
            .doOnComplete {
                doOnError?.invoke()
            }
            .doOnError {
                doOnError?.invoke()
                Timber.e(it)
            }
            // Being cleared by a fresh setting value counts as success
            .doOnDispose {
                // Reached when clearPendingCommands disposes the wait, either after a setting
                // emission or from onCleared; the flag tells the two apart.
                if (!isViewModelCleared) doOnComplete?.invoke()
            }
            .trackProgress(ProgressType.ProgressDialog)
            .subscribeSafelyOnNext()
            .addTo(commandDisposables)
    }

    override fun onCleared() {
        // Must come before clearPendingCommands, because the disposal it triggers would otherwise
        // run doOnComplete callbacks on a screen that is going away.
        isViewModelCleared = true
        clearPendingCommands()
        super.onCleared()
    }

    companion object
}
