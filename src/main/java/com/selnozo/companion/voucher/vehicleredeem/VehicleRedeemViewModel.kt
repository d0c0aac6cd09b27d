/*
 * Holds the redeem screen's list: repository vehicles narrowed to those whose VIN appears in the
 * bill, with at most one marked selected. markSelectedVehicles fills the LiveData. Until its value
 * arrives, getVehicleIdAt returns null and selectVehicleAt does nothing.
 */
package com.selnozo.companion.voucher.vehicleredeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class VehicleRedeemViewModel @Inject constructor(private val voucherRepository: VoucherRepository) :
    BaseViewModel() {
    private val vehiclesLiveData = MutableLiveData<List<Vehicle>>()

    /**
     * This is fetched from the repository again on every access.
     */
    val vehicles: List<Vehicle>
        get() = voucherRepository.getPrimaryDriverVehicles()

    fun markSelectedVehicles(vehiclesOfBill: ArrayList<Vehicle>) {
        val vouchers = arrayListOf<Vehicle>()
        // The output keeps repository order and clears each match's flag. For example, repository
        // [A,B,C] and bill [C,A] give [A,C]. A VIN listed twice in the bill adds that vehicle
        // twice.
        vehicles.forEach { vehicle ->
            vehiclesOfBill.forEach { voucherApplied ->
                if (voucherApplied.vinCode == vehicle.vinCode) {
                    vehicle.isSelected = false
                    vouchers.add(vehicle)
                }
            }
        }
        vehiclesLiveData.postValue(vouchers)
    }

    fun getVehiclesLiveData(): LiveData<List<Vehicle>> {
        return vehiclesLiveData
    }

    /**
     * Returns null when no list has been set yet or the position is out of range.
     */
    fun getVehicleIdAt(position: Int): String? = vehiclesLiveData.value?.getOrNull(position)?.vinCode

    fun selectVehicleAt(position: Int) {
        val currentList = vehiclesLiveData.value ?: return
        if (position !in currentList.indices) return

        val selected = currentList[position]
        // Tapping the vehicle that is already selected posts nothing.
        if (selected.isSelected) return

        // Copy the items so that only the chosen vehicle ends up selected
        val updated = currentList
            .map { (it.copy()) }
            .onEach { it.isSelected = it.vinCode == selected.vinCode }

        // For example, with [A,B] and position 1, this posts copies A(unselected) and B(selected).
        vehiclesLiveData.postValue(updated)
    }
}
