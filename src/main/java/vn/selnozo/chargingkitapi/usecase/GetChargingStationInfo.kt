/*
 * Takes a String and emits one ChargingStation, or an error through the Single.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingStationInfo :
    UseCase<String, Single<ChargingStation>>
