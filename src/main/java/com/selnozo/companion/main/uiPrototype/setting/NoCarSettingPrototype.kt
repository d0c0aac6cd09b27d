/*
 * Builds the settings list for users without a car: an app settings section with general settings,
 * then a help and support section. The FAQ and support request entries in that section depend on
 * remote feature flags.
 */
package com.selnozo.companion.main.uiPrototype.setting

import com.selnozo.companion.core.R
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager

class NoCarSettingPrototype(
    private val remoteConfigManager: IRemoteConfigManager
) : SettingPrototype() {

    /**
     * The flag is read again from the remote config on each access.
     */
    private val isFaqEnabled: Boolean
        get() = remoteConfigManager.featureFlags.isFaqEnabled()

    private val isSupportRequestEnabled: Boolean
        get() = remoteConfigManager.featureFlags.isSupportRequestEnabled()

    /**
     * The list has five items with both flags off and seven with both on. It has no vehicle
     * sections and checks no vehicle-type flags.
     */
    override fun getItems(): ArrayList<SettingItemType> {
        return arrayListOf<SettingItemType>().apply {
            // App setting
            add(SettingItemType.Header(strRes = R.string.CA20001_app_settings))
            add(SettingItemType.GeneralSetting.apply { tag = SettingItemType.generalSettingTag })

            // Help & support
            add(SettingItemType.Header(strRes = R.string.CA20001_help_support))
            if (isFaqEnabled) add(SettingItemType.FAQs.apply { tag = SettingItemType.faqTag })
            if (isSupportRequestEnabled) add(SettingItemType.SupportRequest.apply { tag = SettingItemType.supportRequestTag })

            add(SettingItemType.AboutApp.apply { tag = SettingItemType.aboutAppTag })
            add(SettingItemType.TermAndCondition.apply { tag = SettingItemType.termAndConditionTag })
        }
    }

}
