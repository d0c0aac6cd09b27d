/*
 * Parcelable result returned by the location picker, whose mapLocation may be null.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation

import android.os.Parcelable
import com.selnozo.companion.map.model.MapLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultSelectServiceLocation(
    val mapLocation: MapLocation?
) : Parcelable
