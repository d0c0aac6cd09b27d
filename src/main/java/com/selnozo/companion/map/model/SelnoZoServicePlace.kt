/*
 * Parcelable map point for a service place: category, coordinates, plus optional title, address
 * and charging post ids.
 */
package com.selnozo.companion.map.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelnoZoServicePlace(
    val selnoZoId: String,
    val category: MapLocationCategory,
    val title: String? = null,
    val address: String? = null,
    val latitude: Double,
    val longitude: Double,
    val chargingPostIds: List<String>? = null
) : Parcelable
