/*
 * Groups the settings of one section together with the title resource derived from the section
 * name, and is built only through fromDto.
 */
package com.selnozo.companion.notificationkit.domain.model

import com.selnozo.companion.notificationkit.data.api.model.NotificationSettingSectionDto

class NotificationSettingSection {
    var key: String? = null
    var titleRes: Int = 0
    var settings: List<NotificationSetting> = emptyList()

    companion object {
        fun fromDto(sectionDto: NotificationSettingSectionDto) = NotificationSettingSection().apply {
            key = sectionDto.name
            titleRes = NotificationSectionEnum.getTitleRes(key)
            // Null or empty items give an empty list, and items whose serviceId is null or empty
            // are dropped because that field becomes the setting's title.
            settings = sectionDto.items?.let { items ->
                if (items.isNotEmpty()) {
                    items.filter {
                        it.serviceId?.isNotEmpty() == true
                    }.map { NotificationSetting.fromDto(it) }
                } else {
                    emptyList()
                }
            }.orEmpty()
        }
    }
}
