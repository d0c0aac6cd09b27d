/*
 * Gson-mapped car order record tying an order to its dms-prefixed order, customer, showroom and
 * product ids, plus thumbnail, logo, detail and status strings. Every field is nullable except
 * orderFromDealer, a plain Boolean that defaults to false when the key is absent. Times mix types:
 * dmsCreatedOn and lastModifiedDate are Long while createdDate is a String, so callers must read
 * them differently.
 */
package com.selnozo.companion.shoppingKit.domain.response.carorder

import com.google.gson.annotations.SerializedName

data class CarOrderDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("dmsOrderId")
    val dmsOrderId: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("dmsVehicleModel")
    val dmsVehicleModel: String? = null,
    @SerializedName("dmsCreatedOn")
    val dmsCreatedOn: Long? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("createdDate")
    val createdDate: String? = null,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long? = null,
    @SerializedName("dmsCustomerId")
    val dmsCustomerId: String? = null,
    @SerializedName("dmsShowroomId")
    val dmsShowroomId: String? = null,
    @SerializedName("dmsProductId")
    val dmsProductId: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("orderFromDealer")
    val orderFromDealer: Boolean = false
) {

    /**
     * Log labels differ from property names: dmsOrderId prints as orderID, dmsVehicleModel as
     * vehicleName, dmsCreatedOn as orderTime, and detail as vehicleDetailUrl.
     */
    override fun toString(): String {
        return "CarOrderDTO(id=$id, orderID=$dmsOrderId, thumbnailUrl=$thumbnail, vehicleName=$dmsVehicleModel, " +
                "orderTime=$dmsCreatedOn, status=$status, createdDate=$createdDate, lastModifiedDate=$lastModifiedDate, " +
                "customerId=$dmsCustomerId, showroomId=$dmsShowroomId, productId=$dmsProductId, " +
                "vehicleDetailUrl=$detail, logoCarUrl=$logo, orderFromDealer=$orderFromDealer)"
    }
}
