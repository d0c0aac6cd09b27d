/*
 * Models each state of a remote vehicle item as one sealed hierarchy, where every state records
 * the RemoteItem it belongs to in controlItem. Discrete states are singleton objects, and states
 * that carry a reading or setting are classes that hold that value. A `when` over RemoteItemStates
 * with no else branch must cover every subtype, so adding a state forces those `when` expressions
 * to handle it.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.common

/**
 * Each subtype fixes controlItem in its constructor except Initialized and Others, which take it
 * from the caller, so those two can stand for any item.
 */
sealed class RemoteItemStates(val controlItem: RemoteItem) {
    /**
     * Carries no value beyond the item it is created for, so one class serves every RemoteItem.
     */
    class Initialized(controlItem: RemoteItem): RemoteItemStates(controlItem)
    // DOORS
    object DoorsUnLocked: RemoteItemStates(RemoteItem.DOORS)
    object DoorsLocked: RemoteItemStates(RemoteItem.DOORS)
    object DoorsReserved: RemoteItemStates(RemoteItem.DOORS)
    object DoorsSignalInvalid: RemoteItemStates(RemoteItem.DOORS)

    // TRUNK
    object TrunkOpened: RemoteItemStates(RemoteItem.TRUNK)
    object TrunkClosed: RemoteItemStates(RemoteItem.TRUNK)

    // HOOD
    object HoodOpened: RemoteItemStates(RemoteItem.HOOD)
    object HoodClosed: RemoteItemStates(RemoteItem.HOOD)

    // SUNROOF
    object SunRoofOpened: RemoteItemStates(RemoteItem.SUNROOF)
    object SunRoofClosed: RemoteItemStates(RemoteItem.SUNROOF)

    // LID
    object LidOpened: RemoteItemStates(RemoteItem.LID)
    object LidClosed: RemoteItemStates(RemoteItem.LID)

    // FLASH
    object FlashOff: RemoteItemStates(RemoteItem.FLASH)
    object FlashOnLowBeam: RemoteItemStates(RemoteItem.FLASH)
    object FlashOnHighBeam: RemoteItemStates(RemoteItem.FLASH)

    // HORN
    object HornOff: RemoteItemStates(RemoteItem.HORN)
    object HornOn: RemoteItemStates(RemoteItem.HORN)

    // CAMP_MODE_STATUS
    object CampModeActive: RemoteItemStates(RemoteItem.CAMP_MODE_STATUS)
    object CampModeInactive: RemoteItemStates(RemoteItem.CAMP_MODE_STATUS)

    // PET_MODE_STATUS
    object PetModeActive: RemoteItemStates(RemoteItem.PET_MODE_STATUS)
    object PetModeInactive: RemoteItemStates(RemoteItem.PET_MODE_STATUS)

    // VALET_MODE_STATUS
    object ValetModeActive: RemoteItemStates(RemoteItem.VALET_MODE_STATUS)
    object ValetModeInactive: RemoteItemStates(RemoteItem.VALET_MODE_STATUS)

    // WINDOWS
    object WindowsOpened: RemoteItemStates(RemoteItem.WINDOWS)
    object WindowsClosed: RemoteItemStates(RemoteItem.WINDOWS)


    // ANTI_THIEF_DETECTION_ALARM_STATUS
    object AntiThiefDetectionAlarmWarning: RemoteItemStates(RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS)
    object AntiThiefDetectionAlarmNoWarning: RemoteItemStates(RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS)

    /**
     * These are plain classes, not data classes, so equality is by identity: TargetSoc(80) ==
     * TargetSoc(80) is false, and detecting a change against a stored state means comparing
     * percent itself. No range is enforced on percent.
     */
    class TargetSoc(
        val percent: Int
    ) : RemoteItemStates(RemoteItem.TARGET_SOC)

    /**
     * The Base64 text is held as given; nothing here decodes or checks it.
     */
    class FotaConfig(
        val base64Config: String // mã hóa Base64
    ) : RemoteItemStates(RemoteItem.FOTA_CONFIG)

    class FotaStatus(
        val base64Status: String // mã hóa Base64
    ) : RemoteItemStates(RemoteItem.FOTA_CONTROL)

