/*
 * Parcelable picker result, sent back under "RESULT_PICK_LOCATION"; mapLocation may be null.
 */
package com.selnozo.companion.map.picklocation

import android.os.Parcelable
import com.selnozo.companion.map.model.MapLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultPickLocation(
    val mapLocation: MapLocation?,
) : Parcelable
