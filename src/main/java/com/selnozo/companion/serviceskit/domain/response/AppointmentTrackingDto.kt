/*
 * Gson response for the tracking state of one appointment: status, estimates, quotations, invoice,
 * payment progress, and pick-up and return details. Every constructor parameter defaults to null,
 * so Kotlin generates a no-arg constructor and any key missing from the JSON leaves its property
 * null.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from their property names: cancellationReason is read from cancelReason,
 * and eInvoiceUrl from einvoiceUrl, so the annotation alone decides what is read. deposit and
 * payment both use DepositDto, and pickUpInfo and returnInfo both use PickUpInfoDto, each read
 * from its own key.
 */
data class AppointmentTrackingDto(
    @SerializedName("appointmentId")
    val appointmentId: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("statusDescription")
    val statusDescription: String? = null,
    @SerializedName("cancelReason")
    val cancellationReason: Int? = null,
    @SerializedName("estimatedTime")
    val estimatedTime: Long? = null,
    @SerializedName("estimatedCost")
    val estimatedCost: Double? = null,
    @SerializedName("totalAmountApproved")
    val totalAmountApproved: Double? = null,
    @SerializedName("currency")
    val currency: Int? = null,
    @SerializedName("pickupTime")
    val pickupTime: Long? = null,
    @SerializedName("totalInvoice")
    val totalInvoice: Double? = null,
    @SerializedName("quotations")
    val quotations: List<QuotationDto>? = null,
    @SerializedName("einvoiceUrl")
    val eInvoiceUrl: String? = null,
    @SerializedName("expiredProgressing")
    val expiredProgressing: Long? = null,
    // Payment
    @SerializedName("isPaymentCompleted")
    val isPaymentCompleted: Boolean? = null,
    @SerializedName("workOrderStatus")
    val workOrderStatus: Int? = null,
    @SerializedName("paymentType")
    val paymentType: Int? = null,
    @SerializedName("totalPaid")
    val totalPaid: Double? = null,
    @SerializedName("deposit")
    val deposit: DepositDto? = null,
    @SerializedName("payment")
    val payment: DepositDto? = null,
    @SerializedName("settlement")
    val settlement: SettlementDto? = null,
    @SerializedName("type")
    val type: com.selnozo.companion.serviceskit.domain.model.PickUpType? = null,
    @SerializedName("pickUpInfo")
    val pickUpInfo: PickUpInfoDto? = null,
    @SerializedName("returnInfo")
    val returnInfo: PickUpInfoDto? = null,
)
