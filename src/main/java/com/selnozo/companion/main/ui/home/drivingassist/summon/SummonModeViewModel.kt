/*
 * Runs the summon screen: the UI sends actions through sendAction, and each handled action kind
 * has its own collector started in init. The state handlers write a new copy of UiState into one
 * state flow, while one-off navigation events go out through destinationFlow. Car and parking
 * wake-up flags come from the driving-assist manager's progress stream and are merged into the
 * state. A parking tap made before both parts are awake is stored as the wake-up trigger and sent
 * as AllReady once they are. Routes run from the last fetched car location, so FetchCarLocation
 * must have produced one before a route request can succeed.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import androidx.lifecycle.viewModelScope
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapScheme
import com.here.sdk.routing.CarOptions
import com.here.sdk.routing.Route
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.asIoFlow
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager
import com.selnozo.companion.drivingassistKit.persitent.model.event.DrivingAssistEvents
import com.selnozo.companion.map.extensions.awaitCarRoute
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.wrapper.routing.RoutingOptions
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import com.selnozo.companion.core.extensions.validity.unwrapValid
import io.reactivex.rxjava3.core.Observable
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.drivingassistKit.persitent.model.RPStatus

/**
 * Holds no screen state of its own beyond these flows; every UI change goes through mutableUiState
 * and every navigation event goes through destinationFlow.
 */
