/*
 * Loads one page of reserve charging entries; page picks the page and size says how many entries
 * it holds.
 */
package vn.selnozo.chargingkitapi.usecase.reservecharging

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.reserve.ReserveCharging
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetReserveChargingListUseCase : UseCase<GetReserveChargingListUseCase.Param, Single<List<ReserveCharging>>> {
    data class Param(val page: Int, val size: Int)
}
