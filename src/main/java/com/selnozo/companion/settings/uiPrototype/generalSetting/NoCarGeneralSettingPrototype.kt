/*
 * Supplies the general settings list when no car is involved: five entries, with no Wi-Fi and
 * cellular entry, rebuilt on every read.
 */
package com.selnozo.companion.settings.uiPrototype.generalSetting

class NoCarGeneralSettingPrototype : GeneralSettingPrototype() {
    override val settings: ArrayList<GeneralSettingType>
        get() {
            return arrayListOf(
                GeneralSettingType.Language,
                GeneralSettingType.Units,
                GeneralSettingType.HeaderNotification,
                GeneralSettingType.NotificationSettings,
                GeneralSettingType.EmailCommunication,
            )
        }
}
