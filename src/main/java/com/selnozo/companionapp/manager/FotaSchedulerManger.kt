/*
 * Implements the FOTA scheduling interface by handing each call to FotaSchedulerWorker's
 * companion, keyed by VIN code.
 */
package com.selnozo.companionapp.manager

import javax.inject.Inject
import android.content.Context
import com.selnozo.companion.core.managers.IFotaSchedulerManager

class FotaSchedulerManger @Inject constructor(
    private val context: Context
): IFotaSchedulerManager {
    /**
     * No action is passed, so the worker's delay comes from scheduleTime, not from the fixed
     * remind-later delay.
     */
    override fun scheduleFotaUpdate(userEmail: String, campaignId: String, vinCode: String, scheduleTime: Long) {
        FotaSchedulerWorker.enqueue(context, userEmail, campaignId, vinCode, scheduleTime)
    }

    override fun clearSchedule(vinCode: String) {
        FotaSchedulerWorker.cancel(context, vinCode)
    }
}
