/*
 * Declares a closed set of typed keys for vehicle data, one singleton object per value, each
 * carrying a name string, the Kotlin class of its value and a persistence flag that defaults to
 * true. Because dataType is declared as KClass<T>, the compiler pairs each key's type argument
 * with its class literal, so a caller holding a VehicleDeviceKeyAlias<T> can read dataType to
 * learn what T is at run time. Since the class is sealed, a `when` over these objects can be
 * exhaustive. The comment headings group keys by the prefix each name carries, and in every object
 * here the name string repeats the object's identifier exactly.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.alias

import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.AirConditionStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.CampModeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.DoorStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.PetModeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ThermalStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TirePressureWarningStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TrunkStatus
import kotlin.reflect.KClass

/**
 * Sealed class: Defines vehicle device keys.
 * Includes data type information for type-safe storage operations.
 */
sealed class VehicleDeviceKeyAlias<T : Any>(
    val name: String,
    val dataType: KClass<T>,
    val isPersistent: Boolean = true
) {
    // ADAS_REMOTE_CONTROL
    object ADAS_REMOTE_CONTROL_BLE_SCANNING_REQUEST_JSON : VehicleDeviceKeyAlias<String>("ADAS_REMOTE_CONTROL_BLE_SCANNING_REQUEST_JSON", String::class, false)
    /**
     * Passes false as the third argument, so isPersistent is false. Every error-code key in this
     * listing is declared this way, while every key ending in _STATUS leaves the default true.
     */
    object ADAS_REMOTE_CONTROL_ERRORCODE : VehicleDeviceKeyAlias<Int>("ADAS_REMOTE_CONTROL_ERRORCODE", Int::class, false)
    /**
     * Unlike most of its neighbours in ADAS_REMOTE_CONTROL, it omits the third argument and stays
     * persistent. It is typed Int, so Int::class is the only class literal that compiles here.
     */
    object ADAS_REMOTE_CONTROL_KEEP_ALIVE : VehicleDeviceKeyAlias<Int>("ADAS_REMOTE_CONTROL_KEEP_ALIVE", Int::class)
    /**
     * This is a second Int error-code key in the same group, separate from
     * ADAS_REMOTE_CONTROL_ERRORCODE. Both opt out of persistence.
     */
    object ADAS_REMOTE_CONTROL_REMOTE_ERROR_CODE : VehicleDeviceKeyAlias<Int>("ADAS_REMOTE_CONTROL_REMOTE_ERROR_CODE", Int::class, false)
    /**
     * The request payload is typed only as a String; nothing here constrains its JSON shape, so
     * any parsing is left to the code that reads the key. Like the BLE scanning request above, it
     * is non-persistent.
     */
    object ADAS_REMOTE_CONTROL_REQUEST_CONTROL_JSON : VehicleDeviceKeyAlias<String>("ADAS_REMOTE_CONTROL_REQUEST_CONTROL_JSON", String::class, false)
    /**
     * This is the response counterpart of the request key above, but it keeps the default and so
     * is persistent while the request is not. Its name string matches the object identifier
     * character for character, spelling included.
     */
    object ADAS_REMOTE_CONTROL_RESPONE_CONTROL_JSON : VehicleDeviceKeyAlias<String>("ADAS_REMOTE_CONTROL_RESPONE_CONTROL_JSON", String::class)
    /**
     * An Int request flag that, like the other request keys in this group, passes false.
     */
    object ADAS_REMOTE_CONTROL_RP_CONTROL_REQUEST : VehicleDeviceKeyAlias<Int>("ADAS_REMOTE_CONTROL_RP_CONTROL_REQUEST", Int::class, false)

    // ADAS_REMOTE_STATUS
    object ADAS_REMOTE_STATUS_ADAS_TBOX_HANDSHAKING : VehicleDeviceKeyAlias<Int>("ADAS_REMOTE_STATUS_ADAS_TBOX_HANDSHAKING", Int::class)
    /**
     * In ADAS_REMOTE_STATUS, this key and SELF_PRECONDITION_CHECK opt out of persistence, while
     * the handshaking and RP status keys keep the default.
     */
    object ADAS_REMOTE_STATUS_REQ_INFORMATION_DISPLAY : VehicleDeviceKeyAlias<Int>("ADAS_REMOTE_STATUS_REQ_INFORMATION_DISPLAY", Int::class, false)
    /**
     * Ends in _STATUS and keeps the default true, as every such key in this listing does.
     */
    object ADAS_REMOTE_STATUS_RP_STATUS : VehicleDeviceKeyAlias<Int>("ADAS_REMOTE_STATUS_RP_STATUS", Int::class)
    object ADAS_REMOTE_STATUS_SELF_PRECONDITION_CHECK : VehicleDeviceKeyAlias<Int>("ADAS_REMOTE_STATUS_SELF_PRECONDITION_CHECK", Int::class, false)

    // BATTERY_LEASING_INFO
    object BATTERY_LEASING_INFO_BATTERY_LEASING_CONTROL : VehicleDeviceKeyAlias<Int>("BATTERY_LEASING_INFO_BATTERY_LEASING_CONTROL", Int::class)
    /**
     * Both battery leasing keys are persistent Int values, so no fractional part can be held under
     * CURRENT_LIMITED_SOC.
     */
    object BATTERY_LEASING_INFO_CURRENT_LIMITED_SOC : VehicleDeviceKeyAlias<Int>("BATTERY_LEASING_INFO_CURRENT_LIMITED_SOC", Int::class)

    // BMS
    object BMS_STATUS_THERMAL_RUNAWAY_WARNING : VehicleDeviceKeyAlias<ThermalStatus>("BMS_STATUS_THERMAL_RUNAWAY_WARNING", ThermalStatus::class)

    // CAMP_MODE_CONTROL
    object CAMP_MODE_CONTROL_CONTROL : VehicleDeviceKeyAlias<Int>("CAMP_MODE_CONTROL_CONTROL", Int::class, false)
    /**
     * Camp mode follows the control, error code and status triple that several groups share. The
     * control and error code are non-persistent Int keys.
     */
    object CAMP_MODE_CONTROL_ERRORCODE : VehicleDeviceKeyAlias<Int>("CAMP_MODE_CONTROL_ERRORCODE", Int::class, false)
    /**
     * The status uses the CampModeStatus model rather than a raw Int, so callers get that type
     * back and not a number.
     */
    object CAMP_MODE_CONTROL_STATUS : VehicleDeviceKeyAlias<CampModeStatus>("CAMP_MODE_CONTROL_STATUS", CampModeStatus::class)

    // CAPP_PAIRING
    object CAPP_PAIRING_INFO_OWNER_PROFILE : VehicleDeviceKeyAlias<String>("CAPP_PAIRING_INFO_OWNER_PROFILE", String::class)
    /**
     * The owner, primary driver and secondary driver profiles are three separate persistent String
     * keys rather than one combined value.
     */
    object CAPP_PAIRING_INFO_PRIMARY_DRIVER_PROFILE : VehicleDeviceKeyAlias<String>("CAPP_PAIRING_INFO_PRIMARY_DRIVER_PROFILE", String::class)
    object CAPP_PAIRING_INFO_SECONDARY_DRIVER_PROFILE : VehicleDeviceKeyAlias<String>("CAPP_PAIRING_INFO_SECONDARY_DRIVER_PROFILE", String::class)

    // CCARSERVICE_OBJECT
    object CCARSERVICE_OBJECT_BOOKING_SERVICE_STATUS : VehicleDeviceKeyAlias<String>("CCARSERVICE_OBJECT_BOOKING_SERVICE_STATUS", String::class)
    /**
     * This error key is typed String, unlike the per-feature ERRORCODE keys that carry Int, and it
     * is marked non-persistent.
     */
    object CCARSERVICE_OBJECT_COMMON_CONTROL_ERROR : VehicleDeviceKeyAlias<String>("CCARSERVICE_OBJECT_COMMON_CONTROL_ERROR", String::class, false)
    /**
     * A persistent Int status with no matching control or error key in this group.
     */
    object CCARSERVICE_OBJECT_ECALL_STATUS : VehicleDeviceKeyAlias<Int>("CCARSERVICE_OBJECT_ECALL_STATUS", Int::class)
    /**
     * A String payload that passes false, so it is not persistent, unlike the other String keys in
     * this group.
     */
    object CCARSERVICE_OBJECT_PAIR_DATA_TRANSFER : VehicleDeviceKeyAlias<String>("CCARSERVICE_OBJECT_PAIR_DATA_TRANSFER", String::class, false)
    /**
     * RSA latitude and longitude are two separate Double keys. Nothing in this declaration ties
     * their updates together, so a reader needs both keys to form one position.
     */
    object CCARSERVICE_OBJECT_RSA_LATITUDE : VehicleDeviceKeyAlias<Double>("CCARSERVICE_OBJECT_RSA_LATITUDE", Double::class)
    object CCARSERVICE_OBJECT_RSA_LONGITUDE : VehicleDeviceKeyAlias<Double>("CCARSERVICE_OBJECT_RSA_LONGITUDE", Double::class)
    /**
     * Typed with the RsaState model imported from the rsa package. It is the only key here that
     * uses that package.
     */
    object CCARSERVICE_OBJECT_RSA_STATUS : VehicleDeviceKeyAlias<RsaState>("CCARSERVICE_OBJECT_RSA_STATUS", RsaState::class)
    /**
     * The connecting status uses NetworkConnectingStatus, so its value type differs from the Int
     * ECALL_STATUS beside it.
     */
    object CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS : VehicleDeviceKeyAlias<NetworkConnectingStatus>("CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS", NetworkConnectingStatus::class)
    /**
     * A persistent Int counter. Its range is bounded by Int, that is up to 2147483647.
     */
    object CCARSERVICE_OBJECT_WARNING_MESSAGE_ACTIVATED_COUNTER : VehicleDeviceKeyAlias<Int>("CCARSERVICE_OBJECT_WARNING_MESSAGE_ACTIVATED_COUNTER", Int::class)

    // CHARGE_CONTROL
    object CHARGE_CONTROL_CURRENT_DEPARTURE_TIME : VehicleDeviceKeyAlias<String>("CHARGE_CONTROL_CURRENT_DEPARTURE_TIME", String::class)
    /**
     * The target SOC is a persistent Int. CHARGING_STATUS_TARGET_SOC_CONTROL below is a separate,
     * non-persistent key.
     */
    object CHARGE_CONTROL_CURRENT_TARGET_SOC : VehicleDeviceKeyAlias<Int>("CHARGE_CONTROL_CURRENT_TARGET_SOC", Int::class)
    /**
     * The only key in CHARGE_CONTROL that passes false.
     */
    object CHARGE_CONTROL_ERRORCODE : VehicleDeviceKeyAlias<Int>("CHARGE_CONTROL_ERRORCODE", Int::class, false)
    /**
     * Peak-off hour start and end, like the departure time above, are held as Strings. This
     * declaration imposes no time format on them.
     */
    object CHARGE_CONTROL_PEAK_OFF_HOUR_END : VehicleDeviceKeyAlias<String>("CHARGE_CONTROL_PEAK_OFF_HOUR_END", String::class)
    object CHARGE_CONTROL_PEAK_OFF_HOUR_START : VehicleDeviceKeyAlias<String>("CHARGE_CONTROL_PEAK_OFF_HOUR_START", String::class)

    // CHARGING_STATUS
    object CHARGING_STATUS_CHARGE_SCHEDULE_CONTROL_STATUS : VehicleDeviceKeyAlias<Int>("CHARGING_STATUS_CHARGE_SCHEDULE_CONTROL_STATUS", Int::class)
    /**
     * Despite the group name, CHARGING_CONTROL and TARGET_SOC_CONTROL are the two non-persistent
     * keys in CHARGING_STATUS. The schedule status, remaining time and charging state keep the
     * default.
     */
    object CHARGING_STATUS_CHARGING_CONTROL : VehicleDeviceKeyAlias<Int>("CHARGING_STATUS_CHARGING_CONTROL", Int::class, false)
    /**
     * Uses Long rather than Int, matching the remaining-time keys under FIRMWARE_UPDATE.
     */
    object CHARGING_STATUS_CHARGING_REMAINING_TIME : VehicleDeviceKeyAlias<Long>("CHARGING_STATUS_CHARGING_REMAINING_TIME", Long::class)
    /**
     * Typed with the ChargingState model rather than the Int used by the other status keys in this
     * group.
     */
    object CHARGING_STATUS_CHARGING_STATUS : VehicleDeviceKeyAlias<ChargingState>("CHARGING_STATUS_CHARGING_STATUS", ChargingState::class)
    object CHARGING_STATUS_TARGET_SOC_CONTROL : VehicleDeviceKeyAlias<Int>("CHARGING_STATUS_TARGET_SOC_CONTROL", Int::class, false)

    // CLIMATE_CONTROL
    object CLIMATE_CONTROL_AIR_CONDITION_ENABLE : VehicleDeviceKeyAlias<Int>("CLIMATE_CONTROL_AIR_CONDITION_ENABLE", Int::class, false)
    /**
     * Like AIR_CONDITION_ENABLE above, every CLIMATE_CONTROL key is declared with false, so none
     * of these set-points are persistent.
     */
    object CLIMATE_CONTROL_ERRORCODE : VehicleDeviceKeyAlias<Int>("CLIMATE_CONTROL_ERRORCODE", Int::class, false)
    /**
     * The temperature set-points are Double while fan speed and defrost mode are Int. Kotlin does
     * not widen an Int literal to Double, so a caller storing 22 degrees must pass 22.0.
     */
    object CLIMATE_CONTROL_SET_DRIVER_TEMPERATURE : VehicleDeviceKeyAlias<Double>("CLIMATE_CONTROL_SET_DRIVER_TEMPERATURE", Double::class, false)
    object CLIMATE_CONTROL_SET_FAN_SPEED : VehicleDeviceKeyAlias<Int>("CLIMATE_CONTROL_SET_FAN_SPEED", Int::class, false)
    object CLIMATE_CONTROL_SET_FRONT_DEFROST_MODE : VehicleDeviceKeyAlias<Int>("CLIMATE_CONTROL_SET_FRONT_DEFROST_MODE", Int::class, false)
    /**
     * Mirrors the persistent CLIMATE_INFORMATION_PASSENGER_TEMPERATURE below in type, but not in
     * persistence.
     */
    object CLIMATE_CONTROL_SET_PASSENGER_TEMPERATURE : VehicleDeviceKeyAlias<Double>("CLIMATE_CONTROL_SET_PASSENGER_TEMPERATURE", Double::class, false)

    // CLIMATE_INFORMATION
    object CLIMATE_INFORMATION_AIR_CONDITION : VehicleDeviceKeyAlias<AirConditionStatus>("CLIMATE_INFORMATION_AIR_CONDITION", AirConditionStatus::class)
    /**
     * Every CLIMATE_INFORMATION key keeps the default persistence, in contrast to the
     * CLIMATE_CONTROL set-points above. The level keys here are Int.
     */
    object CLIMATE_INFORMATION_DRIVER_AC_LEVEL : VehicleDeviceKeyAlias<Int>("CLIMATE_INFORMATION_DRIVER_AC_LEVEL", Int::class)
    object CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL : VehicleDeviceKeyAlias<Int>("CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL", Int::class)
    /**
     * The reported temperatures are Double, the same type as the matching set-point keys, so
     * values move between them without conversion.
     */
    object CLIMATE_INFORMATION_DRIVER_TEMPERATURE : VehicleDeviceKeyAlias<Double>("CLIMATE_INFORMATION_DRIVER_TEMPERATURE", Double::class)
    /**
     * The information group has both front and rear defrost keys, while CLIMATE_CONTROL declares a
     * setter only for the front one.
     */
    object CLIMATE_INFORMATION_FRONT_DEFROST : VehicleDeviceKeyAlias<Int>("CLIMATE_INFORMATION_FRONT_DEFROST", Int::class)
    object CLIMATE_INFORMATION_PASSENGER_TEMPERATURE : VehicleDeviceKeyAlias<Double>("CLIMATE_INFORMATION_PASSENGER_TEMPERATURE", Double::class)
    object CLIMATE_INFORMATION_REAR_DEFROST : VehicleDeviceKeyAlias<Int>("CLIMATE_INFORMATION_REAR_DEFROST", Int::class)
    /**
     * The overall climate status is a raw Int, unlike CLIMATE_INFORMATION_AIR_CONDITION, which
     * uses the AirConditionStatus model.
     */
    object CLIMATE_INFORMATION_STATUS : VehicleDeviceKeyAlias<Int>("CLIMATE_INFORMATION_STATUS", Int::class)

    // CLIMATE_SCHEDULE
    object CLIMATE_SCHEDULE_CLIMATE_TIMER : VehicleDeviceKeyAlias<Int>("CLIMATE_SCHEDULE_CLIMATE_TIMER", Int::class)
    /**
     * The departure time is a String, like CHARGE_CONTROL_CURRENT_DEPARTURE_TIME, and is
     * persistent.
     */
    object CLIMATE_SCHEDULE_DEPARTURE_TIME : VehicleDeviceKeyAlias<String>("CLIMATE_SCHEDULE_DEPARTURE_TIME", String::class)
    /**
     * The only CLIMATE_SCHEDULE key that passes false. Every other schedule field keeps the
     * default.
     */
    object CLIMATE_SCHEDULE_ERRORCODE : VehicleDeviceKeyAlias<Int>("CLIMATE_SCHEDULE_ERRORCODE", Int::class, false)
    /**
     * The duration is an Int. The unit is not fixed by this declaration.
     */
    object CLIMATE_SCHEDULE_PRECONDITION_DURATION : VehicleDeviceKeyAlias<Int>("CLIMATE_SCHEDULE_PRECONDITION_DURATION", Int::class)
    /**
     * The bit mask is held as a plain 32-bit Int, so it has room for 32 flags. What each bit means
     * is set by the code that writes and reads it.
     */
    object CLIMATE_SCHEDULE_SCHEDULE_BIT_MASK : VehicleDeviceKeyAlias<Int>("CLIMATE_SCHEDULE_SCHEDULE_BIT_MASK", Int::class)
    /**
     * Schedule temperatures are Double and persistent, whereas their CLIMATE_CONTROL counterparts
     * with the same suffix are not persistent.
     */
    object CLIMATE_SCHEDULE_SET_DRIVER_TEMPERATURE : VehicleDeviceKeyAlias<Double>("CLIMATE_SCHEDULE_SET_DRIVER_TEMPERATURE", Double::class)
    /**
     * Fan speed is an Int, as in CLIMATE_CONTROL_SET_FAN_SPEED, but this key keeps the default
     * persistence.
     */
    object CLIMATE_SCHEDULE_SET_FAN_SPEED : VehicleDeviceKeyAlias<Int>("CLIMATE_SCHEDULE_SET_FAN_SPEED", Int::class)
    object CLIMATE_SCHEDULE_SET_PASSENGER_TEMPERATURE : VehicleDeviceKeyAlias<Double>("CLIMATE_SCHEDULE_SET_PASSENGER_TEMPERATURE", Double::class)
    /** The time zone sent along with a schedule's departure time and days. */
    object CLIMATE_SCHEDULE_TIMEZONE : VehicleDeviceKeyAlias<String>("CLIMATE_SCHEDULE_TIMEZONE", String::class)

    // DATA_PRIVACY
    object DATA_PRIVACY_LOCATION_SHARING : VehicleDeviceKeyAlias<Int>("DATA_PRIVACY_LOCATION_SHARING", Int::class)

    // DOOR_AJAR
    object DOOR_AJAR_FRONT_LEFT_DOOR_STATUS : VehicleDeviceKeyAlias<DoorStatus>("DOOR_AJAR_FRONT_LEFT_DOOR_STATUS", DoorStatus::class)
    /**
     * Each door has its own key typed with DoorStatus, so four lookups are needed to cover all
     * doors.
     */
    object DOOR_AJAR_FRONT_RIGHT_DOOR_STATUS : VehicleDeviceKeyAlias<DoorStatus>("DOOR_AJAR_FRONT_RIGHT_DOOR_STATUS", DoorStatus::class)
    object DOOR_AJAR_REAR_LEFT_DOOR_STATUS : VehicleDeviceKeyAlias<DoorStatus>("DOOR_AJAR_REAR_LEFT_DOOR_STATUS", DoorStatus::class)
    object DOOR_AJAR_REAR_RIGHT_DOOR_STATUS : VehicleDeviceKeyAlias<DoorStatus>("DOOR_AJAR_REAR_RIGHT_DOOR_STATUS", DoorStatus::class)

    // DOOR_TRUNK
    object DOOR_TRUNK_DOOR_STATUS : VehicleDeviceKeyAlias<TrunkStatus>("DOOR_TRUNK_DOOR_STATUS", TrunkStatus::class)

    // FIRMWARE_UPDATE
    object FIRMWARE_UPDATE_CURRENT_PKG_VERSION : VehicleDeviceKeyAlias<String>("FIRMWARE_UPDATE_CURRENT_PKG_VERSION", String::class)
    /**
     * Remaining and estimated times in this group are all Long.
     */
    object FIRMWARE_UPDATE_DOWNLOAD_REMAINING_TIME : VehicleDeviceKeyAlias<Long>("FIRMWARE_UPDATE_DOWNLOAD_REMAINING_TIME", Long::class)
    object FIRMWARE_UPDATE_ESTIMATED_FOTA_INSTALL_TIME : VehicleDeviceKeyAlias<Long>("FIRMWARE_UPDATE_ESTIMATED_FOTA_INSTALL_TIME", Long::class)
    /**
     * The only error code in this listing typed Long rather than Int. Like the other error codes,
     * it is non-persistent.
     */
    object FIRMWARE_UPDATE_FIRMWARE_UPDATE_ERROR_CODE : VehicleDeviceKeyAlias<Long>("FIRMWARE_UPDATE_FIRMWARE_UPDATE_ERROR_CODE", Long::class, false)
    object FIRMWARE_UPDATE_INSTALLING_REMAINING_TIME : VehicleDeviceKeyAlias<Long>("FIRMWARE_UPDATE_INSTALLING_REMAINING_TIME", Long::class)
    object FIRMWARE_UPDATE_INSTALLING_TIME : VehicleDeviceKeyAlias<Long>("FIRMWARE_UPDATE_INSTALLING_TIME", Long::class)
    /**
     * PKGVERSION and CURRENT_PKG_VERSION are two distinct persistent String keys. A write to one
     * does not update the other through this declaration.
     */
    object FIRMWARE_UPDATE_PKGVERSION : VehicleDeviceKeyAlias<String>("FIRMWARE_UPDATE_PKGVERSION", String::class)
    /**
     * Typed with ReferDownloadMethodType. No other key here uses it.
     */
    object FIRMWARE_UPDATE_REFER_DOWNLOAD_METHOD : VehicleDeviceKeyAlias<ReferDownloadMethodType>("FIRMWARE_UPDATE_REFER_DOWNLOAD_METHOD", ReferDownloadMethodType::class)
    /**
     * The update state uses the FirmwareUpdateState model, while the progress keys below are Int.
     */
    object FIRMWARE_UPDATE_STATE : VehicleDeviceKeyAlias<FirmwareUpdateState>("FIRMWARE_UPDATE_STATE", FirmwareUpdateState::class)
    /**
     * The downloading and overall progress values are separate Int keys.
     */
    object FIRMWARE_UPDATE_TOTAL_DOWNLOADING_PROGRESS : VehicleDeviceKeyAlias<Int>("FIRMWARE_UPDATE_TOTAL_DOWNLOADING_PROGRESS", Int::class)
    object FIRMWARE_UPDATE_TOTAL_OVERALL_PROGRESS : VehicleDeviceKeyAlias<Int>("FIRMWARE_UPDATE_TOTAL_OVERALL_PROGRESS", Int::class)

    // FOTA_COMMAND
    object FOTA_COMMAND_COMMAND : VehicleDeviceKeyAlias<Int>("FOTA_COMMAND_COMMAND", Int::class, false)
    /**
     * The config String keeps the default persistence, unlike FOTA_COMMAND_DATA and the command
     * key, which pass false.
     */
    object FOTA_COMMAND_CONFIG : VehicleDeviceKeyAlias<String>("FOTA_COMMAND_CONFIG", String::class)
    /**
     * The FOTA control and command keys are both non-persistent Int values.
     */
    object FOTA_COMMAND_CONTROL : VehicleDeviceKeyAlias<Int>("FOTA_COMMAND_CONTROL", Int::class, false)
    object FOTA_COMMAND_DATA : VehicleDeviceKeyAlias<String>("FOTA_COMMAND_DATA", String::class, false)
    object FOTA_COMMAND_ERRORCODE : VehicleDeviceKeyAlias<Int>("FOTA_COMMAND_ERRORCODE", Int::class, false)
    /**
     * The FOTA status is a String rather than an Int and keeps the default.
     */
    object FOTA_COMMAND_STATUS : VehicleDeviceKeyAlias<String>("FOTA_COMMAND_STATUS", String::class)

    // INTRUSION
    object INTRUSION_CONTROL : VehicleDeviceKeyAlias<Int>("INTRUSION_CONTROL", Int::class)
    /**
     * INTRUSION_CONTROL above keeps the default true, as does
     * BATTERY_LEASING_INFO_BATTERY_LEASING_CONTROL. Every other key ending in _CONTROL passes
     * false, and this error code does too.
     */
    object INTRUSION_ERRORCODE : VehicleDeviceKeyAlias<Int>("INTRUSION_ERRORCODE", Int::class, false)
    object INTRUSION_STATUS : VehicleDeviceKeyAlias<Int>("INTRUSION_STATUS", Int::class)

    // LOCATION
    object LOCATION_GNSS_STATUS : VehicleDeviceKeyAlias<Int>("LOCATION_GNSS_STATUS", Int::class)
    /**
     * The vehicle position is split into separate Double keys for latitude and longitude, with
     * GNSS status as an Int beside them.
     */
    object LOCATION_LATITUDE : VehicleDeviceKeyAlias<Double>("LOCATION_LATITUDE", Double::class)
    object LOCATION_LONGITUDE : VehicleDeviceKeyAlias<Double>("LOCATION_LONGITUDE", Double::class)

    // PET_MODE_CONTROL
    object PET_MODE_CONTROL_CONTROL : VehicleDeviceKeyAlias<Int>("PET_MODE_CONTROL_CONTROL", Int::class, false)
    /**
     * Pet mode repeats the camp mode triple: a non-persistent control and error code, and a status
     * typed with PetModeStatus.
     */
    object PET_MODE_CONTROL_ERRORCODE : VehicleDeviceKeyAlias<Int>("PET_MODE_CONTROL_ERRORCODE", Int::class, false)
    object PET_MODE_CONTROL_STATUS : VehicleDeviceKeyAlias<PetModeStatus>("PET_MODE_CONTROL_STATUS", PetModeStatus::class)

    // PNC_INFORMATION
    object PNC_INFORMATION_AUTHORIZATION_FAILED_REVOKED_CONTRACT : VehicleDeviceKeyAlias<Int>("PNC_INFORMATION_AUTHORIZATION_FAILED_REVOKED_CONTRACT", Int::class)
    /**
     * The only non-persistent key in PNC_INFORMATION. Every other PNC key is a persistent Int.
     */
    object PNC_INFORMATION_ERRORCODE : VehicleDeviceKeyAlias<Int>("PNC_INFORMATION_ERRORCODE", Int::class, false)
    object PNC_INFORMATION_PNC_ACTIVATION : VehicleDeviceKeyAlias<Int>("PNC_INFORMATION_PNC_ACTIVATION", Int::class)
    object PNC_INFORMATION_PNC_CHARGE_SESSION_ENDED : VehicleDeviceKeyAlias<Int>("PNC_INFORMATION_PNC_CHARGE_SESSION_ENDED", Int::class)
    object PNC_INFORMATION_PNC_CONTRACT_STATUS : VehicleDeviceKeyAlias<Int>("PNC_INFORMATION_PNC_CONTRACT_STATUS", Int::class)
    object PNC_INFORMATION_PNC_ENABLE_FEATURE : VehicleDeviceKeyAlias<Int>("PNC_INFORMATION_PNC_ENABLE_FEATURE", Int::class)
    /**
     * PNC_FAILED and PNC_OK are independent Int keys, so both can hold values at the same time.
     */
    object PNC_INFORMATION_PNC_FAILED : VehicleDeviceKeyAlias<Int>("PNC_INFORMATION_PNC_FAILED", Int::class)
    object PNC_INFORMATION_PNC_OK : VehicleDeviceKeyAlias<Int>("PNC_INFORMATION_PNC_OK", Int::class)
    object PNC_INFORMATION_PNC_STATUS : VehicleDeviceKeyAlias<Int>("PNC_INFORMATION_PNC_STATUS", Int::class)

    // REMOTE_CONTROL
    object REMOTE_CONTROL_BONNET_CONTROL_CONTROL : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_BONNET_CONTROL_CONTROL", Int::class, false)
    /**
     * REMOTE_CONTROL repeats a control, error code and status triple for each of nine targets. In
     * every triple, control and error code pass false and status keeps the default.
     */
    object REMOTE_CONTROL_BONNET_CONTROL_ERRORCODE : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_BONNET_CONTROL_ERRORCODE", Int::class, false)
    /**
     * Each remote-control status is a raw Int rather than a model type.
     */
    object REMOTE_CONTROL_BONNET_CONTROL_STATUS : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_BONNET_CONTROL_STATUS", Int::class)
    object REMOTE_CONTROL_CHARGE_PORT_CONTROL : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_CHARGE_PORT_CONTROL", Int::class, false)
    object REMOTE_CONTROL_CHARGE_PORT_ERRORCODE : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_CHARGE_PORT_ERRORCODE", Int::class, false)
    object REMOTE_CONTROL_CHARGE_PORT_STATUS : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_CHARGE_PORT_STATUS", Int::class)
    /**
     * This door triple is separate from the DOOR_AJAR keys, which use DoorStatus rather than Int.
     */
    object REMOTE_CONTROL_DOOR_CONTROL : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_DOOR_CONTROL", Int::class, false)
    object REMOTE_CONTROL_DOOR_ERRORCODE : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_DOOR_ERRORCODE", Int::class, false)
    object REMOTE_CONTROL_DOOR_STATUS : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_DOOR_STATUS", Int::class)
    object REMOTE_CONTROL_HORN_CONTROL : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_HORN_CONTROL", Int::class, false)
    object REMOTE_CONTROL_HORN_ERRORCODE : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_HORN_ERRORCODE", Int::class, false)
    object REMOTE_CONTROL_HORN_STATUS : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_HORN_STATUS", Int::class)
    object REMOTE_CONTROL_LIGHT_CONTROL : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_LIGHT_CONTROL", Int::class, false)
    object REMOTE_CONTROL_LIGHT_ERRORCODE : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_LIGHT_ERRORCODE", Int::class, false)
    object REMOTE_CONTROL_LIGHT_STATUS : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_LIGHT_STATUS", Int::class)
    object REMOTE_CONTROL_SUNROOF_CONTROL : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_SUNROOF_CONTROL", Int::class, false)
    object REMOTE_CONTROL_SUNROOF_ERRORCODE : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_SUNROOF_ERRORCODE", Int::class, false)
    object REMOTE_CONTROL_SUNROOF_STATUS : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_SUNROOF_STATUS", Int::class)
    /**
     * The test command has the same triple shape as the physical targets.
     */
    object REMOTE_CONTROL_TESTCOMMAND_CONTROL : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_TESTCOMMAND_CONTROL", Int::class, false)
    object REMOTE_CONTROL_TESTCOMMAND_ERRORCODE : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_TESTCOMMAND_ERRORCODE", Int::class, false)
    object REMOTE_CONTROL_TESTCOMMAND_STATUS : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_TESTCOMMAND_STATUS", Int::class)
    /**
     * This trunk triple is distinct from DOOR_TRUNK_DOOR_STATUS, which is typed TrunkStatus rather
     * than Int.
     */
    object REMOTE_CONTROL_TRUNK_CONTROL : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_TRUNK_CONTROL", Int::class, false)
    object REMOTE_CONTROL_TRUNK_ERRORCODE : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_TRUNK_ERRORCODE", Int::class, false)
    object REMOTE_CONTROL_TRUNK_STATUS : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_TRUNK_STATUS", Int::class)
    object REMOTE_CONTROL_WINDOW_CONTROL : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_WINDOW_CONTROL", Int::class, false)
    object REMOTE_CONTROL_WINDOW_ERRORCODE : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_WINDOW_ERRORCODE", Int::class, false)
    object REMOTE_CONTROL_WINDOW_STATUS : VehicleDeviceKeyAlias<Int>("REMOTE_CONTROL_WINDOW_STATUS", Int::class)

    // VALET_MODE_CONTROL
    object VALET_MODE_CONTROL_CONFIGURATION_JSON : VehicleDeviceKeyAlias<String>("VALET_MODE_CONTROL_CONFIGURATION_JSON", String::class)
    /**
     * Valet mode pairs a persistent JSON configuration String with the usual non-persistent
     * control and error code keys and a persistent status.
     */
    object VALET_MODE_CONTROL_CONTROL : VehicleDeviceKeyAlias<Int>("VALET_MODE_CONTROL_CONTROL", Int::class, false)
    object VALET_MODE_CONTROL_ERRORCODE : VehicleDeviceKeyAlias<Int>("VALET_MODE_CONTROL_ERRORCODE", Int::class, false)
    object VALET_MODE_CONTROL_STATUS : VehicleDeviceKeyAlias<Int>("VALET_MODE_CONTROL_STATUS", Int::class)

    // VEHICLE_BEARING
    object VEHICLE_BEARING_DEGREE : VehicleDeviceKeyAlias<Double>("VEHICLE_BEARING_DEGREE", Double::class)

    // VEHICLE_STATUS
    object VEHICLE_STATUS_AMBIENT_TEMPERATURE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_AMBIENT_TEMPERATURE", Int::class)
    /**
     * Tire pressures and tire temperatures are eight separate Int keys, one of each per wheel.
     */
    object VEHICLE_STATUS_FRONT_LEFT_TIRE_PRESSURE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_FRONT_LEFT_TIRE_PRESSURE", Int::class)
    object VEHICLE_STATUS_FRONT_LEFT_TIRE_TEMPERATURE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_FRONT_LEFT_TIRE_TEMPERATURE", Int::class)
    object VEHICLE_STATUS_FRONT_RIGHT_TIRE_PRESSURE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_FRONT_RIGHT_TIRE_PRESSURE", Int::class)
    object VEHICLE_STATUS_FRONT_RIGHT_TIRE_TEMPERATURE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_FRONT_RIGHT_TIRE_TEMPERATURE", Int::class)
    /**
     * Gear position and handbrake are raw Int keys.
     */
    object VEHICLE_STATUS_GEAR_POSITION : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_GEAR_POSITION", Int::class)
    object VEHICLE_STATUS_HANDBRAKE_STATUS : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_HANDBRAKE_STATUS", Int::class)
    /**
     * The HV battery SOC is an Int, the same type as the charge target SOC keys.
     */
    object VEHICLE_STATUS_HV_BATTERY_SOC : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_HV_BATTERY_SOC", Int::class)
    object VEHICLE_STATUS_IGNITION_STATUS : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_IGNITION_STATUS", Int::class)
    /**
     * The odometer is a Double, unlike the Int remaining distance below.
     */
    object VEHICLE_STATUS_ODOMETER : VehicleDeviceKeyAlias<Double>("VEHICLE_STATUS_ODOMETER", Double::class)
    object VEHICLE_STATUS_REAR_LEFT_TIRE_PRESSURE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_REAR_LEFT_TIRE_PRESSURE", Int::class)
    object VEHICLE_STATUS_REAR_LEFT_TIRE_TEMPERATURE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_REAR_LEFT_TIRE_TEMPERATURE", Int::class)
    object VEHICLE_STATUS_REAR_RIGHT_TIRE_PRESSURE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_REAR_RIGHT_TIRE_PRESSURE", Int::class)
    object VEHICLE_STATUS_REAR_RIGHT_TIRE_TEMPERATURE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_REAR_RIGHT_TIRE_TEMPERATURE", Int::class)
    /**
     * The remaining distance is an Int, so no fractional part is kept.
     */
    object VEHICLE_STATUS_REMAINING_DISTANCE : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_REMAINING_DISTANCE", Int::class)
    object VEHICLE_STATUS_REMOTE_CONTROL_STATUS : VehicleDeviceKeyAlias<Int>("VEHICLE_STATUS_REMOTE_CONTROL_STATUS", Int::class)
    /**
     * Vehicle speed is typed String, not a number, so any arithmetic requires the caller to parse
     * it first.
     */
    object VEHICLE_STATUS_VEHICLE_SPEED : VehicleDeviceKeyAlias<String>("VEHICLE_STATUS_VEHICLE_SPEED", String::class)

    // VEHICLE_WARNINGS
    object VEHICLE_WARNINGS_ANTI_THIEF_DECTECTION_ALARM_STATUS : VehicleDeviceKeyAlias<Int>("VEHICLE_WARNINGS_ANTI_THIEF_DECTECTION_ALARM_STATUS", Int::class)
    /**
     * The four low-pressure warnings use TirePressureWarningStatus, while the anti-theft and low
     * fuel battery warnings are Int.
     */
    object VEHICLE_WARNINGS_FRONT_LEFT_TIRE_PRESSURE_LOW_STATUS : VehicleDeviceKeyAlias<TirePressureWarningStatus>("VEHICLE_WARNINGS_FRONT_LEFT_TIRE_PRESSURE_LOW_STATUS", TirePressureWarningStatus::class)
    object VEHICLE_WARNINGS_FRONT_RIGHT_TIRE_PRESSURE_LOW_STATUS : VehicleDeviceKeyAlias<TirePressureWarningStatus>("VEHICLE_WARNINGS_FRONT_RIGHT_TIRE_PRESSURE_LOW_STATUS", TirePressureWarningStatus::class)
    object VEHICLE_WARNINGS_LOW_FUEL_BATTERY_WARNING_STATUS : VehicleDeviceKeyAlias<Int>("VEHICLE_WARNINGS_LOW_FUEL_BATTERY_WARNING_STATUS", Int::class)
    object VEHICLE_WARNINGS_REAR_LEFT_TIRE_PRESSURE_LOW_STATUS : VehicleDeviceKeyAlias<TirePressureWarningStatus>("VEHICLE_WARNINGS_REAR_LEFT_TIRE_PRESSURE_LOW_STATUS", TirePressureWarningStatus::class)
    object VEHICLE_WARNINGS_REAR_RIGHT_TIRE_PRESSURE_LOW_STATUS : VehicleDeviceKeyAlias<TirePressureWarningStatus>("VEHICLE_WARNINGS_REAR_RIGHT_TIRE_PRESSURE_LOW_STATUS", TirePressureWarningStatus::class)

    // VERSION_INFO
    object VERSION_INFO_TBOX_SOFTWARE_VERSION : VehicleDeviceKeyAlias<String>("VERSION_INFO_TBOX_SOFTWARE_VERSION", String::class)

    // SELNOZO_VEHICLE_IDENTIFIER
    object SELNOZO_VEHICLE_IDENTIFIER_VEHICLE_NAME : VehicleDeviceKeyAlias<String>("SELNOZO_VEHICLE_IDENTIFIER_VEHICLE_NAME", String::class)

    // SELNOZO_VEHICLE_MASTER_INFO
    object SELNOZO_VEHICLE_MASTER_INFO_MARKETING_NAME : VehicleDeviceKeyAlias<String>("SELNOZO_VEHICLE_MASTER_INFO_MARKETING_NAME", String::class)
}
