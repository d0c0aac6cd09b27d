package com.selnozo.companion.core.utils

/**
 * Preference keys of the dismissed home reminders. Dismissing writes the key that the reminder
 * reads, so both go through the same function.
 */
object KeySharedPref {
    /** Dismissed maintenance reminder of a vehicle, user and maintenance date. */
    fun maintenanceReminderDeletedKey(vinCode: String?, email: String?, maintenanceDate: Any?) =
        "maintenance_reminder_deleted_${vinCode}_${email}_$maintenanceDate"

    fun maintenanceReminder(vinCode: String?, email: String?, maintenanceDate: Any?) =
        maintenanceReminderDeletedKey(vinCode, email, maintenanceDate)

    /** Dismissed unpaid-bill reminder of a user. */
    fun unpaidBillReminderDeletedKey(email: String?) = "unpaid_bill_reminder_deleted_$email"
}
