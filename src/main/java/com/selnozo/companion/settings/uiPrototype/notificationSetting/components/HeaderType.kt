/*
 * The two header kinds for notification settings; None is the base default.
 */
package com.selnozo.companion.settings.uiPrototype.notificationSetting.components

enum class HeaderType {
    HeaderHaveCar,
    None,
}
