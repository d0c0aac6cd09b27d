package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.models.VehicleInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**
 * Takes no input; emits the selected vehicle each time it changes.
 */
interface GetVehicleInfo : UseCase<UseCase.None, Observable<VehicleInfo>>
