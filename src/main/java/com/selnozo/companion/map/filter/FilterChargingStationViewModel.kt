/*
 * Holds the state of a charging-station filter form and turns it into a search payload. A stored
 * filter setting seeds the state. Actions sent through accept are split by type into separate
 * collectors, each copying a new state into the shared _state flow. Apply reads the current state
 * and emits a one-shot destination carrying the payload. Each new value from the setting flow
 * replaces the whole state, including edits not yet applied.
 */
package com.selnozo.companion.map.filter

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.collectTo
import com.selnozo.companion.core.extensions.mapWithState
import com.selnozo.companion.map.filter.view.SelectParkingTypeView
import com.selnozo.companion.map.filter.view.SelectWattageTypeView
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.selnozo.chargingkitapi.usecase.GetSettingStationSearchFilter
import vn.selnozo.charginguikit.models.LocationModel
import javax.inject.Inject

@HiltViewModel
class FilterChargingStationViewModel @Inject constructor(
    private val getSettingStationSearchFilter: GetSettingStationSearchFilter
) : BaseViewModel() {

    /**
     * Has no replay or buffer, so emitting suspends until the collectors started in init take the
     * action.
     */
    private val actions = MutableSharedFlow<UiAction>()

    private val _state = MutableStateFlow(UiState())
    val state get() = _state as StateFlow<UiState>

    private val _destinations = MutableSharedFlow<UiDestination>()
    val destinations get() = _destinations as SharedFlow<UiDestination>

    /**
     * Launches a coroutine per action so the caller never waits on emit.
     */
    fun accept(action: UiAction) = viewModelScope.launch {
        actions.emit(action)
    }

    /**
     * Each handler starts its own collector on viewModelScope, and each of them reads or writes
     * _state.
     */
    init {
        fetchFilterHistory()

        handleReset()

        handleWattageOptionsSelected()
        handleParkingOptionsSelected()

        handleCitySelected()
        handleDistrictSelected()

        handleApply()
    }

    private fun fetchFilterHistory() {
        getSettingStationSearchFilter(Unit)
            .distinctUntilChanged()
            .map {
                // A missing wattage list falls back to all three default types; stored names are
                // turned back into enum constants by exact name.
                UiState(
                    wattageOptions = it.wattageTypes?.map { type ->
                        SelectWattageTypeView.Type.valueOf(type)
                    } ?: defaultWattageOptions,
                    // A missing parking flag counts as selected
                    parkingOptions = mutableListOf<SelectParkingTypeView.Type>().apply {
                        // Only an explicit false drops an option, e.g. parkingFee=false with
                        // freeParking=null gives [FREE].
                        if (it.parkingFee != false) add(SelectParkingTypeView.Type.FEE)
                        if (it.freeParking != false) add(SelectParkingTypeView.Type.FREE)
                    },
                    city = it.province?.let { item -> LocationModel(item, item) },
                    district = it.district?.let { item -> LocationModel(item, item) }
                )
            }
            .collectTo(_state::emit)
            .launchIn(viewModelScope)
    }

    /**
     * Pairs each Apply action with the current state and passes that state through unchanged.
     */
    private fun handleApply() {
        actions.filterIsInstance<UiAction.Apply>()
            .mapWithState(_state) { _, state ->
                state
            }
            .map {
                // Wattage types are sent as enum names and parking as two booleans, e.g.
                // parkingOptions [FEE] gives parkingFee=true and freeParking=false.
                UiDestination.Apply(
                    payload = SearchChargingStationPayload.VnFilterChargingStationOptions(
                        wattageTypes = it.wattageOptions.map { item -> item.name },
                        parkingFee = it.parkingOptions.contains(SelectParkingTypeView.Type.FEE),
                        freeParking = it.parkingOptions.contains(SelectParkingTypeView.Type.FREE),
                        province = it.city?.key,
                        district = it.district?.key
                    )
                )
            }
            .onEach { _destinations.emit(it) }
            .launchIn(viewModelScope)
    }

    private fun handleCitySelected() {
        actions.filterIsInstance<UiAction.CitySelected>()
            .mapWithState(_state) { action, state ->
                val removeDistrict = action.model != state.city
                state.copy(
                    city = action.model,
                    district = if (removeDistrict) null else state.district
                )
            }
            .onEach { _state.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Sets only the district and leaves the city as it is.
     */
    private fun handleDistrictSelected() {
        actions.filterIsInstance<UiAction.DistrictSelected>()
            .mapWithState(_state) { action, state ->
                state.copy(
                    district = action.model
                )
            }
            .onEach { _state.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the whole parking list with the one from the view.
     */
    private fun handleParkingOptionsSelected() {
        actions.filterIsInstance<UiAction.ParkingOptionsSelected>()
            .mapWithState(_state) { action, state ->
                state.copy(
                    parkingOptions = action.list
                )
            }
            .onEach { _state.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Restores the defaults (all wattage types, both parking options, no city or district) without
     * reading the stored setting again.
     */
    private fun handleReset() {
        actions.filterIsInstance<UiAction.Reset>()
            .map { UiState() }
            .onEach { _state.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the whole wattage list with the one from the view.
     */
    private fun handleWattageOptionsSelected() {
        actions.filterIsInstance<UiAction.WattageOptionsSelected>()
            .mapWithState(_state) { action, state ->
                state.copy(
                    wattageOptions = action.list
                )
            }
            .onEach { _state.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * The defaults select every option, so an untouched form filters on nothing.
     */
    data class UiState(
        val wattageOptions: List<SelectWattageTypeView.Type> = defaultWattageOptions,
        val parkingOptions: List<SelectParkingTypeView.Type> = defaultParkingOptions,
        val city: LocationModel? = null,
        val district: LocationModel? = null
    )

    /**
     * Every subtype has its own handler, started in init.
     */
    sealed class UiAction {
        object Reset : UiAction()
        object Apply : UiAction()
        data class CitySelected(val model: LocationModel?) : UiAction()
        data class DistrictSelected(val model: LocationModel?) : UiAction()
        data class ParkingOptionsSelected(val list: List<SelectParkingTypeView.Type>) :
            UiAction()

        data class WattageOptionsSelected(val list: List<SelectWattageTypeView.Type>) :
            UiAction()
    }

    /**
     * Sent through a shared flow with no replay, so a destination emitted while nothing collects
     * is dropped.
     */
    sealed class UiDestination {
        data class Apply(val payload: SearchChargingStationPayload.VnFilterChargingStationOptions) :
            UiDestination()
    }

    companion object {
        /**
         * Also used when the stored setting has no wattage list.
         */
        private val defaultWattageOptions = listOf(
            SelectWattageTypeView.Type.NORMAL,
            SelectWattageTypeView.Type.FAST,
            SelectWattageTypeView.Type.SUPER_FAST
        )

        private val defaultParkingOptions = listOf(
            SelectParkingTypeView.Type.FEE,
            SelectParkingTypeView.Type.FREE
        )
    }
}
