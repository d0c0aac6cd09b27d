/*
 * Holds one notification setting, a mutable domain copy of a NotificationSettingDto whose fields
 * are renamed during mapping, for example serviceId becomes title.
 */
package com.selnozo.companion.notificationkit.domain.model

import com.selnozo.companion.notificationkit.data.api.model.NotificationSettingDto

class NotificationSetting {
    var key: String? = null
    var id: String? = null
    var value: String? = null
    var enabled: Boolean = true
    var title: String? = null
    var description: String? = null


    companion object {
        fun fromDto(settingDto: NotificationSettingDto) = NotificationSetting().apply {
            key = settingDto.group
            id = settingDto.settingName
            // Kotlin's String.toBoolean is true only for "true" in any letter case, so "TRUE"
            // enables the setting and "yes" disables it, while a null value leaves it enabled.
            enabled =  settingDto.settingValue?.toBoolean() ?: true
            value = settingDto.groupParameter
            title = settingDto.serviceId
            description = settingDto.section
        }
    }
}
