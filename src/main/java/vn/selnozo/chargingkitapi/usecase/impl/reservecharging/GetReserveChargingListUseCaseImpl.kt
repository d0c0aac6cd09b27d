/*
 * Use case that requests one page of reservations from ReserveChargingRepository, using the page
 * and size fields of its Param, then applies bindToLifecycle to the result.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging

import com.selnozo.companion.core.extensions.bindToLifecycle
import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetReserveChargingListUseCase

class GetReserveChargingListUseCaseImpl(
    private val repository: ReserveChargingRepository
) : GetReserveChargingListUseCase {
    override fun invoke(params: GetReserveChargingListUseCase.Param) =
        repository.getReservationPage(params.page, params.size).bindToLifecycle()
}
