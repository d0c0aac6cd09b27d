/*
 * Turns raw vehicle telemetry strings into typed values wrapped in Validity, so that readings that
 * cannot be parsed or fall out of range become Validity.Invalid instead of being passed on. The
 * one public entry point, mapComponent, picks a private mapper for each VehicleDeviceKeyAlias. It
 * first matches specific aliases, then falls back to the alias's declared data type. Each private
 * mapper parses the string, checks a range or a known code set, and returns Valid with the
 * converted value or Invalid. No state is kept between calls, so one instance can be reused for
 * any number of values.
 */
package com.selnozo.companion.vehiclekit.utils

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.AirConditionStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.CampModeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.HandBrakeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkAccessDeviceInfoStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.PetModeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ThermalStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TirePressureWarningStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TrunkStatus

/**
 * Holds no fields; every method depends only on its arguments.
 */
class VehicleComponentMapper {

    /**
     * Code-to-constant mappers like this one compare the parsed integer against each constant's
     * value in order. Text that is not an integer matches none of the listed codes and ends in
     * Invalid. If two constants shared a code, the branch listed first would win.
     */
    private fun mapReferDownloadMethod(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            ReferDownloadMethodType.Off.value -> Validity.Valid(ReferDownloadMethodType.Off)
            ReferDownloadMethodType.Lte.value -> Validity.Valid(ReferDownloadMethodType.Lte)
            ReferDownloadMethodType.Wifi.value -> Validity.Valid(ReferDownloadMethodType.Wifi)
            ReferDownloadMethodType.WifiOrLte.value -> Validity.Valid(ReferDownloadMethodType.WifiOrLte)
            else -> Validity.Invalid
        }
    }

    /**
     * Accepts only the codes 0 and 1 and returns the Int itself rather than an enum, so "2" or
     * "-1" gives Invalid.
     */
    private fun mapLowFuelBatteryWarning(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            0 -> Validity.Valid(0)
            1 -> Validity.Valid(1)
            else -> Validity.Invalid
        }
    }

    private fun mapAirConditionStatus(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            AirConditionStatus.OneZoneAutomatic.value -> Validity.Valid(AirConditionStatus.OneZoneAutomatic)
            AirConditionStatus.TwoZoneAutomatic.value -> Validity.Valid(AirConditionStatus.TwoZoneAutomatic)
            AirConditionStatus.TwoAndAHalfZoneAutomatic.value -> Validity.Valid(AirConditionStatus.TwoAndAHalfZoneAutomatic)
            AirConditionStatus.ThreeZoneAutomatic.value -> Validity.Valid(AirConditionStatus.ThreeZoneAutomatic)
            else -> Validity.Invalid
        }
    }

    /**
     * Both bounds are inclusive: "-40" and "87" are Valid, while "-41" and "88" are Invalid. A
     * decimal such as "20.5" fails toIntOrNull and is Invalid.
     */
    private fun mapAmbientTemperature(value: String?): Validity<*> {
        val temp = value?.toIntOrNull() ?: return Validity.Invalid
        return if (temp < -40) {
            Validity.Invalid
        } else if (temp > 87) {
            Validity.Invalid
        } else {
            Validity.Valid(temp)
        }
    }

    /**
     * The Int is compared against Float literals, so the accepted range is 0 to 100 inclusive. For
     * example, "100" is Valid(100) and "101" is Invalid. The value is returned as an Int.
     */
    private fun mapHvBatterySoc(value: String?): Validity<*> {
        val battery = value?.toIntOrNull() ?: return Validity.Invalid
        return if (battery < 0.0f) {
            Validity.Invalid
        } else if (battery > 100.0f) {
            Validity.Invalid
        } else {
            Validity.Valid(battery)
        }
    }

    private fun mapCampModeStatus(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            CampModeStatus.Active.value -> Validity.Valid(CampModeStatus.Active)
            CampModeStatus.Inactive.value -> Validity.Valid(CampModeStatus.Inactive)
            else -> Validity.Invalid
        }
    }

    /**
     * The early return inside the argument list exits the whole function when the text is not an
     * integer. A parsed code that ChargingState.fromValue does not recognise (returns null) also
     * becomes Invalid.
     */
    private fun mapChargingState(value: String?): Validity<*> {
        return ChargingState.fromValue(value?.toIntOrNull() ?: return Validity.Invalid)?.let {
            Validity.Valid(it)
        } ?: Validity.Invalid
    }

    /**
     * Any Long is accepted, negative values included, unlike mapFotaInstallTime which rejects
     * values below zero.
     */
    private fun mapFirmwareDownloadRemainingTime(value: String?): Validity<*> {
        return value?.toLongOrNull()?.let {
            Validity.Valid(it)
        } ?: Validity.Invalid
    }

    /**
     * Zero is allowed, so "0" gives Valid(0L), while "-1" gives Invalid.
     */
    private fun mapFotaInstallTime(value: String?): Validity<*> {
        val milliseconds = value?.toLongOrNull() ?: return Validity.Invalid
        return if (milliseconds < 0) {
            Validity.Invalid
        } else {
            Validity.Valid(milliseconds)
        }
    }

    private fun mapFirmwareUpdateState(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            FirmwareUpdateState.IDLE.value -> Validity.Valid(FirmwareUpdateState.IDLE)
            FirmwareUpdateState.DOWNLOADING.value -> Validity.Valid(FirmwareUpdateState.DOWNLOADING)
            FirmwareUpdateState.DOWNLOADED.value -> Validity.Valid(FirmwareUpdateState.DOWNLOADED)
            FirmwareUpdateState.UPDATING.value -> Validity.Valid(FirmwareUpdateState.UPDATING)
            FirmwareUpdateState.PENDING.value -> Validity.Valid(FirmwareUpdateState.PENDING)
            FirmwareUpdateState.PAUSED.value -> Validity.Valid(FirmwareUpdateState.PAUSED)
            FirmwareUpdateState.DOWNLOAD_FAILED.value -> Validity.Valid(FirmwareUpdateState.DOWNLOAD_FAILED)
            FirmwareUpdateState.FAIL_SAFE_ERROR.value -> Validity.Valid(FirmwareUpdateState.FAIL_SAFE_ERROR)
            else -> Validity.Invalid
        }
    }

    /**
     * The range 0L..Long.MAX_VALUE covers every non-negative Long, so this only rejects negatives
     * and text that does not parse. A number larger than Long.MAX_VALUE already fails
     * toLongOrNull.
     */
    private fun mapFirmwareUpdateErrorCode(value: String?): Validity<*> {
        val errorCode = value?.toLongOrNull() ?: return Validity.Invalid
        return when (errorCode) {
            in 0L..Long.MAX_VALUE -> Validity.Valid(errorCode)
            else -> Validity.Invalid
        }
    }

    /**
     * Both null and the empty string are rejected. Any other text, even whitespace, is passed
     * through unchanged as a String.
     */
    private fun mapFotaCommandStatus(value: String?): Validity<*> {
        return if (value.isNullOrEmpty()) {
            Validity.Invalid
        } else {
            Validity.Valid(value)
        }
    }

    /**
     * Whether a code is allowed is decided by GearStatus.isValidGearStatus. The result is the raw
     * Int, not a GearStatus value.
     */
    private fun mapGearPosition(value: String?): Validity<*> {
        val gear = value?.toIntOrNull() ?: return Validity.Invalid
        return if (GearStatus.isValidGearStatus(gear)) {
            Validity.Valid(gear)
        } else {
            Validity.Invalid
        }
    }

    /**
     * Works like mapGearPosition, with HandBrakeStatus deciding which codes are allowed. The raw
     * Int is returned.
     */
    private fun mapHandBrakeStatus(value: String?): Validity<*> {
        val handBreakValue = value?.toIntOrNull() ?: return Validity.Invalid
        return if (!HandBrakeStatus.isValidHandBrakeStatus(handBreakValue)) {
            Validity.Invalid
        } else {
            Validity.Valid(handBreakValue)
        }
    }

    /**
     * Accepts integer codes 0 through 7 inclusive and returns them as Int.
     */
    private fun mapIgnitionStatus(value: String?): Validity<*> {
        val status = value?.toIntOrNull() ?: return Validity.Invalid
        return if (status < 0) {
            Validity.Invalid
        } else if (status > 7) {
            Validity.Invalid
        } else {
            Validity.Valid(status)
        }
    }

    private fun mapNetworkAccessDeviceInfoStatus(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            NetworkAccessDeviceInfoStatus.RUNNING.value -> Validity.Valid(NetworkAccessDeviceInfoStatus.RUNNING)
            NetworkAccessDeviceInfoStatus.DRX.value -> Validity.Valid(NetworkAccessDeviceInfoStatus.DRX)
            NetworkAccessDeviceInfoStatus.SHUTDOWN.value -> Validity.Valid(NetworkAccessDeviceInfoStatus.SHUTDOWN)
            NetworkAccessDeviceInfoStatus.UNKNOWN.value -> Validity.Valid(NetworkAccessDeviceInfoStatus.UNKNOWN)
            else -> Validity.Invalid
        }
    }

    private fun mapNetworkConnectingStatus(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            NetworkConnectingStatus.CONNECTED.value -> Validity.Valid(NetworkConnectingStatus.CONNECTED)
            NetworkConnectingStatus.DISCONNECTED.value -> Validity.Valid(NetworkConnectingStatus.DISCONNECTED)
            else -> Validity.Invalid
        }
    }

    /**
     * Parsed as a Double, so "1234.5" and "1e3" (1000.0) are both accepted. The upper bound
     * 9.9999999E7 equals 99,999,999.0, and values above it, including "Infinity", are Invalid.
     */
    private fun mapOdometer(value: String?): Validity<*> {
        val distance = value?.toDoubleOrNull() ?: return Validity.Invalid
        return if (distance < 0.0) {
            Validity.Invalid
        } else if (distance > 9.9999999E7) {
            Validity.Invalid
        } else {
            Validity.Valid(distance)
        }
    }

    private fun mapPetModeStatus(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            PetModeStatus.Active.value -> Validity.Valid(PetModeStatus.Active)
            PetModeStatus.Inactive.value -> Validity.Valid(PetModeStatus.Inactive)
            else -> Validity.Invalid
        }
    }

    /**
     * Accepts whole numbers from 0 to 9,999,999 inclusive. A decimal string such as "12.5" is
     * Invalid because toIntOrNull fails.
     */
    private fun mapRemainingDistance(value: String?): Validity<*> {
        val distance = value?.toIntOrNull() ?: return Validity.Invalid
        return if (distance < 0) {
            Validity.Invalid
        } else if (distance > 9999999) {
            Validity.Invalid
        } else {
            Validity.Valid(distance)
        }
    }

    /**
     * Text that is not an integer is not rejected here. The null is passed on to
     * RsaState.fromMqttStatus, and only a null result from that call turns into Invalid.
     */
    private fun mapRsaState(value: String?): Validity<*> {
        return RsaState.fromMqttStatus(value?.toIntOrNull())?.let {
            Validity.Valid(it)
        } ?: Validity.Invalid
    }

    /**
     * Checks 0 to 350 inclusive, but the Valid payload is the number turned back into a String,
     * not an Int. This normalises the text: "045" parses to 45 and comes out as "45". Callers of
     * mapComponent must ask for a String type here.
     */
    private fun mapVehicleSpeed(value: String?): Validity<*> {
        val speed = value?.toIntOrNull() ?: return Validity.Invalid
        return if (speed < 0) {
            Validity.Invalid
        } else if (speed > 350) {
            Validity.Invalid
        } else {
            Validity.Valid(speed.toString())
        }
    }

    /**
     * The closed range 16.0..32.0 keeps both ends, so "16" and "32.0" are Valid and "32.1" is
     * Invalid. "NaN" parses to Double.NaN, which is not in any range and so is Invalid.
     */
    private fun mapTemperature(value: String?): Validity<*> {
        val temperature = value?.toDoubleOrNull() ?: return Validity.Invalid
        return if (temperature !in 16.0..32.0) {
            Validity.Invalid
        } else {
            Validity.Valid(temperature)
        }
    }

    private fun mapThermalStatus(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            ThermalStatus.Active.value -> Validity.Valid(ThermalStatus.Active)
            ThermalStatus.Inactive.value -> Validity.Valid(ThermalStatus.Inactive)
            else -> Validity.Invalid
        }
    }

    /**
     * Accepts whole numbers from 0 to 350 inclusive and returns them as Int.
     */
    private fun mapTirePressure(value: String?): Validity<*> {
        val pressure = value?.toIntOrNull() ?: return Validity.Invalid
        return if (pressure < 0) {
            Validity.Invalid
        } else if (pressure > 350) {
            Validity.Invalid
        } else {
            Validity.Valid(pressure)
        }
    }

    /**
     * Seven warning codes are recognised. Any other integer, or text that does not parse, gives
     * Invalid.
     */
    private fun mapTirePressureWarningStatus(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            TirePressureWarningStatus.NoWaring.value -> Validity.Valid(TirePressureWarningStatus.NoWaring)
            TirePressureWarningStatus.LowPressureWarning.value -> Validity.Valid(TirePressureWarningStatus.LowPressureWarning)
            TirePressureWarningStatus.HighPressureWarning.value -> Validity.Valid(TirePressureWarningStatus.HighPressureWarning)
            TirePressureWarningStatus.QuickLeakage.value -> Validity.Valid(TirePressureWarningStatus.QuickLeakage)
            TirePressureWarningStatus.LostSensor.value -> Validity.Valid(TirePressureWarningStatus.LostSensor)
            TirePressureWarningStatus.SensorBatteryLow.value -> Validity.Valid(TirePressureWarningStatus.SensorBatteryLow)
            TirePressureWarningStatus.SensorFailure.value -> Validity.Valid(TirePressureWarningStatus.SensorFailure)
            else -> Validity.Invalid
        }
    }

    /**
     * Only the Opened and Closed codes are recognised.
     */
    private fun mapTrunkStatus(value: String?): Validity<*> {
        return when (value?.toIntOrNull()) {
            TrunkStatus.Opened.value -> Validity.Valid(TrunkStatus.Opened)
            TrunkStatus.Closed.value -> Validity.Valid(TrunkStatus.Closed)
            else -> Validity.Invalid
        }
    }

    /**
     * T is not checked at runtime, because the cast below is unchecked and generic types are
     * erased. If the caller's T does not match what the chosen mapper produces, the error appears
     * later as a ClassCastException where the payload is used, not inside this method. For
     * example, asking for Int on the vehicle speed alias would fail at that point.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> mapComponent(value: String?, alias: VehicleDeviceKeyAlias<*>): Validity<T> {
        // Aliases are matched one by one first. An alias listed here never reaches the data-type
        // fallback, even if its data type has its own mapper there. To change how an alias is
        // parsed, update it in this list or remove it so the fallback applies.
        return when (alias) {
            // The driver and passenger temperature aliases share one range check.
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE -> mapTemperature(value)
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_PASSENGER_TEMPERATURE -> mapTemperature(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_GEAR_POSITION -> mapGearPosition(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_HANDBRAKE_STATUS -> mapHandBrakeStatus(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_HV_BATTERY_SOC -> mapHvBatterySoc(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_IGNITION_STATUS -> mapIgnitionStatus(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_VEHICLE_SPEED -> mapVehicleSpeed(value)
            // Remaining download time goes through mapFirmwareDownloadRemainingTime, which allows
            // negative values. The estimated install time, further down, goes through
            // mapFotaInstallTime, which does not.
            VehicleDeviceKeyAlias.FIRMWARE_UPDATE_DOWNLOAD_REMAINING_TIME -> mapFirmwareDownloadRemainingTime(value)
            VehicleDeviceKeyAlias.VEHICLE_WARNINGS_LOW_FUEL_BATTERY_WARNING_STATUS -> mapLowFuelBatteryWarning(value)
            VehicleDeviceKeyAlias.FIRMWARE_UPDATE_FIRMWARE_UPDATE_ERROR_CODE -> mapFirmwareUpdateErrorCode(value)
            VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_STATUS -> mapChargingState(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_REMAINING_DISTANCE -> mapRemainingDistance(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_ODOMETER -> mapOdometer(value)
            VehicleDeviceKeyAlias.FIRMWARE_UPDATE_ESTIMATED_FOTA_INSTALL_TIME -> mapFotaInstallTime(value)
            // All four tyre positions share the same 0 to 350 check.
            VehicleDeviceKeyAlias.VEHICLE_STATUS_FRONT_LEFT_TIRE_PRESSURE -> mapTirePressure(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_FRONT_RIGHT_TIRE_PRESSURE -> mapTirePressure(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_REAR_LEFT_TIRE_PRESSURE -> mapTirePressure(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_REAR_RIGHT_TIRE_PRESSURE -> mapTirePressure(value)
            VehicleDeviceKeyAlias.VEHICLE_STATUS_AMBIENT_TEMPERATURE -> mapAmbientTemperature(value)
            VehicleDeviceKeyAlias.FOTA_COMMAND_STATUS -> mapFotaCommandStatus(value)
            else -> when (alias.dataType) {

                // Enum-like data types are dispatched by comparing the alias's dataType against
                // each class reference. This works only when dataType is exactly one of these
                // classes, not a subtype of one.
                TrunkStatus::class -> mapTrunkStatus(value)
                FirmwareUpdateState::class -> mapFirmwareUpdateState(value)
                ThermalStatus::class -> mapThermalStatus(value)
                RsaState::class -> mapRsaState(value)
                TirePressureWarningStatus::class -> mapTirePressureWarningStatus(value)
                ReferDownloadMethodType::class -> mapReferDownloadMethod(value)
                PetModeStatus::class -> mapPetModeStatus(value)
                CampModeStatus::class -> mapCampModeStatus(value)
                NetworkConnectingStatus::class -> mapNetworkConnectingStatus(value)
                NetworkAccessDeviceInfoStatus::class -> mapNetworkAccessDeviceInfoStatus(value)
                AirConditionStatus::class -> mapAirConditionStatus(value)
                // The generic String fallback keeps any non-null text, including the empty string.
                // This is looser than mapFotaCommandStatus, which rejects empty text.
                String::class -> value?.let { Validity.Valid(it) } ?: Validity.Invalid
                // The generic number fallbacks only check that the text parses; no range is
                // applied. For example, "-5" is Valid(-5) as an Int.
                Int::class -> value?.toIntOrNull()?.let { Validity.Valid(it) } ?: Validity.Invalid
                Long::class -> value?.toLongOrNull()?.let { Validity.Valid(it) } ?: Validity.Invalid
                // Any data type not listed above, including a missing one, falls to Invalid rather
                // than throwing.
                Double::class -> value?.toDoubleOrNull()?.let { Validity.Valid(it) } ?: Validity.Invalid
                else -> Validity.Invalid
            }
        } as Validity<T>
    }
}
