/*
 * Every helper reduces its arguments to one set of values and makes a single call to
 * showFragmentSnackBar, showActivitySnackBar, dismiss or showStyledToast; none keeps state.
 * Messages typed Any go through messageText, so an Int is read as a string resource and any other
 * value as its toString. Where several parameters name the same value, the first non-null in the
 * elvis chain wins. For example, in showFragmentSnackBarWithDefaults messageResId beats
 * messageRes, then msgId, resId, textRes and textResId, and the type falls back to Normal.
 * Parameters marked unused are accepted but not passed on.
 */
package com.selnozo.companion.core.base.ui.widget

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/*
 * Short forms of the snackbar and toast calls that the screens use. A message is a string
 * resource id or any text; each form hands on to showFragmentSnackBar, showActivitySnackBar or
 * VFToast.
 */

private fun Context.messageText(message: Any?): String? = when (message) {
    // Null stays null. Any Int, even a plain number, is looked up as a string resource id; every
    // other value is turned into text with toString.
    null -> null
    is Int -> getString(message)
    else -> message.toString()
}

/**
 * When the fragment has no context, the message becomes null. If both types are given, type wins
 * over snackbarType.
 */
fun Fragment.showSnackBar(message: Any?, type: SnackbarType? = null, snackbarType: SnackbarType? = null) =
    showFragmentSnackBar(message = context?.messageText(message), type = type ?: snackbarType ?: SnackbarType.Normal)

/**
 * messageResId is preferred over messageRes, and here the type has no default.
 */
fun Fragment.showSnackBar(messageResId: Int? = null, messageRes: Int? = null, type: SnackbarType) =
    showFragmentSnackBar(messageResId = messageResId ?: messageRes, type = type)

/** A snackbar with an optional action button; [autoDismissTimeMillis] sets how long it stays. */
fun Fragment.showSnackbar(
    message: Any?,
    type: SnackbarType,
    action: Int? = null,
    onClickAction: (() -> Unit)? = null,
    autoDismissTimeMillis: Long? = null,
    @Suppress("UNUSED_PARAMETER") dismissOnTouchOutside: Boolean = false,
) = showFragmentSnackBar(
    message = context?.messageText(message),
    type = type,
    actionTextResId = action,
    onActionButtonClicked = onClickAction,
    durationMs = autoDismissTimeMillis,
)

/**
 * Goes through the Any overload, so an Int message is still read as a resource.
 */
fun Fragment.showSnackbarMessage(message: Any?, type: SnackbarType) = showSnackBar(message, type)

/**
 * The text is passed on as it is, with no resource lookup.
 */
fun Fragment.showSnackbarText(message: String?, type: SnackbarType) = showFragmentSnackBar(message = message, type = type)

fun Fragment.showSnackBarMessage(message: String?, type: SnackbarType) = showFragmentSnackBar(message = message, type = type)

fun Fragment.showSnackBarText(messageText: String?, type: SnackbarType) = showFragmentSnackBar(message = messageText, type = type)

/** A snackbar with one action button. */
fun Fragment.showActionSnackBar(messageRes: Int, type: SnackbarType, actionTextRes: Int, onActionCallback: () -> Unit) =
    showFragmentSnackBar(messageResId = messageRes, type = type, actionTextResId = actionTextRes, onActionButtonClicked = onActionCallback)

fun Fragment.dismissSnackBar() = dismissFragmentSnackBar()

/**
 * A fragment snackbar: a message, an optional icon, an action button with its callback, a close
 * button with its callback, a type and a duration. The named arguments are the names the callers
 * give these values.
 */
