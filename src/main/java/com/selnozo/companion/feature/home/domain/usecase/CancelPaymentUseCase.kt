/*
 * Clears a stored transaction record for the current user. If the record is recent, the code first
 * sends it to the billing repository for confirmation. The record key joins a fixed prefix with
 * the user's display name. The flow runs on the IO dispatcher and emits once when it finishes its
 * checks. If the user, display name or stored entry is missing, it completes without emitting.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class CancelPaymentUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val userManager: IUserManager,
    private val prefs: AppSharedPreference,
    private val billingListRepository: IVehicleBillingListRepository
) {

    fun execute(): Flow<Unit> {
        return flow {
            Timber.i("[HERE] ===> CancelPaymentUseCase.execute >> started")
            // Each early return ends the flow with no emission, so a collector sees only
            // completion.
            val user = userManager.userRelay.currentValue() ?: return@flow
            val key = "ONEPAY_TRANSACTION_ID" + (user.displayName ?: return@flow)
            val value = prefs.getString(key) ?: return@flow
            // Stored as "<transactionId>|<timestampMillis>"
            val values = value.split('|')
            // An entry that does not split into exactly two parts is not removed, but the flow
            // still emits.
            if (values.size == 2) {
                val transId = values[0]
                // If the timestamp cannot be parsed, the flow returns before the key is removed,
                // so the entry stays.
                val time = values[1].toLongOrNull() ?: return@flow
                // Only transactions younger than 15 minutes are cancelled
                if (System.currentTimeMillis() - time < 900000L) {
                    // The flow does not wait for this request before it emits. A failed request is
                    // resubscribed up to three times before onError runs.
                    billingListRepository.confirmTransaction(transId)
                        .retry(3)
                        .subscribeBy(
                            onError = {
                                Timber.i("[HERE] ===> CancelPaymentUseCase.execute >> error")
                            },
                            onComplete = {
                                Timber.i("[HERE] ===> CancelPaymentUseCase.execute >> success")
                            }
                        )
                }
                // The key is removed whether or not the entry was recent, so an old entry is
                // dropped without being sent.
                prefs.remove(key)
            }
            emit(Unit)
        }.flowOn(ioDispatcher)
    }
}
