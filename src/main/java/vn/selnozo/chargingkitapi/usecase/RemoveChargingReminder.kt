/*
 * Use-case contract that takes a String and returns a Completable, which only signals completion
 * or error.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface RemoveChargingReminder : UseCase<String, Completable>
