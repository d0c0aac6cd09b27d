/*
 * Updates the firmware of the charger named by identifier, model and vendor with availableVersion,
 * emitting BoardFirmware values through a Flow rather than one result.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.homecharger.BoardFirmware
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface UpdateHCFirmwareUseCase : UseCase<UpdateHCFirmwareUseCase.Params, Flow<BoardFirmware>> {
    data class Params(
        val identifier: String,
        val model: String,
        val availableVersion: String,
        val vendor: String
    )
}
