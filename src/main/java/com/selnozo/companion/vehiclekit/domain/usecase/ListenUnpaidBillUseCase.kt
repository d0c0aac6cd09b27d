package com.selnozo.companion.vehiclekit.domain.usecase

import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository

class ListenUnpaidBillUseCase(
    private val billingListRepository: IVehicleBillingListRepository,
) {
    /**
     * Exposes the repository's billing state as is, with no filtering.
     */
    fun listenUnpaidBills() = billingListRepository.observeBillingList()
}
