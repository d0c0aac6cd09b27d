/*
 * Writes the charging schedule settings given in a Param and reports only completion or an error
 * through a Completable.
 */
package vn.selnozo.chargingkitapi.usecase.chargingsetting

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface SetChargingScheduleSetting :
    UseCase<SetChargingScheduleSetting.Param, Completable> {

    /**
     * Every field is nullable, so a caller can pass null for any of the four settings.
     */
    data class Param(
        val scheduleStatus: Boolean?,
        val currentDepartureTime: String?,
        val peakOffHourStart: String?,
        val peakOffHourEnd: String?
    )
}
