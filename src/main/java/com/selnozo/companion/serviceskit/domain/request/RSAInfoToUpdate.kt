/*
 * Holds mutable, null-by-default changes to an existing RSA request: an image list, pickup
 * coordinates, a location note, name, detail note and phone.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * noteDetail is sent under the JSON key note, separate from locationNoted.
 */
class RSAInfoToUpdate(
        @SerializedName("imageList")
        var imageList: ArrayList<String>? = null,
        @SerializedName("pickUpLocationLat")
        var pickUpLocationLat: Double? = null,
        @SerializedName("pickUpLocationLng")
        var pickUpLocationLng: Double? = null,
        @SerializedName("locationNoted")
        var locationNoted: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("note")
        var noteDetail: String? = null,
        @SerializedName("phoneNumber")
        var phoneNumber: String? = null
) {


}
