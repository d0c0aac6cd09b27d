/*
 * Takes a String and returns a Flow of ChargerInfo that, unlike the charger-detail use case, never
 * emits null.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface StopChargingHcUseCase : UseCase<String, Flow<ChargerInfo>>
