/*
 * Names the notification-setting sections and maps a section name to a string resource for its
 * title. Section names arrive as plain strings, so they are compared with the enum constant names.
 */
package com.selnozo.companion.notificationkit.domain.model

import androidx.annotation.StringRes
import com.selnozo.companion.notificationkit.R

enum class NotificationSectionEnum {
    CAR_SOFTWARE_UPDATE,
    SERVICE,
    BATTERY,
    FROM_SELNOZO,
    MESSAGE,
    REMOTE_CONTROL,
    SAFETY,
    NOT_DEFINE;

    companion object {
        @StringRes
        fun getTitleRes(notificationSection: String?): Int {
            return when(notificationSection) {
                CAR_SOFTWARE_UPDATE.name -> R.string.feature_name_vehicle_software_update
                SERVICE.name -> R.string.feature_name_service
                BATTERY.name -> R.string.feature_name_battery_and_charging
                FROM_SELNOZO.name -> R.string.CA20503_messages_from_selnozo
                MESSAGE.name -> R.string.feature_name_message
                REMOTE_CONTROL.name -> R.string.feature_name_remote_control
                SAFETY.name -> R.string.CA20503_safety
                NOT_DEFINE.name -> R.string.CA21602_other
                else -> R.string.CA21602_other
            }
        }
    }
}
