/*
 * Provides a RemoteEventHandler to Compose screens through a composition local, and builds one
 * whose callbacks turn remote-control outcomes into snackbars, dialogs or navigation. The factory
 * only wires each handler callback to the given snackbar provider, dialog provider or navigator
 * and keeps no state of its own. A caller has to provide the built handler through the local
 * before any screen reads it.
 */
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
 * Has no usable default: reading it outside a matching provider throws an IllegalStateException.
 * With compositionLocalOf, when the provided value changes, only the composables that read it
 * recompose.
 */
val LocalRemoteEventHandlerProvider: ProvidableCompositionLocal<RemoteEventHandler> = compositionLocalOf<RemoteEventHandler> {
    error("No LocalRemoteEventHandlerProvider provided.")
}

/** The other name screens read [LocalRemoteEventHandlerProvider] by. */
val LocalRemoteEventHandler = LocalRemoteEventHandlerProvider

/**
 * The launcher is used only when the user taps the activate action on the not-activated snackbar,
 * which hands it to navigateToSettings together with the context.
 */
fun createRemoteEventHandler(
    context: Context,
    snackbarProvider: SnackbarProvider,
    dialogProvider: DialogProvider,
    iNavigator: INavigator,
    launcher: ActivityResultLauncher<Intent>
): RemoteEventHandler {
    // Info messages and car-not-woken-up show Normal snackbars, while errors and the not-activated
    // case show Failed ones. onCarNotWokenUp passes the handler's millisecond value on as the
    // snackbar duration. onSuccess dismisses the current snackbar, such as that wait message. The
    // valet reminder runs the handler's callback only from the positive button.
    return RemoteEventHandler(
        context,
        onInfoResId = {
            snackbarProvider.showSnackbar(messageResId = it, type = SnackbarType.Normal)
        },
        onErrorResId = {
            snackbarProvider.showSnackbar(messageResId = it, type = SnackbarType.Failed)
        },
        onError = { error ->
            snackbarProvider.showSnackbar(message = error, type = SnackbarType.Failed)
        },
        onShowConfirmDialog = {
            dialogProvider.showDialog(
                mainTitleRes = R.string.CA10001_error_title,
                subTitleRes = it,
                positiveTextRes = R.string.common_btn_ok,
            )
        },
        onShowValetModeReminderDialog = { onRemindValetModeActivate ->
            dialogProvider.showDialog(
                mainTitleRes = R.string.CA10001_cant_turn_on_valet,
                subTitleRes = R.string.CA10001_the_car_is,
                negativeTextRes = R.string.common_btn_cancel,
                positiveTextRes = R.string.CA10001_remind_me,
                actionPositive = onRemindValetModeActivate
            )
        },
        onNotActivated = {
            snackbarProvider.showSnackbar(
                messageResId = R.string.CA10001_error01,
                type = SnackbarType.Failed,
                actionTextResId = R.string.CA10001_activate,
                onActionButtonClicked = {
                    iNavigator.navigateToSettings(context, launcher)
                }
            )
        },
        onCarNotWokenUp = {
            snackbarProvider.showSnackbar(
                messageResId = R.string.CA10001_please_wait_request_handle,
                type = SnackbarType.Normal,
                durationMs = it
            )
        },
        onSuccess = {
            snackbarProvider.dismissSnackbar()
        }
    )
}
