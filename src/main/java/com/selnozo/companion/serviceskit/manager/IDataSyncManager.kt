/*
 * Adds one calendar-sync switch to the user-scoped manager contract.
 */
package com.selnozo.companion.serviceskit.manager

import com.selnozo.companion.core.managers.IUserScopedManager

interface IDataSyncManager : IUserScopedManager {
    fun setCalendarSyncEnabled(enabled: Boolean)
}
