/*
 * Runs the remote park-in dialog. UI actions go into a shared flow and are split by type into
 * handlers that send driving-assist controls, while streams from the manager feed a state flow and
 * a one-shot destination event flow that the screen observes. Holding the park-in button sends
 * start-or-resume and starts the TTL, releasing it pauses and clears the session, and closing the
 * dialog cancels. Rx subscriptions are added to disposables, while action handlers run in
 * viewModelScope.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.withLogging
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonControlReq
import com.selnozo.companion.drivingassistKit.persitent.model.event.DrivingAssistEvents
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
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
class RemoteParkingInDialogViewModel
@Inject
constructor(
  private val drivingAssistManager: IDrivingAssistManager,
) : BaseViewModel() {

  // Inputs from the dialog; each subtype gets its own handler pipeline in init.
  sealed class UiAction {
    object ParkInPressed : UiAction()

    object ParkInReleased : UiAction()

    object CloseDialogTapped : UiAction()

    object LockDoor : UiAction()

    object OutOfRangeTrigger : UiAction()
  }

  sealed class UiDestination {
    sealed class Event : UiDestination() {
      data class ADASRemoteStatusEvent(val status: DrivingAssistEvents.ADASRemoteStatus) : Event()

      data class RPRemoteControl(val resp: RemoteItemResponses.Errors) : Event()
    }
  }

  // The default counter is 4 * 60 * 1000 = 240000 ms, four minutes, until observeErrors emits a
  // value.
  data class UiState(
    val sessionCounterMs: Long = 4 * 60 * 1000L,
    val isDoorLocked: Boolean = false,
  )

  // Actions
  private val _actionEvents = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)

  // UI
  private val _uiState = MutableStateFlow(UiState())

  // Actions
  fun onAction(action: UiAction) = _actionEvents.tryEmit(action)

  // Events
  private val _destinationEvents = MutableSharedFlow<UiDestination>(extraBufferCapacity = 1)

  // UI
  val uiState: StateFlow<UiState> get() {
    /**
     * Returns the mutable instance typed as StateFlow, so collectors see every assignment made in
     * init.
     */
    return _uiState
  }

  // Events
  val destinations: SharedFlow<UiDestination> get() {
    return _destinationEvents
  }

  // Passes the safety radius to the manager's safety check and returns its nullable result
  // unchanged; no control is sent here.
  fun startParkIn(
    fragment: Fragment,
    herePositioningProvider: HEREPositioningProvider,
    safetyRadiusInMeters: Double,
  ): Boolean? {
    return drivingAssistManager.requestSafetyCheck(
      fragment = fragment,
      herePositioningProvider = herePositioningProvider,
      safetyRadiusInMeters = safetyRadiusInMeters,
    )
  }

  // Read from the manager on each access, not cached.
  val safetyRadiusInMeters: Double get() {
    return drivingAssistManager.getSafetyRadius()
  }

  // The action flow has no replay, so an action emitted before these pipelines subscribe is
  // dropped; onAction returns false only when the single extra buffer slot is still full.
  init {
    // flatMapLatest makes a second ParkInPressed cancel the still-open callbackFlow of the first,
    // which logs its awaitClose, before the handler runs again; each action type below works the
    // same way, and the pipelines are independent, so a release does not close the open press
    // flow.
    _actionEvents
      .filterIsInstance<UiAction.ParkInPressed>()
      .flatMapLatest { handleParkInPressed(it) }
      .launchIn(viewModelScope)

    _actionEvents
      .filterIsInstance<UiAction.ParkInReleased>()
      .flatMapLatest { handleParkInReleased(it) }
      .launchIn(viewModelScope)

    _actionEvents
      .filterIsInstance<UiAction.CloseDialogTapped>()
      .flatMapLatest { handleCloseDialogTapped(it) }
      .launchIn(viewModelScope)

    _actionEvents
      .filterIsInstance<UiAction.LockDoor>()
      .flatMapLatest { handleLockDoor(it) }
      .launchIn(viewModelScope)

    _actionEvents
      .filterIsInstance<UiAction.OutOfRangeTrigger>()
      .flatMapLatest { handleOutOfRangeTrigger(it) }
      .launchIn(viewModelScope)

    drivingAssistManager
      .observeErrors()
      .subscribeSafelyOnNext {
        // Replaces only sessionCounterMs and keeps isDoorLocked; the emitted value is cast to
        // Long.
        _uiState.value = uiState.value.copy(sessionCounterMs = it as Long)
      }
      .addTo(disposables)

    // distinctUntilChanged suppresses repeated identical park states.
    val observeParkingState =
      drivingAssistManager.observeParkState().distinctUntilChanged() // Doors state

    observeParkingState
      .subscribeSafelyOnNext {
        // Only the two door states change isDoorLocked; any other state keeps the previous value,
        // which starts as false.
        if (it == RemoteItemStates.DoorsLocked) {
          _uiState.value = uiState.value.copy(isDoorLocked = true)
        } else if (it == RemoteItemStates.DoorsUnLocked) {
          _uiState.value = uiState.value.copy(isDoorLocked = false)
        } else {
          // Do nothing
        }
      }
      .addTo(disposables)

    drivingAssistManager
      .observeSummonState() // Park States & Errors info
      .subscribeSafelyOnNext {
        Timber.d("DRIVING_ASSIST_LOGS: observeErrors: $it")
        // Event types other than these two are logged and then ignored.
        when (it) {
          is DrivingAssistEvents.RemoteControl -> {
            _destinationEvents.tryEmit(UiDestination.Event.RPRemoteControl(it.resp))
          }
          is DrivingAssistEvents.ADASRemoteStatus -> {
            // Status events that canShowDialog rejects never reach the dialog.
            if (it.canShowDialog()) {
              _destinationEvents.tryEmit(UiDestination.Event.ADASRemoteStatusEvent(it))
            }
          }
        }
      }
      .addTo(disposables)
  }

  // Cancels the park-in with a Release press state, emits Unit, then stays open until the next
  // CloseDialogTapped replaces it or viewModelScope ends.
  private fun handleCloseDialogTapped(action: UiAction.CloseDialogTapped): Flow<Unit> =
    callbackFlow<Unit> {
        drivingAssistManager.sendControl(
          control = IDrivingAssistManager.Controls.CANCEL,
          parkOption = RPJsonControlReq.ParkOption.RPParkIn,
          pressButtonState = RPJsonControlReq.PressButtonState.Release,
        )
        // Nothing reads this Unit; launchIn only drives the flow.
        trySend(Unit)

        awaitClose { Timber.d("handleCloseDialogTapped - awaitClose : #called()") }
      }
      .withLogging()

  // Sends LOCK_DOOR without a park option or press state; isDoorLocked changes only when the
  // park-state stream reports DoorsLocked.
  private fun handleLockDoor(action: UiAction.LockDoor): Flow<Unit> =
    callbackFlow<Unit> {
        drivingAssistManager.sendControl(
          control = IDrivingAssistManager.Controls.LOCK_DOOR
        )
        trySend(Unit)

        awaitClose { Timber.d("handleLockDoor - awaitClose : #called()") }
      }
      .withLogging()

  // Emits DistanceExceedsLimit straight to destinations, skipping the canShowDialog check that
  // manager statuses go through.
  private fun handleOutOfRangeTrigger(action: UiAction.OutOfRangeTrigger): Flow<Unit> =
    callbackFlow<Unit> {
        _destinationEvents.tryEmit(
          UiDestination.Event.ADASRemoteStatusEvent(
            DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.DistanceExceedsLimit
          )
        )
        trySend(Unit)

        awaitClose { Timber.d("handleOutOfRangeTrigger - awaitClose : #called()") }
      }
      .withLogging()

  // Sends START_OR_RESUME with Hold first, so the TTL starts only after that call returns.
  private fun handleParkInPressed(action: UiAction.ParkInPressed): Flow<Unit> =
    callbackFlow<Unit> {
        drivingAssistManager.sendControl(
          control = IDrivingAssistManager.Controls.START_OR_RESUME,
          parkOption = RPJsonControlReq.ParkOption.RPParkIn,
          pressButtonState = RPJsonControlReq.PressButtonState.Hold,
        )

        drivingAssistManager.startTTL()

        trySend(Unit)

        awaitClose { Timber.d("handleParkInPressed - awaitClose : #called()") }
      }
      .withLogging()

  // Mirrors the press handler: sends PAUSE with Release, then clears the manager session.
  private fun handleParkInReleased(action: UiAction.ParkInReleased): Flow<Unit> =
    callbackFlow<Unit> {
        drivingAssistManager.sendControl(
          control = IDrivingAssistManager.Controls.PAUSE,
          parkOption = RPJsonControlReq.ParkOption.RPParkIn,
          pressButtonState = RPJsonControlReq.PressButtonState.Release,
        )
        // Runs after the pause call, so the pause command is issued before the session is cleared.
        drivingAssistManager.clearSession()

        trySend(Unit)

        awaitClose { Timber.d("handleParkInReleased - awaitClose : #called()") }
      }
      .withLogging()
}
