@file:JvmName("VFToastKt")

package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.widget.Toast

/**
 * shortLength true maps to LENGTH_SHORT, false to LENGTH_LONG. messageResId is resolved with
 * getString, so it must be a string resource.
 */
fun Context.showStyledToastRes(messageResId: Int, type: ToastType, shortLength: Boolean = true) {
    VFToast.showIconToast(this, getString(messageResId), if (shortLength) Toast.LENGTH_SHORT else Toast.LENGTH_LONG, type)
}

fun Context.showStyledToast(message: String, type: ToastType, shortLength: Boolean = true) {
    VFToast.showIconToast(this, message, if (shortLength) Toast.LENGTH_SHORT else Toast.LENGTH_LONG, type)
}

/**
 * Has no type, so no icon and no per-type background.
 */
fun Context.showToastRes(messageResId: Int, shortLength: Boolean = true) {
    VFToast.showPlainToast(this, getString(messageResId), if (shortLength) Toast.LENGTH_SHORT else Toast.LENGTH_LONG)
}
