/*
 * Turns the response of a remote vehicle command into exactly one call on caller-supplied UI
 * callbacks, or none at all. The constructor stores the callbacks. Every public entry point ends
 * in dispatchResponse, which splits responses into the car-not-woken-up countdown, success, and
 * errors. handleErrors picks a message per error subtype, and for many subtypes also per
 * RemoteItem; an item that is not listed gets no callback. handleResponseWithStatus and
 * handleValetModeResponse first handle the cases whose message depends on the requested new state,
 * then pass everything else to the shared dispatch.
 */
package com.selnozo.companion.remotecontrolskit

import android.content.Context
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import timber.log.Timber

class RemoteEventHandler(
    context: Context,
    onInfoResId: (Int) -> Unit,
    onErrorResId: (Int) -> Unit,
    onError: (String) -> Unit,
    onShowConfirmDialog: (Int) -> Unit,
    onShowValetModeReminderDialog: ((() -> Unit) -> Unit),
    onNotActivated: () -> Unit,
    onCarNotWokenUp: (Long) -> Unit,
    onSuccess: () -> Unit
) {

    init { Timber.i("[HERE-29] ===> RemoteEventHandler#init") }

    /**
     * The constructor callbacks are kept unchanged in private fields; the class holds no other
     * state, so a single instance can handle any number of responses.
     */
    private val appContext = context
    private val infoResIdHandler = onInfoResId
    private val errorResIdHandler = onErrorResId
    private val errorHandler = onError
    private val confirmDialogHandler = onShowConfirmDialog
    private val valetModeReminderHandler = onShowValetModeReminderDialog
    private val notActivatedHandler = onNotActivated
    private val carNotWokenUpHandler = onCarNotWokenUp
    private val successHandler = onSuccess

    /**
     * The remaining wait is computed as the deadline minus the current time, all in milliseconds.
     * For example, startTime 1000, waitTime 30000 and a clock at 11000 pass 20000 to
     * carNotWokenUpHandler. If the deadline has already passed, no callback runs.
     */
    private fun handleCarNotWokenUp(response: RemoteItemResponses.CarNotWokenUpRequest) {
        val remaining = (response.startTime + response.waitTime) - System.currentTimeMillis()
        if (remaining > 0L) carNotWokenUpHandler(remaining)
    }

    /**
     * Error subtypes are tested in a fixed if/else order, and only the first matching branch runs.
     * Many branches also filter on controlItem, so an item missing from a branch's list produces
     * no callback at all.
     */
    private fun handleErrors(error: RemoteItemResponses.Errors) {
        val controlItem = error.controlItem
        Timber.d("[HERE-123] ===> handleErrors: " + " error = $error, controlItem = $controlItem")
        // The valet, camp and pet mode items get their own message; every other item gets the
        // generic not-supported message.
        if (error is RemoteItemResponses.Errors.NotSupportFeature) {
            if (controlItem in listOf(RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS, RemoteItem.PET_MODE_STATUS)) {
                errorResIdHandler(R.string.CA30201_feature_can_only)
            } else errorResIdHandler(R.string.msg_error_remote_control_not_supported)
        } else if (error is RemoteItemResponses.Errors.NotActivated) {
            // All twelve listed items route to the not-activated callback instead of a message id;
            // any other item is ignored.
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS,
                    RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS, RemoteItem.PET_MODE_STATUS
                )
            ) notActivatedHandler()
        } else if (error is RemoteItemResponses.Errors.DrivingMode) {
            // VALET_MODE_STATUS is missing from this list, so a valet driving-mode error produces
            // nothing here; handleValetModeResponse intercepts that case before dispatch. Pet mode
            // has its own message.
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS, RemoteItem.CAMP_MODE_STATUS
                )
            ) errorResIdHandler(R.string.CA10001_error02)
            else if (controlItem == RemoteItem.PET_MODE_STATUS)
                errorResIdHandler(R.string.CA10001_turn_on_pet_mode_must_in_park)
        } else if (error is RemoteItemResponses.Errors.LostConnection) {
            // VALET_MODE_STATUS is also missing here, so valet lost-connection errors get their
            // message only through handleValetModeResponse.
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS, RemoteItem.CAMP_MODE_STATUS
                )
            ) errorResIdHandler(R.string.CA10001_cant_use_remote_control_lost_connection)
            else if (controlItem == RemoteItem.PET_MODE_STATUS)
                errorResIdHandler(R.string.CA10001_can_used_pet_mode_connect_lost)
        } else if (error is RemoteItemResponses.Errors.LowBatteryHV) {
            // PET_MODE_STATUS is not listed, so through handleResponse a pet-mode high-voltage
            // battery error shows nothing. handleResponseWithStatus covers pet mode by using the
            // requested state.
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS,
                    RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS
                )
            ) errorResIdHandler(R.string.CA10001_error03)
        } else if (error is RemoteItemResponses.Errors.LowBatteryLV) {
            // The low-voltage battery error uses one message for all twelve items, pet mode
            // included.
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS,
                    RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS, RemoteItem.PET_MODE_STATUS
                )
            ) errorResIdHandler(R.string.CA10001_error11)
        } else if (error is RemoteItemResponses.Errors.InFota) {
            // The software-update error has the same split as driving mode: valet mode is handled
            // only in handleValetModeResponse, and pet mode gets its own text.
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS, RemoteItem.CAMP_MODE_STATUS
                )
            ) errorResIdHandler(R.string.CA10001_error04)
            else if (controlItem == RemoteItem.PET_MODE_STATUS)
                errorResIdHandler(R.string.CA10001_cant_on_pet_mode_software_update)
        } else if (error is RemoteItemResponses.Errors.InService) {
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS,
                    RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS
                )
            ) errorResIdHandler(R.string.CA10001_error09)
            else if (controlItem == RemoteItem.PET_MODE_STATUS)
                errorResIdHandler(R.string.CA10001_cant_on_pet_mode_vehicle_in_service)
        } else if (error is RemoteItemResponses.Errors.NotMatchedProfile) {
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS,
                    RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS
                )
            ) errorResIdHandler(R.string.CA10001_error05)
            else if (controlItem == RemoteItem.PET_MODE_STATUS)
                errorResIdHandler(R.string.CA10001_cant_on_pet_mode_account_not_match)
        } else if (error is RemoteItemResponses.Errors.LockTimeByOwner) {
            // The owner and driver lock-time errors share one message for the listed items and
            // differ only in the pet-mode text.
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS,
                    RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS
                )
            ) errorResIdHandler(R.string.CA10001_error06)
            else if (controlItem == RemoteItem.PET_MODE_STATUS)
                errorResIdHandler(R.string.CA10001_cant_on_pet_mode_owner_using)
        } else if (error is RemoteItemResponses.Errors.LockTimeByDriver) {
            if (controlItem in
                listOf(
                    RemoteItem.DOORS, RemoteItem.HOOD, RemoteItem.TRUNK, RemoteItem.SUNROOF, RemoteItem.LID,
                    RemoteItem.WINDOWS, RemoteItem.FLASH, RemoteItem.HORN, RemoteItem.CLIMATE_AC_STATUS,
                    RemoteItem.VALET_MODE_STATUS, RemoteItem.CAMP_MODE_STATUS
                )
            ) errorResIdHandler(R.string.CA10001_error06)
            else if (controlItem == RemoteItem.PET_MODE_STATUS)
                errorResIdHandler(R.string.CA10001_cant_on_pet_mode_driver_using)
        } else if (error is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse)
            errorResIdHandler(R.string.CA10001_technical_issue_try_again)
        else if (error is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound)
            errorResIdHandler(R.string.CA10001_esim_not_found)
        else if (error is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent)
            errorResIdHandler(R.string.CA10001_error_too_many_sms)
        else if (error is RemoteItemResponses.Errors.DoorNotClosedAndLocked)
            errorResIdHandler(R.string.CA10001_error13)
        else if (error is RemoteItemResponses.Errors.WindowNotClosed)
            errorResIdHandler(R.string.CA10001_error14)
        else if (error is RemoteItemResponses.Errors.SunroofNotClosed)
            errorResIdHandler(R.string.CA10001_error15)
        else if (error is RemoteItemResponses.Errors.EcallActive)
            errorResIdHandler(R.string.CA10001_error16)
        else if (error is RemoteItemResponses.Errors.Handbrake)
            errorResIdHandler(R.string.CA10001_error17)
        else if (error is RemoteItemResponses.Errors.CarStateNotCorrect) errorResIdHandler(R.string.CA10001_error18)
        else if (error is RemoteItemResponses.Errors.VehicleIsRunning) errorResIdHandler(R.string.CA10001_error19)
        else if (error is RemoteItemResponses.Errors.NotSecured)
            errorResIdHandler(R.string.CA10001_error22)
        else if (error is RemoteItemResponses.Errors.Timeout) errorResIdHandler(R.string.CA10001_error00)
        else if (error is RemoteItemResponses.Errors.CustomDriverControlling)
            errorResIdHandler(R.string.CA10001_error23)
        else if (error is RemoteItemResponses.Errors.ValetModeOn)
            errorResIdHandler(R.string.CA10001_error24)
        else if (error is RemoteItemResponses.Errors.BcmAuthenticationFailed)
            // These four errors use the confirm-dialog callback rather than the plain error
            // callback.
            confirmDialogHandler(R.string.CA10001_error10)
        else if (error is RemoteItemResponses.Errors.HaventLearntKey)
            confirmDialogHandler(R.string.CA10001_error12)
        else if (error is RemoteItemResponses.Errors.CannotReqSTATTerminal)
            confirmDialogHandler(R.string.CA10001_error20)
        else if (error is RemoteItemResponses.Errors.CannotReqClimateKeepOn)
            // Any Errors subtype not matched above falls through to a localized generic message
            // that includes the raw code as at least two lowercase hex digits. For example,
            // errorCode 10 becomes "0x0a" and 300 becomes "0x12c".
            confirmDialogHandler(R.string.CA10001_error21)
        else
            errorHandler(appContext.localized().getString(R.string.CA10001_error08, String.format("0x%02x", error.errorCode)))
    }

    /**
     * The branch order decides which handler runs when a response matches more than one type. Any
     * response type other than these three is dropped without a callback.
     */
    private fun dispatchResponse(response: RemoteItemResponses) {
        when (response) {
            is RemoteItemResponses.CarNotWokenUpRequest -> handleCarNotWokenUp(response)
            is RemoteItemResponses.Success -> successHandler()
            is RemoteItemResponses.Errors -> handleErrors(response)
            else -> Unit
        }
    }

    /**
     * This is the entry point for commands whose messages do not depend on the requested state.
     */
    fun handleResponse(response: RemoteItemResponses) {
        dispatchResponse(response)
    }

    /**
     * newStatus is the state the user asked for, such as true to turn something on or open it.
     * Only two error types are read here, and every other response goes to the shared dispatch.
     */
    fun handleResponseWithStatus(response: RemoteItemResponses, newStatus: Boolean) {
        if (response is RemoteItemResponses.Errors.LowBatteryHV) {
            // Only pet mode gets a message here, and the text depends on whether it was being
            // turned on. A LowBatteryHV for any other item produces no callback through this
            // method.
            when (response.controlItem) {
                RemoteItem.PET_MODE_STATUS -> {
                    if (newStatus) errorResIdHandler(R.string.CA10001_cant_on_pet_mode_battery_under)
                    else errorResIdHandler(R.string.CA10001_error03)
                }

                else -> {}
            }
        } else if (response is RemoteItemResponses.Errors.OnlyControlledFromCar) {
            // Each item reports only one direction as an info message. For example, LID with
            // newStatus false shows the charge-lid text, while LID with true, or any unlisted
            // item, shows nothing.
            when (response.controlItem) {
                RemoteItem.LID -> {
                    if (!newStatus) infoResIdHandler(R.string.CA10001_charge_lid_closed_from_vehicle)
                }

                RemoteItem.HOOD -> {
                    if (!newStatus) infoResIdHandler(R.string.CA10001_hood_can_closed_from_vehicle)
                }

                // Camp mode is the reverse of the others: it is reported only when the request was
                // to turn it on.
                RemoteItem.CAMP_MODE_STATUS -> {
                    if (newStatus) infoResIdHandler(R.string.CA10001_camp_mode_on_from_vehicle)
                }

                RemoteItem.TRUNK -> {
                    if (!newStatus) infoResIdHandler(R.string.CA10001_trunk_can_closed_from_vehicle)
                }

                else -> {}
            }
        } else dispatchResponse(response)
    }

    /**
     * Valet-mode requests get direction-specific messages for driving mode, lost connection and
     * software update. These are the valet cases that handleErrors leaves without a callback.
     */
    fun handleValetModeResponse(
        response: RemoteItemResponses,
        newStatus: Boolean,
        onRemindValetModeActivate: () -> Unit
    ) {
        if (response is RemoteItemResponses.Errors.DrivingMode) {
            // When valet mode is turned on while driving, a reminder dialog is shown instead of an
            // error. The caller's onRemindValetModeActivate is handed to the dialog callback,
            // which decides whether and when to run it.
            if (newStatus) valetModeReminderHandler(onRemindValetModeActivate)
            else errorResIdHandler(R.string.CA10001_turn_off_valet_mode_must_in_park)
        } else if (response is RemoteItemResponses.Errors.LostConnection) {
            if (newStatus) errorResIdHandler(R.string.CA10001_cant_on_valet_mode_lost_connect_vehicle)
            else errorResIdHandler(R.string.CA10001_cant_off_valet_mode_lost_connect_vehicle)
        } else if (response is RemoteItemResponses.Errors.InFota) {
            if (newStatus) errorResIdHandler(R.string.CA10001_cant_on_valet_mode_software_update)
            else errorResIdHandler(R.string.CA10001_error04)
        } else dispatchResponse(response)
    }
}
