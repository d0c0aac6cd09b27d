/*
 * Supplies one vehicle's remote-control configuration as a singleton. It holds two tables: one
 * turns numeric error codes into error categories, and the other gives the info object for each
 * supported remote item. Both tables are exposed through overrides of RemoteControlPrototype, so
 * code holding the base type can read them without knowing which vehicle it is. The item table is
 * built once, on first access, and then shared by every caller.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.AntiThiefDetectionAlarmStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.CampModeStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ChargingStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ClimateACInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ClimateDriverTempInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ClimateFanSpeedInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ClimateFrontDefrostInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.FlashInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.HornInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.PetModeStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.TargetSocInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.TestInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.TrunkInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ValetModeStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.WindowsInfo

object VFe34RemoteControlPrototype : RemoteControlPrototype() {

    /**
     * Covers the ten consecutive codes 65537 through 65546, and every entry carries
     * RemoteItem.COMMON rather than a specific item. Most codes fall into Others, so only three
     * get a distinct category. A code outside this range has no entry, and a map lookup returns
     * null for it. The table is built eagerly when the object initialises.
     */
    override val errorMap: Map<Int, RemoteItemResponses.Errors> = mapOf(
            65537 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
            65538 to RemoteItemResponses.Errors.Timeout(RemoteItem.COMMON),// timeout error
            65539 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
            65540 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
            65541 to RemoteItemResponses.Errors.NotActivated(RemoteItem.COMMON),// service not activated error
            65542 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
            65543 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
            65544 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
            65545 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
            65546 to RemoteItemResponses.Errors.InService(RemoteItem.COMMON) // In service
        )

    /**
     * Kotlin's lazy delegate synchronises the first computation by default. The fifteen info
     * objects are therefore created once, on the first read of infoMap, and the same instances are
     * returned afterwards. Any mutable state an info object holds is seen by every caller.
     */
    private val lazyItems by lazy {
        // Each key maps to a freshly constructed info with default arguments. A RemoteItem not
        // listed here, such as CLIMATE_SCHEDULE_FAN_SPEED, gets null from lookups.
        mapOf<RemoteItem, RemoteItemInfo>(
            RemoteItem.TEST to TestInfo(),
            RemoteItem.TRUNK to TrunkInfo(),
            RemoteItem.WINDOWS to WindowsInfo(),
            RemoteItem.FLASH to FlashInfo(),
            RemoteItem.HORN to HornInfo(),
            RemoteItem.CLIMATE_FAN_SPEED to ClimateFanSpeedInfo(),
            RemoteItem.CLIMATE_FRONT_DEFROST to ClimateFrontDefrostInfo(),
            RemoteItem.CLIMATE_AC_STATUS to ClimateACInfo(),
            RemoteItem.CLIMATE_DRIVER_TEMP to ClimateDriverTempInfo(),
            RemoteItem.VALET_MODE_STATUS to ValetModeStatusInfo(),
            RemoteItem.CAMP_MODE_STATUS to CampModeStatusInfo(),
            RemoteItem.PET_MODE_STATUS to PetModeStatusInfo(),
            RemoteItem.CHARGING_STATUS to ChargingStatusInfo(),
            RemoteItem.TARGET_SOC to TargetSocInfo(),
            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS to AntiThiefDetectionAlarmStatusInfo(),
        )
    }


    /**
     * Declared as a getter, so reading infoMap is what triggers the lazy build, and each read
     * returns the one cached map.
     */
    override val infoMap: Map<RemoteItem, RemoteItemInfo>
        get() = lazyItems
}
