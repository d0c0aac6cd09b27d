/*
 * Runs the remote control panel for the selected vehicle. Every stream subscribed in init becomes
 * an Action through sendAction. The reducer turns each Action into a copied State, or into an
 * Event for the UI. State keeps one RemoteItemInfo per tag in items and the user's quick order in
 * quickRemoteOrder. Its composable helpers derive three lists from that state: up to four quick
 * controls, the remaining quick controls, and the board controls.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isCampModeSupported
import com.selnozo.companion.corenetwork.manager.remoteConfig.isPetModeSupported
import com.selnozo.companion.corenetwork.manager.remoteConfig.isValetModeSupported
import com.selnozo.companion.feature.home.domain.usecase.ListenValetModeUseCase
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.feature.home.presentation.dashboard.model.buildQuickRemoteUis
import com.selnozo.companion.feature.home.presentation.dashboard.model.buildRemoteBoardUis
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ValetModeStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import kotlin.random.Random
import javax.inject.Inject

@HiltViewModel
class RemoteControlViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
    internal val remoteControlManager: IRemoteControlManager,
    private val remoteItemSchedulerManager: IRemoteItemSchedulerManager,
    listenValetModeUseCase: ListenValetModeUseCase,
) : BaseViewModel<RemoteControlViewModel.Action, RemoteControlViewModel.State, RemoteControlViewModel.Event>(
    State()
) {
    companion object {
        /**
         * The full tag set. It seeds State.items, so each tag has exactly one entry, and it is the
         * set passed to the manager streams in init. Board and support lists keep this order.
         */
        private val allItems: List<RemoteItem> by lazy {
            listOf(
                RemoteItem.DOORS,
                RemoteItem.WINDOWS,
                RemoteItem.LID,
                RemoteItem.HOOD,
                RemoteItem.TRUNK,
                RemoteItem.FLASH,
                RemoteItem.HORN,
                RemoteItem.SUNROOF,
                RemoteItem.VALET_MODE_STATUS,
                RemoteItem.CAMP_MODE_STATUS,
                RemoteItem.PET_MODE_STATUS,
            )
        }

        /**
         * Handed to observeDefaultItems as the fallback quick order.
         */
        val defaultQuickItems: List<RemoteItem> by lazy {
            listOf(
                RemoteItem.DOORS,
                RemoteItem.WINDOWS,
                RemoteItem.HOOD,
                RemoteItem.LID,
                RemoteItem.TRUNK,
                RemoteItem.FLASH,
                RemoteItem.HORN,
                RemoteItem.SUNROOF,
            )
        }
    }

    // Action
    sealed interface Action : BaseAction {
        data class UpdateStatus(val status: RemoteItemStates) : Action
        /**
         * isOn true makes the tag unclickable and false makes it clickable again; the reducer
         * sends the false follow-up itself.
         */
        data class UpdateStatusForFlashHorn(val tag: RemoteItem,val isOn: Boolean) : Action
        data class UpdatePairStatus(val isPaired: Boolean) : Action
        /**
         * Holds the enabled tags; any tag not listed becomes not enabled, so an empty list
         * disables every item.
         */
        data class EnableFeatureBySetting(val items: List<RemoteItem>) : Action
        data class UpdateLoading(val resp: RemoteItemResponses) : Action
        data class Control(val tag: RemoteItem) : Action
        data class UpdateSupported(val vehicleType: VehicleType?) : Action
        data class ShowSnackBar(val resp: RemoteItemResponses) : Action
        data class UpdateQuickControlOrder(val items: List<RemoteItem>) : Action
        /**
         * Only persists the order; the state changes when observeDefaultItems emits
         * UpdateQuickControlOrder.
         */
        data class SaveQuickControlOrderToDb(val items: List<RemoteItem>) : Action
        data class RemindValetModeActivate(val title: String, val body: String) : Action
        data class OnValetMode(val status: ValetModeStatus, val code: String) : Action
        data class UpdateDimAndClickable(val tags: List<RemoteItem>) : Action
    }

    // Event
    sealed interface Event : BaseEvent {
        data class ControlValetModeResponse(val data: RemoteItemResponses, val newStatus: Boolean) : Event
        data class HandleRemoteControlResponseWithNewStatus(
            val data: RemoteItemResponses,
            val newStatus: Boolean
        ) : Event
        /**
         * Emitted for every control response by ShowSnackBar.
         */
        data class HandleRemoteControlResponse(val data: RemoteItemResponses) : Event
    }

    // State
    data class State(
        val items: List<RemoteItemInfo> = allItems.map {
            /**
             * Every tag starts with RemoteItemInfo defaults until the streams update it.
             */
            RemoteItemInfo(tag = it)
        },
        val quickRemoteOrder: List<RemoteItem> = emptyList(),
    ) : BaseState {
        // Keeps items that are supported, enabled and in the quick UI set and in quickRemoteOrder,
        // then sorts them by their position there and takes four. With order [HORN, DOORS, TRUNK,
        // FLASH, WINDOWS], all eligible, the result is HORN, DOORS, TRUNK, FLASH. remember is
        // keyed on the whole State, so the list is rebuilt on any state change.
        @Composable
        fun rememberQuickRemoteItems(): List<RemoteItemInfo> {
            val quickTags = buildQuickRemoteUis().map { it.tag }
            return remember(this) {
                items
                    .filter { it.isSupported && it.isEnabledBySetting && it.tag in quickTags }
                    .filter { it.tag in quickRemoteOrder }
                    .sortedBy { quickRemoteOrder.indexOf(it.tag) }
                    .take(4)
            }
        }

        @Composable
        fun rememberOtherQuickRemoteItems(): List<RemoteItemInfo> {
            val quickTags = buildQuickRemoteUis().map { it.tag }
            // This local shadows the items property; the later blocks use this eligible list,
            // sorted by enum ordinal.
            val items = remember(this) {
                items
                    .filter { it.isSupported && it.isEnabledBySetting && it.tag in quickTags }
                    .sortedBy { it.tag.ordinal }
            }
            // Repeats the top-four selection of rememberQuickRemoteItems on the same eligible
            // list, so both helpers agree on which four are shown.
            val quickRemote = remember(this) {
                items
                    .filter { it.tag in quickRemoteOrder }
                    .sortedBy { quickRemoteOrder.indexOf(it.tag) }
                    .take(4)
            }
            // Removes by equality, leaving the eligible items outside the top four, including any
            // that are missing from quickRemoteOrder.
            return remember(this) { items - quickRemote }
        }

        @Composable
        fun rememberBoardItems(): List<RemoteItemInfo> {
            val boards = buildRemoteBoardUis().map { it.tag }
            // Board items need only support; being disabled by setting does not hide them here.
            return remember(this) { items.filter { it.isSupported && it.tag in boards } }
        }
    }

    /**
     * The subscriptions are collected in disposables. Each stream only forwards values as Actions,
     * so the reducer is the only place State changes.
     */
    init {
        remoteControlManager
            .observeDefaultItems(defaultQuickItems)
            .subscribeSafelyOnNext {
                sendAction(Action.UpdateQuickControlOrder(it))
            }
            .addTo(disposables)

        remoteControlManager
            .observeState()
            .subscribeSafelyOnNext {
                sendAction(Action.UpdatePairStatus(it))
            }
            .addTo(disposables)

        // Only this stream is subscribed on the IO scheduler.
        remoteControlManager
            .observeItems(*allItems.toTypedArray())
            .subscribeOnIo()
            .subscribeSafelyOnNext {
                sendAction(Action.EnableFeatureBySetting(it))
            }
            .addTo(disposables)

        // Each emitted RemoteItemStates updates one tag's state and then its dim flags.
        remoteControlManager
            .disableItems(*allItems.toTypedArray())
            .subscribeSafelyOnNext {
                Timber.d("LOG_REMOTE_STEPS: observeRemoteItemsStatus: ${it.controlItem.name}: $it")
                sendAction(Action.UpdateStatus(it))
            }
            .addTo(disposables)

        remoteControlManager
            .enableItems(*allItems.toTypedArray())
            .subscribeSafelyOnNext {
                // Order per response: loading is cleared first, then a successful FLASH or HORN is
                // locked for a moment, and then the UI event is sent.
                sendAction(Action.UpdateLoading(it))
                if (it.controlItem in listOf(RemoteItem.FLASH, RemoteItem.HORN) && it is RemoteItemResponses.Success) {
                    sendAction(Action.UpdateStatusForFlashHorn(it.controlItem, true))
                }
                sendAction(Action.ShowSnackBar(it))
            }
            .addTo(disposables)

        // distinctUntilChanged skips recomputing support when the same list value is emitted
        // again.
        vehicleManager
            .vehicleListRelay
            .distinctUntilChanged()
            .subscribeSafelyOnNext {
                // With no current value the type is null, and filterItemsByVehicle then marks
                // every item unsupported.
                sendAction(Action.UpdateSupported(it.getValueOrNull()?.vehicleType))
            }
            .addTo(disposables)

        // Merges a one-element list; the valet updates are mapped straight to Actions and sent to
        // the reducer.
        Observable.merge(
            listOf(
                // Listen to valet mode updates
                listenValetModeUseCase.observeValetMode().map(ValetModeResponseToAction),
            ),
        ).doOnNext { sendAction(it) }.subscribe().addTo(disposables)
    }

    // Helpers
    private fun applyDimState(info: RemoteItemInfo, isDimmed: Boolean): RemoteItemInfo {
        // Throws IllegalArgumentException for any other tag; UpdateDimAndClickable checks the same
        // three tags before calling.
        require(
            info.tag in listOf(
                RemoteItem.VALET_MODE_STATUS,
                RemoteItem.CAMP_MODE_STATUS,
                RemoteItem.PET_MODE_STATUS,
            ),
        )
        // An item that is not enabled by setting stays clickable even when dimmed. An enabled,
        // dimmed item becomes unclickable, and an enabled item that is not dimmed is clickable.
        return info.copy(
            isDimmed = isDimmed,
            isClickable = !info.isEnabledBySetting || isDimmed.not(),
        )
    }

    /**
     * Computes which tags the vehicle supports. A null type yields an empty list. Otherwise it
     * starts from allItems and removes each mode that remote config rejects for the type.
     */
    private fun filterItemsByVehicle(vehicleType: VehicleType?): List<RemoteItem> {
        vehicleType ?: return emptyList()
        val items = mutableListOf<RemoteItem>().apply { addAll(allItems) }

        // Remove valet mode if vehicle type not available
        if (remoteConfigManager.isValetModeSupported(vehicleType).not()) {
            items.remove(RemoteItem.VALET_MODE_STATUS)
        }

        // Remove Pet Mode if vehicle type not available
        if (remoteConfigManager.isPetModeSupported(vehicleType).not()) {
            items.remove(RemoteItem.PET_MODE_STATUS)
        }

        // Remove Camp Mode if vehicle type not available
        if (remoteConfigManager.isCampModeSupported(vehicleType).not()) {
            items.remove(RemoteItem.CAMP_MODE_STATUS)
        }

        // SUNROOF stays only when isVf8 is true and isEco is false.
        if (!vehicleType.isVf8() || vehicleType.isEco()) {
            items.remove((RemoteItem.SUNROOF))
        }

        // isVfe34 overrides every earlier rule: the result is exactly TRUNK, WINDOWS, FLASH, HORN,
        // whatever remote config says.
        if (vehicleType.isVfe34()) {
            items.clear()
            items.addAll(listOf(RemoteItem.TRUNK, RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN))
        }

        return items
    }

    // Reducer
    override fun Action.reduce(
        state: State,
    ): Flow<Any> = when (val action = this) {
        is Action.EnableFeatureBySetting -> flow {
            // Each item's flag is recomputed from membership, so tags dropped from the list become
            // disabled.
            emit(state.copy(items = state.items.map { it.copy(isEnabledBySetting = it.tag in action.items) }))
        }

        is Action.UpdateStatusForFlashHorn -> flow {
            // This class sends isOn = true only after a successful FLASH or HORN response, which
            // makes that button unclickable until the off action sent here three seconds later.
            if (action.isOn) sendAction(Action.UpdateStatusForFlashHorn(action.tag, false), 3000)
            // transform changes only the matching tag, so the lock touches one button.
            emit(state.copy(items = state.items.transform(action.tag) { it.copy(isClickable = !action.isOn) }))
        }

        is Action.UpdatePairStatus -> flow {
            // Pairing is vehicle-wide, so every item gets the same flag.
            emit(state.copy(items = state.items.map { it.copy(isPaired = action.isPaired) }))
        }

        is Action.UpdateSupported -> flow {
            // Support is rebuilt from scratch for every vehicle update; no earlier flag carries
            // over.
            val items = filterItemsByVehicle(action.vehicleType)
            val newState = state.copy(items = state.items.map {
                it.copy(isSupported = items.contains(it.tag))
            })
            emit(newState)
        }

        is Action.UpdateStatus -> flow {
            val tag = action.status.controlItem
            // Queues a dim refresh for the tag; that refresh reads isLoading from the state it is
            // reduced against.
            sendAction(
                Action.UpdateDimAndClickable(listOf(tag)),
            )
            val items = state.items.transform(tag) { it.copy(state = action.status) }
            val newState = state.copy(items = items)
            emit(newState)
        }

        is Action.UpdateLoading -> flow {
            // Clears loading for both success and failure responses, because every response passes
            // through here.
            emit(state.copy(items = state.items.transform(action.resp.controlItem) { it.copy(isLoading = false) }))
        }

        is Action.Control -> flow {
            // Sends the command that reverses the item's state and emits the item as loading.
            emitControl(state.copy(items = state.items.transform(action.tag) { it.copy(isLoading = true) }), action, this@RemoteControlViewModel)
        }

        is Action.RemindValetModeActivate -> flow {
            // The ID is drawn from 1001 to 5000, because nextInt excludes 5000 before the plus
            // one. The vinCode falls back to an empty string when no vehicle is current.
            remoteItemSchedulerManager.scheduleNotification(
                notification = FcmNotification(
                    notificationID = Random.nextInt(1000, 5000).plus(1).toString(),
                    categoryID = NotificationCategory.ValetModeRemindActivate.value,
                    metadata = mapOf(
                        "vinCode" to (vehicleManager.vehicleListRelay.currentValue()?.vinCode ?: ""),
                        "metadata_navigation" to "HOME",
                    ),
                    body = action.body,
                    title = action.title,
                )
            )

            // Scheduling leaves the panel unchanged, so the same state is emitted.
            emit(state)
        }

        is Action.ShowSnackBar -> flow {
            // Turns the response into an Event for the UI rather than a state change.
            emit(Event.HandleRemoteControlResponse(action.resp))
        }

        is Action.UpdateQuickControlOrder -> flow {
            // Replaces the order outright; the State helpers take care of filtering and limiting
            // it to four.
            emit(state.copy(quickRemoteOrder = action.items))
        }

        is Action.SaveQuickControlOrderToDb -> flow {
            remoteControlManager.saveItems(action.items)
            emit(state)
        }

        is Action.OnValetMode -> flow {
            // Only the loading flag of VALET_MODE_STATUS changes here.
            emit(state.copy(items = state.items.transform(RemoteItem.VALET_MODE_STATUS) { it.copy(isLoading = true) }))
        }

        is Action.UpdateDimAndClickable -> flow {
            // Only the mode items can be dimmed
            val items = state.items.map {
                // Both conditions must hold, so applyDimState's require is never reached with any
                // other tag.
                if (it.tag in action.tags && it.tag in listOf(
                        RemoteItem.VALET_MODE_STATUS,
                        RemoteItem.CAMP_MODE_STATUS,
                        RemoteItem.PET_MODE_STATUS,
                    )
                ) {
                    // The dim flag follows loading: a mode item waiting for a response is dimmed,
                    // and unclickable if it is enabled.
                    applyDimState(it, it.isLoading)
                } else {
                    it
                }
            }
            emit(state.copy(items = items))
        }
    }

    // =============== MAPPING FUNCTIONS ===============
    private fun List<RemoteItemInfo>.transform(
        tag: RemoteItem, transform: (RemoteItemInfo) -> RemoteItemInfo,
    ): List<RemoteItemInfo> = map { if (it.tag == tag) transform(it) else it }
}
