/*
 * Binds ClearVehiclesReservableUseCase to a ReserveChargingRepository held in a private property;
 * the class body declares no members of its own.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging

import javax.inject.Inject

import vn.selnozo.chargingkitapi.usecase.base.UseCase

import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository
import vn.selnozo.chargingkitapi.usecase.reservecharging.ClearVehiclesReservableUseCase

class ClearVehiclesReservableUseCaseImpl @Inject constructor(
    private val repository: ReserveChargingRepository
) : ClearVehiclesReservableUseCase {
    override fun invoke(params: UseCase.None) = repository.refresh()
}
