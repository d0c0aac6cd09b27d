package vn.selnozo.chargingkitapi.usecase.reservecharging

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**[CancelReserveChargingUseCase]
 * Use case [invoke] Cancel reserve charging with reserve id */
interface CancelReserveChargingUseCase : UseCase<String, Flow<Unit>> {
}
