@file:JvmName("VFToastKt")

package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * shortLength true maps to LENGTH_SHORT, false to LENGTH_LONG. messageResId is resolved with
 * getString, so it must be a string resource.
 */
fun Context.showStyledToastRes(messageResId: Int, type: ToastType, shortLength: Boolean = true) {
    VFToast.showIconToast(this, getString(messageResId), if (shortLength) Toast.LENGTH_SHORT else Toast.LENGTH_LONG, type)
}

/** Named forms the screens use: message or text for messageResId, toastType for type. */
fun Context.showStyledToastRes(
    messageResId: Int? = null,
    type: ToastType? = null,
    shortLength: Boolean = true,
    message: Int? = null,
    text: Int? = null,
    toastType: ToastType? = null,
) {
    val res = messageResId ?: message ?: text ?: return
    val toast = type ?: toastType ?: return
    showStyledToastRes(res, toast, shortLength)
}

/**
 * Fragment form; text and toastType are the screens' other names, lengthLong the opposite of
 * shortLength. Nothing is shown when the fragment has no context or no message is given.
 */
fun Fragment.showStyledToastRes(
    messageResId: Int? = null,
    type: ToastType? = null,
    shortLength: Boolean = true,
    text: Int? = null,
    toastType: ToastType? = null,
    lengthLong: Boolean? = null,
    message: Int? = null,
) {
    val res = messageResId ?: text ?: message ?: return
    val toast = type ?: toastType ?: return
    context?.showStyledToastRes(res, toast, lengthLong?.not() ?: shortLength)
}

/** The static form `showStyledToastRes(context, resId, type)` some screens use. */
@JvmName("showStyledToastResFor")
fun showStyledToastRes(context: Context, messageResId: Int, type: ToastType, shortLength: Boolean = true) =
    context.showStyledToastRes(messageResId, type, shortLength)

fun Context.showStyledToast(message: String, type: ToastType, shortLength: Boolean = true) {
    VFToast.showIconToast(this, message, if (shortLength) Toast.LENGTH_SHORT else Toast.LENGTH_LONG, type)
}

/** Named forms the screens use: text for message, toastType for type. */
fun Context.showStyledToast(
    message: String? = null,
    type: ToastType? = null,
    shortLength: Boolean = true,
    text: String? = null,
    toastType: ToastType? = null,
) {
    val msg = message ?: text ?: return
    val toast = type ?: toastType ?: return
    showStyledToast(msg, toast, shortLength)
}

/**
 * Has no type, so no icon and no per-type background.
 */
fun Context.showToastRes(messageResId: Int, shortLength: Boolean = true) {
    VFToast.showPlainToast(this, getString(messageResId), if (shortLength) Toast.LENGTH_SHORT else Toast.LENGTH_LONG)
}
