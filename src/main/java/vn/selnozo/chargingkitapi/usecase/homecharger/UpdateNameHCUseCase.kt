/*
 * Renames the charger with the given identifier to newName and emits the resulting ChargerInfo
 * through a Flow.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface UpdateNameHCUseCase : UseCase<UpdateNameHCUseCase.Params, Flow<ChargerInfo>> {
    data class Params(val identifier: String, val newName: String)
}
