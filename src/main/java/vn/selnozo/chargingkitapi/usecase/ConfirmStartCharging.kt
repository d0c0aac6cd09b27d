/*
 * Takes a String and only completes or fails, emitting no value.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface ConfirmStartCharging : UseCase<String, Completable>
