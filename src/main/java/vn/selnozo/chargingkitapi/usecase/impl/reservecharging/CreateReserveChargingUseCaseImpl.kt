/*
 * Use case that unpacks vehicleModel, locationId and connectorId from its Params and returns the
 * ReserveChargingRepository.getAvailableSlots flow, with upstream work shifted to the IO
 * dispatcher.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository
import vn.selnozo.chargingkitapi.usecase.reservecharging.CreateReserveChargingUseCase

class CreateReserveChargingUseCaseImpl @Inject constructor(
    private val repository: ReserveChargingRepository
) : CreateReserveChargingUseCase {
    /**
     * The three fields are passed by position, so their order must follow the repository method's
     * parameter order.
     */
    override fun invoke(params: CreateReserveChargingUseCase.Params) =
        repository.createNewReserveCharging(
            params.vehicleModel,
            params.locationId,
            params.connectorId
        )
            .flowOn(Dispatchers.IO)
}
