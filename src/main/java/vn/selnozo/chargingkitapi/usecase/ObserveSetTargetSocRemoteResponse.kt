/*
 * Use-case contract that takes Unit and returns an Observable that emits RemoteControlResponse
 * values.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.models.RemoteControlResponse
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface ObserveSetTargetSocRemoteResponse : UseCase<Unit, Observable<RemoteControlResponse>>
