/*
 * Use-case contract that takes UseCase.None and returns an Observable of Double pairs, and either
 * element may be null.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface ObserveVehicleLocation : UseCase<UseCase.None, Observable<Pair<Double?, Double?>>>
