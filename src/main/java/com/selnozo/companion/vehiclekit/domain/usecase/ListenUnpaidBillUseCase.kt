/*
 * Passes through the billing repository's observeBillingList stream unchanged, with no filtering
 * here, for callers watching unpaid bills.
 */
package com.selnozo.companion.vehiclekit.domain.usecase

import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import javax.inject.Inject

class ListenUnpaidBillUseCase @Inject constructor(
    private val billingListRepository: IVehicleBillingListRepository,
) {
    fun listenUnpaidBills() = billingListRepository.observeBillingList()
}
