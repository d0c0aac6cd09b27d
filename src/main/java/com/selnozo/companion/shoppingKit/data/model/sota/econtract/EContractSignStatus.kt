/*
 * Lists the signing states of an e-contract and maps status strings onto them.
 */
package com.selnozo.companion.shoppingKit.data.model.sota.econtract

/**
 * Shopping Kit - E-Contract Sign Status
 *
 * Represents the signing status of an e-contract.
 */
enum class EContractSignStatus {
    UNSIGNED,
    SIGNED,
    PAID,
    EXPIRED;

    companion object {
        fun fromString(status: String): EContractSignStatus {
            // Matching ignores case, so "paid" gives PAID; unknown text falls back to UNSIGNED.
            return when (status.uppercase()) {
                "UNSIGNED" -> UNSIGNED
                "SIGNED" -> SIGNED
                "PAID" -> PAID
                "EXPIRED" -> EXPIRED
                else -> UNSIGNED
            }
        }
    }
}
