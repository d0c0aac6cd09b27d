package vn.selnozo.chargingkitapi.usecase.reservecharging

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.reserve.ChargingStation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**[GetChargingPointsUserCase]
 * Use case [invoke] Get list Charging Point base on stationId
 * */
interface GetChargingPointsUserCase : UseCase<String, Flow<List<ChargingStation>>> {
}
