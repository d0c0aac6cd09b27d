package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import kotlin.Pair
import vn.selnozo.chargingkitapi.repositories.MapChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByMap

class GetChargingStationsByMapImpl(
    private val mapChargingStationRepository: MapChargingStationRepository,
) : GetChargingStationsByMap {
    /**
     * A null pair is not replaced with a default. It is forwarded to the repository as null.
     */
    override fun invoke(params: Pair<*, *>?): Single<*> {
        return mapChargingStationRepository.getStationsOnMap(params)
    }

}
