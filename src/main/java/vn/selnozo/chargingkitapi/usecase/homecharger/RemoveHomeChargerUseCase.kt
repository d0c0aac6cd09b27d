/*
 * Takes a String and returns a Flow whose Unit values carry no data.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface RemoveHomeChargerUseCase : UseCase<String, Flow<Unit>>
