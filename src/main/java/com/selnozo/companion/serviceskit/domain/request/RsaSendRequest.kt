/*
 * Bundles a VIN code, contact name and phone, an optional pick-up coordinate pair, a location note
 * and optional service and image lists into one Gson-annotated body.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * The JSON key carboard must match the receiver exactly; pick-up latitude and longitude are
 * separate nullable fields, so a missing position goes out as nulls.
 */
class RsaSendRequest(
    @SerializedName("vinCode") private var vinCode: String,
    @SerializedName("name" ) private var name: String,
    @SerializedName("phoneNumber" ) private var phoneNumber: String,
    @SerializedName("pickUpLocationLat" ) private var pickUpLocationLat: Double?,
    @SerializedName("pickUpLocationLng" ) private var pickUpLocationLng: Double?,
    @SerializedName("locationNoted" ) private var locationNoted: String,
    @SerializedName("carboard" ) private var carboard: String?,
    @SerializedName("carServiceList" ) private var carServiceList: List<String>?,
    @SerializedName("note" ) private var note: String?,
    @SerializedName("imageList" ) private var imageList: ArrayList<String>?
)
