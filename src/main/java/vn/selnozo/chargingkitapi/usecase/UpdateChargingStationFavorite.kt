/*
 * Use-case contract that takes UpdateChargingStationFavorite.Params and returns a Single emitting
 * one String.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface UpdateChargingStationFavorite : UseCase<UpdateChargingStationFavorite.Params, Single<String>> {
    /**
     * Params pairs the ChargingStation with an isFavorite flag, and neither value is nullable.
     */
    data class Params(
        val isFavorite: Boolean,
        val station: ChargingStation
    )
}
