/*
 * Keeps a per-user calendar-sync switch in preferences under calendar_sync_ plus the current user
 * email. When the switch is on it schedules CalendarSyncWorker, and it sends the switch value to
 * the repository in a coroutine. The singleton registers itself with the process lifecycle, so
 * each time the app comes to the foreground with an active session it schedules a sync if enabled.
 * Login schedules and pushes the stored value. Switching user or logging out cancels only the
 * pending push, not a scheduled worker.
 */
package com.selnozo.companion.serviceskit.manager

import javax.inject.Inject
import javax.inject.Singleton

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.serviceskit.data.repository.DataSyncRepository
import com.selnozo.companion.serviceskit.worker.CalendarSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

@Singleton
class DataSyncManager @Inject constructor(
    private val context: Context,
    private val preference: AppSharedPreference,
    private val repository: DataSyncRepository,
    private val sessionManager: ISessionManager,
) : IDataSyncManager, CoroutineScope, DefaultLifecycleObserver {

    /**
     * No Job is part of this context, so launched coroutines have no parent, and the syncJob
     * handle is the only way to stop one.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    private var syncJob: Job? = null
    private val relay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    init {
        // Lifecycle observers must be added on the main thread, so this singleton has to be
        // constructed there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        if (sessionManager.isSessionActive()) {
            syncIfEnabled()
        }
    }

    override fun onUserLoggedIn() {
        syncIfEnabled()
        applyCalendarSetting(preference.getBooleanSafely("calendar_sync_" + preference.getStringSafely("current_user_email")))
    }

    override fun onUserSwitched() {
        syncJob?.cancel()
    }

    override fun onUserLoggedOut() {
        syncJob?.cancel()
    }

    override fun setCalendarSyncEnabled(enabled: Boolean) {
        // The value is saved before the push and the scheduling, so later onStart and login calls
        // read the new setting. Turning the switch off does not unschedule a worker here.
        preference.put("calendar_sync_" + preference.getStringSafely("current_user_email"), enabled)
        applyCalendarSetting(enabled)
        if (enabled) {
            startSyncWorker(isFromSetting = true)
        }
    }

    private fun syncIfEnabled() {
        if (preference.getBooleanSafely("calendar_sync_" + preference.getStringSafely("current_user_email"))) {
            startSyncWorker(isFromSetting = false)
        }
    }

    private fun startSyncWorker(isFromSetting: Boolean) {
        CalendarSyncWorker.schedule(context, isFromSetting)
    }

    private fun applyCalendarSetting(calendarEnabled: Boolean) {
        syncJob?.cancel()
        syncJob = launch {
            Timber.d("[HERE-53] ===> syncCalendarSetting: $calendarEnabled")
            repository.syncCalendarSetting(calendarEnabled)
        }
    }
}
