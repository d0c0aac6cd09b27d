/*
 * Parcelable model of one routine, with every property mutable and nullable except the two flags,
 * so it can be filled in piece by piece.
 */
package com.selnozo.companion.settingskit.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Routine(
    var id: String? = null,

    var name: String? = null,

    var description: String? = null,

    var isRecommend: Boolean = false,

    var isActive: Boolean = false,

    var command: List<String>? = null,

    var actions: List<Parcelable>? = null,

    var position: Int? = 102
): Parcelable
