/*
 * Parcelable request sent to the search screen, carrying where to search, whether to show
 * distances, the earlier query, the shared-element transition name and whether a stop is being
 * added.
 */
package com.selnozo.companion.map.search

import android.os.Parcelable
import com.selnozo.companion.map.model.MapLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestSearchPayload(
    val searchAtLocation: MapLocation,
    val isShowDistance: Boolean,
    val prevQuery: String?,
    val transitionName: String?,
    val isAddStop: Boolean,

    ) : Parcelable {
    companion object {
        /**
         * Takes the current query as curQuery and stores it as prevQuery; the other arguments pass
         * through unchanged.
         */
        fun create(
            searchAt: MapLocation,
            isShowDistance: Boolean,
            curQuery: String?,
            transitionName: String?,
            isAddStop: Boolean,
        ): RequestSearchPayload {
            return RequestSearchPayload(
                searchAtLocation = searchAt,
                isShowDistance = isShowDistance,
                prevQuery = curQuery,
                transitionName = transitionName,
                isAddStop = isAddStop,
            )
        }
    }
}
