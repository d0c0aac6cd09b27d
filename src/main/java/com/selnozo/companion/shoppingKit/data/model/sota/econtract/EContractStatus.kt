package com.selnozo.companion.shoppingKit.data.model.sota.econtract

/**
 * Shopping Kit - E-Contract Status
 */
data class EContractStatus(
    val id: String,
    val userId: String,
    val vinCode: String,
    val packageId: String,
    val pricingId: String,
    val status: EContractSignStatus,
)
