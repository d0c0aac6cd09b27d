/*
 * Gson-mapped warranty record for one vehicle, holding dates, mileage and policy as raw strings
 * plus a nested list of per-part warranty entries. Every property is mutable and defaults to null,
 * so an absent key leaves its field null and a no-argument construction is possible.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

data class WarrantyInfoDto(
    @SerializedName("confirmationDate")
    var confirmationDate: String? = null,

    @SerializedName("confirmationStatus")
    var confirmationStatus: String? = null,

    @SerializedName("ebookUrl")
    var ebookUrl: String? = null,

    @SerializedName("invoiceDate")
    var invoiceDate: String? = null,

    @SerializedName("partWarrantyData")
    var partWarrantyData: List<PartWarrantyData>? = null,

    @SerializedName("purposeOfUse")
    var purposeOfUse: String? = null,

    @SerializedName("vehicleModel")
    var vehicleModel: String? = null,

    @SerializedName("vinCode")
    var vinCode: String? = null,

    @SerializedName("warrantyEndDate")
    var warrantyEndDate: String? = null,

    @SerializedName("warrantyMileage")
    var warrantyMileage: String? = null,

    @SerializedName("warrantyPolicy")
    var warrantyPolicy: String? = null,

    @SerializedName("warrantyStartDate")
    var warrantyStartDate: String? = null,
) {

    /**
     * One per-part warranty entry, with English and Vietnamese part names and its own mileage and
     * period kept as strings.
     */
    data class PartWarrantyData(
        @SerializedName("partCode")
        var partCode: String? = null,

        @SerializedName("partNameEng")
        var partNameEng: String? = null,

        @SerializedName("partNameVie")
        var partNameVie: String? = null,

        @SerializedName("partWarrantyMileage")
        var partWarrantyMileage: String? = null,

        @SerializedName("partWarrantyPeriod")
        var partWarrantyPeriod: String? = null,
    )
}
