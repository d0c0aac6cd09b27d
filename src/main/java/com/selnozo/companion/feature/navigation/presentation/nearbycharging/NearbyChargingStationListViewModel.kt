/*
 * Runs a charging-station search around a location and publishes the results as UI state. search
 * passes the manager's result flow through withProgress and stores each station's distance from
 * the search point. It then replaces the StateFlow value that the screen observes.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class NearbyChargingStationListViewModel @Inject constructor(private val searchChargingStationManager: SearchChargingStationManager) :
    BaseViewModel() {

    /**
     * StateFlow ignores a new value that equals the current one, so these equals and hashCode
     * methods decide whether a repeated result reaches collectors.
     */
    class UiState(
        val locations: Validity<List<MapLocation>> = Validity.Invalid,
        val isFiltered: Boolean = false
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UiState) return false

            if (locations != other.locations) return false
            if (isFiltered != other.isFiltered) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, a locations hash of 0 with isFiltered true gives 31 * 0 + 1231 = 1231,
            // since Boolean.hashCode returns 1231 for true and 1237 for false.
            var result = locations.hashCode()
            result = 31 * result + isFiltered.hashCode()
            return result
        }

        override fun toString(): String {
            return "UiState(locations=$locations, isFiltered=$isFiltered)"
        }
    }

    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState>
        get() = mutableUiState

    /**
     * Each call starts a new collection in viewModelScope, and that collection ends when the
     * ViewModel is cleared. The third argument to withProgress has the same (isFiltered,
     * locations) shape as the flow's items.
     */
    fun search(payload: SearchChargingStationPayload) {
        (searchChargingStationManager.searchChargingStations(payload) as Flow<Pair<Boolean, List<MapLocation>>>).withProgress(
            ProgressType.ProgressDialog,
            Pair(false, emptyList<MapLocation>())
        ).onEach {
            val (isFiltered, locations) = it

            // Distances are written into the MapLocation objects themselves before those objects
            // are wrapped in state, so the screen receives them already filled. An empty list
            // publishes an empty Valid result.
            locations.forEach { location ->
                location.lengthInMeters = payload.searchAt.distanceTo(location.toGeoCoordinates())
            }

            mutableUiState.value = UiState(
                locations = Validity.Valid(locations),
                isFiltered = isFiltered
            )
        }.launchIn(viewModelScope)
    }
}
