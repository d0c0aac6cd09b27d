/*
 * Describes a routine with text fields, two flags, optional command strings and GLAction list, and
 * a position that defaults to 102, all passable through a Parcel.
 */
package com.selnozo.companion.settingskit.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GLRoutine(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var isRecommend: Boolean = false,
    var isActive: Boolean = false,
    var command: List<String>? = null,
    var actions: List<GLAction>? = null,
    var position: Int? = 102,
) : Parcelable
