/*
 * Use-case contract that maps a ChargingStation list to a Single emitting a ChargingStation list.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface MappingFavoriteChargingStations : UseCase<List<ChargingStation>, Single<List<ChargingStation>>>
