/*
 * Use case that maps its String parameter onto ReserveChargingRepository.observeLocationSlots and
 * returns the resulting flow.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetChargingPointsUserCase

class GetChargingPointsUseCaseImpl @Inject constructor(
    private val repository: ReserveChargingRepository
) : GetChargingPointsUserCase {
    /**
     * flowOn moves only the upstream work to Dispatchers.IO.
     */
    override fun invoke(params: String) = repository.getChargingPoints(params)
        .flowOn(Dispatchers.IO)
}
