/*
 * Takes a coordinate pair that, unlike getStationsOnMap's, cannot be null, and emits one station
 * list.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingStationsByMap :
    UseCase<Pair<Double, Double>, Single<List<ChargingStation>>>
