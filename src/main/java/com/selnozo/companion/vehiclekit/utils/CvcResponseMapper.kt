/*
 * Turns one remote-control reply into a list of key/value/timestamp entries. mapResponse decodes
 * the reply's Base64 message content into JSON. It always tries to record an error-code entry
 * first, then dispatches on the message command to a Gson body type and records that command's
 * status fields. errorAliasFor picks the error key, and the nested add helper resolves every alias
 * to a device key through the caller's callback. Parsing failures are swallowed, so callers get
 * whatever entries were gathered before the failure, possibly none.
 */
package com.selnozo.companion.vehiclekit.utils

import com.google.gson.Gson
import com.selnozo.companion.core.extensions.toJsonElement
import com.selnozo.companion.core.extensions.toJsonString
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.mqttkit.domain.remotecontrol.RemoteControlModelMqttDto
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.MessageCommand
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.MessageName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.BaseErrorResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.CampModeMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.ChargeControlMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.ChargePortMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.ClimateMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.ClimateScheduleMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.DoorMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.FotaMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.FrunkMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.HeadlightsMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.HornMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.OpenCloseTrunkMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.PetModeMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.SunroofMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.TrunkMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.ValetModeMsgContentResponse
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.WindowsMsgContentResponse
import com.selnozo.companion.mqttkit.domain.response.ModelMqttDto
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType89
import com.selnozo.companion.vehiclekit.domain.response.ReferDownload89Dto
import timber.log.Timber

/**
 * Maps CVC response payloads ([RemoteControlModelMqttDto]) into key-cached
 * [ModelMqttDto] entries.
 *
 * Dispatches by [RemoteControlModelMqttDto.messageCommand] to the matching typed
 * container and emits `(alias, typedValue.toStatusString())` pairs.
 *
 * Also parses FOTA-specific controls (auto-download + download-over-LTE flags).
 */
object CvcResponseMapper {

