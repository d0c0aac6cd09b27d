/*
 * Retrofit suspend endpoints for vouchers: listing, listing for apply, the redeem options, one
 * voucher's detail, the point balance and redemption. Each returns its DTO wrapped in
 * BaseResponse, and a failed call surfaces as an exception thrown from the suspending call.
 */
package com.selnozo.companion.promotionkit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.promotionkit.data.model.PointRedeemItemDto
import com.selnozo.companion.promotionkit.data.model.RedeemResultDto
import com.selnozo.companion.promotionkit.data.model.VFPointDto
import com.selnozo.companion.promotionkit.data.model.VoucherDetailDto
import com.selnozo.companion.promotionkit.data.model.VoucherItemDto
import com.selnozo.companion.promotionkit.data.model.request.RedeemRequest
import com.selnozo.companion.promotionkit.data.model.request.VouchersApplyRequest
import com.selnozo.companion.promotionkit.data.model.request.VouchersRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VoucherApi {
    /**
     * The filter parameters go in the request body, not in the query string.
     */
    @POST("ccarreferral/api/v1/capp/vouchers/list")
    suspend fun listVouchers(
        @Body params: VouchersRequest
    ): BaseResponse<List<VoucherItemDto>>

    @POST("ccarreferral/api/v1/capp/vouchers/list-for-apply")
    suspend fun listVouchersForApply(
        @Body param: VouchersApplyRequest
    ): BaseResponse<List<VoucherItemDto>>

    @GET("ccarreferral/api/v1/capp/vouchers/redeem-list")
    suspend fun getRedeemList(): BaseResponse<List<PointRedeemItemDto>>

    /**
     * The code goes into the path; when sourceId is null, Retrofit leaves that query parameter out
     * of the URL.
     */
    @GET("ccarreferral/api/v1/capp/vouchers/detail/{code}")
    suspend fun getVoucherDetail(
        @Path(value = "code") code: String,
        @Query(value = "sourceId") sourceId: String?
    ): BaseResponse<VoucherDetailDto>

    @GET("ccarreferral/api/v1/capp/vouchers/vf-point")
    suspend fun getVfPoint(): BaseResponse<VFPointDto>

    /**
     * The RedeemRequest is sent as the POST body, and the outcome comes back as a RedeemResultDto.
     */
    @POST("ccarreferral/api/v1/capp/vouchers/redeem")
    suspend fun redeemVoucher(@Body params: RedeemRequest): BaseResponse<RedeemResultDto>
}
