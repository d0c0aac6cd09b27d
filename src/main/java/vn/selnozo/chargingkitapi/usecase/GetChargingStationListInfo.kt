/*
 * Takes a list of Strings and emits one list of ChargingStation for the whole batch.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingStationListInfo :
    UseCase<List<String>, Single<List<ChargingStation>>>
