/*
 * Takes no input and streams the charging schedule status as Int values through an Observable.
 */
package vn.selnozo.chargingkitapi.usecase.chargingsetting

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingScheduleStatus : UseCase<UseCase.None, Observable<Int>>
