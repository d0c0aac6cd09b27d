package com.selnozo.companion.globalkit.repository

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
    fun getCountryBillingConfig(countryCode: String): Single<*>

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
        billType: List<String>,
        vinCode: String,
        startDate: Long?,
        endDate: Long?
    ): Flow<*>

    /**
     * Get all bills linked to a charging session.
     *
     * @param sessionId Charging session ID
     */
    fun getBillsBySession(sessionId: String): Flow<*>

    /**
     * Export bills within a date range.
     *
     * @param vinCode Vehicle VIN
     * @param startDate Start of the date range
     * @param endDate End of the date range
     */
    fun exportBills(
        vinCode: String,
        startDate: Long?,
        endDate: Long?
    ): Completable

    // ── Bill Details ──

    /**
     * Get detailed bill information.
     *
     * @param billId Bill ID
     */
    fun getBillDetail(billId: String): Flow<*>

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
    fun getBillingAddress(): Single<*>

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
    fun getOverdueBills(vinCode: String? = null): Single<*>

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
     * Get bill summary.
     *
     * @param vinCode Vehicle VIN
     */
    fun getBillSummary(vinCode: String): Single<*>

    /**
     * Get bill count for the current user.
     */
    fun getBillCount(): Single<Pair<Int, Int>>
}
