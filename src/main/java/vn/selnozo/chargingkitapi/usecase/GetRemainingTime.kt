/*
 * Takes no input and emits a stream of Long values.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetRemainingTime : UseCase<UseCase.None, Observable<Long>>
