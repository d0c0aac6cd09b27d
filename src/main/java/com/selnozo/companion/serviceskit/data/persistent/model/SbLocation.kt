/*
 * Holds a parcelable address with optional coordinates. Every field is nullable, and the
 * coordinates default to null.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SbLocation(
    val address: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val street: String?,
    val zipCode: String?,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable
