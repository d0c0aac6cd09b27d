/*
 * Reads the vehicle list once, synchronously, when the ViewModel is built and holds it in LiveData
 * for the filter dialog; only VehicleInfo entries are kept.
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.paymentkitapi.models.VehicleInfo
import vn.selnozo.paymentkitapi.repositories.PaymentVehicleRepository

@HiltViewModel
class BillingFilterViewModel @Inject constructor(
    private val paymentVehicleRepository: PaymentVehicleRepository,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    private val vehicleList = MutableLiveData<List<VehicleInfo>>()

    init {
        loadVehicleList()
    }

    private fun loadVehicleList(): List<VehicleInfo> {
        // The sort key joins model and name without a separator: model A with name BC gives ABC,
        // and model AB with name A gives ABA, so the AB vehicle sorts first.
        val vehicles = paymentVehicleRepository.getVehicles().filterIsInstance<VehicleInfo>().sortedBy {
            "${it.model}${it.name}"
        }
        vehicleList.value = vehicles
        return vehicles
    }

    fun getVehicleList() = vehicleList
}
