/*
 * Parcelable answer from the search screen, built only through the factory methods because the
 * constructor is private. Each factory fills a different subset of the four nullable fields, and
 * hasAnyField reports whether at least one of them is set.
 */
package com.selnozo.companion.map.search

import android.os.Parcelable
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.RecentSearch
import com.selnozo.companion.map.model.SelnoZoServicePlace
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseSearchPayload private constructor(
    val selectHereId: String?,
    val searchQuery: String?,
    val singlePlace: MapLocation?,
    val selnoZoPlace: SelnoZoServicePlace?,
) : Parcelable {
    companion object {
        /**
         * Fills every field except singlePlace, using the favorite's title as the query.
         */
        fun fromFavoritePlace(favoritePlace: FavoritePlace): ResponseSearchPayload {
            return ResponseSearchPayload(
                selnoZoPlace = favoritePlace.toSelnoZoServicePlace(),
                searchQuery = favoritePlace.title,
                selectHereId = favoritePlace.hereId,
                singlePlace = null,
            )
        }
        fun fromMapLocation(mapLocation: MapLocation): ResponseSearchPayload {
            return ResponseSearchPayload(mapLocation.id, null, null, null)
        }
        /**
         * Carries the id, title and service place of a recent search, but no MapLocation.
         */
        fun fromRecentSearch(recent: RecentSearch): ResponseSearchPayload {
            return ResponseSearchPayload(recent.hereId, recent.title, null, recent.selnoZoServicePlace)
        }
        fun fromQuery(searchQuery: String): ResponseSearchPayload {
            return ResponseSearchPayload(null, searchQuery, null, null)
        }
        /**
         * Keeps the whole MapLocation and uses its title as the query, but sets no id.
         */
        fun fromMapLocationQuery(mapLocation: MapLocation): ResponseSearchPayload {
            return ResponseSearchPayload(null, mapLocation.title, mapLocation, null)
        }
    }

    /**
     * Diagnostic text in which singlePlace appears only as a presence flag and the other fields
     * appear by value.
     */
    fun describe(): String {
        val hasSinglePlace = singlePlace != null
        return "hasPlace=$hasSinglePlace" + ", selectHereId=$selectHereId" +", (selnozoPlace=${selnoZoPlace})" +", searchQuery=$searchQuery"
    }
    fun hasAnyField(): Boolean {
        return selectHereId != null || searchQuery != null || singlePlace != null || selnoZoPlace != null
    }
}
