/*
 * Implements the same transaction repository, but serves bill detail from a fixed in-memory sample
 * instead of the network, while verifyPayment and clearPendingTransaction still go through the
 * client. The sample is built once in the companion. Two line items feed a transaction data
 * object, which is nested in a bill detail record. getChargingBillDetail converts that record with
 * the same toChargingBill transformer the network-backed repository uses.
 */
package vn.selnozo.chargingkit.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingBillDetail
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingTransactionData
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingTransactionItem
import vn.selnozo.chargingkit.datasources.remote.models.request.ChargingPaymentSuccessRequest
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingBill
import vn.selnozo.chargingkitapi.models.ChargingBill
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase

class ChargingTransactionRepositoryImplStub(
    private val api: ChargingApiClient
) : ChargingTransactionRepository {

    /**
     * Identical to the network-backed implementation, so payment confirmation still reaches the
     * real API.
     */
    override fun verifyPayment(param: VerifyPaymentAfterSuccessUseCase.Param): Completable {
        return api.confirmPaymentSuccess(ChargingPaymentSuccessRequest.from(param))
    }

    // Returns fixed sample data instead of calling the API
    override fun getChargingBillDetail(
        billId: String,
        billTypeBe: String
    ): Single<ChargingBill> {
        // billId and billTypeBe are ignored: every call returns the same sample converted afresh,
        // and Single.just emits it immediately without any scheduler hop.
        val bill = sampleBillDetail.toChargingBill()
        return Single.just(bill)
    }

    override fun clearPendingTransaction(): Completable {
        return api.startHomeCharging()
    }

    /**
     * Companion properties are initialised once, top to bottom, and shared by every instance, so
     * each one may only reference properties declared above it.
     */
    companion object {
        /**
         * Both items share one transactionId. The charging fee has quantity 5.19 at 16179.0 per
         * kWh, and the idle fee has a null quantity at 23000.0 per minute. Times are epoch
         * milliseconds that agree with the ISO strings in the same entry. For example, the first
         * item runs 1678783939960 − 1678783934059 = 5901 ms, which matches the 5.901-second gap
         * between its strings.
         */
        private val sampleItems = arrayListOf(
            RemoteChargingTransactionItem(
                id = null,
                transactionId = "641035bb5929b510b5320244",
                quantity = 5.19,
                articleCode = "CHARGING FEE",
                price = 16179.0,
                unit = "/Kwh",
                startTime = 1678783934059,
                endTime = 1678783939960,
                startStr = "2023-03-14T08:52:14.059Z",
                endStr = "2023-03-14T08:52:19.96Z"
            ),
            RemoteChargingTransactionItem(
                id = null,
                transactionId = "641035bb5929b510b5320244",
                quantity = null,
                articleCode = "IDLE_FEE",
                price = 23000.0,
                unit = "/Mins",
                startTime = 1678785739960,
                endTime = 1678787107960,
                startStr = "2023-03-14T09:22:19.96Z",
                endStr = "2023-03-14T09:45:07.96Z"
            )
        )

        /**
         * quantity 5.19 repeats the charging item's quantity, and cardCloseTime equals the idle
         * item's endTime, 1678787107960.
         */
        private val sampleTransactionData = RemoteChargingTransactionData(
            transactionId = null,
            startTime = 1678783934059L,
            endTime = 1678783939960L,
            companyName = null,
            storeName = "Sample Service Station",
            storeLocation = "1 Example Road, Sample Ward",
            portNo = null,
            quantity = 5.19,
            costPerKwh = null,
            listCharging = sampleItems,
            cardOpenTime = 1678783931545L,
            cardCloseTime = 1678787107960L,
            appIcon = null,
            contractId = null,
            email = null,
            allowStartTime = null,
            allocationTotal = null,
            extraInfo = null
        )

        /**
         * Status is carried twice, as the string "2" and as the integer paymentStatus 2. elecFee
         * and total are both 16179.0, the same figure as the charging item's price, while kwFee is
         * 0.0.
         */
        private val sampleBillDetail = RemoteChargingBillDetail(
            billId = "64103f60fe51082505bf47a9",
            billName = "",
            portNo = null,
            note = "EMSP_PAYMENT",
            transactionCode = "193530001501",
            startTimeUnix = null,
            endTimeUnix = null,
            stopReason = null,
            status = "2",
            payMethod = "CHARGING",
            chargingTime = 0,
            totalQuantity = null,
            createdTimeUnix = 1678786400609L,
            elecFee = 16179.0,
            total = 16179.0,
            kwFee = 0.0,
            hourFee = null,
            payWalletSuccess = false,
            paymentStatus = 2,
            nextPaymentLink = null,
            emspContractId = "BDD4057FD7444786F9863185609206149C5D22CBBFF38820BE27BF61E1CA99EB",
            type = "EMSP_PAYMENT",
            isHealthySoc = true,
            chargingTransactionData = sampleTransactionData,
            billInfoModel = null,
            kwhFeeModel = null,
            secondFeeModel = null
        )
    }
}
