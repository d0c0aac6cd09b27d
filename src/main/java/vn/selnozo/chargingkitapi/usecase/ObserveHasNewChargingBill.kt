/*
 * Use-case contract that takes UseCase.None and returns an Observable of Unit signals.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface ObserveHasNewChargingBill : UseCase<UseCase.None, Observable<Unit>>