@HiltViewModel
class SummonModeViewModel @Inject constructor(
    internal val vehicleComponentMgr: IVehicleComponentManager,
    private val hereManager: HEREManager,
    private val drivingAssistManager: IDrivingAssistManager,
) : BaseViewModel() {

    /**
     * There is no replay, and only one action can wait in the buffer. If a collector has not yet
     * taken it, the next tryEmit returns false and that action is dropped.
     */
    private val actionFlow = MutableSharedFlow<UiAction>(
        extraBufferCapacity = 1,
    )

    /**
     * This is the start point of every route. It stays null until the latitude and longitude
     * relays have both produced a value.
     */
    private val carLocationState = MutableStateFlow<GeoCoordinates?>(null)
    /**
     * Read when ComeToMe fires; while it is null, the tap is ignored.
     */
    internal val centeredLocationState = MutableStateFlow<GeoCoordinates?>(null)
    private val mutableUiState = MutableStateFlow(UiState())
    /**
     * Destinations are sent with tryEmit and have no replay. One sent while nothing collects is
     * lost, not queued; those sent (from the network and the car's reports) before the screen has
     * taken the earlier ones wait for it.
     */
    private val destinationFlow = MutableSharedFlow<UiDestination>(
        extraBufferCapacity = Channel.UNLIMITED,
    )

    init {
        // The progress item is taken as a pair. The car counts as awake only when the first value
        // is exactly true, and the second value is passed to RPStatus.isOn for the parking flag.
        // distinctUntilChanged stops identical reports from emitting CarWokenUp again.
        drivingAssistManager.observeProgress()
            .distinctUntilChanged()
            .subscribeSafelyOnNext { val (car, rp) = it as Pair<*, *>; onWakeUpStatesChanged((car == true) to RPStatus.isOn((rp as RPStatus?)?.value)) }
            .addTo(disposables)

        // With flatMapLatest, a new action of the same kind cancels the flow still running for the
        // previous one. So only the latest tap's result reaches the state.
        actionFlow
            .filterIsInstance<UiAction.BackPressTapped>()
            .flatMapLatest(::handleBackPressTapped)
            .launchIn(viewModelScope)

        // Only a change of map centre starts a route request, so repeated camera reports of the
        // same point do nothing.
        actionFlow
            .filterIsInstance<UiAction.MapCameraObserver>()
            .map { it.centered }
            .distinctUntilChanged()
            .flatMapLatest(::refreshRoute)
            .launchIn(viewModelScope)

        actionFlow
            .filterIsInstance<UiAction.RemoteParkingTapped>()
            .flatMapLatest(::handleRemoteParkingTapped)
            .launchIn(viewModelScope)

        actionFlow
            .filterIsInstance<UiAction.StraightParkingTapped>()
            .flatMapLatest(::handleStraightParkingTapped)
            .launchIn(viewModelScope)

        actionFlow
            .filterIsInstance<UiAction.WakeUpTapped>()
            .flatMapLatest(::handleWakeUp)
            .launchIn(viewModelScope)

        // Taps are debounced by 300 ms: taps at 0 ms and 200 ms give one request at about 500 ms.
        // That request uses the map centre at that moment, not a point carried by the action.
        actionFlow
            .filterIsInstance<UiAction.ComeToMe>()
            .debounce(300)
            .bindToCenteredEvent()
            .flatMapLatest(::refreshRoute)
            .launchIn(viewModelScope)

        // A second FetchCarLocation drops the running relay subscription and opens a new one.
        actionFlow
            .filterIsInstance<UiAction.FetchCarLocation>()
            .flatMapLatest(::handleFetchCarLocation)
            .launchIn(viewModelScope)
    }


    private fun onWakeUpStatesChanged(states: Pair<Boolean, Boolean>) {
        updateWakeUpState(states.first, states.second)
    }

    /**
     * Returns the result of tryEmit, so the caller learns when the action was dropped.
     */
    fun sendAction(action: UiAction) : Boolean {
        return actionFlow.tryEmit(action)
    }

    val destinations: SharedFlow<UiDestination>
        get() = destinationFlow


    /**
     * These getters ask the manager on each access and cache nothing.
     */
    val summonDistance: Double
        get() = drivingAssistManager.getDistanceMeters()

    val uiState: StateFlow<UiState>
        get() = mutableUiState

    val parkingDistance: Double
        get() = drivingAssistManager.getSafetyRadius()

    val durationMillis: Long
        get() = drivingAssistManager.getTtlMs()

    //region flow extensions
    private fun <T> Flow<T>.bindToCenteredEvent() = map {
        // The incoming value is discarded and replaced with the current centre. filterNotNull then
        // drops taps made while no centre is known.
        centeredLocationState.value
    }.filterNotNull()
        .onEach { centeredLocationState.value = it }

    //endregion

    //region operators
    private val carOptionsLazy = lazy {
        // Built on the first route request and reused for every later one.
        createCarOptions()
    }

    private fun createCarOptions(): CarOptions {
        return RoutingOptions.buildCarOptions()
    }

    private val carOptions: CarOptions
        get() = carOptionsLazy.value

    /**
     * Back closes one layer per press. The open wake-up prompt goes first, then summon mode; with
     * neither open, the whole state is reset.
     */
    internal fun handleBackPressTapped(
        action: UiAction.BackPressTapped,
    ) = flow {
        emit(when {
            uiState.value.wakeUpMode.isEnabled -> {
                uiState.value.copy(
                    wakeUpMode = uiState.value.wakeUpMode.copy(
                        isEnabled = false,
                        trigger = null,
                    )
                )
            }
            uiState.value.summonMode.isEnabled -> {
                uiState.value.copy(
                    summonMode = SummonState(),
                )
            }
            else -> {
                // A fresh UiState also clears carLocation and both woken flags. Because progress
                // is deduplicated, those flags come back only after the manager reports a change.
                UiState()
            }
        })
    }.onEach {
        mutableUiState.value = it
    }.asIoFlow()

    /**
     * combineLatest emits only after both relays have a valid value, and then again on each later
     * change of either one. Each result becomes the car location in both carLocationState and the
     * UI state.
     */
    internal fun handleFetchCarLocation(
        action: UiAction.FetchCarLocation,
    ) = callbackFlow {
        val disposable = Observable.combineLatest(
            vehicleComponentMgr.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LATITUDE).unwrapValid(),
            vehicleComponentMgr.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LONGITUDE).unwrapValid(),
            CoordinatesCombiner
        )
            .subscribeSafelyOnNext { trySend(it) }
        // Runs when flatMapLatest cancels this flow or the scope ends, and it frees the relay
        // subscription.
        awaitClose { disposable.dispose() }
    }.onEach {
        carLocationState.value = it
    }.map {
        uiState.value.copy(
            carLocation = it,
        )
    }.onEach {
        mutableUiState.value = it
    }.asIoFlow()

    /**
     * When both parts are awake, the tap goes straight to AllReady. Otherwise the wake-up prompt
     * opens and this action is kept as the trigger, which updateWakeUpState sends once both report
     * awake.
     */
    internal fun handleRemoteParkingTapped(
        action: UiAction.RemoteParkingTapped,
    ) = flow {
        emit(when {
            uiState.value.wakeUpMode.isCarWokenUp && uiState.value.wakeUpMode.isRPWokenUp -> {
                destinationFlow.tryEmit(UiDestination.AllReady(action))
                uiState.value.copy(
                    wakeUpMode = uiState.value.wakeUpMode.copy(
                        isEnabled = false,
                        trigger = null,
                    ),
                )
            }
            else -> {
                uiState.value.copy(
                    wakeUpMode = uiState.value.wakeUpMode.copy(
                        isEnabled = true,
                        trigger = action,
                    ),
                )
            }
        })
    }.onEach {
        mutableUiState.value = it
    }.asIoFlow()

    /**
     * Follows the same rule as remote parking, with this action stored as the trigger.
     */
    internal fun handleStraightParkingTapped(
        action: UiAction.StraightParkingTapped,
    ) = flow {
        emit(when {
            uiState.value.wakeUpMode.isCarWokenUp && uiState.value.wakeUpMode.isRPWokenUp -> {
                destinationFlow.tryEmit(UiDestination.AllReady(action))
                uiState.value.copy(
                    wakeUpMode = uiState.value.wakeUpMode.copy(
                        isEnabled = false,
                        trigger = null,
                    ),
                )
            }
            else -> {
                uiState.value.copy(
                    wakeUpMode = uiState.value.wakeUpMode.copy(
                        isEnabled = true,
                        trigger = action,
                    ),
                )
            }
        })
    }.onEach {
        mutableUiState.value = it
    }.asIoFlow()



    /**
     * Emits destinations instead of state. If the car is already awake, the request is skipped and
     * CarWokenUp is sent. Otherwise a wake-up request reports Failed on error or Success on
     * completion.
     */
    internal fun handleWakeUp(
        action: UiAction.WakeUpTapped,
    ) = callbackFlow {

        var disposable: Disposable?  = null
        if (uiState.value.wakeUpMode.isCarWokenUp) {
            trySend(UiDestination.CarWokenUp)
        } else {
            disposable = drivingAssistManager.wakeUpVehicle()
                .doOnError {
                    trySend(UiDestination.WakeUpApi.Failed)
                }
                .subscribeSafelyOnComplete {
                    trySend(UiDestination.WakeUpApi.Success)
                }
        }

        // The flow stays open after its result and closes only on a newer WakeUpTapped or when the
        // scope ends; closing disposes a request that is still pending.
        awaitClose {
            Timber.d("handleWakeUp - awaitClose : #called()")
            disposable?.dispose()
        }
    }.onEach {
        destinationFlow.tryEmit(it)
    }.asIoFlow()

    /**
     * Asks for a car route with two waypoints, from the car location to the given point. The
     * result turns summon mode on with that route.
     */
    internal fun refreshRoute(
        coordinates: GeoCoordinates,
    ) = flow {
        try {
            // If no car location has been fetched yet, this throws and the catch block handles it.
            val start = carLocationState.value!!
            val engine = hereManager.createRoutingEngine()
            // When the engine finds no route, summon mode is still enabled, with a null route.
            val route = engine.awaitCarRoute(
                carOptions,
                *arrayOf(start, coordinates)
            ).firstOrNull()
            emit(
                uiState.value.copy(
                    summonMode = uiState.value.summonMode.copy(
                        isEnabled = true,
                        route = route,
                    ),
                )
            )
        } catch (e: Exception) {
            Timber.w("Ops..." + e.message)
            // Any failure, including a missing car location, resets the whole UI state, not just
            // summon mode.
            emit(UiState())
        }

    }.onEach {
        mutableUiState.value = it
    }.asIoFlow()

    /**
     * When both parts are awake, a stored parking tap is sent as AllReady and the prompt is
     * closed. Otherwise only the two flags are updated, leaving any open prompt and its trigger in
     * place.
     */
    private fun updateWakeUpState(isCarWokenUp: Boolean, isRPWokenUp: Boolean) {
        mutableUiState.value = when {
            isCarWokenUp && isRPWokenUp -> {
                uiState
                    .value
                    .wakeUpMode
                    .trigger
                    ?.let {
                        destinationFlow.tryEmit(UiDestination.AllReady(it))
                    }
                uiState.value.copy(
                    wakeUpMode = uiState.value.wakeUpMode.copy(
                        isEnabled = false,
                        isCarWokenUp = true,
                        isRPWokenUp = true,
                        trigger = null,
                    ),
                )
            }
            else -> {
                if (isCarWokenUp) {
                    // Sent on every progress change where the car is awake but parking is not,
                    // such as a change in parking status alone.
                    destinationFlow.tryEmit(UiDestination.CarWokenUp)
                }
                uiState.value.copy(
                    wakeUpMode = uiState.value.wakeUpMode.copy(
                        isCarWokenUp = isCarWokenUp,
                        isRPWokenUp = isRPWokenUp,
                    )
                )
            }
        }
    }

    // endregion

    // region components
    data class UiState(
        val summonMode: SummonState = SummonState(),
        val wakeUpMode: WakeUpState = WakeUpState(),
        val carLocation: GeoCoordinates? = null,
        val mapScheme: MapScheme = MapScheme.NORMAL_DAY,
        val mapTraffic: Boolean = false,
    )

    data class SummonState(
        val isEnabled: Boolean = false,
        val summonStatus: Int = -1,
        val route: Route? = null,
    )

    /**
     * isEnabled marks the wake-up prompt as open. trigger holds the parking tap waiting for both
     * parts to wake.
     */
    data class WakeUpState(
        val isEnabled : Boolean = false,
        val isCarWokenUp : Boolean = false,
        val isRPWokenUp : Boolean = false,
        val trigger: UiAction? = null,
    )

    sealed class UiAction {
        object SummonModeTapped : UiAction()
        object BackPressTapped : UiAction()
        object RemoteParkingTapped : UiAction()
        object StraightParkingTapped : UiAction()
        object WakeUpTapped : UiAction()
        object ComeToMe : UiAction()
        data class MapCameraObserver(val centered: GeoCoordinates) : UiAction()
        object FetchCarLocation : UiAction()
    }


    /**
     * One-off events sent through destinationFlow; they are not part of UiState.
     */
    sealed class UiDestination {

        object CarWokenUp : UiDestination()

        /**
         * Carries the parking tap that was waiting for both parts to wake.
         */
        data class AllReady(val trigger: UiAction) : UiDestination()

        sealed class WakeUpApi : UiDestination() {
            object Failed : WakeUpApi()
            object  Success : WakeUpApi()
        }

        sealed class Error : UiDestination() {
            data class ADASRemoteStatusError(val error: DrivingAssistEvents.ADASRemoteStatus) : Error()
            data class RPRemoteControl(val resp: RemoteItemResponses.Errors) : Error()
        }
    }
    // endregion
}
