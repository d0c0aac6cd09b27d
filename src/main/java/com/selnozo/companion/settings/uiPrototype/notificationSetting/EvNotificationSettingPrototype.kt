/*
 * Notification settings prototype that inherits all of its state from the base unchanged.
 */
package com.selnozo.companion.settings.uiPrototype.notificationSetting

class EvNotificationSettingPrototype : NotificationSettingPrototype()
