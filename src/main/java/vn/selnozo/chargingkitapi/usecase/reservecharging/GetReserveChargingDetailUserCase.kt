package vn.selnozo.chargingkitapi.usecase.reservecharging

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingDetail
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**[GetReserveChargingDetailUserCase]
 * Use case [invoke] Get detail reserve charging push notification receive.
 * */
interface GetReserveChargingDetailUserCase : UseCase<String, Flow<ReserveChargingDetail>> {
}
