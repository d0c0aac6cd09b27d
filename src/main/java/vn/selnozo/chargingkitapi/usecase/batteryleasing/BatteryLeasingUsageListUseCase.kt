/*
 * Takes no input and returns a Single that emits the whole list of BatteryLeasingUsageListModel
 * entries at once.
 */
package vn.selnozo.chargingkitapi.usecase.batteryleasing

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface BatteryLeasingUsageListUseCase :
    UseCase<UseCase.None, Single<List<BatteryLeasingUsageListModel>>>
