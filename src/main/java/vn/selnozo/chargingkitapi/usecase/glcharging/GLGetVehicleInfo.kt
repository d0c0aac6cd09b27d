/*
 * Takes no input and streams VehicleInfo through an Observable, which can emit more than once.
 */
package vn.selnozo.chargingkitapi.usecase.glcharging

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.models.VehicleInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GLGetVehicleInfo : UseCase<UseCase.None, Observable<VehicleInfo>>
