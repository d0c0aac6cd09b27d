/*
 * Wraps the Rx unpaid bill check in a coroutine Flow of Booleans, turning any error from the check
 * into false.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CheckUnpaidBillUseCase @Inject constructor(
    private val billingListRepository: IVehicleBillingListRepository
) {
    fun observeUnpaidBill(): Flow<Boolean> = callbackFlow {
        // The subscription is kept so awaitClose can dispose it. The flow stays open after the
        // value arrives, until the collector cancels.
        val disposable = billingListRepository.checkUnpaidBill()
            .map { it as Boolean }
            .onErrorReturnItem(false)
            .subscribeSafelyOnSuccess {
                trySend(it)
            }

        awaitClose { disposable.dispose() }
    }
}
