/*
 * Models each remote vehicle command as a subtype of one sealed class, so code that handles a
 * command can match on the subtype in an exhaustive when. Every subtype fixes the RemoteItem it
 * targets, an optional text value and an optional map of extra parameters keyed by
 * VehicleDeviceKeyAlias. Commands with fixed values are singleton objects. Commands that carry a
 * caller's value are classes that either turn the value into the text or pass a map through. Many
 * subtypes share a RemoteItem, so only the subtype identifies the command.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.common

import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * The three public properties are nullable and default to null. reqTime defaults to the clock
 * reading at construction. For an object, that happens once, when the object is first accessed,
 * and every later use shares that value. reqTime is private, so neither subtypes nor callers can
 * read it.
 */
sealed class RemoteItemUseCases(val remoteItem: RemoteItem?, val defaultText: String? = null, val params: Map<VehicleDeviceKeyAlias<*>, String>? = null, private val reqTime: Long = System.currentTimeMillis()) {
    // Passes every argument explicitly, so no item is set and the request time is 0
    class FotaConfigScheduleEnable protected constructor() : RemoteItemUseCases(null, null, null, 0L)

    /**
     * This object and the next carry identical values: the same item, null text and null params.
     * Only their type tells them apart, so comparing remoteItem would treat them as one command.
     * Objects compare by identity.
     */
    object AntiThiefDetectionAlarmNoAction : RemoteItemUseCases(remoteItem = RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS)
    object AntiThiefDetectionAlarmStop : RemoteItemUseCases(remoteItem = RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS)
    object CampModeActive : RemoteItemUseCases(remoteItem = RemoteItem.CAMP_MODE_STATUS)
    object CampModeDeactive : RemoteItemUseCases(remoteItem = RemoteItem.CAMP_MODE_STATUS)
    object ChargingStatusCancelScheduling : RemoteItemUseCases(remoteItem = RemoteItem.CHARGING_STATUS)
    object ChargingStatusNoRequest : RemoteItemUseCases(remoteItem = RemoteItem.CHARGING_STATUS)
    object ChargingStatusSetSchedule : RemoteItemUseCases(remoteItem = RemoteItem.CHARGING_STATUS)
    object ChargingStatusStartChargingNow : RemoteItemUseCases(remoteItem = RemoteItem.CHARGING_STATUS)
    object ChargingStatusStopChargingNow : RemoteItemUseCases(remoteItem = RemoteItem.CHARGING_STATUS)
    object ClimateACOff : RemoteItemUseCases(remoteItem = RemoteItem.CLIMATE_AC_STATUS)
    object ClimateACOn : RemoteItemUseCases(remoteItem = RemoteItem.CLIMATE_AC_STATUS)
    object ClimateFrontDefrostOff : RemoteItemUseCases(remoteItem = RemoteItem.CLIMATE_FRONT_DEFROST)
    object ClimateFrontDefrostOn : RemoteItemUseCases(remoteItem = RemoteItem.CLIMATE_FRONT_DEFROST)
    object ClimateScheduleOff : RemoteItemUseCases(remoteItem = RemoteItem.CLIMATE_SCHEDULE_STATUS)
    object ClimateScheduleOn : RemoteItemUseCases(remoteItem = RemoteItem.CLIMATE_SCHEDULE_STATUS)
    /**
     * All four door objects target DOORS and leave every other field at its default.
     */
    object DoorsLock : RemoteItemUseCases(remoteItem = RemoteItem.DOORS)
    object DoorsNoAction : RemoteItemUseCases(remoteItem = RemoteItem.DOORS)
    object DoorsSignalInvalid : RemoteItemUseCases(remoteItem = RemoteItem.DOORS)
    object DoorsUnlock : RemoteItemUseCases(remoteItem = RemoteItem.DOORS)
    object FlashOff : RemoteItemUseCases(remoteItem = RemoteItem.FLASH)
    object Flashing : RemoteItemUseCases(remoteItem = RemoteItem.FLASH)
    /**
     * The text "2" matches FotaConfigSetSchedule, which sends control "1" plus a data entry. Here
     * the control value "3" and the absence of data are what separate the two commands.
     */
    object FotaConfigScheduleDisable : RemoteItemUseCases(RemoteItem.FOTA_CONFIG, "2", mapOf(VehicleDeviceKeyAlias.FOTA_COMMAND_CONTROL to "3"))
    /**
     * The four download commands share the text "1" and differ only in the FOTA_COMMAND_CONTROL
     * value: "4", "5", "2" and "3". InstallNow uses the text "3" with control "1".
     */
    object FotaControlDownloadPause : RemoteItemUseCases(RemoteItem.FOTA_CONTROL, "1", mapOf(VehicleDeviceKeyAlias.FOTA_COMMAND_CONTROL to "4"))
    object FotaControlDownloadResume : RemoteItemUseCases(RemoteItem.FOTA_CONTROL, "1", mapOf(VehicleDeviceKeyAlias.FOTA_COMMAND_CONTROL to "5"))
    object FotaControlDownloadStart : RemoteItemUseCases(RemoteItem.FOTA_CONTROL, "1", mapOf(VehicleDeviceKeyAlias.FOTA_COMMAND_CONTROL to "2"))
    object FotaControlDownloadStop : RemoteItemUseCases(RemoteItem.FOTA_CONTROL, "1", mapOf(VehicleDeviceKeyAlias.FOTA_COMMAND_CONTROL to "3"))
    object FotaControlInstallNow : RemoteItemUseCases(RemoteItem.FOTA_CONTROL, "3", mapOf(VehicleDeviceKeyAlias.FOTA_COMMAND_CONTROL to "1"))
    object HoodClose : RemoteItemUseCases(remoteItem = RemoteItem.HOOD)
    object HoodOpen : RemoteItemUseCases(remoteItem = RemoteItem.HOOD)
    object HornOff : RemoteItemUseCases(remoteItem = RemoteItem.HORN)
    object HornOn : RemoteItemUseCases(remoteItem = RemoteItem.HORN)
    object LidClose : RemoteItemUseCases(remoteItem = RemoteItem.LID)
    object LidOpen : RemoteItemUseCases(remoteItem = RemoteItem.LID)
    object PetModeActive : RemoteItemUseCases(remoteItem = RemoteItem.PET_MODE_STATUS)
    object PetModeDeactive : RemoteItemUseCases(remoteItem = RemoteItem.PET_MODE_STATUS)
    object PnCDisable : RemoteItemUseCases(remoteItem = RemoteItem.PNC)
    object PnCEnable : RemoteItemUseCases(remoteItem = RemoteItem.PNC)
    /**
     * These two parking objects have null text and params, unlike the parking classes further
     * down, which send "5", "4" or "3" together with a caller map.
     */
    object RemoteParkingCurrentLocation : RemoteItemUseCases(remoteItem = RemoteItem.REMOTE_PARKING)
    object RemoteParkingNoRequest : RemoteItemUseCases(remoteItem = RemoteItem.REMOTE_PARKING)
    object SunRoofClose : RemoteItemUseCases(remoteItem = RemoteItem.SUNROOF)
    object SunRoofOpen : RemoteItemUseCases(remoteItem = RemoteItem.SUNROOF)
    object TrunkClose : RemoteItemUseCases(remoteItem = RemoteItem.TRUNK)
    object TrunkOpen : RemoteItemUseCases(remoteItem = RemoteItem.TRUNK)
    object ValetModeActive : RemoteItemUseCases(remoteItem = RemoteItem.VALET_MODE_STATUS)
    object ValetModeDeactive : RemoteItemUseCases(remoteItem = RemoteItem.VALET_MODE_STATUS)
    object WindowsClose : RemoteItemUseCases(remoteItem = RemoteItem.WINDOWS)
    object WindowsOpen : RemoteItemUseCases(remoteItem = RemoteItem.WINDOWS)

