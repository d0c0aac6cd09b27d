/*
 * Defines the fixed set of general setting entries as singletons, each carrying a title string
 * resource, a tag string and a switch flag. The class is sealed, so a when expression over it can
 * cover every entry without an else branch.
 */
package com.selnozo.companion.settings.uiPrototype.generalSetting

import androidx.annotation.StringRes
import com.selnozo.settings.R

/**
 * enableSwitch defaults to false, and SyncCalendar is the only entry here that passes true.
 */
sealed class GeneralSettingType(
    @StringRes val title: Int,
    val tag: String,
    val enableSwitch: Boolean = false,
) {
    object WifiAndCellularSignals :
        GeneralSettingType(
            R.string.CA20501_wifi_and_cellular,
            "tag_wifi_and_cellular",
        )

    object Language :
        GeneralSettingType(
            R.string.feature_language,
            "tag_language",
        )

    object Units :
        GeneralSettingType(
            R.string.CA20501_units,
            "tag_units",
        )

    object HeaderNotification :
        GeneralSettingType(
            R.string.CA20503_notifications,
            "tag_header_notification",
        )

    /**
     * Uses the same title resource as HeaderNotification, so only the tag tells these two entries
     * apart.
     */
    object NotificationSettings :
        GeneralSettingType(
            R.string.CA20503_notifications,
            "tag_notification_settings",
        )

    object EmailCommunication :
        GeneralSettingType(
            R.string.CA20501_email,
            "tag_email",
        )

    object SyncCalendar :
        GeneralSettingType(
            R.string.CA20801_pack_info_sync_calendar,
            "tag_sync_calendar",
            true,
        )

    companion object
}
