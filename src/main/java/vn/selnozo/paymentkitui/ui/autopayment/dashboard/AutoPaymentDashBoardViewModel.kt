/*
 * Builds the list of vehicles with auto payment for the dashboard. loadData runs the auto payment
 * use case behind a progress dialog and pairs each returned entry with the stored vehicle that has
 * the same VIN. It passes the resulting models to vehicleList through n, and views observe them
 * through vehicles. Entries without a stored vehicle are dropped.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard

import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import vn.selnozo.paymentkitapi.usecases.autopayment.GetVehiclesAutoPaymentUseCase
import vn.selnozo.paymentkitui.model.VehicleAutoPaymentModel

@HiltViewModel
class AutoPaymentDashBoardViewModel @Inject constructor(
    private val getVehiclesAutoPaymentUseCase: GetVehiclesAutoPaymentUseCase,
    private val vehicleManager: IVehicleManager
) : BasePaymentViewModel() {

    /**
     * Written only by loadData and exposed read-only as vehicles, so views cannot write to it.
     */
    private val vehicleList = MutableLiveData<List<VehicleAutoPaymentModel>>()

    val vehicles: LiveData<List<VehicleAutoPaymentModel>>
        get() = vehicleList

    /**
     * This getter asks vehicleManager again on every read, so the find inside loadData queries it
     * once per auto payment entry. When validOrNull gives null, orEmpty turns it into an empty
     * list, no entry matches, and the dashboard receives an empty list.
     */
    private val storedVehicles: List<Vehicle>
        get() = vehicleManager.vehicleConfigRelay.value.validOrNull().orEmpty()

    /**
     * Each call launches its own collection in viewModelScope, which ends when the view model is
     * cleared.
     */
    fun loadData() {
        getVehiclesAutoPaymentUseCase(Unit)
            .withProgress(ProgressType.ProgressDialog)
            .onEach { autoPayments ->
                val models = mutableListOf<VehicleAutoPaymentModel>()
                // Only auto payments whose VIN matches a stored vehicle are shown
                autoPayments.forEach { item ->
                    storedVehicles.find { vehicle -> item.vinCode == vehicle.vinCode }?.let {
                        // The first stored vehicle with the same VIN is used, and the use case's
                        // order is kept. For example, three entries of which one has no stored
                        // vehicle give two models.
                        models.add(VehicleAutoPaymentModel.fromAutoPaymentModel(item, it))
                    }
                }
                vehicleList.postValue(models)
            }
            .launchIn(viewModelScope)
    }
}
