/*
 * Runs a straight-line remote parking screen. The UI pushes taps into the actions flow through
 * sendAction, and each kind of action is routed to its own handler. Each handler sends a control
 * command to the driving assist manager. Two Rx streams from the manager do separate jobs: one
 * writes the gear into uiState, and the other turns driving-assist events into one-off
 * destinations. Press handlers send START_OR_RESUME with Hold and then startTTL. Release handlers
 * send PAUSE with Release and then clearSession. Back sends CANCEL. startAssist and getDistance
 * hand straight through to the manager.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.flowOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager.Controls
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
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

@HiltViewModel
class StraightParkingViewModel @Inject constructor(
    private val drivingAssistManager: IDrivingAssistManager
) : BaseViewModel() {

    /**
     * With no replay and one extra buffer slot, tryEmit fails if a value is still waiting for a
     * busy collector, so a quick second tap can be dropped.
     */
    private val actions = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)
    private val uiState = MutableStateFlow(UiState())
    /**
     * There is no replay, so an event emitted while no screen is collecting is lost and is not
     * delivered later.
     */
    private val destinations = MutableSharedFlow<UiDestination>(extraBufferCapacity = 1)

    /**
     * Six separate collectors split actions by type, so a press and a release never cancel each
     * other. Only a newer action of the same type replaces an earlier one.
     */
    init {
        drivingAssistManager.observeLocation()
            .subscribeSafelyOnNext { handleGearStatus(it as GearStatus) }
            .addTo(disposables)

        drivingAssistManager.observeSummonState()
            .subscribeSafelyOnNext { handleDrivingAssistEvent(it as DrivingAssistEvents) }
            .addTo(disposables)

        // flatMapLatest cancels the previous inner flow of this type when the same action arrives
        // again. Because each inner flow stays open in awaitClose, that cancellation is the point
        // at which its log line prints.
        actions.filterIsInstance<UiAction.ForwardPressed>()
            .flatMapLatest { action -> handleForwardPressed(action) }
            .launchIn(viewModelScope)

        actions.filterIsInstance<UiAction.ForwardReleased>()
            .flatMapLatest { action -> handleForwardReleased(action) }
            .launchIn(viewModelScope)

        actions.filterIsInstance<UiAction.ReversePressed>()
            .flatMapLatest { action -> handleReversePressed(action) }
            .launchIn(viewModelScope)

        actions.filterIsInstance<UiAction.ReverseReleased>()
            .flatMapLatest { action -> handleReverseReleased(action) }
            .launchIn(viewModelScope)

        actions.filterIsInstance<UiAction.BackPressTapped>()
            .flatMapLatest { action -> handleBackPressTapped(action) }
            .launchIn(viewModelScope)

        actions.filterIsInstance<UiAction.OutOfRangeTrigger>()
            .flatMapLatest { action -> handleOutOfRangeTrigger(action) }
            .launchIn(viewModelScope)
    }

    /**
     * copy keeps every other UiState field and replaces only the gear, which starts as P until the
     * first value arrives.
     */
    private fun handleGearStatus(gear: GearStatus) {
        uiState.value = uiState.value.copy(gearStatus = gear)
    }

    private fun handleDrivingAssistEvent(event: DrivingAssistEvents) {
        when (event) {
            is DrivingAssistEvents.RemoteControl -> {
                destinations.tryEmit(UiDestination.Event.RPRemoteControl(event.resp))
            }

            is DrivingAssistEvents.ADASRemoteStatus -> {
                // Status events that report completed parking never reach the screen. Other
                // statuses reach it only when canShowDialog allows it.
                if (!event.isParkingCompleted) {
                    if (event.canShowDialog()) {
                        destinations.tryEmit(UiDestination.Event.ADASRemoteStatusEvent(event))
                    }
                }
            }
        }
    }

    private fun handleBackPressTapped(action: UiAction.BackPressTapped): Flow<Unit> = channelFlow {
        drivingAssistManager.sendControl(
            Controls.CANCEL,
            RPJsonControlReq.ParkOption.RPStraight,
            RPJsonControlReq.StraightDirection.None,
            RPJsonControlReq.PressButtonState.Release
        )
        // The single Unit is there only to complete the flow contract. launchIn collects it and
        // drops it.
        trySend(Unit)
        // Suspends until flatMapLatest replaces this flow or viewModelScope is cancelled, and logs
        // at that moment.
        awaitClose { Timber.d("handleBackPressTapped - awaitClose : #called()") }
    }.flowOnIo()

    private fun handleForwardPressed(action: UiAction.ForwardPressed): Flow<Unit> = channelFlow {
        drivingAssistManager.sendControl(
            Controls.START_OR_RESUME,
            RPJsonControlReq.ParkOption.RPStraight,
            RPJsonControlReq.StraightDirection.Forward,
            RPJsonControlReq.PressButtonState.Hold
        )
        // The TTL starts only after the hold command has been handed to sendControl. The matching
        // release path calls clearSession instead.
        drivingAssistManager.startTTL()
        trySend(Unit)
        awaitClose { Timber.d("handleForwardPressed - awaitClose : #called()") }
    }.flowOnIo()

    private fun handleForwardReleased(action: UiAction.ForwardReleased): Flow<Unit> = channelFlow {
        drivingAssistManager.sendControl(
            Controls.PAUSE,
            RPJsonControlReq.ParkOption.RPStraight,
            RPJsonControlReq.StraightDirection.None,
            RPJsonControlReq.PressButtonState.Release
        )
        // The session is cleared after the pause command, so a later press starts again with
        // START_OR_RESUME and a fresh TTL.
        drivingAssistManager.clearSession()
        trySend(Unit)
        awaitClose { Timber.d("handleForwardReleased - awaitClose : #called()") }
    }.flowOnIo()

    private fun handleOutOfRangeTrigger(action: UiAction.OutOfRangeTrigger): Flow<Unit> =
        channelFlow {
            // Emits a DistanceExceedsLimit status directly, skipping the isParkingCompleted and
            // canShowDialog checks applied to manager events.
            destinations.tryEmit(
                UiDestination.Event.ADASRemoteStatusEvent(
                    DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.DistanceExceedsLimit
                )
            )
            trySend(Unit)
            awaitClose { Timber.d("handleOutOfRangeTrigger - awaitClose : #called()") }
        }.flowOnIo()

    private fun handleReversePressed(action: UiAction.ReversePressed): Flow<Unit> = channelFlow {
        drivingAssistManager.sendControl(
            Controls.START_OR_RESUME,
            RPJsonControlReq.ParkOption.RPStraight,
            RPJsonControlReq.StraightDirection.Back,
            RPJsonControlReq.PressButtonState.Hold
        )
        drivingAssistManager.startTTL()
        trySend(Unit)
        awaitClose { Timber.d("handleReversePressed - awaitClose : #called()") }
    }.flowOnIo()

    private fun handleReverseReleased(action: UiAction.ReverseReleased): Flow<Unit> = channelFlow {
        drivingAssistManager.sendControl(
            Controls.PAUSE,
            RPJsonControlReq.ParkOption.RPStraight,
            RPJsonControlReq.StraightDirection.None,
            RPJsonControlReq.PressButtonState.Release
        )
        drivingAssistManager.clearSession()
        trySend(Unit)
        awaitClose { Timber.d("handleReverseReleased - awaitClose : #called()") }
    }.flowOnIo()

    /**
     * Returns false when the action could not be buffered, for example when two taps arrive before
     * a collector takes the first one.
     */
    fun sendAction(action: UiAction) = actions.tryEmit(action)

    fun getDestinations(): SharedFlow<UiDestination> = destinations

    /**
     * The radius comes from the manager as is, with no conversion here.
     */
    fun getDistance(): Double = drivingAssistManager.getSafetyRadius()

    fun getUiState(): StateFlow<UiState> = uiState

    /**
     * Passes the fragment, the positioning provider and the radius straight through. The nullable
     * Boolean from requestSafetyCheck reaches the caller unchanged.
     */
    fun startAssist(
        fragment: Fragment,
        herePositioningProvider: HEREPositioningProvider,
        safetyRadiusInMeters: Double
    ): Boolean? {
        return drivingAssistManager.requestSafetyCheck(
            fragment,
            herePositioningProvider,
            safetyRadiusInMeters
        )
    }

    /**
     * Objects with no payload, so a repeated action is the same instance. flatMapLatest still
     * treats each emission as new.
     */
    sealed class UiAction {
        object ForwardPressed : UiAction()
        object ForwardReleased : UiAction()
        object ReversePressed : UiAction()
        object ReverseReleased : UiAction()
        object BackPressTapped : UiAction()
        object OutOfRangeTrigger : UiAction()
    }

    sealed class UiDestination {
        sealed class Event : UiDestination() {
            data class ADASRemoteStatusEvent(
                val status: DrivingAssistEvents.ADASRemoteStatus
            ) : Event()

            /**
             * Carries only the error response from a RemoteControl event into the screen.
             */
            data class RPRemoteControl(val response: RemoteItemResponses.Errors) : Event()
        }
    }

    /**
     * Gear defaults to P, so the screen shows Park before the first gear value arrives.
     */
    data class UiState(
        val gearStatus: GearStatus = GearStatus.P
    )

}
