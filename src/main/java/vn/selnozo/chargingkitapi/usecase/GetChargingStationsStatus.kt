/*
 * Takes a list of Strings and emits one list of ChargingStationStatus for the whole batch.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStationStatus
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingStationsStatus :
    UseCase<List<String>, Single<List<ChargingStationStatus>>>
