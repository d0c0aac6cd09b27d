/*
 * Returns the favorite station places held by the favorite-station repository. The UseCase.None
 * argument carries nothing, so the result depends only on the repository. Its Single, including
 * any error, passes straight to the caller.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.FavoriteStationPlace
import vn.selnozo.chargingkitapi.repositories.FavoriteChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetFavoriteStationPlaces
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetFavoriteStationPlacesImpl @Inject constructor(
    private val favoriteChargingStationRepository: FavoriteChargingStationRepository,
) : GetFavoriteStationPlaces {
    override fun invoke(params: UseCase.None): Single<List<FavoriteStationPlace>> {
        return favoriteChargingStationRepository.getFavoriteStations()
    }
}
