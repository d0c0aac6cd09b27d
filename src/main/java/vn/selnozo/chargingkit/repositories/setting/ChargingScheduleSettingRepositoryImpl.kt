/*
 * Implements the charging-schedule setting repository by passing the four schedule values to the
 * charging API client as one request, and returns that call's Completable.
 */
package vn.selnozo.chargingkit.repositories.setting

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.repositories.request.ChargingScheduleSettingRequest
import vn.selnozo.chargingkitapi.repositories.ChargingScheduleSettingRepository

internal class ChargingScheduleSettingRepositoryImpl @Inject constructor(private val api: ChargingApiClient) : ChargingScheduleSettingRepository {
    override fun updateChargingSchedule(
        scheduleStatus: Boolean?,
        currentDepartureTime: String?,
        peakOffHourStart: String?,
        peakOffHourEnd: String?
    ): Completable {
        // Each argument, null included, goes into the request by position without any check, so
        // the order here must match the request constructor's parameter order; the Completable is
        // returned just as the API client gives it.
        return api.setChargingSchedule(ChargingScheduleSettingRequest(scheduleStatus,
                                                                      currentDepartureTime,
                                                                      peakOffHourStart,
                                                                      peakOffHourEnd,
        ))
    }

}