    /**
     * The caller supplies the Gson instance and the alias-to-key lookup, so this object holds no
     * state. The returned list is in insertion order: the error entry first, then status entries
     * in the order of the add calls for that command.
     */
    fun mapResponse(
        resp: RemoteControlModelMqttDto,
        gson: Gson,
        getDeviceKeyFromAlias: (String) -> String
    ): List<ModelMqttDto> {
        val results = mutableListOf<ModelMqttDto>()
        // The only way entries enter the result. A null alias or a null value is silently dropped,
        // so fields absent from the reply produce no entry rather than an empty one. The key comes
        // from the callback applied to the enum constant's name. Each entry gets its own current
        // time, so timestamps within one result may differ slightly.
        fun add(alias: VehicleDeviceKeyAlias<*>?, value: String?) {
            if (alias != null && value != null) {
                val key = getDeviceKeyFromAlias(alias.name)
                results.add(ModelMqttDto(key, value, System.currentTimeMillis()))
            }
        }

        // Base64 decoding and JSON parsing can both throw here. The catch below ends processing
        // but keeps the entries already added. For example, if the body fails to parse as the
        // command's type, the error-code entry added above is still returned.
        try {
            val commonErrorCode = resp.errorCode
            // A null message content leaves rawJson null. Gson returns null for null input, so
            // specificErrorCode is then null and only the common code can signal an error.
            val rawJson = resp.messageContent?.let { SecurityUtils.decodeBase64NoWrap(it).toString(Charsets.UTF_8) }
            // The same decoded JSON is parsed twice: once here for the error code in the body, and
            // once below as the command-specific type.
            val specificErrorCode = gson.fromJson(rawJson, BaseErrorResponse::class.java)?.errorCode
            val messageName = resp.messageName
            val messageCommand = resp.messageCommand

            // The error code from the message body wins over the envelope code. For example, body
            // 5 and envelope 3 store "5"; body 0 and envelope 3 store "3"; both null or 0 store
            // "0". The result drives the FOTA branch below.
            val hasError = when {
                specificErrorCode != null && specificErrorCode != 0 -> {
                    Timber.i("[CVC] mapCvcComponentsToModelMqttDtos: Control error code found: $specificErrorCode")
                    add(messageName.errorAliasFor(messageCommand), specificErrorCode.toString())
                    true
                }
                commonErrorCode != null && commonErrorCode != 0 -> {
                    Timber.i("[CVC] mapCvcComponentsToModelMqttDtos: Common error code found: $commonErrorCode")
                    add(messageName.errorAliasFor(messageCommand), commonErrorCode.toString())
                    true
                }
                else -> {
                    Timber.d("[CVC] mapCvcComponentsToModelMqttDtos: No error code found in response")
                    // A "0" is written deliberately on success, so the error key is overwritten
                    // with a no-error value rather than left absent.
                    add(messageName.errorAliasFor(messageCommand), "0")
                    false
                }
            }

            // Each branch reads only its own command's body type and adds entries only for
            // non-null fields. A null command adds no status, and errorAliasFor also gives no
            // error alias in that case unless the message name is TEST_COMMAND.
            when (messageCommand) {
                null -> { /* no-op */ }
                MessageCommand.LOCK_UNLOCK_DOORS -> {
                    val response = gson.fromJson(rawJson, DoorMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_STATUS, response.doors?.toStatusString())
                }
                MessageCommand.UNLOCK_TRUNK -> {
                    val response = gson.fromJson(rawJson, TrunkMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_STATUS, response.trunk?.toStatusString())
                }
                MessageCommand.UNLOCK_FRUNK -> {
                    val response = gson.fromJson(rawJson, FrunkMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.REMOTE_CONTROL_BONNET_CONTROL_STATUS, response.frunk?.toStatusString())
                }
                // This branch writes the same status key as UNLOCK_TRUNK, so both commands update
                // one trunk status entry.
                MessageCommand.OPEN_CLOSE_TRUNK -> {
                    val response = gson.fromJson(rawJson, OpenCloseTrunkMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_STATUS, response.trunk?.toStatusString())
                }
                MessageCommand.OPEN_SLIGHTLY_CLOSE_ALL_WINDOWS -> {
                    val response = gson.fromJson(rawJson, WindowsMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.REMOTE_CONTROL_WINDOW_STATUS, response.windows?.toStatusString())
                }
                MessageCommand.CONTROL_HEADLIGHTS -> {
                    val response = gson.fromJson(rawJson, HeadlightsMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.REMOTE_CONTROL_LIGHT_STATUS, response.headlight?.toStatusString())
                }
                MessageCommand.CONTROL_HORN -> {
                    val response = gson.fromJson(rawJson, HornMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.REMOTE_CONTROL_HORN_STATUS, response.horn?.toStatusString())
                }
                MessageCommand.UNLOCK_CHARGE_PORT -> {
                    val response = gson.fromJson(rawJson, ChargePortMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.REMOTE_CONTROL_CHARGE_PORT_STATUS, response.chargePort?.toStatusString())
                }
                MessageCommand.CONTROL_SUNROOF -> {
                    val response = gson.fromJson(rawJson, SunroofMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.REMOTE_CONTROL_SUNROOF_STATUS, response.sunroof?.toStatusString())
                }
                MessageCommand.CONTROL_CLIMATE -> {
                    val response = gson.fromJson(rawJson, ClimateMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_STATUS, response.acEnable?.toStatusString())
                    // The fan speed is stored as the enum ordinal, so reordering that enum's
                    // constants changes the stored numbers.
                    add(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL, response.setFanSpeed?.ordinal?.toString())
                    add(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE, response.setDriverTemperature?.toString())
                    add(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_PASSENGER_TEMPERATURE, response.setPassengerTemperature?.toString())
                    add(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_FRONT_DEFROST, response.setFrontDefrostMode?.toStatusString())
                }
                MessageCommand.CONTROL_VALET_MODE -> {
                    val response = gson.fromJson(rawJson, ValetModeMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.VALET_MODE_CONTROL_STATUS, response.valetMode?.toStatusString())
                }
                MessageCommand.CONTROL_PET_MODE -> {
                    val response = gson.fromJson(rawJson, PetModeMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.PET_MODE_CONTROL_STATUS, response.petMode?.toStatusString())
                }
                MessageCommand.CONTROL_CAMP_MODE -> {
                    val response = gson.fromJson(rawJson, CampModeMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_STATUS, response.campMode?.toStatusString())
                }
                MessageCommand.CONTROL_CHARGE -> {
                    val response = gson.fromJson(rawJson, ChargeControlMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.CHARGE_CONTROL_CURRENT_TARGET_SOC, response.targetSoc?.toString())
                }
                MessageCommand.CLIMATE_SCHEDULE -> {
                    val response = gson.fromJson(rawJson, ClimateScheduleMsgContentResponse::class.java)
                    add(VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_CLIMATE_TIMER, response.climateTimer?.toStatusString())
                    // The departure time is passed through unchanged, with no conversion.
                    add(VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_DEPARTURE_TIME, response.departureTime)
                    add(VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_FAN_SPEED, response.setFanSpeed?.ordinal?.toString())
                    add(VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_DRIVER_TEMPERATURE, response.setDriverTemperature?.toString())
                    add(VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_PASSENGER_TEMPERATURE, response.setPassengerTemperature?.toString())
                    add(VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SCHEDULE_BIT_MASK, response.scheduleBitMask?.toString())
                    add(VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_PRECONDITION_DURATION, response.preconditionDuration?.toString())
                }
                // The FOTA body is parsed even on error, but its settings are recorded only when
                // no error code was found. A failed command therefore leaves the stored FOTA
                // config untouched, and only the error entry is written.
                MessageCommand.CONTROL_FOTA -> {
                    val response = gson.fromJson(rawJson, FotaMsgContentResponse::class.java)
                    if (hasError == false) {
                        // Missing flags count as false, so an empty body maps to OFF.
                        val autoDownload = response.settingAutoDownload ?: false
                        val downloadOverLte = response.settingDownloadOverLte ?: false
                        // The branch order matters. For example, auto true and LTE true give
                        // WIFI_LTE; auto false and LTE true give LTE; auto true and LTE false give
                        // WIFI; neither gives OFF. Checking LTE alone before the combined case
                        // would never yield WIFI_LTE.
                        val methodType = when {
                            autoDownload && downloadOverLte -> ReferDownloadMethodType89.WIFI_LTE
                            downloadOverLte -> ReferDownloadMethodType89.LTE
                            autoDownload -> ReferDownloadMethodType89.WIFI
                            else -> ReferDownloadMethodType89.OFF
                        }
                        // Only the method type comes from the reply; the download time is
                        // explicitly null in the stored config.
                        val fotaConfig = ReferDownload89Dto().apply {
                            this.autoDownload = methodType.value
                            this.scheduleInstall = null
                        }
                        // The config object is serialised to a JSON string so it fits the string
                        // value of the entry.
                        add(VehicleDeviceKeyAlias.FOTA_COMMAND_CONFIG, toJsonString(toJsonElement(fotaConfig)))
                    }
                }
                // CHARGE_SCHEDULE has no error alias in errorAliasFor either, so this command
                // yields an empty result unless the message name is TEST_COMMAND.
                MessageCommand.CHARGE_SCHEDULE -> { /* no status output */ }
            }
        } catch (e: Exception) {
            // Logged at info level and not rethrown. Callers cannot tell a parse failure from a
            // reply that simply had no fields, apart from the log.
            Timber.i("[CVC] mapCvcComponentsToModelMqttDtos Error parsing message: $e")
        }
        // The whole result list is logged, whether or not parsing succeeded.
        Timber.i("[CVC] mapCvcComponentsToModelMqttDtos result: $results")
        return results
    }