    class ClimateDriverTemp(
        val temp: Double
    ) : RemoteItemStates(RemoteItem.CLIMATE_DRIVER_TEMP)

    class ClimatePassengersTemp(
        val temp: Double
    ) : RemoteItemStates(RemoteItem.CLIMATE_PASSENGER_TEMP)

    object ClimateACOn: RemoteItemStates(RemoteItem.CLIMATE_AC_STATUS)
    object ClimateACOff: RemoteItemStates(RemoteItem.CLIMATE_AC_STATUS)

    object ClimateFrontDefrostOn: RemoteItemStates(RemoteItem.CLIMATE_FRONT_DEFROST)
    object ClimateFrontDefrostOff: RemoteItemStates(RemoteItem.CLIMATE_FRONT_DEFROST)
    class ClimateFanSpeed(val level: Int) : RemoteItemStates(RemoteItem.CLIMATE_FAN_SPEED)
    /**
     * This shares CLIMATE_DRIVER_TEMP with ClimateDriverTemp, so code that branches on controlItem
     * alone cannot tell the two apart and must check the subtype.
     */
    class ClimateDriverACLevel(val level: Int) : RemoteItemStates(RemoteItem.CLIMATE_DRIVER_TEMP)

    // Lịch điều hòa
    object ClimateScheduleOn: RemoteItemStates(RemoteItem.CLIMATE_SCHEDULE_STATUS)
    object ClimateScheduleOff: RemoteItemStates(RemoteItem.CLIMATE_SCHEDULE_STATUS)
    class ClimateSchedulePreconditionDuration(val durationMin: Int) : RemoteItemStates(
        RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION
    )
    class ClimateSchedulePassengersTemp(val temp: Double) : RemoteItemStates(
        RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP
    )
    class ClimateScheduleFanSpeed(val level: Int) : RemoteItemStates(RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED)
    /**
     * The schedule is packed into the bits of one Int; this class gives no meaning to any bit and
     * does no masking.
     */
    class ClimateScheduleSchedule(
        val bitmask: Int
    ) : RemoteItemStates(RemoteItem.CLIMATE_SCHEDULE_SCHEDULE)
    /**
     * The time is kept as a String and is neither parsed nor validated here.
     */
    class ClimateScheduleDepartureTime(val utcTime: String) : RemoteItemStates(
        RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME
    )
    class ClimateScheduleDriverTemp(val temp: Double) : RemoteItemStates(
        RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP
    )

    // PNC
    object PnCEnabled: RemoteItemStates(RemoteItem.PNC)
    object PnCDisabled: RemoteItemStates(RemoteItem.PNC)


    /**
     * Every parking phase reports REMOTE_PARKING, and a `when` over RemoteParking can cover its
     * eight phases without touching the other states.
     */
    sealed class RemoteParking: RemoteItemStates(RemoteItem.REMOTE_PARKING) {
        object Enable: RemoteParking()
        object Active: RemoteParking()
        object Off: RemoteParking()
        object Standby: RemoteParking()
        object Suspend: RemoteParking()
        object Abort: RemoteParking()
        object Failed: RemoteParking()
        object Finished: RemoteParking()
    }


    // Tình trạng sạc
    object ChargingStatusNotCharging: RemoteItemStates(RemoteItem.CHARGING_STATUS)
    object ChargingStatusCharging: RemoteItemStates(RemoteItem.CHARGING_STATUS)
    object ChargingStatusWaitingAndPluggedIn: RemoteItemStates(RemoteItem.CHARGING_STATUS)
    object ChargingStatusNotChargingAndPluggedIn: RemoteItemStates(RemoteItem.CHARGING_STATUS)
    object ChargingStatusChargingCompleted: RemoteItemStates(RemoteItem.CHARGING_STATUS)
    object ChargingStatusChargingFault: RemoteItemStates(RemoteItem.CHARGING_STATUS)

    class Test(
        val raw: String
    ): RemoteItemStates(RemoteItem.TEST)

    /**
     * Holds any item's state as raw text, so an item with no dedicated subtype can still be
     * carried; the caller chooses both the item and the string.
     */
    class Others(
        controlItem: RemoteItem,
        val value: String
    ): RemoteItemStates(controlItem)
}
