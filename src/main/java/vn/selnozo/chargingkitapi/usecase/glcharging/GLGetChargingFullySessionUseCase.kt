/*
 * Shares its result type, GLChargingCurrentSessionModel, with the current-session use case, and
 * emits that result once through a Single.
 */
package vn.selnozo.chargingkitapi.usecase.glcharging

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingCurrentSessionModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GLGetChargingFullySessionUseCase :
    UseCase<UseCase.None, Single<GLChargingCurrentSessionModel>>
