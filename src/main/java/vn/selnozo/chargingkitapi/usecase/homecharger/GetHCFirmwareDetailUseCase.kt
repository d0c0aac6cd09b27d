/*
 * Accepts a nullable String and returns a Flow of BoardFirmware that may emit null.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.homecharger.BoardFirmware
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetHCFirmwareDetailUseCase : UseCase<String?, Flow<BoardFirmware?>>
