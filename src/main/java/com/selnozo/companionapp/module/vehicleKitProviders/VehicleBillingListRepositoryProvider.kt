package com.selnozo.companionapp.module.vehicleKitProviders

import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.selnozo.paymentkit.repositories.BillingListRepository

/**
 * Unpaid bills of the VN market from the payment kit; the last answer of checkUnpaidBill is what
 * observeBillingList holds.
 */
@Singleton
class VehicleBillingListRepositoryProvider @Inject constructor(
    private val billingListRepository: BillingListRepository
) : IVehicleBillingListRepository {

    private val hasUnpaidBill = MutableStateFlow(false)

    override fun observeBillingList(): StateFlow<Boolean> = hasUnpaidBill

    override fun checkUnpaidBill(vinCode: String?): Single<Boolean> =
        billingListRepository.checkUnpaidBill(vinCode).doOnSuccess { hasUnpaidBill.value = it }
}