    /**
     * Int.toString gives the text: level 3 becomes "3". These classes are not data classes, so two
     * instances holding the same value compare by reference and are not equal.
     */
    class ClimateDriverACLevel(private val level: Int) : RemoteItemUseCases(RemoteItem.CLIMATE_DRIVER_TEMP, level.toString())
    /**
     * Double.toString always keeps a fractional part: 22.0 becomes "22.0" and 21.5 stays "21.5".
     * No rounding or range check happens here.
     */
    class ClimateDriverTemp(private val temp: Double) : RemoteItemUseCases(RemoteItem.CLIMATE_DRIVER_TEMP, temp.toString())
    class ClimateFanSpeed(private val level: Int) : RemoteItemUseCases(RemoteItem.CLIMATE_FAN_SPEED, level.toString())
    class ClimatePassengersTemp(private val temp: Double) : RemoteItemUseCases(RemoteItem.CLIMATE_PASSENGER_TEMP, temp.toString())
    /**
     * utcTime becomes the text unchanged. When extra is left at its default, params is null.
     */
    class ClimateScheduleDepartureTime(private val utcTime: String, extra: Map<VehicleDeviceKeyAlias<*>, String>? = null) : RemoteItemUseCases(RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME, utcTime, extra)
    class ClimateScheduleDriverTemp(private val temp: Double) : RemoteItemUseCases(RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP, temp.toString())
    class ClimateScheduleFanSpeed(private val level: Int) : RemoteItemUseCases(RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED, level.toString())
    class ClimateSchedulePassengersTemp(private val temp: Double) : RemoteItemUseCases(RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP, temp.toString())
    class ClimateSchedulePreconditionDuration(private val durationMin: Int) : RemoteItemUseCases(RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION, durationMin.toString())
    /**
     * The bitmask is sent in decimal: bits 0 and 2 set gives 5, which becomes "5".
     */
    class ClimateScheduleSchedule(private val bitmask: Int, extra: Map<VehicleDeviceKeyAlias<*>, String>? = null) : RemoteItemUseCases(RemoteItem.CLIMATE_SCHEDULE_SCHEDULE, bitmask.toString(), extra)
    /**
     * base64Config is stored as is under FOTA_COMMAND_DATA, without being decoded or checked. The
     * text "1" separates this command from FotaConfigSetSchedule, which uses "2".
     */
    class FotaConfigSetDownloadConfig(base64Config: String) : RemoteItemUseCases(RemoteItem.FOTA_CONFIG, "1", mapOf(VehicleDeviceKeyAlias.FOTA_COMMAND_CONTROL to "1", VehicleDeviceKeyAlias.FOTA_COMMAND_DATA to base64Config))
    class FotaConfigSetSchedule(base64Config: String) : RemoteItemUseCases(RemoteItem.FOTA_CONFIG, "2", mapOf(VehicleDeviceKeyAlias.FOTA_COMMAND_CONTROL to "1", VehicleDeviceKeyAlias.FOTA_COMMAND_DATA to base64Config))
    /**
     * The cast is unchecked because generic types are erased. Callers must pass
     * VehicleDeviceKeyAlias keys with String values, since a mismatch only surfaces later, where
     * the entries are read.
     */
    class RemoteParkingCancel(private val extra: Map<*, *>) : RemoteItemUseCases(RemoteItem.REMOTE_PARKING, "5", @Suppress("UNCHECKED_CAST") (extra as Map<VehicleDeviceKeyAlias<*>, String>))
    class RemoteParkingPause(private val extra: Map<*, *>) : RemoteItemUseCases(RemoteItem.REMOTE_PARKING, "4", @Suppress("UNCHECKED_CAST") (extra as Map<VehicleDeviceKeyAlias<*>, String>))
    class RemoteParkingStartOrResume(private val extra: Map<*, *>) : RemoteItemUseCases(RemoteItem.REMOTE_PARKING, "3", @Suppress("UNCHECKED_CAST") (extra as Map<VehicleDeviceKeyAlias<*>, String>))
    /**
     * percent has no range check: 80 becomes "80", and -5 would become "-5".
     */
    class TargetSOC(private val percent: Int) : RemoteItemUseCases(RemoteItem.TARGET_SOC, percent.toString())
    /**
     * raw is used as the text exactly as given, with no params.
     */
    class Test(private val raw: String) : RemoteItemUseCases(RemoteItem.TEST, raw)
}
