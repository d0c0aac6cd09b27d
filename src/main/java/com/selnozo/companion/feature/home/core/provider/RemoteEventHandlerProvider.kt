package com.selnozo.companion.feature.home.core.provider

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.corecompose.provider.DialogProvider
import com.selnozo.companion.corecompose.provider.SnackbarProvider
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.remotecontrolskit.RemoteEventHandler

/**
 * The default throws, so reading this local outside a matching provider fails at composition
 * instead of falling back to a silent handler.
 */
val LocalRemoteEventHandlerProvider: ProvidableCompositionLocal<RemoteEventHandler> = compositionLocalOf<RemoteEventHandler> {
    error("No LocalRemoteEventHandlerProvider provided.")
}

/**
 * Adapts the handler's UI callbacks onto the shared snackbar and dialog providers. The launcher is
 * only used by the valet-activation snackbar action to open settings through the navigator.
 */
fun createRemoteEventHandler(
    context: Context,
    snackbarProvider: SnackbarProvider,
    dialogProvider: DialogProvider,
    iNavigator: INavigator,
    launcher: ActivityResultLauncher<Intent>
): RemoteEventHandler {
    // The valet dialog's confirm button runs the handler-supplied callback. The please-wait
    // snackbar takes its duration from the caller. Only the text variant shows a raw string
    // instead of a resource.
    return RemoteEventHandler(
        context,
        showNormalSnackbar = {
            snackbarProvider.showSnackbar(messageRes = it, type = SnackbarType.Normal)
        },
        showFailedSnackbar = {
            snackbarProvider.showSnackbar(messageRes = it, type = SnackbarType.Failed)
        },
        showFailedSnackbarText = { error ->
            snackbarProvider.showSnackbar(messageText = error, type = SnackbarType.Failed)
        },
        showErrorDialog = {
            dialogProvider.showDialog(
                messageTitleRes = R.string.CA10001_error_title,
                messageRes = it,
                btnOkTitleRes = R.string.common_btn_ok,
            )
        },
        showValetModeDialog = { onRemindValetModeActivate ->
            dialogProvider.showDialog(
                isTwoButton = true,
                messageTitleRes = R.string.CA10001_cant_turn_on_valet,
                messageRes = R.string.CA10001_the_car_is,
                btnCancelTitleRes = R.string.common_btn_cancel,
                btnConfirmTitleRes = R.string.CA10001_remind_me,
                btnOkCallback = onRemindValetModeActivate
            )
        },
        showActivateValetSnackbar = {
            snackbarProvider.showSnackbar(
                messageRes = R.string.CA10001_error01,
                type = SnackbarType.Failed,
                actionTitleRes = R.string.CA10001_activate,
                actionCallback = {
                    iNavigator.navigateToSettings(context, launcher)
                }
            )
        },
        showPleaseWaitSnackbar = {
            snackbarProvider.showSnackbar(
                messageRes = R.string.CA10001_please_wait_request_handle,
                type = SnackbarType.Normal,
                duration = it
            )
        },
        dismissSnackbar = {
            snackbarProvider.dismissSnackbar()
        }
    )
}
