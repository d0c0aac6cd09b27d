/*
 * Declares the billing-list contract: a StateFlow<Boolean> to observe and an Rx Single to check
 * unpaid bills, optionally for one vehicle.
 */
package com.selnozo.companion.vehiclekit.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.StateFlow

interface IVehicleBillingListRepository {
    fun observeBillingList(): StateFlow<Boolean>

    /**
     * vinCode defaults to null, so it may be omitted. The star-projected Single gives callers no
     * static type for its value.
     */
    fun checkUnpaidBill(vinCode: String? = null): Single<*>

    fun confirmTransaction(transactionId: String): Completable {
        TODO("Not yet implemented")
    }
}
