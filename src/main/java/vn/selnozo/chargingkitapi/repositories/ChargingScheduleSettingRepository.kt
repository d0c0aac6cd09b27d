/*
 * Sends the charging schedule; every argument is nullable, and the call only completes or fails.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Completable

interface ChargingScheduleSettingRepository {
    fun updateChargingSchedule(
        scheduleStatus: Boolean?,
        currentDepartureTime: String?,
        peakOffHourStart: String?,
        peakOffHourEnd: String?,
    ): Completable
}
