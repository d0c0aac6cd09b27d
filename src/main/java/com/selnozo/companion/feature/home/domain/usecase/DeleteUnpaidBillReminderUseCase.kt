/*
 * Marks the unpaid-bill reminder dismissed by saving a true flag under a key derived only from the
 * stored user email, with no vehicle in it.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.utils.KeySharedPref

class DeleteUnpaidBillReminderUseCase @Inject constructor(
    private val prefs: AppSharedPreference,
) {
    fun clearUnpaidBillReminder() {
        val userEmail = prefs.getString("current_user_email").orEmpty()

        val key = KeySharedPref.unpaidBillReminderDeletedKey(
            userEmail
        )

        prefs.put(key, true)
    }
}
