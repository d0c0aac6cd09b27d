/*
 * Feeds the charging target screen from reactive use cases. The init block starts four
 * subscriptions, each tied to the base view model's disposables. Three of them push battery level,
 * target-feature status and vehicle charging state into LiveData on the main thread. The fourth
 * forwards each remote set-target response into a relay, so the screen receives those as events
 * rather than as held state. setTargetSoc only sends a new limit, while responses from the remote
 * response stream reach the screen through relayObservable.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.ChargingState
import vn.selnozo.chargingkitapi.models.LimitTargetSoc
import vn.selnozo.chargingkitapi.models.RemoteControlResponse
import vn.selnozo.chargingkitapi.usecase.GetBatteryInfo
import vn.selnozo.chargingkitapi.usecase.GetLimitTargetSoc
import vn.selnozo.chargingkitapi.usecase.GetTargetSoc
import vn.selnozo.chargingkitapi.usecase.GetVehicleChargingState
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocFeatureEnabled
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocRemoteResponse
import vn.selnozo.chargingkitapi.usecase.SetTargetSocRemote
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.paymentkitui.extension.addTo as addToPayment

@HiltViewModel
class ChargingTargetDetailViewModel @Inject constructor(
    private val observeSoc: GetBatteryInfo,
    private val getTargetSoc: GetTargetSoc,
    private val setTargetSocRemote: SetTargetSocRemote,
    private val observeSetTargetSocRemoteResponse: ObserveSetTargetSocRemoteResponse,
    private val getLimitTargetSoc: GetLimitTargetSoc,
    private val observeSetTargetSocFeatureEnabled: ObserveSetTargetSocFeatureEnabled,
    private val getVehicleChargingState: GetVehicleChargingState,
) : BaseViewModel() {

    /**
     * Reads 0 until the battery stream first emits. distinctUntilChanged upstream keeps a repeated
     * level from being posted again.
     */
    private val _socLiveData = MutableLiveData(0)
    val socLiveData: LiveData<Int> = _socLiveData

    /**
     * A PublishRelay keeps no past items, so a subscriber to relayObservable sees only responses
     * accepted after it subscribed.
     */
    private val relay = PublishRelay.create<RemoteControlResponse>()
    val relayObservable = relay as Observable<RemoteControlResponse>

    /**
     * Holds (limit has been set, feature enabled, target value). It stays empty until each of the
     * three source streams has emitted at least once.
     */
    private val _featureStatus = MutableLiveData<Triple<Boolean, Boolean, Int>>()
    val featureStatusLiveData: LiveData<Triple<Boolean, Boolean, Int>> = _featureStatus

    private val _chargingState = MutableLiveData<ChargingState>(ChargingState.Idle)
    val chargingStateLiveData: LiveData<ChargingState> = _chargingState

    init {
        observeBatteryInfo()
        observeStatusTargetSocFeature()
        observeRemoteResponse()
        observeVehicleChargingState()
    }

    private fun observeBatteryInfo() {
        observeSoc(UseCase.None())
            .distinctUntilChanged()
            .observeOnMain()
            .doOnNext { _socLiveData.value = it }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    private fun observeRemoteResponse() {
        observeSetTargetSocRemoteResponse(Unit)
            .subscribeSafelyOnNext { relay.accept(it) }
            .addTo(disposables)
    }

    fun observeStatusTargetSocFeature() {
        // toObservable turns the limit lookup into an Observable so combineLatest can join it with
        // the two streams below.
        val observeLimitTargetSoc = getLimitTargetSoc(Unit).toObservable()
            .onErrorReturn { LimitTargetSoc() } // Default empty object on error

        val observeEnabledFeatureTarget = observeSetTargetSocFeatureEnabled(Unit)
            .onErrorReturn { false } // Default disabled on error

        // A raw 0 or 150 becomes 100. Debounce keeps only a value that stays unchanged for 100 ms,
        // and distinctUntilChanged then drops repeats of the settled value.
        val observeValueTargetSoc = getTargetSoc(UseCase.None())
            .map { if (it in 1..100) it else 100 } // Values outside 1..100 fall back to 100
            .onErrorReturn { 100 } // Default to 100 on error
            .debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()

        // combineLatest emits nothing until every source has produced a value. After that it
        // re-emits whenever any source changes, reusing the other sources' latest values.
        Observable.combineLatest(
            observeLimitTargetSoc,
            observeEnabledFeatureTarget,
            observeValueTargetSoc,
        ) { limit, enabled, soc -> Triple(limit, enabled, soc) }
        .observeOnMain()
            .subscribeSafelyOnNext {
                // Of the limit object, only its haveSetLimit flag is kept.
                _featureStatus.value =
                    Triple(it.first.haveSetLimit, it.second, it.third)
            }
            .addToPayment(disposables)
    }

    private fun observeVehicleChargingState() {
        getVehicleChargingState(UseCase.None())
            .distinctUntilChanged()
            .observeOnMain()
            .doOnNext { _chargingState.value = it }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * Falls back to 100 before the first combined emission, the same default used for a target
     * outside 1..100.
     */
    fun getTargetSocValue(): Int {
        return _featureStatus.value?.third ?: 100
    }

    /**
     * The value is passed on unchanged; the 1..100 mapping applies only to targets read back
     * through getTargetSoc.
     */
    fun setTargetSoc(chargingLimit: Int) {
        setTargetSocRemote(chargingLimit)
    }

    companion object
}
