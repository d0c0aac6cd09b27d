/*
 * Binds ClearVehiclesReservableUseCase to a ReserveChargingRepository held in a private property;
 * the class body declares no members of its own.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging

import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository
import vn.selnozo.chargingkitapi.usecase.reservecharging.ClearVehiclesReservableUseCase

class ClearVehiclesReservableUseCaseImpl(
    private val repository: ReserveChargingRepository
) : ClearVehiclesReservableUseCase