    /**
     * ERRORCODE alias for a given response.
     *
     * A [MessageName.TEST_COMMAND] message takes precedence; otherwise the alias is
     * keyed off the [MessageCommand] value.
     */
    private fun MessageName?.errorAliasFor(command: MessageCommand?): VehicleDeviceKeyAlias<*>? =
        if (this == MessageName.TEST_COMMAND) {
            // Checked before the command, so a TEST_COMMAND message uses this key whatever the
            // command is, including a null command.
            VehicleDeviceKeyAlias.REMOTE_CONTROL_TESTCOMMAND_ERRORCODE
        } else {
            // This is an expression, so the compiler requires every MessageCommand constant to be
            // covered. Adding a constant forces a choice of error key here.
            when (command) {
                null -> null
                MessageCommand.LOCK_UNLOCK_DOORS -> VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_ERRORCODE
                MessageCommand.UNLOCK_TRUNK -> VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_ERRORCODE
                MessageCommand.UNLOCK_FRUNK -> VehicleDeviceKeyAlias.REMOTE_CONTROL_BONNET_CONTROL_ERRORCODE
                // Shares the error key with UNLOCK_TRUNK, matching the shared status key in
                // mapResponse.
                MessageCommand.OPEN_CLOSE_TRUNK -> VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_ERRORCODE
                MessageCommand.OPEN_SLIGHTLY_CLOSE_ALL_WINDOWS -> VehicleDeviceKeyAlias.REMOTE_CONTROL_WINDOW_ERRORCODE
                MessageCommand.CONTROL_HEADLIGHTS -> VehicleDeviceKeyAlias.REMOTE_CONTROL_LIGHT_ERRORCODE
                MessageCommand.CONTROL_HORN -> VehicleDeviceKeyAlias.REMOTE_CONTROL_HORN_ERRORCODE
                MessageCommand.UNLOCK_CHARGE_PORT -> VehicleDeviceKeyAlias.REMOTE_CONTROL_CHARGE_PORT_ERRORCODE
                MessageCommand.CONTROL_SUNROOF -> VehicleDeviceKeyAlias.REMOTE_CONTROL_SUNROOF_ERRORCODE
                MessageCommand.CONTROL_CLIMATE -> VehicleDeviceKeyAlias.CLIMATE_CONTROL_ERRORCODE
                MessageCommand.CONTROL_VALET_MODE -> VehicleDeviceKeyAlias.VALET_MODE_CONTROL_ERRORCODE
                MessageCommand.CONTROL_PET_MODE -> VehicleDeviceKeyAlias.PET_MODE_CONTROL_ERRORCODE
                MessageCommand.CONTROL_CAMP_MODE -> VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_ERRORCODE
                MessageCommand.CONTROL_CHARGE -> VehicleDeviceKeyAlias.CHARGE_CONTROL_ERRORCODE
                // A null alias makes add skip the entry, so CHARGE_SCHEDULE replies never store an
                // error code.
                MessageCommand.CHARGE_SCHEDULE -> null
                MessageCommand.CLIMATE_SCHEDULE -> VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_ERRORCODE
                MessageCommand.CONTROL_FOTA -> VehicleDeviceKeyAlias.FOTA_COMMAND_ERRORCODE
            }
        }
}
