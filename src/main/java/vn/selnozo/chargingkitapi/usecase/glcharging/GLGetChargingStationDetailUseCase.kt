/*
 * Looks up the detail of one station from a Param and returns it through a Single.
 */
package vn.selnozo.chargingkitapi.usecase.glcharging

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingStationDetailModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GLGetChargingStationDetailUseCase : UseCase<GLGetChargingStationDetailUseCase.Param, Single<GLChargingStationDetailModel>> {

    /**
     * type and value must be non-null strings, while locationId may be null.
     */
    data class Param(
        val type: String,
        val value: String,
        val locationId: String?
    )

}
