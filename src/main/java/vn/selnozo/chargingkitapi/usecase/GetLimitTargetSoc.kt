/*
 * Takes Unit rather than UseCase.None as input and emits one LimitTargetSoc.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.LimitTargetSoc
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetLimitTargetSoc :
    UseCase<Unit, Single<LimitTargetSoc>>
