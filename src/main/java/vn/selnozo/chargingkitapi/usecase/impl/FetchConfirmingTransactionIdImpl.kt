/*
 * Fetches an id string from the transaction repository. That call takes no input, so the
 * UseCase.None parameter is ignored.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.FetchConfirmingTransactionId

class FetchConfirmingTransactionIdImpl @Inject constructor(
    private val chargingTransactionRepository: ChargingTransactionRepository,
) : FetchConfirmingTransactionId {
    /**
     * The repository's Single is returned directly, so its errors reach the caller with no
     * fallback.
     */
    override fun invoke(params: UseCase.None): Single<String> =
        chargingTransactionRepository.fetchConfirmingTransactionId()
}
