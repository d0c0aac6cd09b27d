/*
 * Keeps a list of nearby charging stations for the dashboard, drawn from one of two station
 * sources picked by the build's global flag. Vehicle locations flow from the location use case
 * into a relay as valid or invalid coordinate pairs. The relay's locations are combined with view
 * states posted from the UI, debounced, and turned into a station query only while the state is
 * Idle. Results go to whichever LiveData matches the current source, and refreshLocation re-pushes
 * the stored location to run the query again.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import com.selnozo.companion.globalkit.usecases.charging.GetGLChargingStationsFromHereSdkUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.DepotStatus
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByMap
import vn.selnozo.chargingkitapi.usecase.ObserveVehicleLocation
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel
import vn.selnozo.charginguikit.ui.charging.dashboard.ChargingViewState

@HiltViewModel
class ChargingStationsNearbyViewModel @Inject constructor(
    private val observeVehicleLocation: ObserveVehicleLocation,
    private val getChargingStationsByMap: GetChargingStationsByMap,
    private val getGlChargingStationsByMap: GetGLChargingStationsFromHereSdkUseCase,
    private val buildConfigManager: BuildConfigManager
) : BaseChargingViewModel() {

    private val mutableStations = MutableLiveData<List<ChargingStation>>()
    val stations: LiveData<List<ChargingStation>> = mutableStations
    
    private val mutableGlStations = MutableLiveData<List<GLChargingStation>>()
    val glStations: LiveData<List<GLChargingStation>> = mutableGlStations
    
    /**
     * Starts as Invalid, so no location reaches the query pipeline until the vehicle reports both
     * coordinates; refreshLocation reads it back to choose between re-querying and clearing.
     */
    private val validityRelay: BehaviorRelay<Validity<Pair<Double, Double>>> =
        BehaviorRelay.createDefault(Validity.Invalid)

    /**
     * A PublishSubject holds no value, so combineLatest pairs nothing with a location until
     * postViewState has been called at least once.
     */
    private val viewStateSubject: PublishSubject<ChargingViewState> = PublishSubject.create()

    init {
        observeStationsByMap()
        subscribeVehicleLocation()
    }

    /**
     * A failed request becomes an empty list rather than an error, so the outer stream keeps
     * running; only Available stations are kept, nearest first.
     */
    private fun queryStationsByMap(location: Pair<Double, Double>): Observable<List<ChargingStation>> =
        getChargingStationsByMap.invoke(location)
            .onErrorReturnItem(emptyList())
            .toObservable()
            .map { listStations ->
                listStations.filter { it.depotStatus == DepotStatus.Available }.sortedBy { it.distanceInMeter }
            }

    /**
     * Same error handling as queryStationsByMap but with no status filter: every returned station
     * is kept, sorted by ascending distance.
     */
    private fun queryGlStationsByMap(location: Pair<Double, Double>): Observable<List<GLChargingStation>> =
        getGlChargingStationsByMap.invoke(location)
            .onErrorReturnItem(emptyList())
            .toObservable()
            .map { listStations ->
                listStations.sortedBy { it.distance }
            }

    private fun observeStationsByMap() {
        // The start item is an Idle pair carrying the -1.0 marker, so observers get an empty list
        // before any state or location arrives. Debounce keeps only the last pair of any burst
        // within 300 ms, and switchMap drops a still-running query once a newer pair comes in.
        Observable.combineLatest(
            viewStateSubject,
            validityRelay.unwrapValid(),
            BiFunction { a: ChargingViewState, b: Pair<Double, Double> -> Pair(a, b) }
        ).startWithItem(Pair(ChargingViewState.Idle, Pair(-1.0, -1.0)))
            .debounce(300L, TimeUnit.MILLISECONDS)
            .switchMap {
                val (viewState, location) = it
                // Any state other than Idle clears the list instead of querying.
                when (viewState) {
                    ChargingViewState.Idle -> {
                        // -1.0 marks a location that is not known yet
                        if (location.first == -1.0 || location.second == -1.0) {
                            Observable.just(emptyList())
                        } else {
                            if (isGlEnabled()) {
                                queryGlStationsByMap(location)
                            } else {
                                queryStationsByMap(location)
                            }
                        }
                    }
                    else -> Observable.just(emptyList())
                }
            }
            .observeOnMain()
            .doOnNext { listStations ->
                if (isGlEnabled()) {
                    // The cast relies on isGlEnabled giving the same answer here as it did when
                    // switchMap picked the query.
                    mutableGlStations.value = listStations as List<GLChargingStation>
                } else {
                    mutableStations.value = listStations as List<ChargingStation>
                }
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    private fun subscribeVehicleLocation() {
        // distinctUntilChanged drops repeated identical readings; a reading missing either
        // coordinate becomes Invalid, and each result is pushed into validityRelay.
        observeVehicleLocation.invoke(UseCase.None()).distinctUntilChanged()
            .map { (latitude, longitude) ->
                if (latitude != null && longitude != null) {
                    Validity.Valid(Pair(latitude, longitude))
                } else {
                    Validity.Invalid
                }
            }
            .doOnNext(validityRelay)
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    private fun emitEmptyStations() {
        if (isGlEnabled()) {
            mutableGlStations.value = emptyList()
        } else {
            mutableStations.value = emptyList()
        }
    }

    fun isGlEnabled(): Boolean = buildConfigManager.isGlobal()

    /**
     * A list that has never been set (null) also counts as having no stations.
     */
    fun hasNoStations(): Boolean = if (isGlEnabled()) {
        glStations.value.isNullOrEmpty()
    } else {
        stations.value.isNullOrEmpty()
    }

    fun refreshLocation() {
        // With a valid location stored, re-accepting the same value makes the relay emit again,
        // which feeds the combined stream and can start a new query; otherwise the current list is
        // cleared.
        validityRelay.value?.valueOrNull?.let { _ ->
            validityRelay.accept(validityRelay.value!!)
        } ?: emitEmptyStations()
    }

    fun postViewState(state: ChargingViewState) {
        viewStateSubject.onNext(state)
    }
}
