/*
 * Use-case contract that takes Unit and returns an Observable emitting Unit values.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface ObserveNotificationLimitSoc : UseCase<Unit, Observable<Unit>>
