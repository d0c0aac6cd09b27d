/*
 * Supplies the model-specific lookup tables that the RemoteControlPrototype base type reads
 * through two overridden properties. One table maps RemoteItem keys to the RemoteItemInfo objects
 * for each remote item, and the other maps integer response codes to error categories. Both are
 * private values of a singleton, so all callers share one instance of each. The item table is
 * built on the first read of infoMap, and the error table is built when the object initialises.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.AntiThiefDetectionAlarmStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.CampModeStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ChargingStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ClimateACInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ClimateFanSpeedInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ClimateFrontDefrostInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ClimatePassengersTempInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.DoorsInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.FlashInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.HoodInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.HornInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.LidInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.PetModeStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.SunRoofInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.TargetSocInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.TestInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.TrunkInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ValetModeStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.WindowsInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf5.ClimateDriverACLevelInfo

/**
 * Because this is an object, each Info instance below is created once and shared by every reader,
 * not once per use of the prototype.
 */
internal object VF5RemoteControlPrototype : RemoteControlPrototype() {

    /**
     * Lazy defers creating all twenty Info objects until infoMap is first read. Kotlin's default
     * lazy is synchronized, so concurrent first reads still build the map once.
     */
    private val items by lazy {
        // mapOf keeps insertion order, so iterating infoMap yields the listed order, starting with
        // TEST. A repeated key would silently keep only its last value. Keys not listed, such as
        // RemoteItem.COMMON, are absent, and looking them up returns null. CLIMATE_DRIVER_TEMP
        // uses the vf5 ClimateDriverACLevelInfo, while DOORS and TRUNK use ev types.
        mapOf(
            RemoteItem.TEST to TestInfo(),
            RemoteItem.DOORS to DoorsInfo(),
            RemoteItem.HOOD to HoodInfo(),
            RemoteItem.TRUNK to TrunkInfo(),
            RemoteItem.SUNROOF to SunRoofInfo(),
            RemoteItem.LID to LidInfo(),
            RemoteItem.WINDOWS to WindowsInfo(),
            RemoteItem.FLASH to FlashInfo(),
            RemoteItem.HORN to HornInfo(),
            RemoteItem.CLIMATE_FAN_SPEED to ClimateFanSpeedInfo(),
            RemoteItem.CLIMATE_FRONT_DEFROST to ClimateFrontDefrostInfo(),
            RemoteItem.CLIMATE_AC_STATUS to ClimateACInfo(),
            RemoteItem.CLIMATE_DRIVER_TEMP to ClimateDriverACLevelInfo(),
            RemoteItem.CLIMATE_PASSENGER_TEMP to ClimatePassengersTempInfo(),
            RemoteItem.VALET_MODE_STATUS to ValetModeStatusInfo(),
            RemoteItem.CAMP_MODE_STATUS to CampModeStatusInfo(),
            RemoteItem.PET_MODE_STATUS to PetModeStatusInfo(),
            RemoteItem.CHARGING_STATUS to ChargingStatusInfo(),
            RemoteItem.TARGET_SOC to TargetSocInfo(),
            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS to AntiThiefDetectionAlarmStatusInfo()
        )
    }

    /**
     * Ten contiguous codes from 0x10001 to 0x1000A, each tagged RemoteItem.COMMON. Only 0x10002
     * (Timeout), 0x10005 (NotActivated) and 0x1000A (InService) get their own categories; the
     * other seven fall into Others. Any other code is not a key, so a lookup for it returns null.
     */
    private val errors = mapOf(
        0x10001 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        0x10002 to RemoteItemResponses.Errors.Timeout(RemoteItem.COMMON),
        0x10003 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        0x10004 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        0x10005 to RemoteItemResponses.Errors.NotActivated(RemoteItem.COMMON),
        0x10006 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        0x10007 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        0x10008 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        0x10009 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        0x1000A to RemoteItemResponses.Errors.InService(RemoteItem.COMMON)
    )

    /**
     * Returns the same private map on every call, without copying it, typed as a read-only Map.
     */
    override val errorMap: Map<Int, RemoteItemResponses.Errors>
        get() = errors

    /**
     * Reading this getter triggers the lazy build of items on first access.
     */
    override val infoMap: Map<RemoteItem, RemoteItemInfo>
        get() = items
}
