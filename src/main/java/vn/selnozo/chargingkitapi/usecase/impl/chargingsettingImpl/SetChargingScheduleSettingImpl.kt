/*
 * Saves the charging schedule settings by unpacking SetChargingScheduleSetting.Param into four
 * separate arguments for ChargingScheduleSettingRepository.updateChargingSchedule.
 */
package vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.ChargingScheduleSettingRepository
import vn.selnozo.chargingkitapi.usecase.chargingsetting.SetChargingScheduleSetting

class SetChargingScheduleSettingImpl @Inject constructor(private val repository: ChargingScheduleSettingRepository) :
    SetChargingScheduleSetting {


    override fun invoke(params: SetChargingScheduleSetting.Param): Completable {
        // The argument order is scheduleStatus, currentDepartureTime, peakOffHourStart,
        // peakOffHourEnd. Keep it matched to updateChargingSchedule's parameters if either side
        // changes.
        return repository.updateChargingSchedule(
            params.scheduleStatus,
            params.currentDepartureTime,
            params.peakOffHourStart,
            params.peakOffHourEnd
        )
    }
}
