/*
 * Takes a String key and returns a coroutine Flow of ChargerInfo in which null values are allowed.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargerDetailUseCase : UseCase<String, Flow<ChargerInfo?>>
