/*
 * Reads device and app values: converts dp to pixels and fetches the app's label, the status bar
 * height and the package version name.
 */
package com.selnozo.companion.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.util.TypedValue

/**
 * Truncates toward zero: 1.5 dp at density 1.5 gives 2.
 */
fun Context.dpToPx(dpValue: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue, this.resources.displayMetrics,
    ).toInt()
}

fun Context.getAppName(): String = applicationInfo.loadLabel(packageManager).toString()

fun Context.getStatusBarHeight(): Int {
    var result = 0
    // An id of 0 means not found, so the height stays 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Context.getAppVersionName(): String {
    var versionName = ""
    try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        versionName = pInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionName
}
