/*
 * Use case that requests one page of reservations from ReserveChargingRepository, using the page
 * and size fields of its Param. A use case has no lifecycle, so the caller disposes the result.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetReserveChargingListUseCase

class GetReserveChargingListUseCaseImpl @Inject constructor(
    private val repository: ReserveChargingRepository
) : GetReserveChargingListUseCase {
    override fun invoke(params: GetReserveChargingListUseCase.Param) =
        repository.getReservationPage(params.page, params.size)
}
