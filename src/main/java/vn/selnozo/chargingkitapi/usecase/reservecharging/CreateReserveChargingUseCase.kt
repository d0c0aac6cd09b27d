/*
 * Defines a use case that takes reservation Params and returns a Flow of Unit instead of a value.
 */
package vn.selnozo.chargingkitapi.usecase.reservecharging

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**[CreateReserveChargingUseCase]
 * Use case [invoke] create new reserve charging with VehicleModel, LocationID, ConnectorID as [Params]
 * */
interface CreateReserveChargingUseCase : UseCase<CreateReserveChargingUseCase.Params, Flow<Unit>> {
    /**
     * Only locationId is required; vehicleModel and connectorId may be null.
     */
    data class Params(
        val vehicleModel: String?,
        val locationId: String,
        val connectorId: String?
    )
}
