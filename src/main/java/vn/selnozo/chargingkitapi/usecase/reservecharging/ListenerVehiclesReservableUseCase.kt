package vn.selnozo.chargingkitapi.usecase.reservecharging

import kotlinx.coroutines.flow.StateFlow
import vn.selnozo.chargingkitapi.models.reserve.VehicleReservable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**[ListenerVehiclesReservableUseCase]
 * Use case [invoke] update vehicle is reservable or not
 * */
interface ListenerVehiclesReservableUseCase : UseCase<UseCase.None, StateFlow<List<VehicleReservable>>> {
}
