package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so Kotlin generates a no-argument constructor for
 * Gson and any key missing from the response stays null; callers must check each one.
 */
data class QuotationDto(
    /**
     * Quotation id returned
     */
    @SerializedName("id")
    val id: String? = null,

    /**
     * Quotation number displayed to customer
     */
    @SerializedName("quotationNumber")
    val quotationNumber: String? = null,

    /**
     * This quotation created time
     */
    @SerializedName("createdTime")
    val createdTime: Long? = null,

    /**
     * This quotation's invoice
     */
    @SerializedName("invoice")
    val invoice: Double? = null,

    /**
     * This quotation's estimated time
     */
    @SerializedName("estimatedTime")
    val estimatedTime: Long? = null,

    /**
     * This quotation's deposit amount
     */
    @SerializedName("depositMoney")
    val depositMoney: Double? = null,

    /**
     * This quotation's status
     */
    @SerializedName("status")
    val status: Int? = null,

    /**
     * This quotation's currency
     */
    @SerializedName("currency")
    val currency: Int? = null

)
