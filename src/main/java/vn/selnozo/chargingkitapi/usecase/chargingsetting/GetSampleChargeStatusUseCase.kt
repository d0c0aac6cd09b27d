/*
 * Contract for a parameterless use case whose result is an RxJava Observable emitting
 * SampleChargeStatus values.
 */
package vn.selnozo.chargingkitapi.usecase.chargingsetting

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.models.glcharging.SampleChargeStatus
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetSampleChargeStatusUseCase : UseCase<UseCase.None, Observable<SampleChargeStatus>>
