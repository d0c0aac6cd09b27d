/*
 * Contract for pushing the calendar-sync on/off setting as a suspending call.
 */
package com.selnozo.companion.serviceskit.data.repository

interface DataSyncRepository {
    suspend fun syncCalendarSetting(isOn: Boolean)
}
