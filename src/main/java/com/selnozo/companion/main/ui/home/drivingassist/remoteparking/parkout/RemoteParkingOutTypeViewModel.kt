/*
 * Runs the remote park-out screen. Actions from dispatch go into one shared stream, are split by
 * type, and each type becomes a control command sent through drivingAssistManager. Four Rx streams
 * from the same manager feed results back: they update the gear and session counter held in
 * uiState, or they emit one-off destinations such as PrepareCompleted or status dialogs.
 * checkWithinRange and distanceLimit pass straight through to the manager's safety calls.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.guarded
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonControlReq
import com.selnozo.companion.drivingassistKit.persitent.model.event.DrivingAssistEvents
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

@HiltViewModel
class RemoteParkingOutTypeViewModel @Inject constructor(
    private val drivingAssistManager: IDrivingAssistManager
) : BaseViewModel() {

    sealed class UiAction {
        object BackPressTapped : UiAction()
        object OutOfRangeTrigger : UiAction()
        /**
         * Mode and direction may be null; they reach sendControl unchanged, both on press and on
         * the matching release.
         */
        data class ParkOutPressed(
            val parkOutMode: RPJsonControlReq.ParkOutMode?,
            val parkOutDirection: RPJsonControlReq.ParkOutDirection?
        ) : UiAction()
        data class ParkOutReleased(
            val parkOutMode: RPJsonControlReq.ParkOutMode?,
            val parkOutDirection: RPJsonControlReq.ParkOutDirection?
        ) : UiAction()
    }

    sealed class UiDestination {
        object PrepareCompleted: UiDestination()
        sealed class Event: UiDestination() {
            data class RPRemoteControl(val errors: RemoteItemResponses.Errors): Event()
            data class ADASRemoteStatusEvent(val status: DrivingAssistEvents.ADASRemoteStatus): Event()
        }
    }

    /**
     * Holds these defaults until the first values arrive: gear P and 240000 ms, which is 240 s.
     */
    data class UiState(
        val gearStatus: GearStatus = GearStatus.P,
        val sessionCounterMs: Long = 240000L
    )

    /**
     * No replay and a one-slot buffer, so tryEmit fails only when a collector is one action
     * behind. dispatch returns that result, and a false means the action was dropped.
     */
    private val actions = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)
    private val _uiState = MutableStateFlow(UiState())
    /**
     * Carries one-off navigation and dialog events. No call site checks the tryEmit result. With
     * no replay, an event emitted while nothing collects is dropped rather than kept for a later
     * collector.
     */
    private val _destinations = MutableSharedFlow<UiDestination>(extraBufferCapacity = 1)

    fun dispatch(action: UiAction): Boolean = actions.tryEmit(action)
    val uiDestination: SharedFlow<UiDestination> get() = _destinations
    /**
     * Read from the manager on every access, not cached.
     */
    val distanceLimit: Double get() = drivingAssistManager.getSafetyRadius()
    val uiState: StateFlow<UiState> get() = _uiState

    init {
        // Each emission is cast to GearStatus and copied into uiState; the session counter below
        // follows the same pattern with a Long.
        drivingAssistManager.observeLocation()
            .subscribeSafelyOnNext { onGearStatus(it as GearStatus) }
            .addTo(disposables)

        drivingAssistManager.observeErrors()
            .subscribeSafelyOnNext { onSessionCounter(it as Long) }
            .addTo(disposables)

        // distinctUntilChanged keeps repeats of the same value from reaching onHandshake, so
        // PrepareCompleted fires once per change into 1, not on every repeated 1.
        drivingAssistManager.observeRemoteState()
            .distinctUntilChanged()
            .subscribeSafelyOnNext { onHandshake(it as Int) }
            .addTo(disposables)

        drivingAssistManager.observeSummonState()
            .subscribeSafelyOnNext { onDrivingAssistEvent(it as DrivingAssistEvents) }
            .addTo(disposables)

        // Each action type has its own collector on the shared stream. flatMapLatest cancels the
        // previous inner flow of the same type when a new action of that type arrives, and that
        // runs its awaitClose log. Actions of different types never cancel each other.
        actions.filterIsInstance<UiAction.ParkOutPressed>()
            .flatMapLatest(::handleParkOutPressed)
            .launchIn(viewModelScope)

        actions.filterIsInstance<UiAction.ParkOutReleased>()
            .flatMapLatest(::handleParkOutReleased)
            .launchIn(viewModelScope)

        actions.filterIsInstance<UiAction.BackPressTapped>()
            .flatMapLatest(::handleBackPressTapped)
            .launchIn(viewModelScope)

        actions.filterIsInstance<UiAction.OutOfRangeTrigger>()
            .flatMapLatest(::handleOutOfRangeTrigger)
            .launchIn(viewModelScope)
    }

    private fun onGearStatus(gear: GearStatus) {
        // Replaces only gearStatus and keeps the other fields of the current state.
        _uiState.value = _uiState.value.copy(gearStatus = gear)
    }

    private fun onSessionCounter(l: Long) {
        _uiState.value = _uiState.value.copy(sessionCounterMs = l)
    }

    private fun onHandshake(handshake: Int) {
        // A handshake value of 1 means the preparation has completed
        if (handshake == 1) _destinations.tryEmit(UiDestination.PrepareCompleted)
    }

    private fun onDrivingAssistEvent(event: DrivingAssistEvents) {
        when (event) {
            is DrivingAssistEvents.ADASRemoteStatus -> {
                // Statuses for which canShowDialog is false are dropped here, while RemoteControl
                // responses are always forwarded.
                if (event.canShowDialog()) {
                    _destinations.tryEmit(UiDestination.Event.ADASRemoteStatusEvent(event))
                }
            }
            is DrivingAssistEvents.RemoteControl -> {
                _destinations.tryEmit(UiDestination.Event.RPRemoteControl(event.resp))
            }
        }
    }

    private fun handleBackPressTapped(action: UiAction.BackPressTapped): Flow<Unit> =
        callbackFlow {
            // Sends CANCEL with Release and NoRequest for both mode and direction, whatever the
            // screen last chose.
            drivingAssistManager.sendControl(
                control = IDrivingAssistManager.Controls.CANCEL,
                parkOption = RPJsonControlReq.ParkOption.RPParkOut,
                pressButtonState = RPJsonControlReq.PressButtonState.Release,
                parkOutMode = RPJsonControlReq.ParkOutMode.NoRequest,
                parkOutDirection = RPJsonControlReq.ParkOutDirection.NoRequest
            )
            // Each handler emits one Unit and then suspends in awaitClose. The flow stays open
            // until flatMapLatest replaces it or viewModelScope is cancelled.
            trySend(Unit)
            awaitClose { Timber.d("handleBackPressTapped - awaitClose : #called()") }
        }.guarded()

    private fun handleOutOfRangeTrigger(action: UiAction.OutOfRangeTrigger): Flow<Unit> =
        callbackFlow {
            // Emits DistanceExceedsLimit directly, so it skips the canShowDialog check that
            // manager-sourced statuses go through.
            _destinations.tryEmit(
                UiDestination.Event.ADASRemoteStatusEvent(DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.DistanceExceedsLimit)
            )
            trySend(Unit)
            awaitClose { Timber.d("handleOutOfRangeTrigger - awaitClose : #called()") }
        }.guarded()

    private fun handleParkOutPressed(action: UiAction.ParkOutPressed): Flow<Unit> =
        callbackFlow {
            // A press sends START_OR_RESUME with Hold, and startTTL runs only after that call
            // returns.
            drivingAssistManager.sendControl(
                control = IDrivingAssistManager.Controls.START_OR_RESUME,
                parkOption = RPJsonControlReq.ParkOption.RPParkOut,
                pressButtonState = RPJsonControlReq.PressButtonState.Hold,
                parkOutMode = action.parkOutMode,
                parkOutDirection = action.parkOutDirection
            )
            drivingAssistManager.startTTL()
            trySend(Unit)
            awaitClose { Timber.d("handleParkOutPressed - awaitClose : #called()") }
        }.guarded()


    private fun handleParkOutReleased(action: UiAction.ParkOutReleased): Flow<Unit> =
        callbackFlow {
            // A release sends PAUSE with Release using the mode and direction it was given, then
            // calls clearSession after the command.
            drivingAssistManager.sendControl(
                control = IDrivingAssistManager.Controls.PAUSE,
                parkOption = RPJsonControlReq.ParkOption.RPParkOut,
                pressButtonState = RPJsonControlReq.PressButtonState.Release,
                parkOutMode = action.parkOutMode,
                parkOutDirection = action.parkOutDirection
            )
            drivingAssistManager.clearSession()
            trySend(Unit)
            awaitClose { Timber.d("handleParkOutReleased - awaitClose : #called()") }
        }.guarded()

    /**
     * Returns whatever requestSafetyCheck returns. The radius comes from the caller and need not
     * equal distanceLimit.
     */
    fun checkWithinRange(
      fragment: Fragment,
      herePositioningProvider: HEREPositioningProvider,
      safetyRadiusInMeters: Double
    ) = drivingAssistManager.requestSafetyCheck(fragment, herePositioningProvider, safetyRadiusInMeters)
}
