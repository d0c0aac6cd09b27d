/*
 * Takes no input and returns an RxJava Single that emits the full list of
 * BatteryLeasingCurrentPackage once, or fails.
 */
package vn.selnozo.chargingkitapi.usecase.batteryleasing

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface BatteryLeasingListPackageUseCase :
    UseCase<UseCase.None, Single<List<BatteryLeasingCurrentPackage>>>
