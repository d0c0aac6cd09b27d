/*
 * Records that the maintenance reminder for one date was dismissed by saving a true flag under a
 * key built from the current VIN, the stored user email and that date.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.validity.currentValidValue
import com.selnozo.companion.core.utils.KeySharedPref
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager

class DeleteMaintenanceReminderUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val prefs: AppSharedPreference,
) {
    fun deleteReminder(maintenanceDateMillis: Long) {
        // A missing email or no valid vehicle becomes an empty string, so the flag is still
        // written.
        val userEmail = prefs.getString("current_user_email").orEmpty()
        val vinCode = vehicleManager.vehicleListRelay.value.currentValidValue()?.vinCode.orEmpty()

        val key = KeySharedPref.maintenanceReminderDeletedKey(
            vinCode,
            userEmail,
            maintenanceDateMillis
        )

        prefs.put(key, true)
    }
}
