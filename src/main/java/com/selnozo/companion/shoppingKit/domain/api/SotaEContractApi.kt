/*
 * Declares the Retrofit endpoints for the package e-contract flow. They fetch the current contract
 * for a package and pricing, create a contract, send an OTP and confirm it. Every call is a
 * suspend function whose reply is wrapped in BaseResponse, and the DTOs it returns are turned into
 * app models by SotaEContractMapper.
 */
package com.selnozo.companion.shoppingKit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.shoppingKit.domain.request.econtract.ConfirmOtpRequest
import com.selnozo.companion.shoppingKit.domain.request.econtract.CreateEContractRequest
import com.selnozo.companion.shoppingKit.domain.request.econtract.ResendOtpRequest
import com.selnozo.companion.shoppingKit.domain.response.sota.econtract.EContractDto
import com.selnozo.companion.shoppingKit.domain.response.sota.econtract.EContractStatusDto
import com.selnozo.companion.shoppingKit.domain.response.sota.econtract.ResendOtpDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SotaEContractApi {
    /**
     * The package and pricing ids are sent as query parameters, not in a body.
     */
    @GET("/ccar-sota/api/v1/capp/package/e-contract/current")
    suspend fun getCurrentEContract(
        @Query("packageId") packageId: String,
        @Query("pricingId") pricingId: String
    ): BaseResponse<EContractStatusDto>

    @POST("/ccar-sota/api/v1/capp/package/e-contract")
    suspend fun createEContract(
        @Body request: CreateEContractRequest
    ): BaseResponse<EContractDto>

    @POST("/ccar-sota/api/v1/capp/package/e-contract/send-otp")
    suspend fun sendEContractOtp(
        @Body request: ResendOtpRequest
    ): BaseResponse<ResendOtpDto>

    /**
     * The response body type is Unit?, so success carries no payload beyond the BaseResponse
     * wrapper.
     */
    @POST("/ccar-sota/api/v1/capp/package/e-contract/confirm-otp")
    suspend fun confirmEContractOtp(
        @Body request: ConfirmOtpRequest
    ): BaseResponse<Unit?>
}
