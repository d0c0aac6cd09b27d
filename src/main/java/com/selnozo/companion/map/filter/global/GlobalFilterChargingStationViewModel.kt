/*
 * A Hilt view model backs a charging-station filter screen. Callers send UiAction values through
 * accept; the init collector passes each one to handleAction, and the handlers edit one StateFlow
 * of UiState. FetchData starts a single load that combines the saved search filters from the
 * repository with a Plug & Charge check and replaces the whole state. Apply turns the current
 * state, or an empty options object, into a payload sent on destinations, while refused connector
 * edits surface as an error on the base class's events.
 */
package com.selnozo.companion.map.filter.global

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.collectInto
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.valueOrNull
import com.selnozo.companion.vehiclekit.extensions.VehicleComponentRelay
import com.selnozo.companion.core.utils.ConnectorType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupI
import com.selnozo.companion.globalkit.model.navigation.AuthenticationType
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository
import com.selnozo.companion.map.R
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GlobalFilterChargingStationViewModel @Inject constructor(
    context: Context,
    private val chargingStationRepository: GLChargingStationRepository,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {
    /**
     * Resolved once at construction and shown as the error when a tap would leave no connector
     * selected.
     */
    private val plugTypePrompt = context.getString(R.string.CA50303_choose_plug_type)

    /**
     * Each call launches its own coroutine to emit, so callers never suspend even though the
     * shared flow has no buffer.
     */
    val accept: (UiAction) -> Unit by lazy<(UiAction) -> Unit> {
        { action ->
            viewModelScope.launch {
                actionEvents.emit(action)
            }
        }
    }

    /**
     * No replay and no buffer: each emit suspends until the collector started in init has taken
     * the action.
     */
    private val actionEvents = MutableSharedFlow<UiAction>()
    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> get() = mutableUiState

    private val destinationEvents = MutableSharedFlow<UiDestination>()
    val destinations: SharedFlow<UiDestination> get() = destinationEvents

    /**
     * A snapshot read outside update blocks; the toggle handlers build their new lists from it.
     */
    private val currentUiState get() = mutableUiState.value

    /**
     * Non-null once a load has started and never cleared, so Reset does not re-enable a reload.
     */
    private var fetchJob: Job? = null

    init {
        actionEvents.map(::handleAction).launchIn(viewModelScope)
    }

    private fun fetchFilterHistory() {
        // Every emission replaces the whole UiState, including unsaved edits. Only the first
        // FetchData loads; a later one (the view recreated) is ignored, so the edits stay.
        if (fetchJob != null) return
        // combine emits once both sources have emitted, then again on each later emission of
        // either; getPnCActivation emits only once, so later states come from repository updates.
        fetchJob = combine(
            chargingStationRepository.getChargingSearchFilters(),
            getPnCActivation(),
            ::Pair
        ).map { (filterSetting, isEnablePnC) ->
            val minSpeed = ChargeSpeedLevel.fromApiValue(filterSetting?.chargeSpeedMin ?: 0)
            // With no saved filter, the API values 0 and 300 are converted instead.
            val maxSpeed = ChargeSpeedLevel.fromApiValue(filterSetting?.chargeSpeedMax ?: 300)
            // The subject is a nullable Boolean, so only a non-null empty list gives AllPlugType;
            // a null filter or a null list falls to VFOnly while connectors becomes empty.
            val plugType = when (filterSetting?.connectorType?.isEmpty()) {
                true -> PlugType.AllPlugType
                else -> PlugType.VFOnly
            }
            // Same null rule: only an empty list selects All, and a missing filter yields Some.
            val method = when (filterSetting?.authenticateMethods?.isEmpty()) {
                true -> AccessMediumType.All
                else -> AccessMediumType.Some
            }

            // When Plug & Charge is not allowed, a saved PnC choice is dropped so it is neither
            // shown nor sent back on Apply.
            val authenticateMethods = when (isEnablePnC) {
                true -> filterSetting?.authenticateMethods
                else -> filterSetting?.authenticateMethods?.filter {
                    it != AuthenticationType.PnC
                }
            }

            UiState(
                isAvailable = filterSetting?.isAvailable ?: false,
                plugType = plugType,
                connectors = filterSetting?.connectorType ?: listOf(),
                speedRange = minSpeed to maxSpeed,
                accessMediumType = method,
                authenticateMethods = authenticateMethods ?: listOf(),
                allowPlugNCharge = isEnablePnC
            )
        }.flowOn(Dispatchers.Default).collectInto(mutableUiState::emit).launchIn(viewModelScope)
    }

    // Emits whether Plug & Charge is enabled and activated for the current vehicle
    private fun getPnCActivation(): Flow<Boolean> = flow {
        // The vehicle may be null, in which case a null vehicle type goes to the group check.
        val currentVehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()

        val isEnablePnC = remoteConfigManager.isVehicleInGroupI(currentVehicle?.vehicleType)
        Timber.d("remoteConfigManager.isEnablePnC -> $isEnablePnC")
        if (isEnablePnC) {
            // The relay is assumed to carry Int values; blockingFirst blocks the calling thread,
            // which is a Default thread because flowOn in fetchFilterHistory covers this upstream
            // flow.
            @Suppress("UNCHECKED_CAST")
            val pncActivation = (vehicleComponentManager.getComponentRelay(
                VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_ACTIVATION
            ) as VehicleComponentRelay<Int>)
                .take(1)
                .blockingFirst().valueOrNull

            Timber.d("PNC_INFORMATION_PNC_ACTIVATION -> $pncActivation")

            // Only the value 2 counts as activated; null or any other value emits false.
            emit(pncActivation == 2)
        } else {
            emit(false)
        }
    }

    private fun handleApplyTapped(action: UiAction.Apply) {
        viewModelScope.launch {
            // Without a filter, the options object keeps its own defaults and nothing from the
            // current state, including isAlwaysApply, is sent.
            val payload = if (action.isUseFilter) {
                // Read when the coroutine runs, so it includes every edit handled before that
                // point.
                val uiState = uiState.value
                val min = uiState.speedRange.first.apiValue
                val max = uiState.speedRange.second.apiValue

                SearchChargingStationPayload.GlobalFilterChargingStationOptions(
                    isAvailable = uiState.isAvailable,
                    chargeSpeedMin = min,
                    chargeSpeedMax = max,
                    connectorType = uiState.connectors,
                    authenticateMethod = uiState.authenticateMethods,
                    isAlwaysApply = action.isAlwaysApply
                )
            } else {
                SearchChargingStationPayload.GlobalFilterChargingStationOptions()
            }
            // A SharedFlow with no replay: if nothing is collecting destinations, this emit
            // returns at once and the navigation is lost.
            destinationEvents.emit(UiDestination.Apply(payload = payload))
        }
    }

    private fun handleAuthenticateMethodTapped(action: UiAction.AuthenticateMethodTapped) {
        // A null type means the all option; it clears the list and marks the medium as All.
        when (val type = action.authenticateMethodType) {
            null -> {
                mutableUiState.update { state ->
                    state.copy(
                        accessMediumType = AccessMediumType.All,
                        authenticateMethods = listOf()
                    )
                }
            }
            else -> {
                val newList = currentUiState.authenticateMethods.toMutableList()

                // Toggles the type; removeAll also drops any duplicates. An emptied list is kept
                // here, unlike for connectors, and the medium stays Some.
                if (newList.contains(type)) newList.removeAll { it == type }
                else newList.add(type)

                // The lambda ignores state's list and writes the one computed from the earlier
                // snapshot.
                mutableUiState.update { state ->
                    state.copy(
                        accessMediumType = AccessMediumType.Some,
                        authenticateMethods = newList
                    )
                }
            }
        }
    }

    private fun handleChargingSpeedChanged(action: UiAction.ChargingSpeedChanged) {
        mutableUiState.update { state -> state.copy(speedRange = action.range) }
    }

    private fun handleConnectorTypeTapped(action: UiAction.ConnectorTypeTapped) {
        // A null connector type selects all plugs and clears the explicit list.
        when (val type = action.connectorType) {
            null -> {
                mutableUiState.update { state ->
                    state.copy(
                        plugType = PlugType.AllPlugType,
                        connectors = listOf()
                    )
                }
            }
            else -> {
                val newList = currentUiState.connectors.toMutableList()

                if (newList.contains(type)) newList.removeAll { it == type }
                else newList.add(type)

                // Deselecting the last connector is refused: with [X] selected, tapping X yields
                // an empty list, the error is sent and the state keeps [X].
                when (newList.isEmpty()) {
                    true -> events.tryEmit(ViewModelState.Error(error = plugTypePrompt, shouldNotify = true))
                    else -> {
                        mutableUiState.update { state ->
                            state.copy(
                                plugType = PlugType.VFOnly,
                                connectors = newList
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleReset() {
        // Every field except allowPlugNCharge returns to its UiState default, so the vehicle's
        // Plug & Charge flag survives a reset.
        mutableUiState.value = UiState(allowPlugNCharge = currentUiState.allowPlugNCharge)
    }

    private fun handleStatusTapped() {
        // The value is flipped from the snapshot instead of from the lambda's state argument.
        mutableUiState.update { state ->
            state.copy(isAvailable = !currentUiState.isAvailable)
        }
    }

    /**
     * Called from the init collector, so actions are handled one after another in the order they
     * were emitted.
     */
    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.FetchData -> fetchFilterHistory()
            is UiAction.StatusTapped -> handleStatusTapped()
            is UiAction.ConnectorTypeTapped -> handleConnectorTypeTapped(action)
            is UiAction.ChargingSpeedChanged -> handleChargingSpeedChanged(action)
            is UiAction.AuthenticateMethodTapped -> handleAuthenticateMethodTapped(action)
            is UiAction.Reset -> handleReset()
            is UiAction.Apply -> handleApplyTapped(action)
        }
    }

    /**
     * A null in ConnectorTypeTapped or AuthenticateMethodTapped stands for the all option rather
     * than a specific type.
     */
    sealed class UiAction {
        object FetchData : UiAction()
        object StatusTapped : UiAction()
        data class ConnectorTypeTapped(val connectorType: ConnectorType?) : UiAction()
        object Reset : UiAction()
        data class ChargingSpeedChanged(val range: Pair<ChargeSpeedLevel, ChargeSpeedLevel>) : UiAction()
        data class AuthenticateMethodTapped(val authenticateMethodType: AuthenticationType?) : UiAction()
        /**
         * isAlwaysApply reaches the payload only when isUseFilter is true.
         */
        data class Apply(val isUseFilter: Boolean, val isAlwaysApply: Boolean = false) : UiAction()
    }

    sealed class UiDestination {
        data class Apply(val payload: SearchChargingStationPayload.GlobalFilterChargingStationOptions) : UiDestination()
    }

    /**
     * These defaults are what Reset restores: AllPlugType, no connectors, the range LEVEL_0 to
     * LEVEL_7, and an empty method list under Some.
     */
    data class UiState(
        val isAvailable: Boolean = false,
        val plugType: PlugType = PlugType.AllPlugType,
        val connectors: List<ConnectorType> = listOf(),
        val speedRange: Pair<ChargeSpeedLevel, ChargeSpeedLevel> = ChargeSpeedLevel.LEVEL_0 to ChargeSpeedLevel.LEVEL_7,
        val accessMediumType: AccessMediumType = AccessMediumType.Some,
        val authenticateMethods: List<AuthenticationType> = listOf(),
        val allowPlugNCharge: Boolean = false
    )

}
