package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.FavoriteChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.UpdateChargingStationFavorite

class UpdateChargingStationFavoriteImpl(private val repository: FavoriteChargingStationRepository) :
    UpdateChargingStationFavorite {
    /**
     * Only isFavorite and station reach setFavoriteStation. The untyped Single<*> leaves casting
     * its value to the caller.
     */
    override fun invoke(params: UpdateChargingStationFavorite.Params): Single<*> {
        return repository.setFavoriteStation(params.isFavorite, params.station)
    }
}
