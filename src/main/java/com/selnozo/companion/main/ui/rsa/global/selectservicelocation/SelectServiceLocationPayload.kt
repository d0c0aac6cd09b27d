/*
 * Input passed to the picker: a search center, a category and an optional radius in meters, plus
 * an optional title and the location currently selected, if any.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation

import android.os.Parcelable
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectServiceLocationPayload(
    val title: Int?,
    val center: MapLocation,
    val category: MapLocationCategory,
    val metersRadius: Double?,
    val currentServiceSelected: MapLocation?,
) : Parcelable
