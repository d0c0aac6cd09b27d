/*
 * Exposes the charging dashboard's data to the view. At construction it subscribes to the charging
 * use-case streams and converts their values: it maps charging states, clamps target SoC, splits
 * seconds into minutes and seconds, and debounces bursts. It then publishes the results on the
 * main thread through LiveData, or forwards remote-control responses through relays. Each
 * subscription is added to disposables. The state and limit-SoC pair has two writers: the combined
 * state stream, and a reload that runs whenever a limit-SoC notification arrives. Target SoC is
 * the only stream not started in init, so the view must call observeTargetSoc before targetSocLive
 * or getTargetSoc reflect real data.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupK
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import vn.selnozo.chargingkitapi.models.ChargingState
import vn.selnozo.chargingkitapi.models.LimitTargetSoc
import vn.selnozo.chargingkitapi.models.RemoteControlResponse
import vn.selnozo.chargingkitapi.usecase.GetBatteryInfo
import vn.selnozo.chargingkitapi.usecase.GetLimitTargetSoc
import vn.selnozo.chargingkitapi.usecase.GetRemainingDistance
import vn.selnozo.chargingkitapi.usecase.GetRemainingTime
import vn.selnozo.chargingkitapi.usecase.GetTargetSoc
import vn.selnozo.chargingkitapi.usecase.GetVehicleChargingState
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.ObserveNotificationLimitSoc
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocRemoteResponse
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingFeatureEnabled
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingRemoteResponse
import vn.selnozo.chargingkitapi.usecase.SendStopChargingRemote
import vn.selnozo.chargingkitapi.usecase.StartScheduledCharging
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingCurrentDepartureTime
import vn.selnozo.charginguikit.base.BaseChargingViewModel
import vn.selnozo.charginguikit.models.ChargingFeatureItem
import vn.selnozo.charginguikit.models.ChargingViewMoreItem

@HiltViewModel
class ChargingViewModel @Inject constructor(
    private val getVehicleInfo: GetVehicleInfo,
    private val getBatteryInfo: GetBatteryInfo,
    private val getTargetSoc: GetTargetSoc,
    private val getRemainingDistance: GetRemainingDistance,
    private val getRemainingTime: GetRemainingTime,
    private val getVehicleChargingState: GetVehicleChargingState,
    private val startScheduledCharging: StartScheduledCharging,
    private val getChargingCurrentDepartureTime: GetChargingCurrentDepartureTime,
    private val getLimitTargetSoc: GetLimitTargetSoc,
    private val observeNotificationLimitSoc: ObserveNotificationLimitSoc,
    private val observeSetTargetSocRemoteResponse: ObserveSetTargetSocRemoteResponse,
    private val stopChargingRemote: SendStopChargingRemote,
    private val observeStopChargingRemoteResponse: ObserveStopChargingRemoteResponse,
    private val observeStopChargingFeatureEnabled: ObserveStopChargingFeatureEnabled,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigMgr: BuildConfigManager,
    private val vehicleManager: IVehicleManager
) : BaseChargingViewModel() {

    /**
     * Written by observeChargingStateAndLimitSoc with both halves and by loadLimitTargetSoc, which
     * keeps the current state and replaces only the limit.
     */
    private val _stateAndLimitSocLive = MutableLiveData<Pair<ChargingViewState, LimitTargetSoc>>()
    val stateAndLimitSocLive: LiveData<Pair<ChargingViewState, LimitTargetSoc>> = _stateAndLimitSocLive

    private val _batteryLevelLive = MutableLiveData<Int>()
    val batteryLevelLive: LiveData<Int> = _batteryLevelLive

    private val _imgCarLive = MutableLiveData<VehicleType.MarketingName>()
    val imgCarLive: LiveData<VehicleType.MarketingName> = _imgCarLive

    private val _targetSocLive = MutableLiveData<Int>()
    val targetSocLive: LiveData<Int> = _targetSocLive

    private val _remainingDistanceLive = MutableLiveData<Int>()
    val remainingDistanceLive: LiveData<Int> = _remainingDistanceLive

    private val _remainingTimeLive = MutableLiveData<Pair<Long, Long>>()
    val remainingTimeLive: LiveData<Pair<Long, Long>> = _remainingTimeLive

    /**
     * Starts as an empty string, so observers receive a value before the first departure time
     * arrives.
     */
    private val _departureTimeLive = MutableLiveData("")
    val departureTimeLive: LiveData<String> = _departureTimeLive

    // PublishRelay replays nothing and emits only to current subscribers.
    private val setTargetSocResponseRelay =
        com.jakewharton.rxrelay3.PublishRelay.create<RemoteControlResponse>()
    /**
     * Exposed as a plain Observable so the view can subscribe but cannot push responses itself.
     */
    val setTargetSocResponses: Observable<RemoteControlResponse> = setTargetSocResponseRelay

    private val stopChargingResponseRelay =
        com.jakewharton.rxrelay3.PublishRelay.create<RemoteControlResponse>()
    val stopChargingResponses: Observable<RemoteControlResponse> = stopChargingResponseRelay

    /**
     * Stays false until the feature-enabled stream first emits.
     */
    private val _featureEnabledLive = MutableLiveData<Boolean>(false)
    val featureEnabledLive: LiveData<Boolean> = _featureEnabledLive

    /**
     * Carries no data; each emission only signals that the vehicle info changed after
     * subscription.
     */
    private val _vehicleInfoTriggerLive = MutableLiveData<Unit>()
    val vehicleInfoTriggerLive: LiveData<Unit> = _vehicleInfoTriggerLive

    /**
     * All subscriptions start here except observeTargetSoc. observeVehicleInfo and observeImgCar
     * each call getVehicleInfo, so that use case is subscribed twice.
     */
    init {
        observeVehicleInfo()
        observeChargingStateAndLimitSoc()
        observeBatteryLevel()
        observeRemainingTime()
        observeRemainingDistance()
        observeImgCar()
        observeDepartureTime()
        observeNotificationLimitSoc()
        observeStopChargingFeatureEnabled()
        observeSetTargetSocResponse()
        observeStopChargingResponse()
    }

    private fun observeStopChargingFeatureEnabled() {
        observeStopChargingFeatureEnabled(Unit)
            .subscribeSafelyOnNext {
                _featureEnabledLive.value = it
            }
            .addTo(disposables)
    }

    /**
     * Forwards every stop-charging response into the relay, where only current subscribers of
     * stopChargingResponses see it.
     */
    private fun observeStopChargingResponse() {
        observeStopChargingRemoteResponse(Unit)
            .subscribeSafelyOnNext { stopChargingResponseRelay.accept(it) }
            .addTo(disposables)
    }

    /**
     * skip(1) runs before distinctUntilChanged, so the first value is always dropped, but a repeat
     * of it still passes. For emissions A, A, B, the trigger fires for the second A and for B.
     */
    private fun observeVehicleInfo() {
        getVehicleInfo(UseCase.None())
            .skip(1L)
            .distinctUntilChanged()
            .observeOnMain()
            .doOnNext { _vehicleInfoTriggerLive.value = Unit }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * The limit is loaded once per call as a Single. If no state has been published yet, the pair
     * falls back to Idle with the new limit.
     */
    private fun loadLimitTargetSoc() {
        getLimitTargetSoc(Unit)
            .observeOnMain()
            .doOnSuccess { limitMax ->
                val currentState = _stateAndLimitSocLive.value?.first ?: ChargingViewState.Idle
                _stateAndLimitSocLive.value = currentState to limitMax
            }
            .trackSingle(ProgressType.NoProgress)
    }

    /**
     * Null when the vehicle list relay has no current value, and that null is passed on to the
     * feature checks below.
     */
    private fun getVehicleType() = vehicleManager.vehicleListRelay.currentValue()?.vehicleType

    /**
     * Smart timer depends on whether remote config places the current vehicle type in group K.
     */
    private fun isSmartTimerEnabled() = remoteConfigManager.isVehicleInGroupK(getVehicleType())

    private fun isBatteryLeasingEnabled() =
        buildConfigMgr.isFeatureEnabled(MarketFeatures.BATTERY_LEASING)

    private fun isChargingHistoryEnabled() =
        buildConfigMgr.isFeatureEnabled(MarketFeatures.SUPPORT_CHARGING_HISTORY)

    /**
     * Public, unlike the other feature checks, and the only build-config check that also takes the
     * vehicle type into account.
     */
    fun isNavigationEnabled() =
        buildConfigMgr.isFeatureEnabled(MarketFeatures.NAVIGATION, getVehicleType())

    private fun observeBatteryLevel() {
        // Debounce delivers only the last level after 300 ms without a new one. For 80, 81, 82
        // arriving within 300 ms, only 82 is published.
        getBatteryInfo(UseCase.None())
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .subscribeSafelyOnNext { batteryLevel ->
                _batteryLevelLive.value = batteryLevel
            }
            .addTo(disposables)
    }

    private fun observeDepartureTime() {
        getChargingCurrentDepartureTime(UseCase.None())
            .observeOnMain()
            .subscribeSafelyOnNext { departureTime ->
                _departureTimeLive.value = departureTime
            }
            .addTo(disposables)
    }

    /**
     * Same forwarding as the stop-charging responses, but for set-target-SoC results.
     */
    private fun observeSetTargetSocResponse() {
        observeSetTargetSocRemoteResponse(Unit)
            .subscribeSafelyOnNext { setTargetSocResponseRelay.accept(it) }
            .addTo(disposables)
    }

    /**
     * Each notification starts a fresh loadLimitTargetSoc, which is the only path that updates the
     * limit after the combined stream's single limit value.
     */
    private fun observeNotificationLimitSoc() {
        observeNotificationLimitSoc(Unit)
            .doOnNext { loadLimitTargetSoc() }
            .trackObservable(ProgressType.NoProgress)
    }

    private fun observeRemainingDistance() {
        // Order matters here: the value must first be quiet for 100 ms, and it is then published
        // only if it differs from the last published distance.
        getRemainingDistance(UseCase.None())
            .debounce(100L, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .distinctUntilChanged()
            .doOnNext { remainingDistanceKm ->
                _remainingDistanceLive.value = remainingDistanceKm
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * The use case's seconds count is published as a (minutes, seconds) pair, computed by the
     * extension below.
     */
    private fun observeRemainingTime() {
        getRemainingTime(UseCase.None())
            .observeOnMain()
            .subscribeSafelyOnNext { remainingTimeSec ->
                _remainingTimeLive.value = remainingTimeSec.toMinutesAndSeconds()
            }
            .addTo(disposables)
    }

    /**
     * Only the model type is kept, and distinctUntilChanged means the image LiveData updates only
     * when the model actually changes.
     */
    private fun observeImgCar() {
        getVehicleInfo(UseCase.None())
            .map { it.vehicleModelType }
            .distinctUntilChanged()
            .observeOnMain()
            .doOnNext { imgCar ->
                _imgCarLive.value = imgCar
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * Integer division and remainder: 125 becomes (2, 5). Kotlin's % keeps the dividend's sign, so
     * -65 becomes (-1, -5).
     */
    private fun Long.toMinutesAndSeconds(): Pair<Long, Long> {
        val minutes = this / 60
        val seconds = this % 60
        return minutes to seconds
    }

    /**
     * Public and not called from init. Each call adds another subscription. Any value outside
     * 1..100 becomes 100, so 0 or 150 both publish 100, while 85 stays 85.
     */
    fun observeTargetSoc() {
        getTargetSoc(UseCase.None())
            .map { soc -> if (soc !in 1..100) 100 else soc }
            .debounce(100L, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .distinctUntilChanged()
            .doOnNext { targetSoc ->
                _targetSocLive.value = targetSoc
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * combineLatest emits only after both sources have emitted. Because the limit comes from a
     * Single, its value here is fixed after the first load, and later limit changes arrive through
     * loadLimitTargetSoc. Any charging state not listed below maps to Idle. Duplicates are removed
     * before the 500 ms debounce. This method is public and also runs from init, so calling it
     * again adds a second subscription.
     */
    fun observeChargingStateAndLimitSoc() {
        Observable.combineLatest(
            getVehicleChargingState(UseCase.None()),
            getLimitTargetSoc(Unit).toObservable(),
            BiFunction { chargingState, limitMax ->
                val viewState = when (chargingState) {
                    ChargingState.Charging -> ChargingViewState.Charging
                    ChargingState.Completed -> ChargingViewState.Completed
                    ChargingState.Fault -> ChargingViewState.Fault
                    ChargingState.WaitingAndPluggedIn -> ChargingViewState.WaitingAndPluggedIn
                    else -> ChargingViewState.Idle
                }
                viewState to limitMax
            }
        )
            .distinctUntilChanged()
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .doOnNext { (state, limitMax) ->
                _stateAndLimitSocLive.value = state to limitMax
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * Completable delay holds the completion signal for 2 seconds before trackCompletable sees it.
     */
    fun scheduleCharging() {
        startScheduledCharging(UseCase.None())
            .delay(2L, TimeUnit.SECONDS)
            .doOnComplete {
            }
            .trackCompletable()
    }

    /**
     * The result is not returned here; it arrives later through stopChargingResponses.
     */
    fun sendStopCharging() {
        stopChargingRemote(Unit)
    }

    /**
     * Feature flags are re-read on every call. Items keep the order SmartTimer, BatteryLeasing,
     * ChargingHistory, and the list is empty when none is enabled.
     */
    fun buildViewMoreItems(): List<ChargingViewMoreItem> {
        val items = mutableListOf<ChargingViewMoreItem>()
        if (isSmartTimerEnabled()) {
            items.add(ChargingViewMoreItem(ChargingFeatureItem.SmartTimer))
        }
        if (isBatteryLeasingEnabled()) {
            items.add(ChargingViewMoreItem(ChargingFeatureItem.BatteryLeasing))
        }
        if (isChargingHistoryEnabled()) {
            items.add(ChargingViewMoreItem(ChargingFeatureItem.ChargingHistory))
        }
        return items
    }

    companion object {

    }

    /**
     * Returns 100 until observeTargetSoc has published a value, which matches the fallback used
     * when clamping.
     */
    fun getTargetSoc(): Int = targetSocLive.value ?: 100
}
