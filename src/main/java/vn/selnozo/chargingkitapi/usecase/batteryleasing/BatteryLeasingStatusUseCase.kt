/*
 * Takes no input and returns a Single that emits one BatteryLeasingStatusModel or an error.
 */
package vn.selnozo.chargingkitapi.usecase.batteryleasing

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface BatteryLeasingStatusUseCase :
    UseCase<UseCase.None, Single<BatteryLeasingStatusModel>>
