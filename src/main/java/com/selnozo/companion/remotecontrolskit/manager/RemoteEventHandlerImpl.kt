/*
 * Turns the results of remote vehicle commands into snackbar feedback and, for the not-activated
 * case, an optional jump to the activation screen. handleRemoteEvent drops null responses and
 * passes each one to mapToRemoteUiEvent, which maps every response subtype to a RemoteUiEvent: a
 * fixed string resource, a formatted generic error, or no event. handleRemoteEvent then shows or
 * dismisses a snackbar from that event. The status lookup and Context given at construction are
 * used while mapping: the lookup checks the current state of an item, and the Context localizes
 * the generic error text.
 */
package com.selnozo.companion.remotecontrolskit.manager

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarProvider
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.managers.localizedContext
import com.selnozo.companion.remotecontrolskit.R
import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler.RemoteUiEvent
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates

/**
 * getRemoteItemStatus is the default status lookup for OnlyControlledFromCar responses, and is
 * used when mapToRemoteUiEvent gets no lookup of its own. context is used only to build the
 * localized generic error message; navigation uses the Context passed to handleRemoteEvent
 * instead.
 */
class RemoteEventHandlerImpl(
    private val getRemoteItemStatus: (remoteItem: RemoteItem) -> Any?,
    private val context: Context,
) : RemoteEventHandler {

    /**
     * The caller supplies the snackbar host, the navigator and an optional result launcher on each
     * call, so one handler instance can serve screens with different UI hosts.
     */
    override fun handleRemoteEvent(
        remoteItemResponse: RemoteItemResponses?,
        context: Context,
        snackbarProvider: SnackbarProvider,
        iNavigator: INavigator,
        launcher: ActivityResultLauncher<*>?
    ) {
        // A null response means there is nothing to report, so neither the snackbar nor the
        // navigator is touched.
        remoteItemResponse ?: return

        // Only the response is passed here, so any OnlyControlledFromCar check runs with whichever
        // lookup mapToRemoteUiEvent falls back to.
        val event = mapToRemoteUiEvent(remoteItemResponse)

        when (event) {
            // NoEvent leaves any snackbar that is already visible as it is; only OnSuccess
            // dismisses one.
            RemoteUiEvent.NoEvent -> return
            is RemoteUiEvent.OnCarNotWokenUp -> {
                // A normal-style snackbar shown for the remaining wait time that the mapper
                // computed, so it should disappear about when the pending wake-up request runs
                // out.
                snackbarProvider.showSnackbar(
                    messageResId = event.messageResId,
                    type = SnackbarType.Normal,
                    durationMs = event.durationMs
                )
            }
            is RemoteUiEvent.OnNotActivated -> {
                // The failed snackbar carries an activate action, and tapping it runs navigate
                // with this call's launcher, navigator and context.
                snackbarProvider.showSnackbar(
                    messageResId = event.messageResId,
                    type = SnackbarType.Failed,
                    actionLabelResId = R.string.CA10001_activate,
                    onActionClick = { navigate(launcher, iNavigator, context) }
                )
            }
            is RemoteUiEvent.OnShowSnackBar -> {
                // Either messageResId or message is set, depending on how the event was built:
                // mapped errors use a resource id, and the generic error path uses a preformatted
                // string.
                snackbarProvider.showSnackbar(
                    messageResId = event.messageResId,
                    message = event.message,
                    type = event.type
                )
            }
            // A successful command clears any error or wait snackbar left from an earlier
            // response.
            RemoteUiEvent.OnSuccess -> { snackbarProvider.dismissSnackbar() }
        }
    }

    /**
     * Every response subtype is handled in one exhaustive when expression. Several unrelated
     * errors share one message, and some map to NoEvent so that no snackbar appears for them.
     */
    override fun mapToRemoteUiEvent(
        remoteItemResponse: RemoteItemResponses,
        getRemoteItemStatus: ((remoteItem: RemoteItem) -> Any?)?,
    ): RemoteUiEvent {
        // A lookup passed by the caller wins; otherwise the constructor's lookup decides
        // OnlyControlledFromCar outcomes.
        val getStatus = getRemoteItemStatus ?: this.getRemoteItemStatus
        return when (remoteItemResponse) {
            is RemoteItemResponses.Errors.NotActivated -> {
                // This is the only error mapped to OnNotActivated, which is also the only event
                // that offers the activation action.
                RemoteUiEvent.OnNotActivated(R.string.CA10001_error01)
            }

            is RemoteItemResponses.Errors.DrivingMode -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error02,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LowBatteryHV -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error03,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.InFota -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.msg_rc_software_update,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.NotMatchedProfile -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error05,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LockTimeByOwner -> {
                // Owner lock, driver lock, profile mismatch and custom-driver control all show the
                // same error05 text.
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error05,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LockTimeByDriver -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error05,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.Others -> {
                // Errors with no dedicated text go through buildOtherErrorEvent, which shows a
                // generic message with the response's error code in hex.
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.InService -> {
                // In-service, car-charging and command-timeout responses produce no snackbar.
                RemoteUiEvent.NoEvent
            }

            is RemoteItemResponses.Errors.BcmAuthenticationFailed -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.LowBatteryLV -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error11,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.HaventLearntKey -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error10,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error13,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.WindowNotClosed -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error14,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.SunroofNotClosed -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.msg_rc_sunroof_open,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.EcallActive -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error16,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.Handbrake -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error17,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarStateNotCorrect -> {
                // Car-state, vehicle-running and driving-mode errors share the error02 text.
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error02,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.VehicleIsRunning -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error02,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CannotReqSTATTerminal -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.NotSecured -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error22,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CustomDriverControlling -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error05,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.ValetModeOn -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.msg_rc_valet_mode,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CanSignalInvalid -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.CanToR7Failed -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.MhuNotOnlineAfterWakeup -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.AdasWrongCommand -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.AdasHandshakeFailed -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.AdasWrongJsonFormat -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.AdasWaitRPTimeout -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.AdasMhuNotSendingRssi -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.AdasXavierNotOnline -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.ActuatorError -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.BcmKeyCorrupt -> {
                // A corrupt key shows the same error10 text as a key that has not been learnt.
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error10,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarIsCharging -> {
                RemoteUiEvent.NoEvent
            }

            is RemoteItemResponses.Errors.InvalidOperation -> {
                // Invalid operation, FeatureNotSupported and NotSupportFeature all share the
                // error39 text.
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error39,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.SendToMhuFail -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.FeatureNotSupported -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error39,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.EcuAckNotCorrected -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.WakeR7Failed -> {
                // Both wake-up failures show the not-ready message, not the generic coded error.
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.msg_rc_not_ready,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.WakeNmFailed -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.msg_rc_not_ready,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CommandTimeout -> {
                RemoteUiEvent.NoEvent
            }

            is RemoteItemResponses.Errors.VF5CarStateNotCorrect -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error44,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.WindowWarning -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.msg_wd_error_45,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.WindowAckNotCorrect -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.Timeout -> {
                // Timeout and LostConnection share the timeout message.
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.msg_rc_timeout,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound -> {
                // These two wake-up subcases have their own texts and are matched as Errors
                // subtypes, separate from the CarNotWokenUpRequest wait branch below.
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_esim_not_found,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error_too_many_sms,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_technical_issue_try_again,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.NotSupportFeature -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.CA10001_error39,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LostConnection -> {
                RemoteUiEvent.OnShowSnackBar(
                    messageResId = R.string.msg_rc_timeout,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.RemoteParkingError -> {
                buildOtherErrorEvent(remoteItemResponse)
            }

            is RemoteItemResponses.Errors.OnlyControlledFromCar -> {
                // Without an item there is no state to check, so the generic coded error is
                // returned from the function right away.
                val item = remoteItemResponse.controlItem
                // A hint for the item is shown only when its current state, compared by equality
                // with one specific RemoteItemStates value, makes the hint fit. Any other state,
                // any other item, or a null result from the lookup falls back to the generic coded
                // error.
                return when(item) {
                    RemoteItem.LID -> {
                        // Example: with item LID, if the lookup returns LidOpened, a normal
                        // snackbar says the lid can be closed from the vehicle; if it returns any
                        // other value, the generic error is shown.
                        if (getStatus.invoke(item) == RemoteItemStates.LidOpened) {
                            RemoteUiEvent.OnShowSnackBar(
                                messageResId = R.string.CA10001_charge_lid_closed_from_vehicle,
                                type = SnackbarType.Normal
                            )
                        } else buildOtherErrorEvent(remoteItemResponse)
                    }
                    RemoteItem.HOOD -> {
                        if (getStatus.invoke(item) == RemoteItemStates.HoodOpened) {
                            RemoteUiEvent.OnShowSnackBar(
                                messageResId = R.string.CA10001_hood_can_closed_from_vehicle,
                                type = SnackbarType.Normal
                            )
                        } else buildOtherErrorEvent(remoteItemResponse)
                    }
                    RemoteItem.TRUNK -> {
                        if (getStatus.invoke(item) == RemoteItemStates.TrunkOpened) {
                            RemoteUiEvent.OnShowSnackBar(
                                messageResId = R.string.CA10001_trunk_can_closed_from_vehicle,
                                type = SnackbarType.Normal
                            )
                        } else buildOtherErrorEvent(remoteItemResponse)
                    }
                    RemoteItem.CAMP_MODE_STATUS -> {
                        // For camp mode the hint is shown when the status is CampModeInactive,
                        // which is the opposite of the open-state checks used for lid, hood and
                        // trunk.
                        if (getStatus.invoke(item) == RemoteItemStates.CampModeInactive) {
                            RemoteUiEvent.OnShowSnackBar(
                                messageResId = R.string.CA10001_camp_mode_on_from_vehicle,
                                type = SnackbarType.Normal
                            )
                        } else buildOtherErrorEvent(remoteItemResponse)
                    }
                    else -> buildOtherErrorEvent(remoteItemResponse)
                }
            }

            is RemoteItemResponses.CarNotWokenUpRequest -> {
                // Time left until the pending wake-up request runs out
                val ms = remoteItemResponse.waitTime + remoteItemResponse.startTime - System.currentTimeMillis()
                // Example: durationMs 60000 and timestamp 1000000, read at time 1030000, leave
                // 30000 ms, so the wait snackbar lasts 30 s. If read at 1060000 or later, ms is 0
                // or less and no event is produced.
                if (ms > 0)
                    RemoteUiEvent.OnCarNotWokenUp(
                        messageResId = R.string.CA10001_please_wait_request_handle,
                        durationMs = ms
                    )
                else RemoteUiEvent.NoEvent
            }

            is RemoteItemResponses.Initialized,
            is RemoteItemResponses.Loading,
            is RemoteItemResponses.OffLoading -> {
                // Initial, loading and off-loading states are not results, so they never change
                // the snackbar.
                RemoteUiEvent.NoEvent
            }

            is RemoteItemResponses.Success -> {
                // OnSuccess has no message; handleRemoteEvent turns it into a dismiss.
                RemoteUiEvent.OnSuccess
            }
        }
    }

    /**
     * Opens the activation screen in response to the snackbar action, using the launcher from the
     * handleRemoteEvent call that showed it.
     */
    private fun navigate(
        launcher: ActivityResultLauncher<*>?,
        navigator: INavigator,
        context: Context
    ) {
        // With no launcher the screen is opened without waiting for a result; with one, the result
        // goes back through that launcher.
        if (launcher == null) {
            navigator.openActivation(context)
        } else {
            navigator.openActivationForResult(context, launcher)
        }
    }

    /**
     * Builds the generic failed snackbar for errors without their own text. The message is
     * resolved here as a finished string, so OnShowSnackBar carries message and no resource id.
     */
    private fun buildOtherErrorEvent(remoteItemResponse: RemoteItemResponses.Errors): RemoteUiEvent {
        // The code is formatted as lowercase hex padded to at least two digits, then inserted into
        // the error_other template through the localized Context. Example: errorCode 26 gives
        // "0x1a", errorCode 5 gives "0x05", and a null code gives "0x00".
        val message = localizedContext(context).getString(
            R.string.CA10001_error_other,
            String.format(
                "0x%02x",
                remoteItemResponse.errorCode ?: 0
            )
        )
        // The event is always of failed type, whatever branch called this method.
        return RemoteUiEvent.OnShowSnackBar(message = message, type = SnackbarType.Failed)
    }

}
