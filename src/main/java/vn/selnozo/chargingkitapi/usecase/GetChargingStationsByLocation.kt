/*
 * Takes Params and emits one station list; only size is required, other filters default to null,
 * and excludeFavorite defaults to true.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingStationsByLocation :
    UseCase<GetChargingStationsByLocation.Params, Single<List<ChargingStation>>> {
    /**
     * The fields mirror getChargingStationsByLocation's arguments one for one.
     */
    data class Params(
        val size: Int,
        val location: Pair<Double?, Double?>? = null,
        val province: String? = null,
        val district: String? = null,
        val wattageTypes: List<String>? = null,
        val parkingFee: Boolean? = null,
        val freeParking: Boolean? = null,
        val excludeFavorite: Boolean = true
    )
}
