package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.FavoriteChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.UpdateChargingStationFavorite

class UpdateChargingStationFavoriteImpl @Inject constructor(private val repository: FavoriteChargingStationRepository) :
    UpdateChargingStationFavorite {
    /**
     * Only isFavorite and station reach setFavoriteStation. The Single<String> leaves casting
     * its value to the caller.
     */
    override fun invoke(params: UpdateChargingStationFavorite.Params): Single<String> {
        return repository.setFavoriteStation(params.isFavorite, params.station)
    }
}
