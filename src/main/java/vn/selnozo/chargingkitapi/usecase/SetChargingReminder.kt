/*
 * Use-case contract that takes SetChargingReminder.Params and returns a Completable.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface SetChargingReminder : UseCase<SetChargingReminder.Params, Completable> {
    /**
     * Every field is a var, so a Params instance can still be changed after it is built.
     */
    data class Params(var reminderSOC: Int, var reminderTime: Long, var type: String)
}
