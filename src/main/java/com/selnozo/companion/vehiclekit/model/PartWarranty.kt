/*
 * Parcelable record of one part's warranty terms as text; only the description may be null.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PartWarranty(
    val title: String,
    val description: String?,
    val time: String,
    val distance: String
) : Parcelable
