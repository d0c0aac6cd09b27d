/*
 * Takes no input and returns an Observable stream of the current departure time as text.
 */
package vn.selnozo.chargingkitapi.usecase.chargingsetting

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingCurrentDepartureTime : UseCase<UseCase.None, Observable<String>>
