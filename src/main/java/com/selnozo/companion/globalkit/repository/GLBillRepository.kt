package com.selnozo.companion.globalkit.repository

import androidx.paging.PagingData
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import com.selnozo.companion.globalkit.model.GLBillModel
import com.selnozo.companion.globalkit.model.response.GLBillingAddressDto
import com.selnozo.companion.globalkit.model.response.GLItemsBillingAddressDto
import com.selnozo.companion.globalkit.model.request.GLUpdateBillingAddressRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Bill Repository Interface.
 * Defines the contract for all bill-related data operations.
 */
interface GLBillRepository {
    // ── Country & Configuration ──

    /**
     * Get country-specific billing configuration.
     *
     * @param countryCode ISO country code
     */
    fun getCountryBillingConfig(countryCode: String): Single<BaseResponse<List<GLItemsBillingAddressDto>>>

    // ── Bill History ──

    /**
     * Get bill history filtered by bill type and date range.
     *
     * @param billType List of bill type filter strings
     * @param vinCode Vehicle VIN
     * @param startDate Start of the date range
     * @param endDate End of the date range
     */
    fun getBillHistory(
        billType: List<String>?,
        vinCode: String?,
        startDate: Long?,
        endDate: Long?
    ): Flow<PagingData<GLBillModel>>

    /**
     * Get all bills linked to a charging session.
     *
     * @param sessionId Charging session ID
     */
    fun getBillsBySession(sessionId: String): Flow<GLBillDetailModel>

    /**
     * Export bills within a date range.
     *
     * @param vinCode Vehicle VIN
     * @param startDate Start of the date range
     * @param endDate End of the date range
     */
    fun exportBills(
        vinCode: String?,
        startDate: Long?,
        endDate: Long?
    ): Completable

    // ── Bill Details ──

    /**
     * Get detailed bill information.
     *
     * @param billId Bill ID
     */
    fun getBillDetail(billId: String): Flow<GLBillDetailModel>

    // ── Billing Address ──

    /**
     * Update the billing address.
     *
     * @param request [GLUpdateBillingAddressRequest] with new address details
     */
    fun updateBillingAddress(request: GLUpdateBillingAddressRequest): Completable

    /**
     * Get the billing address.
     */
    fun getBillingAddress(): Single<BaseResponse<GLBillingAddressDto>>

    // ── Payment ──

    /**
     * Pay one or more bills.
     *
     * @param billIds List of bill IDs to pay
     */
    fun payBills(billIds: List<String>): Completable

    /**
     * Get overdue bills.
     *
     * @param vinCode Vehicle VIN, or `null` for all vehicles
     */
    fun getOverdueBills(vinCode: String? = null): Single<List<GLBillModel>>

    // ── Download ──

    /**
     * Download a bill file.
     *
     * @param billId Bill ID
     * @param fileType File type to download
     */
    fun downloadBill(
        billId: String,
        fileType: String
    ): Completable

    // ── Summary & Count ──

    /**
     * The user's billing address.
     */
    fun getBillSummary(): Single<BaseResponse<GLBillingAddressDto>>

    /**
     * The countries a billing address can be in.
     */
    fun getCountries(): Single<BaseResponse<List<GLItemsBillingAddressDto>>>
}
