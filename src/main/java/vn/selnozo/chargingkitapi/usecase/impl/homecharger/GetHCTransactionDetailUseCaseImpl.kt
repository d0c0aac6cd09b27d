/*
 * Fetches one home charger transaction's detail by id from the repository.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCTransactionDetailUseCase

class GetHCTransactionDetailUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : GetHCTransactionDetailUseCase {
    /**
     * The id is forwarded without checks; the result type comes from the repository method.
     */
    override fun invoke(params: String) =
        repository.getHCTransactionDetailById(params)
}
