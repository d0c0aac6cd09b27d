/*
 * Use case that returns the ReserveChargingRepository.observeReservation flow for its String
 * parameter.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository
import vn.selnozo.chargingkitapi.usecase.reservecharging.CancelReserveChargingUseCase

class CancelReserveChargingUseCaseImpl @Inject constructor(
    private val repository: ReserveChargingRepository
) : CancelReserveChargingUseCase {
    /**
     * flowOn runs the repository's upstream work on Dispatchers.IO, while collectors keep their
     * own coroutine context.
     */
    override fun invoke(params: String) =
        repository.cancelReserveCharging(params).flowOn(Dispatchers.IO)
}
