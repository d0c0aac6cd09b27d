/*
 * Name and value string pair with the same shape and Gson keys as GLParams, also passable through
 * a Parcel.
 */
package com.selnozo.companion.settingskit.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Params(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Parcelable
