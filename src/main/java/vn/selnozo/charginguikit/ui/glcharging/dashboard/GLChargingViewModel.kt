/*
 * Drives a charging dashboard by subscribing, at construction, to vehicle and charging use-case
 * streams and republishing each as LiveData for the UI. The charging state is combined with the
 * EVSE and location pairs pushed into locationRelay. When the vehicle is idle, in standby or
 * waiting while a non-empty EVSE id is known, the view moves to FindingStation and loads station
 * detail, joined with remaining credit when the credit repo reports credit. startCharge sends a
 * start request for evseId and then waits up to 120 seconds for the vehicle to report Charging.
 * Long-lived streams go into the inherited disposables, while one-shot requests run through
 * execute or subscribeObservable.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.flowToSingle
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isPnCSupported
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleFeatureSupported
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import com.selnozo.companion.globalkit.usecases.chargingcredit.GetRemainingChargingCreditUseCase
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingState
import vn.selnozo.chargingkitapi.models.RemoteControlResponse
import vn.selnozo.chargingkitapi.models.glcharging.ChargingCredit
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingStationDetailModel
import vn.selnozo.chargingkitapi.usecase.GetBatteryInfo
import vn.selnozo.chargingkitapi.usecase.GetRemainingDistance
import vn.selnozo.chargingkitapi.usecase.GetRemainingTime
import vn.selnozo.chargingkitapi.usecase.GetTargetSoc
import vn.selnozo.chargingkitapi.usecase.GetVehicleChargingState
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocFeatureEnabled
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingFeatureEnabled
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingRemoteResponse
import vn.selnozo.chargingkitapi.usecase.SendStopChargingRemote
import vn.selnozo.chargingkitapi.usecase.SetTargetSocRemote
import vn.selnozo.chargingkitapi.usecase.base.UseCase.None
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingCurrentDepartureTime
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.glcharging.GLStartChargingUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class GLChargingViewModel @Inject constructor(
    private val getVehicleInfo: GLGetVehicleInfo,
    private val getBatteryInfo: GetBatteryInfo,
    private val getTargetSoc: GetTargetSoc,
    private val getRemainingDistance: GetRemainingDistance,
    private val getRemainingTime: GetRemainingTime,
    private val getChargingCurrentDepartureTime: GetChargingCurrentDepartureTime,
    private val getVehicleChargingState: GetVehicleChargingState,
    private val getChargingStationDetailUseCase: GLGetChargingStationDetailUseCase,
    private val startChargingUseCase: GLStartChargingUseCase,
    private val setTargetSocRemote: SetTargetSocRemote,
    private val buildConfigMgr: BuildConfigManager,
    private val observeSetTargetSocFeatureEnabled: ObserveSetTargetSocFeatureEnabled,
    private val observeStopChargingFeatureEnabled: ObserveStopChargingFeatureEnabled,
    private val stopChargingRemote: SendStopChargingRemote,
    private val observeStopChargingRemoteResponse: ObserveStopChargingRemoteResponse,
    private val getCurrentChargingCreditUseCase: GetRemainingChargingCreditUseCase,
    private val chargingCreditRepos: ChargingCreditRepo,
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleComponentManager: IVehicleComponentManager
) : BaseViewModel() {

    /**
     * Starts as Idle, so updateViewState ignores a first Idle result unless isSwitchCar is passed.
     */
    private val _state = MutableLiveData<GLChargingViewState>(GLChargingViewState.Idle)
    val state: LiveData<GLChargingViewState> = _state

    private val _batteryInfo: MutableLiveData<Int> = MutableLiveData<Int>()
    val batteryInfo: LiveData<Int> = _batteryInfo

    private val _imgCar: MutableLiveData<VehicleType.MarketingName> = MutableLiveData<VehicleType.MarketingName>()
    val imgCar: LiveData<VehicleType.MarketingName> = _imgCar

    private val _batteryLevel = MutableLiveData<Int>()
    val batteryLevel: LiveData<Int> = _batteryLevel

    /**
     * Pair of the target SOC, always within 50..100 after correction, and whether setting the
     * target SOC is enabled.
     */
    private val _targetSoc = MutableLiveData<Pair<Int, Boolean>>()
    val targetSoc: LiveData<Pair<Int, Boolean>> = _targetSoc

    private val _remainingDistance = MutableLiveData<Int>()
    val remainingDistance: LiveData<Int> = _remainingDistance

    /**
     * Pair of minutes and seconds built from the remaining-time stream, e.g. 125 becomes (2, 5).
     */
    private val _remainingTime = MutableLiveData<Pair<Long, Long>>()
    val remainingTime: LiveData<Pair<Long, Long>> = _remainingTime

    private val _scheduleTime = MutableLiveData("")
    val scheduleTime: LiveData<String> = _scheduleTime

    private val _stationDetail = MutableLiveData<GLChargingStationDetailModel>()
    val stationDetail: LiveData<GLChargingStationDetailModel> = _stationDetail

    /**
     * One-shot event set to true when loading station detail fails, with or without credit.
     */
    val error: SingleLiveData<Boolean> = SingleLiveData()

    private val _stopChargingEnabled = MutableLiveData(false)
    val stopChargingEnabled: LiveData<Boolean> = _stopChargingEnabled

    /**
     * Set to true only when the start wait times out, not when the start request itself fails.
     */
    val startChargingError: SingleLiveData<Boolean> = SingleLiveData()

    /**
     * Forwards each stop-charging remote response. Being a PublishRelay, it gives a subscriber
     * only the responses that arrive after it subscribes.
     */
    private val _remoteResponses = PublishRelay.create<RemoteControlResponse>()
    val remoteResponses: Observable<RemoteControlResponse> = _remoteResponses

    /**
     * Pair of EVSE id and optional location id. combineLatest in observeVehicleChargingState emits
     * nothing until this relay has emitted at least once, so the dashboard state stays Idle until
     * a pair is pushed here.
     */
    val locationRelay = PublishRelay.create<Pair<String, String?>>()

    private val _pnCActivated = MutableLiveData(false)
    val pnCActivated: LiveData<Boolean> = _pnCActivated

    /**
     * Carries no data and only signals that vehicle info changed after the first value.
     */
    private val _vehicleInfo = MutableLiveData<Unit>()
    val vehicleInfo: LiveData<Unit> = _vehicleInfo

    /**
     * observePnCActivation reads the current vehicle only here, so PnC support is checked once per
     * view model.
     */
    init {
        observeVehicleChargingState()
        observeStopChargingFeature()
        observeBatteryInfo()
        observeTargetSoc()
        observeRemainingTime()
        observeRemainingDistance()
        observeImgCar()
        observeChargeScheduleTime()
        observeStopChargingResponse()
        observePnCActivation()
        observeVehicleInfo()
    }

    var evseId: String? = null

    /**
     * Skips posting a state equal to the current one. isSwitchCar forces the post so observers are
     * notified again even when the state is unchanged.
     */
    private fun updateViewState(state: GLChargingViewState, isSwitchCar: Boolean = false) {
        if (state != this._state.value || isSwitchCar) {
            this._state.value = state
        }
    }

    private fun observeStopChargingResponse() {
        // Every response is relayed unfiltered, and subscribers to remoteResponses decide what to
        // do with success or failure.
        observeStopChargingRemoteResponse(Unit)
            .subscribeSafelyOnNext {
                _remoteResponses.accept(it)
            }.addTo(disposables)
    }

    private fun observeVehicleInfo() {
        // skip(1) drops the value present at subscription, so _vehicleInfo fires only on later
        // distinct changes.
        getVehicleInfo(None())
            .skip(1)
            .distinctUntilChanged()
            .observeOnMain()
            .doOnNext { _vehicleInfo.value = Unit }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    fun observeTargetSoc() {
        // Emits only after both the SOC and the feature flag streams have produced a value, then
        // again whenever either changes. For example, a SOC of 30 with the feature on gives (100,
        // true).
        Observable.combineLatest(
            getTargetSoc(None()),
            observeSetTargetSocFeatureEnabled(Unit),
            { soc, featureEnabled ->
                // Out-of-range target SOC values fall back to 100
                val correctedSoc = when (soc) {
                    in 50..100 -> soc
                    else -> 100
                }
                // distinctUntilChanged on the pair keeps a repeated SOC and flag from re-posting
                // to the UI.
                Pair(correctedSoc, featureEnabled)
            }).distinctUntilChanged()
            .doOnNext { _targetSoc.value = it }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    fun observeVehicleChargingState() {
        // The charging state is de-duplicated before combining, but a new location pair with the
        // same state still yields a fresh pair.
        Observable.combineLatest(
            getVehicleChargingState(None()).distinctUntilChanged(),
            locationRelay,
            { chargingState, evseIdAndLocationId ->
                Timber.d("GLCharging: chargingState $chargingState")
                Timber.d("GLCharging: evseIdAndLocationId $evseIdAndLocationId")
                // Branch order matters. Charging, Completed and Fault win regardless of the EVSE
                // id. Idle, standby or waiting with a non-empty EVSE id becomes FindingStation.
                // Waiting with an empty id becomes WaitingAndPluggedIn, and anything else becomes
                // Idle. For example, standby with ("", null) gives Idle.
                when {
                    chargingState is ChargingState.Charging -> Pair(
                        GLChargingViewState.Charging, evseIdAndLocationId
                    )

                    chargingState is ChargingState.Completed -> Pair(
                        GLChargingViewState.Completed, evseIdAndLocationId
                    )

                    chargingState is ChargingState.Fault -> Pair(
                        GLChargingViewState.Fault, evseIdAndLocationId
                    )

                    (chargingState is ChargingState.Idle
                            || chargingState is ChargingState.StandbyAndPluggedIn
                            || chargingState is ChargingState.WaitingAndPluggedIn)
                            && evseIdAndLocationId.first.isNotEmpty() -> Pair(
                        GLChargingViewState.FindingStation, evseIdAndLocationId
                    )

                    else -> when (chargingState) {
                        is ChargingState.WaitingAndPluggedIn -> Pair(
                            GLChargingViewState.WaitingAndPluggedIn,
                            evseIdAndLocationId
                        )

                        else -> Pair(GLChargingViewState.Idle, evseIdAndLocationId)
                    }
                }
            }).distinctUntilChanged()
            .doOnNext {
                Timber.d("GLCharging: state ${it.first}")
                updateViewState(it.first)
                // Station detail is fetched once for each distinct FindingStation pair, so pushing
                // a new EVSE or location into locationRelay triggers a new fetch.
                if (it.first is GLChargingViewState.FindingStation) {
                    getChargingStationDetail(it.second.first, locationId = it.second.second)
                }
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    fun startCharge() {
        // Copied into a local so the null or empty check and the request use the same value.
        // Nothing is sent when it is null or empty.
        val evseId = this.evseId
        if (!evseId.isNullOrEmpty()) {
            // Timer emits a single Long after 120 seconds. It starts only when the merge is
            // subscribed, which is after the start request completes.
            val timeout = Observable.timer(120, TimeUnit.SECONDS)
            // The seeded Idle value is dropped by the filter, so this stream emits only when the
            // vehicle actually reports Charging.
            val chargingState = getVehicleChargingState(None())
                .startWith(Observable.just(ChargingState.Idle))
                .filter { it == ChargingState.Charging }
            // andThen defers the wait until the start request succeeds. If the request fails, the
            // doOnError further down runs and no wait begins.
            startChargingUseCase(
                GLStartChargingUseCase.Param(
                    chargeId = "EVSE_ID",
                    value = evseId
                )
            ).andThen(
                // Finishes on whichever comes first: the timeout or the vehicle reporting Charging
                Observable.merge<Any>(
                    timeout,
                    chargingState,
                ).take(1).observeOnMain().doOnNext { result ->
                    if (result is Long) {
                        // A Long result can only come from the timer, meaning Charging was not
                        // seen within 120 seconds.
                        Timber.d("GLCharging start charging session timeout")
                        startChargingError.value = true
                    }
                    // Runs whether Charging arrived or the timeout fired, since take(1) ends the
                    // wait on the first of the two.
                    resetState()
                }.doOnError {
                    resetState()
                }
            ).doOnError {
                // Handles failure of the start request itself, before any wait has begun.
                resetState()
            }.subscribeObservable(ProgressType.ProgressDialogWithTimeout(120000))
        }
    }

    fun stopCharge() {
        // Fire-and-forget call whose outcome arrives through observeStopChargingResponse and
        // remoteResponses.
        stopChargingRemote.invoke(Unit)
    }

    /**
     * Splits a count of seconds into whole minutes and leftover seconds. A null argument throws
     * IllegalArgumentException.
     */
    fun toMinutesAndSeconds(timeStamp: Long?): Pair<Long, Long> {
        requireNotNull(timeStamp) {
            "`timeStamp` must not be null"
        }
        // Integer division truncates toward zero, so 59 gives 0 minutes and 59 seconds.
        val minutes = timeStamp / 60
        val seconds = timeStamp % 60

        return Pair(minutes, seconds)
    }

    fun getChargingStationDetail(evseId: String, locationId: String?) {
        // An empty EVSE id is ignored, so neither stationDetail nor error changes.
        if (evseId.isNotEmpty()) {
            if (chargingCreditRepos.hasCredit()) {
                // zip waits for both the station detail and the remaining credit. A failure of
                // either one sets error and publishes no detail.
                Single.zip(
                    getChargingStationDetailUseCase(
                        GLGetChargingStationDetailUseCase.Param(
                            "EVSE_ID", evseId, locationId
                        )
                    ),
                    getCurrentChargingCreditUseCase.getRemainingCredit().flowToSingle()
                ) { stationDetail, remainingCredit ->
                    Pair(
                        stationDetail, remainingCredit
                    )
                }.doOnSuccess {
                    // The fetched detail is mutated in place so the credit travels with it into
                    // stationDetail.
                    it.first.chargingCredit =
                        ChargingCredit(
                            isExpire = it.second.isExpire,
                            remainingCredit = it.second.remainingCredit,
                            unit = it.second.unit
                        )
                    _stationDetail.value = it.first
                }.doOnError {
                    error.value = true
                }.execute(ProgressType.NoProgress)
            } else {
                // Without credit, the detail is published as returned, leaving its chargingCredit
                // untouched.
                getChargingStationDetailUseCase(
                    GLGetChargingStationDetailUseCase.Param(
                        "EVSE_ID", evseId, locationId
                    )
                ).doOnSuccess {
                    _stationDetail.value = it
                }.doOnError {
                    error.value = true
                }.execute(ProgressType.NoProgress)
            }
        }
    }

    fun isRemoteFeatureEnabled(): Boolean {
        return remoteConfigManager.getFeatureFlags().isRemoteFeatureEnabled()
    }

    fun isChargingSubscriptionEnabled(): Boolean {
        return buildConfigMgr.isFeatureEnabled(MarketFeatures.CHARGING_SUBSCRIPTION)
    }

    /**
     * Falls back to 100 until the first target SOC pair has been posted.
     */
    fun getChargingTarget(): Int = targetSoc.value?.first ?: 100

    fun getBatteryLevel(): Int {
        // Falls back to 100 while batteryLevel holds no value.
        return batteryLevel.value ?: 100
    }

    fun isPrimaryDriver(): Boolean {
        // Reads the relay's current value without subscribing. With no vehicle, the result is
        // false.
        val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
        return vehicle?.hasRole(UserRole.PrimaryDriver)
            ?: false
    }

    fun isVehicleFeatureEnabled(): Boolean {
        val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
        // A null vehicle passes a null type to the remote-config check.
        return remoteConfigManager.isVehicleFeatureSupported(vehicle?.vehicleType)
    }

    fun isScanAndChargeEnabled(): Boolean {
        return buildConfigMgr.isFeatureEnabled(MarketFeatures.CHARGING_SCAN_AND_CHARGE)
    }

    fun observeBatteryInfo() {
        // Debounce posts a value only after 300 ms without a newer one, so a burst of battery
        // updates collapses to its last value.
        getBatteryInfo(None()).debounce(300, TimeUnit.MILLISECONDS).observeOnMain().doOnNext {
            _batteryInfo.value = it
        }.subscribeSafelyOnNext().addTo(disposables)
    }

    fun observeChargeScheduleTime() {
        // Posts each departure time as received, without de-duplication or debounce.
        getChargingCurrentDepartureTime(None()).doOnNext {
            _scheduleTime.value = it
        }.subscribeSafelyOnNext().addTo(disposables)
    }

    fun observeStopChargingFeature() {
        observeStopChargingFeatureEnabled(Unit).subscribeSafelyOnNext {
            _stopChargingEnabled.value = it
        }.addTo(disposables)
    }

    fun observeImgCar() {
        // Only the model type is kept, and the image changes only when that type differs from the
        // previous one.
        getVehicleInfo(None()).map { it.vehicleModelType }.distinctUntilChanged().observeOnMain()
            .doOnNext { _imgCar.value = it }.subscribeSafelyOnNext().addTo(disposables)
    }

    fun observePnCActivation() {
        val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
        // When PnC is unsupported for the current vehicle type, no component subscription is made
        // and activation stays false.
        if (remoteConfigManager.isPnCSupported(vehicle?.vehicleType)) {
            // distinctUntilChanged runs on raw component values before mapping, so two different
            // non-2 values both post false.
            val disp = vehicleComponentManager
                .getComponentRelay(VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_ACTIVATION)
                .doOnNext {
                    Timber.d("PNC_INFORMATION_PNC_ACTIVATION -> ${it.valueOrNull}")
                }
                .distinctUntilChanged()
                // A component value of 2 means PnC is activated
                .map { (it.valueOrNull as Int?) == 2 }
                .doOnNext {
                    _pnCActivated.value = it
                }.subscribe()
            // Added to disposables so the component subscription ends with the view model.
            disp.addTo(disposables)
        } else {
            _pnCActivated.value = false
        }
    }

    fun observeRemainingDistance() {
        // Same 300 ms debounce as battery info, so rapid distance updates post only the latest.
        getRemainingDistance(None()).debounce(300, TimeUnit.MILLISECONDS).observeOnMain().doOnNext {
            _remainingDistance.value = it
        }.subscribeSafelyOnNext().addTo(disposables)

    }

    fun observeRemainingTime() {
        // Each remaining-time value in seconds is converted to a minutes and seconds pair before
        // posting.
        getRemainingTime(None()).map {
            toMinutesAndSeconds(it)
        }.doOnNext {
            _remainingTime.value = it
        }.subscribeSafelyOnNext().addTo(disposables)
    }

    companion object
}
