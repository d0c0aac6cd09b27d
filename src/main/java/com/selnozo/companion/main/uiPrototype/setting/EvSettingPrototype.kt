/*
 * Builds the settings list for a vehicle in four sections: vehicle settings, vehicle details, app
 * settings, and help and support, each opened by a header. An entry inside a section is added only
 * when its remote-config flag is on. Some flags come from featureFlags and others are resolved for
 * the given vehicleType. Each entry is a shared singleton, and its tag is reset from the companion
 * value as it is added.
 */
package com.selnozo.companion.main.uiPrototype.setting

import com.selnozo.companion.core.R
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isCalendarSyncEnabled
import com.selnozo.companion.corenetwork.manager.remoteConfig.isCarFencingAvailable
import com.selnozo.companion.corenetwork.manager.remoteConfig.isCarFencingEnabled
import com.selnozo.companion.corenetwork.manager.remoteConfig.isSoftwareUpdateEnabled
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVirtualAssistantEnabled

class EvSettingPrototype(
    private val vehicleType: VehicleType,
    private val remoteConfigManager: IRemoteConfigManager
) : SettingPrototype() {

    /**
     * These are getters, so each read asks remoteConfigManager again, and getItems sees the flag
     * state at the moment it runs.
     */
    private val isFaqEnabled: Boolean
        get() = remoteConfigManager.featureFlags.isFaqEnabled()

    private val isSoftwareUpdateEnabled: Boolean
        get() = remoteConfigManager.isSoftwareUpdateEnabled(vehicleType)

    private val isCarFencingEnabled: Boolean
        get() = remoteConfigManager.isCarFencingEnabled(vehicleType)

    private val isSupportRequestEnabled: Boolean
        get() = remoteConfigManager.featureFlags.isSupportRequestEnabled()

    private val isCalendarSyncEnabled: Boolean
        get() = remoteConfigManager.isCalendarSyncEnabled(vehicleType)

    private val isCarFencingAvailable: Boolean
        get() = remoteConfigManager.isCarFencingAvailable(vehicleType)

    private val isVirtualAssistantEnabled: Boolean
        get() = remoteConfigManager.isVirtualAssistantEnabled(vehicleType)

    override fun getItems(): ArrayList<SettingItemType> {
        // With every flag off the list has ten items: four headers plus RemoteControlsActivation,
        // VehicleInfo, OwnerManual, GeneralSetting, AboutApp and TermAndCondition. With every flag
        // on it has sixteen.
        return arrayListOf<SettingItemType>().apply {
            add(SettingItemType.Header(strRes = R.string.common_vehicle_setting))
            // apply changes the singleton object itself, so the new tag is seen by every holder of
            // SoftwareUpdate, not only by this list.
            if (isSoftwareUpdateEnabled) add(SettingItemType.SoftwareUpdate.apply { tag = SettingItemType.softwareUpdateTag })
            add(SettingItemType.RemoteControlsActivation.apply { tag = SettingItemType.remoteControlsActivationTag })
            // Car fencing is listed when it is either available or enabled for this vehicle type.
            if (isCarFencingAvailable || isCarFencingEnabled) add(SettingItemType.CarFencing.apply { tag = SettingItemType.carFencingTag })
            if (isVirtualAssistantEnabled) add(SettingItemType.VirtualAssistant.apply { tag = SettingItemType.virtualAssistantTag })

            // Vehicle info
            add(SettingItemType.Header(strRes = R.string.common_vehicle_details))
            add(SettingItemType.VehicleInfo.apply { tag = SettingItemType.vehicleInfoTag })
            add(SettingItemType.OwnerManual.apply { tag = SettingItemType.userGuideTag })

            // App setting
            add(SettingItemType.Header(strRes = R.string.CA20001_app_settings))
            add(SettingItemType.GeneralSetting.apply { tag = SettingItemType.generalSettingTag })
            if (isCalendarSyncEnabled) add(SettingItemType.CalendarSync.apply { tag = SettingItemType.calendarSyncTag })

            // Help & support
            add(SettingItemType.Header(strRes = R.string.CA20001_help_support))
            if (isFaqEnabled) add(SettingItemType.FAQs.apply { tag = SettingItemType.faqTag })
            if (isSupportRequestEnabled) add(SettingItemType.SupportRequest.apply { tag = SettingItemType.supportRequestTag })
            // AboutApp and TermAndCondition are always added, so the help and support header
            // always has entries under it.
            add(SettingItemType.AboutApp.apply { tag = SettingItemType.aboutAppTag })
            add(SettingItemType.TermAndCondition.apply { tag = SettingItemType.termAndConditionTag })
        }

    }

}
