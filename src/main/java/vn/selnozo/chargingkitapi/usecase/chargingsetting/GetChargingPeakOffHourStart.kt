/*
 * Takes no input and streams the peak-off-hour start value as strings through an Observable.
 */
package vn.selnozo.chargingkitapi.usecase.chargingsetting

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingPeakOffHourStart : UseCase<UseCase.None, Observable<String>>
