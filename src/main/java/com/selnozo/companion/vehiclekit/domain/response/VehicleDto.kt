/*
 * Describes one vehicle record as Gson reads it from JSON, with each property filled from the key
 * named in its annotation. Every constructor parameter has a default, mostly null, so a
 * no-argument constructor exists and any key missing from the payload keeps its default instead of
 * failing.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * The ownerName property reads the JSON key "ownedName", so renaming the property must keep that
 * key. isSelected defaults to false when absent, while licensePlateVerified stays nullable to tell
 * "unknown" from false.
 */
data class VehicleDto(
    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("vinCode")
    val vinCode: String? = null,

    @SerializedName("profileName")
    val profileName: String? = null,

    @SerializedName("profileImage")
    val profileImage: String? = null,

    @SerializedName("vehicleName")
    val vehicleName: String? = null,

    @SerializedName("wallpaperImage")
    val wallpaperImage: String? = null,

    @SerializedName("ownedName")
    val ownerName: String? = null,

    @SerializedName("driverName")
    val driverName: String? = null,

    @SerializedName("vehicleAliasVersion")
    val vehicleAliasVersion: String? = null,

    @SerializedName("exteriorColor")
    val exteriorColor: String? = null,

    @SerializedName("vehicleImage")
    val vehicleImage: String? = null,

    @SerializedName("firmwareVersion")
    val firmwareVersion: String? = null,

    @SerializedName("warrantyStartDate")
    val warrantyStartDate: String? = null,

    @SerializedName("warrantyExpirationDate")
    val warrantyExpirationDate: String? = null,

    @SerializedName("isSelected")
    val isSelected: Boolean = false,

    @SerializedName("vehiclePlatform")
    val vehiclePlatform: String? = null,

    @SerializedName("vehicleClass")
    val vehicleClass: String? = null,

    @SerializedName("engineType")
    val engineType: String? = null,

    @SerializedName("vehicleVariant")
    val vehicleVariant: String? = null,

    @SerializedName("marketArea")
    val marketArea: String? = null,

    @SerializedName("marketingName")
    val marketingName: String? = null,

    @SerializedName("yearOfProduct")
    val yearOfProduct: String? = null,

    @SerializedName("vehicleRoles")
    val vehicleRoles: List<String>? = null,

    @SerializedName("licensePlate")
    val licensePlate: String? = null,

    @SerializedName("licensePlateVerified")
    val licensePlateVerified: Boolean? = null,

    @SerializedName("customizedVehicleName")
    val customizedVehicleName: String? = null,
) {
    // Returns true for every instance whatever its fields hold.
    fun isValid(): Boolean = true
}
