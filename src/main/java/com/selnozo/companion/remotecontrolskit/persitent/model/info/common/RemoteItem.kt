/*
 * Lists the remote-control features a vehicle item can stand for; each RemoteItemInfo reports one
 * of these through its remoteItem property, and the error and state responses it builds carry that
 * value.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.common

enum class RemoteItem {
    COMMON,
    TEST,
    DOORS,
    HOOD,
    TRUNK,
    SUNROOF,
    LID,
    WINDOWS,
    FLASH,
    HORN,
    CLIMATE_FAN_SPEED,
    CLIMATE_FRONT_DEFROST,
    CLIMATE_AC_STATUS,
    CLIMATE_DRIVER_TEMP,
    CLIMATE_PASSENGER_TEMP,
    VALET_MODE_STATUS,
    CAMP_MODE_STATUS,
    PET_MODE_STATUS,
    CHARGING_STATUS,
    ANTI_THIEF_DETECTION_ALARM_STATUS,
    TARGET_SOC,
    CLIMATE_SCHEDULE_STATUS,
    CLIMATE_SCHEDULE_FAN_SPEED,
    CLIMATE_SCHEDULE_DEPARTURE_TIME,
    CLIMATE_SCHEDULE_DRIVER_TEMP,
    CLIMATE_SCHEDULE_PASSENGER_TEMP,
    CLIMATE_SCHEDULE_SCHEDULE,
    CLIMATE_SCHEDULE_PRECONDITION_DURATION,
    PNC,
    FOTA_CONTROL,
    FOTA_CONFIG,
    REMOTE_PARKING
}
