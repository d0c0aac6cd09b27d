/*
 * Supplies the lookup tables that the RemoteControlPrototype base type reads through errorMap and
 * infoMap, for the model this object serves. It has the same structure as the VF5 prototype, with
 * a larger item table: the same twenty base keys, eleven more keys for climate scheduling, PnC,
 * FOTA and remote parking, and some base keys bound to different Info classes. The item map is
 * built on the first read of infoMap. The error map is built when the object initialises. Both are
 * private to a singleton and shared by all callers.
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
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ClimatePassengersTempInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.FlashInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.HoodInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.HornInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.LidInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.PetModeStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.SunRoofInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.TargetSocInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.TestInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.ValetModeStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.ev.WindowsInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.ClimateScheduleDepartureTimeInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.ClimateScheduleDriverTempInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.ClimateScheduleFanSpeedInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.ClimateSchedulePassengersTempInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.ClimateSchedulePreconditionDurationInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.ClimateScheduleScheduleInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.ClimateScheduleStatusInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.DoorsInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.FotaConfigInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.FotaControlInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.PnCInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.RemoteParkingInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8.TrunkInfo

/**
 * As a Kotlin object, this holds exactly one instance of each table and of each Info value for the
 * whole program, so any state an Info keeps is shared by every user of this prototype.
 */
internal object VF89RemoteControlPrototype : RemoteControlPrototype() {

    /**
     * Lazy delegation postpones constructing all thirty-one Info objects until infoMap is first
     * read. The default synchronized lazy guarantees that concurrent first reads build the map
     * only once and then all see that same map.
     */
    private val items by lazy {
        // Insertion order is kept, so iteration lists the twenty base items first and the eleven
        // extra keys after them. DOORS and TRUNK resolve to the vf8 DoorsInfo and TrunkInfo, and
        // CLIMATE_DRIVER_TEMP resolves to the ev ClimateDriverTempInfo, unlike the VF5 table. A
        // key added twice would keep only its last value. Keys left out, such as
        // RemoteItem.COMMON, return null when looked up.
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
            RemoteItem.CLIMATE_DRIVER_TEMP to ClimateDriverTempInfo(),
            RemoteItem.CLIMATE_PASSENGER_TEMP to ClimatePassengersTempInfo(),
            RemoteItem.VALET_MODE_STATUS to ValetModeStatusInfo(),
            RemoteItem.CAMP_MODE_STATUS to CampModeStatusInfo(),
            RemoteItem.PET_MODE_STATUS to PetModeStatusInfo(),
            RemoteItem.CHARGING_STATUS to ChargingStatusInfo(),
            RemoteItem.TARGET_SOC to TargetSocInfo(),
            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS to AntiThiefDetectionAlarmStatusInfo(),
            RemoteItem.CLIMATE_SCHEDULE_STATUS to ClimateScheduleStatusInfo(),
            RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED to ClimateScheduleFanSpeedInfo(),
            RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME to ClimateScheduleDepartureTimeInfo(),
            RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP to ClimateScheduleDriverTempInfo(),
            RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP to ClimateSchedulePassengersTempInfo(),
            RemoteItem.CLIMATE_SCHEDULE_SCHEDULE to ClimateScheduleScheduleInfo(),
            RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION to ClimateSchedulePreconditionDurationInfo(),
            RemoteItem.PNC to PnCInfo(),
            RemoteItem.FOTA_CONTROL to FotaControlInfo(),
            RemoteItem.FOTA_CONFIG to FotaConfigInfo(),
            RemoteItem.REMOTE_PARKING to RemoteParkingInfo()
        )
    }

    /**
     * Identical in content to the VF5 error table. The ten codes 0x10001 through 0x1000A map to
     * errors tagged RemoteItem.COMMON. 0x10002 becomes Timeout, 0x10005 becomes NotActivated and
     * 0x1000A becomes InService, while the remaining seven become Others. For example, a lookup of
     * 0x10003 gives Others, and 0x1000B is absent, so the lookup returns null.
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
     * Hands out the same private map instance on every call, exposed only through the read-only
     * Map interface, with no copy made per call.
     */
    override val errorMap: Map<Int, RemoteItemResponses.Errors>
        get() = errors

    /**
     * The first call to this getter is what runs the lazy initialiser for items. Later calls
     * return the cached map.
     */
    override val infoMap: Map<RemoteItem, RemoteItemInfo>
        get() = items
}
