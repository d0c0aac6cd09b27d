/*
 * Use case that ignores its UseCase.None argument and returns
 * ReserveChargingRepository.observeChargingState() directly, with no dispatcher or transformation
 * added here.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.reservecharging.ListenerVehiclesReservableUseCase

class ListenerVehiclesReservableUseCaseImpl @Inject constructor(
    private val repository: ReserveChargingRepository
) : ListenerVehiclesReservableUseCase {
    override fun invoke(params: UseCase.None) = repository.observeChargingState()
}
