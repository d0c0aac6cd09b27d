/*
 * Takes no input and emits a stream of Int values.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetRemainingDistance : UseCase<UseCase.None, Observable<Int>>
