/*
 * Builds the JSON body of a complaint submission through Gson. Every field is a nullable private
 * var defaulting to null, so callers pass by name only the values that apply. Gson reads and
 * writes fields by reflection, so private visibility does not keep them out of the JSON. Under
 * default Gson settings, any field still null at serialization is omitted rather than sent as
 * null.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match the property names except two: provinceCode is sent as city and districtCode as
 * district. Renaming a property therefore leaves the wire format unchanged, while editing an
 * annotation changes it.
 */
class ComplaintRequest(
    @SerializedName("category")
    private var category: String? = null,

    @SerializedName("categoryGroup")
    private var categoryGroup: String? = null,

    @SerializedName("categorySubSector")
    private var categorySubSector: String? = null,

    @SerializedName("channel")
    private var channel: String? = null,

    @SerializedName("complaintSubjectID")
    private var complaintSubjectID: String? = null,

    @SerializedName("description")
    private var description: String? = null,

    @SerializedName("email")
    private var email: String? = null,

    @SerializedName("imageUrl1")
    private var imageUrl1: String? = null,

    @SerializedName("imageUrl2")
    private var imageUrl2: String? = null,

    @SerializedName("imageUrl3")
    private var imageUrl3: String? = null,

    @SerializedName("imageUrl4")
    private var imageUrl4: String? = null,

    @SerializedName("imageUrl5")
    private var imageUrl5: String? = null,

    @SerializedName("lang")
    private var lang: String? = null,

    @SerializedName("model")
    private var model: String? = null,

    @SerializedName("name")
    private var name: String? = null,

    @SerializedName("phoneNumber")
    private var phoneNumber: String? = null,

    @SerializedName("product")
    private var product: String? = null,

    @SerializedName("sector")
    private var sector: String? = null,

    @SerializedName("showroomCode")
    private var showroomCode: String? = null,

    @SerializedName("showroomName")
    private var showroomName: String? = null,

    @SerializedName("source")
    private var source: String? = null,

    @SerializedName("status")
    private var status: String? = null,

    @SerializedName("subCategory")
    private var subCategory: String? = null,

    @SerializedName("subject")
    private var subject: String? = null,

    @SerializedName("title")
    private var title: String? = null,

    @SerializedName("vehicleRegistrationPlate")
    private var vehicleRegistrationPlate: String? = null,

    @SerializedName("vinCode")
    private var vinCode: String? = null,

    @SerializedName("city")
    private var provinceCode: String? = null,

    @SerializedName("district")
    private var districtCode: String? = null,

    @SerializedName("chargingStationCode")
    private var chargingStationCode: String? = null,

    @SerializedName("chargingStationName")
    private var chargingStationName: String? = null,
) {

    // Only the five image slots have setters, so they are the only fields that can change after
    // construction. Every other field keeps its constructor value.
    fun setImageUrl1(imageUrl1: String?) {
        this.imageUrl1 = imageUrl1
    }

    fun setImageUrl2(imageUrl2: String?) {
        this.imageUrl2 = imageUrl2
    }

    fun setImageUrl3(imageUrl3: String?) {
        this.imageUrl3 = imageUrl3
    }

    fun setImageUrl4(imageUrl4: String?) {
        this.imageUrl4 = imageUrl4
    }

    fun setImageUrl5(imageUrl5: String?) {
        this.imageUrl5 = imageUrl5
    }

}
