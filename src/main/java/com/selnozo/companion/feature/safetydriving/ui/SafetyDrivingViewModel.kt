/*
 * Holds the driving score and its guide for the active vehicle as StateFlows. The guide is
 * requested once, at construction. The score comes either from a repository flow through
 * fetchDrivingScore or from a lookup by id through selectDrivingScore. Both paths write the same
 * drivingScore flow, so whichever writes last wins. A loading flag starts true and is cleared only
 * by selectDrivingScore or by an error in the fetch.
 */
package com.selnozo.companion.feature.safetydriving.ui

import androidx.lifecycle.viewModelScope

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreData
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreGuide
import com.selnozo.companion.feature.safetydriving.data.repository.SafetyDrivingRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SafetyDrivingViewModel @Inject constructor(
    private val repository: SafetyDrivingRepository,
    private val iVehicleManager: IVehicleManager,
) : BaseViewModel() {

    private val drivingScore: MutableStateFlow<DrivingScoreData?> = MutableStateFlow(null)
    private val drivingScoreGuide = MutableStateFlow<DrivingScoreGuide?>(null)
    /**
     * Starts true. It is set false only in selectDrivingScore and in the catch of
     * fetchDrivingScore.
     */
    private val loading = MutableStateFlow(true)
    private val loadingState: StateFlow<Boolean> = loading

    init {
        loadDrivingScoreGuide()
    }

    private fun loadDrivingScoreGuide() {
        // Passes null to the repository when validOrNull yields no vehicle.
        val vehicle = iVehicleManager.vehicleListRelay.value.validOrNull()

        trackFlow(repository.getDrivingScoreGuideline(vehicle), ProgressType.NoProgress)
            .onEach {
                // Each emission replaces the stored guide, so later emissions from the repository
                // overwrite earlier ones.
                drivingScoreGuide.value = it
            }.launchIn(viewModelScope)
    }

    fun fetchDrivingScore() {
        val vehicle = iVehicleManager.vehicleListRelay.value.validOrNull()

        trackFlow(repository.getDrivingScore(vehicle), ProgressType.NoProgressWithError)
            .onEach {
                drivingScore.value = it
            }
            .catch {
                // An error leaves drivingScore as it was and only clears the loading flag.
                loading.value = false
            }
            .launchIn(viewModelScope)
    }

    fun getDrivingScore(): StateFlow<DrivingScoreData?> = drivingScore

    fun getDrivingScoreGuide(): StateFlow<DrivingScoreGuide?> = drivingScoreGuide

    fun selectDrivingScore(id: String) {
        val drivingScore =
            repository.findDrivingScore(iVehicleManager.vehicleListRelay.value.validOrNull()?.vinCode ?: "", id)
        // This synchronous lookup result overwrites whatever fetchDrivingScore last emitted.
        this.drivingScore.value = drivingScore
        loading.value = false
    }

    fun getLoading(): StateFlow<Boolean> = loadingState
}
