/*
 * Carries the picker's input from RequestPickLocation to PickLocationActivity as a
 * Parcelize-generated Parcelable.
 */
package com.selnozo.companion.map.picklocation

import android.os.Parcelable
import com.selnozo.companion.map.model.MapLocation
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class PickLocationPayload private constructor(
    val center: MapLocation,
    val showFavoriteView: Boolean,
    val existedItems: List<Serializable>?,
    val checkEnrichedDataAddressInfo: Boolean,
) : Parcelable {

    companion object {
        /**
         * This is the only way to build a payload, since the constructor is private; the defaults
         * show the favorite view, check enriched address info and pass no existing items.
         */
        fun create(
            center: MapLocation,
            showFavoriteView: Boolean = true,
            existedItems: List<Serializable>? = null,
            checkEnrichedDataAddressInfo: Boolean = true,
        ): PickLocationPayload =
            PickLocationPayload(center, showFavoriteView, existedItems, checkEnrichedDataAddressInfo)
    }
}
