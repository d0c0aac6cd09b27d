/*
 * Decides whether a requested VIN means switching the selected vehicle and reports the outcome
 * through result as a Quad. switchCar compares the VIN with the current vehicle. When they differ,
 * it waits for the vehicle config relay to emit, then selects the vehicle and refetches the
 * vehicle list, showing a progress dialog in each stage. The first Quad value is true when a
 * switch was attempted, and the second is false only when fetching or switching failed. The Bundle
 * and newIntent flag are handed back unchanged.
 */
package com.selnozo.companion.main.ui.booking

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.Quad
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class SwitchCarViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository
) : BaseViewModel() {

    private val resultData = MutableLiveData<Quad<Boolean, Boolean, Bundle?, Boolean>>()
    val result: LiveData<Quad<Boolean, Boolean, Bundle?, Boolean>> = resultData

    private fun fetchVehiclesThenSwitch(vinCode: String?, extras: Bundle?, newIntent: Boolean) {
        vehicleManager.vehicleConfigRelay.unwrapValid()
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doFinally { dismissProgress() }
            .subscribeOnIo()
            .subscribe(
                {
                    // Clearing the composite disposes this config subscription itself, so only the
                    // first emission starts a switch. It also disposes anything else added to
                    // disposables, and doFinally resets the progress state before switchVehicle
                    // shows it again.
                    disposables.clear()
                    switchVehicle(vinCode, extras, newIntent)
                },
                {
                    it.printStackTrace()
                    // A failed fetch reports no extras, while a failed selection below still passes
                    // them on.
                    resultData.postValue(Quad(true, false, null, newIntent))
                }
            )
            .addTo(disposables)
    }

    private fun dismissProgress() {
        resetState()
    }

    private fun isDifferentVin(notificationVinCode: String?): Boolean {
        // The current VIN is read only when the relay holds a Valid wrapper; otherwise it is null,
        // so any non-null VIN counts as different. For example, "A" against a current "B" gives
        // true, while a null request gives false.
        val currentVinCode = (vehicleManager.vehicleListRelay.value as? Validity.Valid<Vehicle>)?.value?.vinCode
        return notificationVinCode != null && notificationVinCode != currentVinCode
    }

    private fun switchVehicle(vinCode: String?, extras: Bundle?, newIntent: Boolean) {
        // The !! relies on switchCar reaching here only after isDifferentVin confirmed a non-null
        // VIN; the list is refetched only once selection completes.
        vehicleRepository.selectVehicle(vinCode!!)
            .andThen(vehicleRepository.fetchVehicleList())
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doFinally { dismissProgressAfterSwitch() }
            .subscribeOnIo()
            .subscribe(
                { postSwitchResult(extras, newIntent) },
                {
                    it.printStackTrace()
                    resultData.postValue(Quad(true, false, extras, newIntent))
                }
            )
            .addTo(disposables)
    }

    private fun dismissProgressAfterSwitch() {
        resetState()
    }

    private fun postSwitchResult(bundle: Bundle?, newIntent: Boolean) {
        resultData.postValue(Quad(true, true, bundle, newIntent))
    }

    fun switchCar(vinCode: String?, extras: Bundle?, newIntent: Boolean) {
        if (isDifferentVin(vinCode)) {
            fetchVehiclesThenSwitch(vinCode, extras, newIntent)
        } else {
            // With the same or a null VIN nothing is switched, yet the result still reports
            // success.
            resultData.postValue(Quad(false, true, extras, newIntent))
        }
    }
}
