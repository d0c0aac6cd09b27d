/*
 * Takes no input and emits a stream of ChargingState values.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.models.ChargingState
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetVehicleChargingState : UseCase<UseCase.None, Observable<ChargingState>>
