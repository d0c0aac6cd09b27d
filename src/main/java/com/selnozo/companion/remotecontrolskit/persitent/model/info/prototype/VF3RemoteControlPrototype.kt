/*
 * Fills the RemoteControlPrototype tables with concrete entries. errorMap sorts ten integer error
 * codes into four error kinds, and resolveError in the base class uses it to classify raw codes.
 * infoMap is built lazily and pairs twenty RemoteItem keys with Info objects. Each Info object
 * carries that item's aliases, use-case values, state mapping and timeout. Callers look up a
 * RemoteItem to find what to send and how to read status. An item with no entry yields null.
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

internal object VF3RemoteControlPrototype : RemoteControlPrototype() {
    /**
     * The codes run 65537 to 65546. 65538 is Timeout, 65541 is NotActivated, 65546 is InService,
     * and the other seven are Others. For example, resolveError(65541) returns the NotActivated
     * entry with errorCode 65541. A code outside this range, such as 65547, gets a new
     * Others(COMMON).
     */
    override val errorMap: Map<Int, RemoteItemResponses.Errors> = mapOf(
        65537 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        65538 to RemoteItemResponses.Errors.Timeout(RemoteItem.COMMON),
        65539 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        65540 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        65541 to RemoteItemResponses.Errors.NotActivated(RemoteItem.COMMON),
        65542 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        65543 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        65544 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        65545 to RemoteItemResponses.Errors.Others(RemoteItem.COMMON),
        65546 to RemoteItemResponses.Errors.InService(RemoteItem.COMMON)
    )

    /**
     * The lazy delegate builds the map on first access and then returns that same map and those
     * same Info instances on every later read. A timeoutValue changed through one of them, since
     * it is a var, is still changed on later lookups.
     */
    override val infoMap: Map<RemoteItem, RemoteItemInfo> by lazy { createInfoMap() }

    /**
     * Each Info instance is created once, inside the lazy block. Most come from the ev package,
     * but CLIMATE_DRIVER_TEMP uses ClimateDriverACLevelInfo from the vf5 package. No key repeats,
     * so mapOf keeps all twenty entries. Adding an item means adding both its RemoteItem key and
     * its Info object here.
     */
    private fun createInfoMap(): Map<RemoteItem, RemoteItemInfo> = mapOf(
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
