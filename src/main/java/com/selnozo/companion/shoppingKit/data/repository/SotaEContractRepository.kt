/*
 * Implements the e-contract repository by wrapping each API call in a cold flow that logs, builds
 * any request object, calls the API and maps the response data through the mapper. Every flow runs
 * its upstream work on the IO dispatcher, off the collector's dispatcher. Nothing is cached
 * between calls, and each collection sends a fresh request.
 */
package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.core.model.sota.EContract
import com.selnozo.companion.shoppingKit.data.model.sota.econtract.EContractStatus
import com.selnozo.companion.shoppingKit.data.model.sota.econtract.ResendOtp
import com.selnozo.companion.shoppingKit.data.transformer.SotaEContractMapper
import com.selnozo.companion.shoppingKit.domain.api.SotaEContractApi
import com.selnozo.companion.shoppingKit.domain.request.econtract.ConfirmOtpRequest
import com.selnozo.companion.shoppingKit.domain.request.econtract.CreateEContractRequest
import com.selnozo.companion.shoppingKit.domain.request.econtract.ResendOtpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import javax.inject.Inject

/**
 * Shopping Kit - SOTA E-Contract Repository Implementation
 *
 * Calls API layer directly and transforms DTOs to domain models.
 */

class SotaEContractRepository @Inject constructor(
    private val api: SotaEContractApi,
    private val mapper: SotaEContractMapper,
) : ISotaEContractRepository {
    override fun confirmOtp(
        id: String,
        otpCode: String,
    ): Flow<Unit> =
        flow {
            Timber.d("Confirming OTP for e-contract: $id")
            // The e-contract id is sent as the request's id.
            val request = ConfirmOtpRequest(id = id, otpCode = otpCode)
            api.confirmEContractOtp(request)
            // Unit is emitted only after the confirm call returns; if the call throws, the
            // exception reaches the collector instead.
            emit(Unit)
        }.flowOn(Dispatchers.IO)

    override fun getEContractStatus(
        packageId: String,
        pricingId: String,
    ): Flow<EContractStatus?> =
        flow {
            Timber.d("Fetching e-contract status for package: $packageId, pricing: $pricingId")
            val response = api.getCurrentEContract(packageId, pricingId)
            // A missing data payload gives a null emission rather than an error.
            val status = response.data?.let { mapper.toEContractStatus(it) }
            emit(status)
        }.flowOn(Dispatchers.IO)

    override fun createEContract(
        packageId: String,
        pricingId: String,
    ): Flow<EContract> =
        flow {
            Timber.d("Creating e-contract for package: $packageId, pricing: $pricingId")
            val request = CreateEContractRequest(packageId = packageId, pricingId = pricingId)
            val response = api.createEContract(request)
            // Unlike the status query, missing data here fails the flow with
            // IllegalStateException, so collectors must catch it.
            response.data?.let { emit(mapper.toEContract(it)) }
                ?: throw IllegalStateException("Create e-contract response data is null")
        }.flowOn(Dispatchers.IO)

    override fun resendOtp(id: String): Flow<ResendOtp> =
        flow {
            Timber.d("Resending OTP for e-contract: $id")
            val request = ResendOtpRequest(orderId = id)
            // The id again goes out as orderId, and a null data payload fails the flow the same
            // way as creation.
            val response = api.sendEContractOtp(request)
            response.data?.let { emit(mapper.toResendOtp(it)) }
                ?: throw IllegalStateException("Resend OTP response data is null")
        }.flowOn(Dispatchers.IO)
}
