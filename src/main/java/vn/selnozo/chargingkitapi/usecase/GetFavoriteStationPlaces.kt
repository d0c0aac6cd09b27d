/*
 * Takes no input and emits the FavoriteStationPlace list once, or an error.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.FavoriteStationPlace
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetFavoriteStationPlaces :
    UseCase<UseCase.None, Single<List<FavoriteStationPlace>>>
