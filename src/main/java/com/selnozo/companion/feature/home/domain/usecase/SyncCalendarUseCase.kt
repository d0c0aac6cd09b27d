package com.selnozo.companion.feature.home.domain.usecase

import com.selnozo.companion.serviceskit.manager.IDataSyncManager

class SyncCalendarUseCase(
    private val dataSyncManager: IDataSyncManager,
) {
    /**
     * The flag is passed straight to the sync manager and not stored here.
     */
    fun setSyncEnabled(isOn: Boolean) {
        dataSyncManager.setCalendarSyncEnabled(isOn)
    }
}
