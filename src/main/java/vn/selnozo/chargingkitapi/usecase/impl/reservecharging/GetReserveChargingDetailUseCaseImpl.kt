/*
 * Use case that returns the ReserveChargingRepository.observeReservationStatus flow for the given
 * String, so callers receive whatever that flow emits.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetReserveChargingDetailUserCase

class GetReserveChargingDetailUseCaseImpl @Inject constructor(
    private val repository: ReserveChargingRepository
) : GetReserveChargingDetailUserCase {
    /**
     * Upstream work runs on Dispatchers.IO via flowOn.
     */
    override fun invoke(params: String) =
        repository.getReserveChargingDetail(params).flowOn(Dispatchers.IO)
}
