/*
 * Sends a new license plate for the current vehicle to the repository and publishes the outcome as
 * LiveData. updateLicensePlate reads the VIN from the vehicle manager's relay, wraps the
 * repository flow with trackFlow and launches it in viewModelScope. Each emission posts a
 * successful result, and errors go to handleError. isEditable asks the build configuration each
 * time it is read.
 */
package com.selnozo.vehicle.licenseplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EditLicensePlateViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,

    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    private var mutableResult = MutableLiveData<EditLicensePlateResult>()
    val result: LiveData<EditLicensePlateResult> = mutableResult

    val isEditable get() = buildConfigManager.isLicensePlateEditable()

    fun updateLicensePlate(newContent: String, isVerified: Boolean) {
        // If the relay has no value or no VIN, nothing is sent and result stays unchanged.
        vehicleManager.vehicleListRelay.currentValue()?.vinCode?.let { vin ->
            trackFlow(vehicleRepository.updateLicensePlate(newContent, vin)
                .catch {
                    handleError(it, true)
                }
                .onEach {
                    mutableResult.postValue(EditLicensePlateResult(newContent, true, isVerified))
                }).launchIn(viewModelScope)
        }
    }
}
