package vn.selnozo.chargingkitapi.usecase.reservecharging

import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**[ClearVehiclesReservableUseCase]
 * Use case [invoke] clear vehicle data */
interface ClearVehiclesReservableUseCase : UseCase<UseCase.None, Unit> {
}
