/*
 * Takes no input and returns a Flow that emits lists of ModelCharger.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetListChargerUseCase :
    UseCase<UseCase.None, Flow<List<ModelCharger>>>
