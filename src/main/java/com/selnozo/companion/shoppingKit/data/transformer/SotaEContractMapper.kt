/*
 * Converts the e-contract network DTOs into the app's models, with one method per response type.
 * Each method copies fields one to one and logs the record's id at debug level through Timber
 * first. The class holds no state, so one instance can serve every call, and the methods can be
 * called in any order.
 */
package com.selnozo.companion.shoppingKit.data.transformer

import com.selnozo.companion.core.model.sota.EContract
import com.selnozo.companion.shoppingKit.data.model.sota.econtract.EContractSignStatus
import com.selnozo.companion.shoppingKit.data.model.sota.econtract.EContractStatus
import com.selnozo.companion.shoppingKit.data.model.sota.econtract.ResendOtp
import com.selnozo.companion.shoppingKit.domain.response.sota.econtract.EContractDto
import com.selnozo.companion.shoppingKit.domain.response.sota.econtract.EContractStatusDto
import com.selnozo.companion.shoppingKit.domain.response.sota.econtract.ResendOtpDto

import timber.log.Timber
import javax.inject.Inject

class SotaEContractMapper @Inject constructor() {
    /**
     * The DTO's url field becomes contractUrl, and contractId passes through unchanged.
     */
    fun toEContract(dto: EContractDto): EContract {
        Timber.d("Converting EContractDto to domain model: ${dto.contractId}")
        return EContract(
            id = dto.contractId,
            url = dto.url
        )
    }

    fun toEContractStatus(dto: EContractStatusDto): EContractStatus {
        Timber.d("Converting EContractStatusDto to domain model: ${dto.id}")
        // Only status is transformed: the raw string goes through EContractSignStatus.fromString,
        // and the other fields are copied as they are.
        return EContractStatus(
            id = dto.id,
            userId = dto.userId,
            vinCode = dto.vinCode,
            packageId = dto.packageId,
            pricingId = dto.pricingId,
            status = EContractSignStatus.fromString(dto.status)
        )
    }

    fun toResendOtp(dto: ResendOtpDto): ResendOtp {
        Timber.d("Converting ResendOtpDto to domain model: ${dto.id}")
        // The expiration date is copied in its DTO form, without parsing.
        return ResendOtp(
            id = dto.id,
            email = dto.email,
            phoneNumber = dto.phoneNumber,
            otpExpirationDate = dto.otpExpirationDate
        )
    }
}
