/*
 * Loads the user's owned vehicles once, when the view model is created, and publishes them through
 * LiveData for the filter sheet to observe.
 */
package com.selnozo.companion.voucher.filter

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class VoucherFilterViewModel @Inject constructor(
    private val voucherRepository: VoucherRepository,
) : BaseViewModel() {

    val vehicleList = MutableLiveData<List<Vehicle>>()

    init {
        getVehicleList()
    }

    private fun getVehicleList() {
        // Sorts on the concatenated string: the name "A" with VIN "9" gives "A9", which sorts
        // before "AB1", because '9' comes before 'B'.
        val vehicles = voucherRepository.getOwnedVehicles().sortedBy { it.marketingName + it.vinCode }
        vehicleList.value = vehicles
    }
}
