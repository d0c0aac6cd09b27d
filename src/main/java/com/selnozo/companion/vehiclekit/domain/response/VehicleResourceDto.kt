/*
 * Describes one resource definition in a vehicle model, as listed inside the resources of a
 * resource response. Identifiers, flags and ranges all arrive as strings, so callers parse them
 * before comparing with the integer ids of a ping reading.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so code that builds one directly must pass all fourteen values,
 * nulls included.
 */
data class VehicleResourceDto(
    @SerializedName("devObjID")
    val devObjID: String?,

    @SerializedName("devObjInstID")
    val devObjInstID: String?,

    @SerializedName("devRsrcID")
    val devRsrcID: String?,

    @SerializedName("devRsrcInstID")
    val devRsrcInstID: String?,

    @SerializedName("modelType")
    val modelType: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("alias")
    val alias: String?,

    @SerializedName("multipleInstances")
    val multipleInstances: String?,

    @SerializedName("mandatory")
    val mandatory: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("rangeEnumeration")
    val rangeEnumeration: String?,

    @SerializedName("units")
    val units: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("operations")
    val operations: String?,
)
