/*
 * Use-case contract that takes UseCase.None and returns a Completable.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface StartScheduledCharging : UseCase<UseCase.None, Completable>
