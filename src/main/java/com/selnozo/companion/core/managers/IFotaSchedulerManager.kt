/*
 * Schedules an update per VIN at a Long time and clears it by VIN.
 */
package com.selnozo.companion.core.managers

interface IFotaSchedulerManager {
    fun scheduleFotaUpdate(userEmail: String, campaignId: String, vinCode: String, scheduleTime: Long)

    fun clearSchedule(vinCode: String)
}
