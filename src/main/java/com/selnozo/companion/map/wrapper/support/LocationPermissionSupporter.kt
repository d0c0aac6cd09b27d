/*
 * Lists fine and coarse location and checks both at runtime; getPermissions and hasPermissions are
 * aliases.
 */
package com.selnozo.companion.map.wrapper.support

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The location permissions that the map and its positioning need.
 */
class LocationPermissionSupporter {
    val requiredPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    fun getPermissions(): Array<String> = requiredPermissions

    /**
     * True only when each entry is granted, so a user who allowed approximate location alone gets
     * false.
     */
    fun hasAllPermissions(context: Context): Boolean = requiredPermissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun hasPermissions(context: Context): Boolean = hasAllPermissions(context)
}
