/*
 * Passes the calendar sync on/off choice straight to the data sync manager, keeping no state of
 * its own.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.serviceskit.manager.IDataSyncManager

class SyncCalendarUseCase @Inject constructor(
    private val dataSyncManager: IDataSyncManager,
) {
    fun setSyncEnabled(isOn: Boolean) {
        dataSyncManager.setCalendarSyncEnabled(isOn)
    }
}
