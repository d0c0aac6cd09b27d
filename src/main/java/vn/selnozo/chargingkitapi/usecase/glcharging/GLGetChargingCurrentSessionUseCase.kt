/*
 * Takes no input and returns a Single that emits one GLChargingCurrentSessionModel or an error.
 */
package vn.selnozo.chargingkitapi.usecase.glcharging

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingCurrentSessionModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GLGetChargingCurrentSessionUseCase :
    UseCase<UseCase.None, Single<GLChargingCurrentSessionModel>>
