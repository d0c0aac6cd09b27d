/*
 * Picks which general setting entries appear, and in what order, by asking the build configuration
 * whether navigation is enabled for the given vehicle type. The check runs again on every read of
 * settings, because the getter builds a new list each time.
 */
package com.selnozo.companion.settings.uiPrototype.generalSetting

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType

class EvGeneralSettingPrototype(
    private val buildConfigManager: BuildConfigManager,
    private val vehicleType: VehicleType,
) : GeneralSettingPrototype() {
    /**
     * Overrides the empty default from the base class, so a caller that changes the returned list
     * changes only its own copy.
     */
    override val settings: ArrayList<GeneralSettingType>
        get() {
            // The Wi-Fi and cellular entry is only offered where navigation is available
            return if (buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION, vehicleType)) {
                // With navigation enabled there are six entries, with Wi-Fi and cellular first.
                arrayListOf(
                    GeneralSettingType.WifiAndCellularSignals,
                    GeneralSettingType.Language,
                    GeneralSettingType.Units,
                    GeneralSettingType.HeaderNotification,
                    GeneralSettingType.NotificationSettings,
                    GeneralSettingType.EmailCommunication,
                )
            } else {
                // With navigation disabled, the other five entries keep the same order.
                arrayListOf(
                    GeneralSettingType.Language,
                    GeneralSettingType.Units,
                    GeneralSettingType.HeaderNotification,
                    GeneralSettingType.NotificationSettings,
                    GeneralSettingType.EmailCommunication,
                )
            }
        }
}
