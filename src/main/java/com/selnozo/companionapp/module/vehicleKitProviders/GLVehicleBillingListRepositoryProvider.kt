package com.selnozo.companionapp.module.vehicleKitProviders

import com.selnozo.companion.globalkit.repository.GLBillRepository
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Unpaid bills of the global markets: a vehicle has one when the global kit lists an overdue bill;
 * the last answer of checkUnpaidBill is what observeBillingList holds.
 */
@Singleton
class GLVehicleBillingListRepositoryProvider @Inject constructor(
    private val glBillRepository: GLBillRepository
) : IVehicleBillingListRepository {

    private val hasUnpaidBill = MutableStateFlow(false)

    override fun observeBillingList(): StateFlow<Boolean> = hasUnpaidBill

    override fun checkUnpaidBill(vinCode: String?): Single<Boolean> =
        glBillRepository.getOverdueBills(vinCode).map { it.isNotEmpty() }
            .doOnSuccess { hasUnpaidBill.value = it }
}
