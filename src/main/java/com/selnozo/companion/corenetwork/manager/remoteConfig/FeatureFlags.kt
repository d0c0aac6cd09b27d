/*
 * Holds remote feature switches, minimum Tbox version strings, loosely typed per-feature config
 * maps and vehicle group maps of String to Boolean. Every constructor field has a default, so a
 * missing entry reads as false, an empty string or an empty collection. The class body adds
 * read-only aliases that each forward to one constructor field, so callers can reach one flag by
 * several names while the stored value stays single.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

/**
 * As a data class, its equals, hashCode and copy cover only the constructor fields; the aliases in
 * the body hold no state of their own and always follow those fields.
 */
data class FeatureFlags(
    val isEnableSmartTimerChargingSettings: Boolean = false,
    val history: Boolean = false,
    val remoteControls: Boolean = false,
    val theftAlertVf8CapturePhotos: Boolean = false,
    val minimumTboxVersionForRemoteControl: String = "",
    val minimumTboxVersionForVaPersonal: String = "",
    val isEnableSyncCalendar: Boolean = false,
    val minimumTboxVersionForSynCalendar: String = "",
    val isReferralEnable: Boolean = false,
    val isPromotionEnable: Boolean = false,
    val isAccessoryEnable: Boolean = false,
    val remoteControlConfig: List<Any> = emptyList(),
    val isEnableRSA: Boolean = false,
    val isEnableServiceBooking: Boolean = false,
    val isEnableMobileService: Boolean = false,
    val isEnableTestDrive: Boolean = false,
    val isEnableSupportRequest: Boolean = false,
    val isEnableFAQ: Boolean = false,
    val isEnableESignVehicleOrder: Boolean = false,
    val isEnableNotificationSettingChargingBattery: Boolean = false,
    val isEnablePnC: Boolean = false,
    val isEnableHomeCharger: Boolean = false,
    /*CONFIG*/
    val syncCalendarConfig: Map<*, *> = mapOf<Any, Any>(),
    val virtualAssistantConfig: Map<*, *> = mapOf<Any, Any>(),
    val plugAndChargeConfig: Map<*, *> = mapOf<Any, Any>(),
    val smartTimerConfig: Map<*, *> = mapOf<Any, Any>(),
    val theftAlertCapturePhotos: Map<*, *> = mapOf<Any, Any>(),
    val geoFencingConfig: Map<*, *> = mapOf<Any, Any>(),
    val valetMode: Map<*, *> = mapOf<Any, Any>(),
    val petMode: Map<*, *> = mapOf<Any, Any>(),
    val campMode: Map<*, *> = mapOf<Any, Any>(),
    val timeFencingConfig: Map<*, *> = mapOf<Any, Any>(),
    val fotaConfig: Map<*, *> = mapOf<Any, Any>(),
    val SOTAFeatureConfig: Map<*, *> = mapOf<Any, Any>(),
    val drivingStatisticConfig: Map<*, *> = mapOf<Any, Any>(),
    val isEnableGSM: Boolean = false,
    val paymentMethodsConfig: Map<*, *> = mapOf<Any, Any>(),
    val climateTimerPreconditioningConfig: Map<*, *> = mapOf<Any, Any>(),
    /*VEHICLE GROUPS, by model name*/
    val groupB: Map<String, Boolean> = emptyMap(),
    val groupC: Map<String, Boolean> = emptyMap(),
    val groupD: Map<String, Boolean> = emptyMap(),
    val groupF: Map<String, Boolean> = emptyMap(),
    val groupG: Map<String, Boolean> = emptyMap(),
    val groupH: Map<String, Boolean> = emptyMap(),
    val groupI: Map<String, Boolean> = emptyMap(),
    val groupJ: Map<String, Boolean> = emptyMap(),
    val groupK: Map<String, Boolean> = emptyMap(),
    val groupL: Map<String, Boolean> = emptyMap(),
    val groupM: Map<String, Boolean> = emptyMap(),
    val groupN: Map<String, Boolean> = emptyMap(),
    val groupO: Map<String, Boolean> = emptyMap(),
    val groupP: Map<String, Boolean> = emptyMap(),
    val configFlags: Map<String, Boolean> = emptyMap()
) {
    /*NAMES THE SCREENS READ THE FLAGS BY*/
    @Suppress("UNCHECKED_CAST")
    val value: List<RemoteControlConfig> get() = remoteControlConfig as List<RemoteControlConfig>
    // The JvmName is needed because this property's JVM getter would otherwise also be named
    // isTestDriveEnabled() and clash with the function below, which the compiler rejects as a
    // platform declaration clash.
    @get:JvmName("testDriveEnabled") val isTestDriveEnabled: Boolean get() = isEnableTestDrive
    fun isTestDriveEnabled(): Boolean = isEnableTestDrive
    // Another name for isEnableTestDrive, so it changes together with the two declarations above.
    val isTestDriveSupported: Boolean get() = isEnableTestDrive
    // The JvmName renames the JVM getter to serviceBookingEnabled, which keeps it from clashing
    // with the isServiceBookingEnabled() function on the next line.
    @get:JvmName("serviceBookingEnabled") val isServiceBookingEnabled: Boolean get() = isEnableServiceBooking
    fun isServiceBookingEnabled(): Boolean = isEnableServiceBooking
    // Reads the same isEnableServiceBooking value as the two declarations above.
    val isBookingEnabled: Boolean get() = isEnableServiceBooking
    fun isSupportRequestEnabled(): Boolean = isEnableSupportRequest
    // This line and the next two are three names for the single isEnableRSA field.
    val isRsaEnabled: Boolean get() = isEnableRSA
    val isRoadsideAssistEnabled: Boolean get() = isEnableRSA
    fun isRoadsideAssistanceEnabled(): Boolean = isEnableRSA
    fun isFaqEnabled(): Boolean = isEnableFAQ
    fun isGsmEnabled(): Boolean = isEnableGSM
    fun isHomeChargerEnabled(): Boolean = isEnableHomeCharger
    fun isNotificationSettingEnabled(): Boolean = isEnableNotificationSettingChargingBattery
    // Forwards to remoteControls, the plain on/off switch, and does not look at
    // remoteControlConfig or the Tbox version fields.
    fun isRemoteFeatureEnabled(): Boolean = remoteControls
    val isPromotionsEnabled: Boolean get() = isPromotionEnable
    // Shows accessories exactly when isAccessoryEnable is true, which defaults to false.
    val accessoriesVisibility: Boolean get() = isAccessoryEnable
    // Returns the raw version string as stored, without parsing or comparing it.
    val minTboxVersionSyncCalendar: String get() = minimumTboxVersionForSynCalendar
    // Reads minimumTboxVersionForVaPersonal even though the names differ.
    val minTboxVersionVoiceAssistant: String get() = minimumTboxVersionForVaPersonal
}