fun Fragment.showFragmentSnackBarWithDefaults(
    messageResId: Int? = null,
    type: SnackbarType? = null,
    action: (() -> Unit)? = null,
    actionCallback: (() -> Unit)? = null,
    actionResId: Int? = null,
    actionTextRes: Int? = null,
    actionTextResId: Int? = null,
    button1Action: (() -> Unit)? = null,
    button1TextRes: Int? = null,
    buttonTextRes: Int? = null,
    clickListener: (() -> Unit)? = null,
    closeCtaId: Int? = null,
    countdownMs: Number? = null,
    duration: Number? = null,
    durationMillis: Number? = null,
    @Suppress("UNUSED_PARAMETER") hasCloseButton: Boolean? = null,
    iconDrawableId: Int? = null,
    @Suppress("UNUSED_PARAMETER") isOnTop: Boolean? = null,
    isOverlay: Boolean? = null,
    messageRes: Int? = null,
    msgId: Int? = null,
    onActionClick: (() -> Unit)? = null,
    onClosedAction: (() -> Unit)? = null,
    onSecondaryCtaClick: (() -> Unit)? = null,
    resId: Int? = null,
    @Suppress("UNUSED_PARAMETER") showCountdown: Boolean? = null,
    secondaryCtaId: Int? = null,
    snackBarType: SnackbarType? = null,
    snackbarType: SnackbarType? = null,
    textRes: Int? = null,
    textResId: Int? = null,
) = showFragmentSnackBar(
    messageResId = messageResId ?: messageRes ?: msgId ?: resId ?: textRes ?: textResId,
    iconResId = iconDrawableId,
    actionTextResId = actionResId ?: actionTextRes ?: actionTextResId ?: button1TextRes ?: buttonTextRes ?: secondaryCtaId,
    negativeTextResId = closeCtaId,
    type = type ?: snackBarType ?: snackbarType ?: SnackbarType.Normal,
    durationMs = (countdownMs ?: duration ?: durationMillis)?.toLong(),
    onActionButtonClicked = action ?: actionCallback ?: button1Action ?: clickListener ?: onActionClick ?: onSecondaryCtaClick,
    onNegativeButtonClicked = onClosedAction,
    isAppLevel = isOverlay ?: false,
)

/**
 * message wins over textRes, and either may be a resource id or text. The Activity is the Context
 * that resolves it.
 */
fun Activity.showActivitySnackBarWithDefaults(message: Any? = null, textRes: Any? = null, type: SnackbarType = SnackbarType.Normal) =
    showActivitySnackBar(message = messageText(message ?: textRes), type = type)

/** Shows a snackbar on [target], a Fragment or an Activity; the arguments are those of showFragmentSnackBar. */
fun showVFSnackBar(
    target: Any,
    messageResId: Int? = null,
    message: String? = null,
    iconResId: Int? = null,
    actionTextResId: Int? = null,
    actionText: String? = null,
    positiveTextResId: Int? = null,
    positiveText: String? = null,
    negativeTextResId: Int? = null,
    negativeText: String? = null,
    type: SnackbarType = SnackbarType.Normal,
    durationMs: Long? = null,
    onActionButtonClicked: (() -> Unit)? = null,
    onPositiveButtonClicked: (() -> Unit)? = null,
    onNegativeButtonClicked: (() -> Unit)? = null,
    isAppLevel: Boolean = false,
) {
    // Arguments are passed by position, so their order must match the parameter order of
    // showFragmentSnackBar and showActivitySnackBar. A target that is neither a Fragment nor an
    // Activity shows nothing.
    when (target) {
        is Fragment -> target.showFragmentSnackBar(
            messageResId, message, iconResId, actionTextResId, actionText, positiveTextResId, positiveText,
            negativeTextResId, negativeText, type, durationMs, onActionButtonClicked, onPositiveButtonClicked,
            onNegativeButtonClicked, isAppLevel
        )
        is Activity -> target.showActivitySnackBar(
            messageResId, message, iconResId, actionTextResId, actionText, positiveTextResId, positiveText,
            negativeTextResId, negativeText, type, durationMs, onActionButtonClicked, onPositiveButtonClicked,
            onNegativeButtonClicked, isAppLevel
        )
    }
}

/**
 * Any other type of target is ignored.
 */
fun dismissVFSnackBar(target: Any) {
    when (target) {
        is Fragment -> target.dismissFragmentSnackBar()
        is Activity -> target.dismissActivitySnackBar()
    }
}

fun Context.showToast(contentText: Any?, type: ToastType) {
    // A null message shows no toast at all.
    messageText(contentText)?.let { showStyledToast(it, type) }
}

fun Context.showToastMessage(message: Any?, type: ToastType) = showToast(message, type)

/**
 * Defaults to the BottomSuccess toast type.
 */
fun Context.toastSuccess(message: Any?, type: ToastType = ToastType.BottomSuccess) = showToast(message, type)
