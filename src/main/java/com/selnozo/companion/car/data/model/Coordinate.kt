/*
 * Latitude and longitude pair, made Parcelable by Parcelize so it can travel in Bundles.
 */
package com.selnozo.companion.car.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinate(val latitude: Double, val longitude: Double) : Parcelable
