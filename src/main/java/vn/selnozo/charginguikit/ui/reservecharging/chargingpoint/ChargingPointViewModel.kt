/*
 * Loads the charging stations for a location and holds them, with their points, as the state the
 * reserve screen observes. getListChargingPoint fills the LiveData. selectChargingStation and
 * selectChargingPoint then rebuild it from its current value to expand one station or mark one
 * point, and getSelectedChargingPoint reads that mark back. Every call works off the LiveData's
 * value, so before a load delivers a list they see no stations.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint
import vn.selnozo.chargingkitapi.models.reserve.ChargingStation
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetChargingPointsUserCase

@HiltViewModel
class ChargingPointViewModel @Inject constructor(
    private val chargingPointsUseCase: GetChargingPointsUserCase
) : BaseViewModel() {

    private var chargingPoints: List<ChargingStation> = emptyList()
    private val chargingPointsLiveData = MutableLiveData<List<ChargingStation>>()

    fun loadChargingPoints(locationId: String?) {
        Timber.d("LOG_RESERVE: locationId: $locationId")
        // A null location skips the request entirely and leaves the previous list in place.
        if (locationId == null) return
        chargingPointsUseCase(locationId).withProgress(ProgressType.ProgressDialog, emptyList())
            .onEach {
                chargingPoints = it
                chargingPointsLiveData.postValue(it)
            }.launchIn(viewModelScope)
    }

    fun observeChargingPoints(): LiveData<List<ChargingStation>> {
        return chargingPointsLiveData
    }

    fun getSelectedChargingPoint(): ChargingPoint? {
        val chargingStations = chargingPointsLiveData.value ?: emptyList()
        var selectedChargingPoint: ChargingPoint? = null
        // Scans every point of every station and keeps the last one marked, so null means there is
        // either no data or no selection.
        chargingStations.forEach { station ->
            station.chargingPoints.forEach {
                if (it.isSelected) selectedChargingPoint = it
            }
        }
        return selectedChargingPoint
    }

    fun selectChargingStation(chargingStationSelect: ChargingStation) {
        chargingPoints = chargingPointsLiveData.value?.map {
            // Stations are matched by maxPower: a matching station flips the expansion state it
            // had when tapped, and every other station collapses. Example: with 60 expanded and
            // 150 collapsed, tapping 150 gives 60 collapsed and 150 expanded, and tapping 150
            // again collapses both.
            if (chargingStationSelect.maxPower == it.maxPower) {
                it.copy(isExpand = !chargingStationSelect.isExpand)
            } else {
                it.copy(isExpand = false)
            }
        } ?: emptyList()
        chargingPointsLiveData.postValue(chargingPoints)
    }

    fun selectChargingPoint(chargingPoint: ChargingPoint) {
        val chargingStations = arrayListOf<ChargingStation>()
        chargingPointsLiveData.value?.forEach { chargingStation ->
            val listPoints = arrayListOf<ChargingPoint>()

            chargingStation.chargingPoints.forEach {
                it.isSelected = it.id == chargingPoint.id
                listPoints.add(it)
            }

            chargingStations.add(
                ChargingStation(
                    chargingStation.maxPower,
                    listPoints,
                    chargingStation.isExpand
                )
            )
        }
        chargingPointsLiveData.postValue(chargingStations)
    }
}
