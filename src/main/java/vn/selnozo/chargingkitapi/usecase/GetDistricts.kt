/*
 * Fetches the AdminUnit list for the province with the given provinceCode, emitted once as a
 * Single.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetDistricts : UseCase<GetDistricts.Params, Single<List<AdminUnit>>> {
    data class Params(val provinceCode: String)
}
