/*
 * Holds the details of one car order as a read-only value that Gson builds from a JSON response,
 * matching each property to the key named in its @SerializedName annotation rather than to its
 * Kotlin name. The properties cover the vehicle and its images, the order status and timestamps,
 * contract file links, payment and point amounts, and owner details for an individual or a
 * business. They also cover delivery information, the showroom, appointments, and related new and
 * old order identifiers. The type has no methods of its own, so the code that reads it decides
 * what these values mean.
 */
package com.selnozo.companion.shoppingKit.domain.response.carorder

import com.google.gson.annotations.SerializedName

/**
 * Wire keys often differ from property names: "detail" fills vehicleImage, "dmsCreatedOn" fills
 * orderTime, "point" fills pointCanUse and "firstname" fills ownerName. Renaming a property
 * therefore leaves parsing unchanged, while editing an annotation string changes which JSON key is
 * read. Every property except orderFromDealer is nullable, so callers must handle an absent key or
 * an explicit null for each one. Amounts are Double, dates are Long, and nested data arrives as
 * ShowroomDTO and a list of AppointmentDTO. As a data class, it compares, hashes and copies by all
 * of these properties.
 */
data class CarOrderDetailDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("dmsOrderId")
    val orderID: String?,
    @SerializedName("detail")
    val vehicleImage: String?,
    @SerializedName("thumbnail")
    val vehicleThumb: String?,
    @SerializedName("logo")
    val vehicleLogo: String?,
    @SerializedName("thumbnailBackground")
    val vehicleBgMarket: String?,
    @SerializedName("dmsVehicleModel")
    val vehicleName: String?,
    @SerializedName("dmsCreatedOn")
    val orderTime: Long?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("customerType")
    val customerType: String?,
    @SerializedName("exteriorColor")
    val exteriorColor: String?,
    @SerializedName("exteriorColorUrl")
    val exteriorColorUrl: String?,
    @SerializedName("interiorColor")
    val interiorColor: String?,
    @SerializedName("interiorColorUrl")
    val interiorColorUrl: String?,
    @SerializedName("contractDirectFileUrl")
    val pdfPaymentContactUrl: String?,
    @SerializedName("contractInstallmentFileUrl")
    val pdfInstallmentContactUrl: String?,
    @SerializedName("econtractUrl")
    val pdfEContractUrl: String?,
    @SerializedName("totalReceiptAmount")
    val totalReceiptAmount: Double?,
    @SerializedName("paidAmount")
    val paidAmount: Double?,
    @SerializedName("needToPay")
    val needToPay: Double?,
    @SerializedName("needToPayUsedPoint")
    val needToPayUsedPoint: Double?,
    @SerializedName("paymentDueDate")
    val paymentDueDate: Long?,
    @SerializedName("paymentMethod")
    val paymentMethod: String?,
    @SerializedName("committedOrder")
    val committedOrder: Boolean?,
    @SerializedName("firstname")
    val ownerName: String?,
    @SerializedName("phonenumber")
    val ownerPhone: String?,
    @SerializedName("email")
    val ownerEmail: String?,
    @SerializedName("address")
    val ownerAddress: String?,
    @SerializedName("cityId")
    val provinceID: String?,
    @SerializedName("districtId")
    val districtID: String?,
    @SerializedName("idCardNumber")
    val personalIDCard: String?,
    @SerializedName("placeOfIssue")
    val personalPlaceOfIssue: String?,
    @SerializedName("taxRegistrationNumber")
    val businessTaxCodeNumber: String?,
    @SerializedName("representativeName")
    val businessRepresentative: String?,
    @SerializedName("representativePosition")
    val businessPosition: String?,
    @SerializedName("authorityNumber")
    val businessPowerAttorneyNumber: String?,
    @SerializedName("authorityDate")
    val businessPowerAttorneyDate: Long?,
    @SerializedName("deliveryTime")
    val deliveryTime: Long?,
    @SerializedName("deliveryVehiclePlatePrint1")
    val deliveryPlateInfoLine1: String?,
    @SerializedName("deliveryVehiclePlatePrint2")
    val deliveryPlateInfoLine2: String?,
    @SerializedName("deliveryDocumentsNeeded")
    val deliveryDocumentsNeeded: String?,
    @SerializedName("showroom")
    val showroom: ShowroomDTO?,
    @SerializedName("appointments")
    val appointments: List<AppointmentDTO>?,
    @SerializedName("totalPoint")
    val totalPoint: Long?,
    @SerializedName("point")
    val pointCanUse: Long?,
    @SerializedName("exchangePrice")
    val exchangePrice: Double?,
    @SerializedName("pointStatus")
    val pointStatus: String?,
    @SerializedName("orderFromDealer")
    val orderFromDealer: Boolean,
    @SerializedName("vehicleEdition")
    val vehicleEdition: String?,
    @SerializedName("batteryUsageForm")
    val batteryUsageForm: String?,
    @SerializedName("batteriesAmount")
    val batteriesAmount: Double?,
    @SerializedName("listedPrice")
    val listedPrice: Double?,
    @SerializedName("newOrderId")
    val newOrderId: String?,
    @SerializedName("oldOrderId")
    val oldOrderId: String?,
    @SerializedName("oldId")
    val oldId: String?,
    @SerializedName("cancelCode")
    val cancelCode: Int?,
    @SerializedName("oldOrderFromDealer")
    val oldOrderFromDealer: Boolean?,
    @SerializedName("canUseVfpoint")
    val canUseVFPoint: Boolean?,
)
