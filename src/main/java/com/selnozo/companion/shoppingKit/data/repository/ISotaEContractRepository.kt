package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.core.model.sota.EContract
import com.selnozo.companion.shoppingKit.data.model.sota.econtract.EContractStatus
import com.selnozo.companion.shoppingKit.data.model.sota.econtract.ResendOtp
import kotlinx.coroutines.flow.Flow

/**
 * Shopping Kit - SOTA E-Contract Repository Interface
 */
interface ISotaEContractRepository {
    /**
     * Get current e-contract status
     * @param packageId Package ID
     * @param pricingId Pricing ID
     * @return Flow emitting EContractStatus or null if the response has no data
     */
    fun getEContractStatus(packageId: String, pricingId: String): Flow<EContractStatus?>

    /**
     * Create a new e-contract
     * @param packageId Package ID
     * @param pricingId Pricing ID
     * @return Flow emitting created EContract
     */
    fun createEContract(packageId: String, pricingId: String): Flow<EContract>

    /**
     * Resend OTP for e-contract
     * @param id E-contract ID
     * @return Flow emitting ResendOtp response
     */
    fun resendOtp(id: String): Flow<ResendOtp>

    /**
     * Confirm the OTP code for an e-contract
     */
    fun confirmOtp(id: String, otpCode: String): Flow<Unit>
}
