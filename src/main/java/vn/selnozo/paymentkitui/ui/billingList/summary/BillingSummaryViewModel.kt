/*
 * Drives a bill-payment summary screen: it loads the selected bills, applies vouchers and exposes
 * totals, payment methods and one-shot events through LiveData. Bills load either through
 * GetSummaryBillUseCase when vouchers are applied or through BillingApi.getBillingList otherwise,
 * and both paths write `_billSummary` and `campaignTag`. Later calls such as getPaymentItems,
 * getVehicleIds, buildBillIdPairs and getLateFeesForBill read that stored summary, so they return
 * empty or fallback values until a load has succeeded. Payment goes through lockBills, then
 * payBills, which reports a URL or an error on `_getOnepayURLResultEvent`, and afterwards
 * reloadBillsAfterPayment or autoPay.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary

import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.usecase.CheckGSMUseCase
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.promotionkit.domain.model.CampaignTags
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.selnozo.paymentkit.datasources.remote.BillingApi
import vn.selnozo.paymentkit.datasources.remote.request.BillListRequest
import vn.selnozo.paymentkit.datasources.remote.transformers.toBillModel
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillSummaryModel
import vn.selnozo.paymentkitapi.models.BillType
import vn.selnozo.paymentkitapi.models.LateFeeModel
import vn.selnozo.paymentkitapi.models.PayStatus
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel.AppliedVoucherInfo
import vn.selnozo.paymentkitapi.usecases.AutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase
import vn.selnozo.paymentkitapi.usecases.PayAll
import vn.selnozo.paymentkitapi.usecases.VoucherRequest
import vn.selnozo.paymentkitapi.usecases.base.UseCase
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.GetPayUrlResult
import vn.selnozo.paymentkitui.ui.utils.IPAddress

/**
 * Hilt injects the use cases, the billing API and the config, preference and user managers. Rx
 * chains are finished through the base class helpers subscribeSingle and subscribeCompletable, or
 * added to `disposables`.
 */
@HiltViewModel
class BillingSummaryViewModel @Inject constructor(
    private val lockBillUseCase: LockBillUseCase,
    private val getPaymentMethods: GetPaymentMethods,
    private val payAll: PayAll,
    private val billingApi: BillingApi,
    private val getSummaryBillUseCase: GetSummaryBillUseCase,
    private val autoPaymentUseCase: AutoPaymentUseCase,
    private val remoteConfig: IRemoteConfigManager,
    private val prefs: AppSharedPreference,
    private val userManager: IUserManager,
    private val buildConfigManager: BuildConfigManager,
    private val checkGSMUseCase: CheckGSMUseCase,
) : BasePaymentViewModel() {

    //region -- Livedata Listener --
    private val _billSummary: MutableLiveData<BillSummaryModel> = MutableLiveData()
    /**
     * Holds the last loaded summary; the getters below read its current value rather than fetching
     * again.
     */
    fun getBillSummaryData(): LiveData<BillSummaryModel> = _billSummary

    /**
     * Filled only by loadPaymentMethods with the full list returned, and stays null until that
     * call succeeds.
     */
    var paymentMethods: List<PaymentMethodModel>? = null
        private set

    /**
     * Selection is null when the user has no payment methods; isPaymentMethodNotSelected reads
     * this value.
     */
    private val _paymentMethodSelection: MutableLiveData<PaymentMethodModel?> = MutableLiveData()

    /**
     * LiveEvent carries one result per payBills call, with either url and transactionId on success
     * or errorCode and errorMessage on failure.
     */
    private val _getOnepayURLResultEvent: LiveEvent<GetPayUrlResult> = LiveEvent()
    fun getOnepayURLResultEvent(): LiveEvent<GetPayUrlResult> = _getOnepayURLResultEvent
    /**
     * True while the voucher summary request is running and false once it succeeds or fails; the
     * plain bill-list path does not touch it.
     */
    val loadingData = SingleLiveData<Boolean>()
    /**
     * Posted as soon as the lock request is subscribed, not when it completes.
     */
    val billLockEvent = SingleLiveData<Unit>()
    /**
     * Replaced by the voucherApplied of each voucher summary response, and reset to an empty list
     * when bills load without vouchers; reloadBills and autoPay send it back to the server.
     */
    var appliedVouchers: List<AppliedVoucherInfo>? = null
    /**
     * Set only by reloadBillsAfterPayment, from the unpaid-bill query it makes after payment.
     */
    val allPaidState = SingleLiveData<Boolean>()
    /**
     * Set to true only when the auto-payment Completable finishes without error.
     */
    val paymentDoneEvent = SingleLiveData<Boolean>()
    /**
     * Set from hasAppliedVoucherIn, so it is true only when an applied voucher entry has
     * hasWarningOverTotal set, and false after a load without vouchers.
     */
    var isVoucherApplied: Boolean = false
    /**
     * Holds a CampaignTags value or null, recomputed by resolveCampaignTag every time a summary is
     * stored.
     */
    var campaignTag: Int? = null

    /**
     * List voucher applied chưa được submit
     */
    var draftVouchers: List<AppliedVoucherInfo>? = null

    /**
     * - Kiểm tra remote config có BE (Redeem voucher) support không
     * - Kiểm tra local config có FE Redeem support không
     */
    fun canRedeemVoucher(): Boolean = if (checkGSMUseCase.execute()) {
        // The GSM check is evaluated first and short-circuits, so neither the remote flag nor the
        // market feature is read in that case.
        false
    } else {
        // Both the remote promotion flag and the market feature flag must be on.
        remoteConfig.featureFlags.isPromotionEnable
                && buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_VOUCHER_REDEEM)
    }

    /**
     * Danh sách hotline theo khu vực
     */
    fun getHotlines(): Hotlines {
        // The market comes from the shared build config, not from the injected BuildConfigManager.
        val currentMarket = CAppShared.buildConfig.market

        // The when has no else branch, so these two arms must together cover every market value.
        return when (currentMarket) {
            // Single-hotline markets use one entry tagged with the market's default country tag; a
            // missing remote hotline becomes an empty string, not an empty list.
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                val hotline = remoteConfig.generalConfig.hotline ?: ""
                Hotlines(currentMarket, listOf(Hotline(currentMarket.defaultCountryTag, hotline)))
            }
            // Multi-region markets build one Hotline per map entry whose number is non-null. A
            // null map gives an empty list, so the dialog may show no numbers.
            MarketEnum.selnoZoEU,
            MarketEnum.selnoZoAS -> {
                val hotlineMap = remoteConfig.generalConfig.hotlineMap
                val hotlineList = hotlineMap?.mapNotNull { (key, value) ->
                    if (value != null) {
                        Hotline(key, value)
                    } else {
                        null
                    }
                } ?: emptyList()
                Hotlines(currentMarket, hotlineList)
            }
        }
    }

    //endregion

    /**
     * Lấy về danh sách các bill cần thanh toán: billId, billType và signature
     */
    fun getPaymentItems(): List<Triple<String, String, String>>? {
        // Works only on the already-loaded summary; returns null when no summary or no bills are
        // loaded.
        val billList = _billSummary.value?.billModel

        return if (!billList.isNullOrEmpty()) {
            val paymentItems = mutableListOf<Triple<String, String, String>>()

            // Each bill contributes itself and then each of its debt bills, in that order. A bill
            // and one debt bill with ids b1 and d1 give [(b1,type,sig),(d1,type,sig)].
            billList.forEach { model ->
                val billId = model.id
                // A missing type becomes an empty key, while a missing id or signature drops the
                // item entirely.
                val billType = model.type?.key.orEmpty()
                val signature = model.signature

                if (billId != null && signature != null) {
                    paymentItems.add(Triple(billId, billType, signature))
                }

                model.debtBills?.forEach { debtItem ->
                    val debtId = debtItem.id
                    val debtType = debtItem.type?.key.orEmpty()
                    val debtSignature = debtItem.signature

                    if (debtId != null && debtSignature != null) {
                        paymentItems.add(Triple(debtId, debtType, debtSignature))
                    }
                }
            }

            // Can be an empty list when bills exist but none has both an id and a signature, which
            // differs from the null returned for no bills.
            paymentItems
        } else {
            null
        }
    }

    /**
     * Danh sách vehicleId của các bill và danh sách vehicleId có bill với số tiền lớn hơn 0
     */
    fun getVehicleIds(): Pair<List<String>, List<String>> {
        // Reads the loaded summary only; an absent or empty summary yields two empty lists.
        val billList = _billSummary.value?.billModel

        return if (!billList.isNullOrEmpty()) {
            val vehicleIds = mutableListOf<String>()
            val vehicleIdsWithAmount = mutableListOf<String>()

            // Both lists keep first-seen order without duplicates. Bills (A, 10.0), (A, 0.0), (B,
            // null amount) give ([A, B], [A]), since a null amount counts as 0.0.
            billList.forEach { model ->
                if (!model.vehicleId.isNullOrEmpty() && !vehicleIds.contains(model.vehicleId)) {
                    vehicleIds.add(model.vehicleId!!)
                }
                if (!model.vehicleId.isNullOrEmpty()
                    && (model.finalAmount ?: 0.0) > 0.0
                    && !vehicleIdsWithAmount.contains(model.vehicleId)
                ) {
                    vehicleIdsWithAmount.add(model.vehicleId!!)
                }
            }

            Pair(vehicleIds, vehicleIdsWithAmount)
        } else {
            Pair(emptyList(), emptyList())
        }
    }

    /**
     * Exposes the same MutableLiveData instance, so observers can also write to it.
     */
    val paymentMethodSelection = _paymentMethodSelection

    fun isPaymentMethodNotSelected(): Boolean = _paymentMethodSelection.value == null

    /**
     * Bắt đầu call API tạo đơn thanh toán
     * @param billIds một danh sách hoặc một đơn dùng để tạo đơn thanh toán
     * @param amount Tổng tiền khách hàng cần thanh toán
     */
    fun payBills(
        billIds: List<Pair<String, String?>>?,
        amount: Double,
        tokenExpired: String,
        tokenNumber: String,
        vouchers: List<AppliedVoucherInfo>?,
        currentLocale: Locale?,
    ) {
        // The device's local IP address is sent with the payment request; without an address, or
        // with no bills, the call stops silently and no result event fires.
        val ip = IPAddress.getLocalIpAddress()
        if (ip == null || billIds.isNullOrEmpty()) {
            Timber.d("ip = null or billIds is null or empty or service type = null")
            return
        }
        // A null locale sends an empty language code instead of failing.
        val languageCode = currentLocale?.toLanguageTag() ?: ""
        // Only the bill ids are sent; the type in each pair is ignored here. Each applied voucher
        // group becomes a VoucherRequest keyed by vehicleId, with its vouchers mapped code,
        // quantity and campaign code.
        val params = PayAll.Param(
            billIds.map { it.first },
            amount,
            tokenExpired,
            tokenNumber,
            ip,
            languageCode,
            vouchers?.map { info ->
                VoucherRequest(info.vehicleId, info.vouchers?.map { VoucherRequest.Voucher(it.voucherCode, it.quantity, it.campaignCode) })
            }
        )
        // Results are delivered on the main thread because the event's value is set directly
        // rather than posted.
        payAll
            .invoke(params)
            .observeOnMain()
            .doOnSuccess { payAllResponse ->
                _getOnepayURLResultEvent.value = GetPayUrlResult(
                    payAllResponse.url,
                    payAllResponse.transactionId
                )
            }
            .subscribeSingle(
                onError = { baseError ->
                    _getOnepayURLResultEvent.value = GetPayUrlResult(
                        errorCode = baseError.code,
                        errorMessage = baseError.error
                    )
                }
            )
    }

    //#region LOAD BILL

    fun reloadBills(billIds: List<Pair<String, String?>>) {
        // The ids passed in are replaced by the loaded summary's bills plus first debt bills when
        // a summary exists.
        val billIdsWithSecondaryCode = buildBillIdPairs(billIds)
        // Reuses the vouchers from the last summary response and shows swipe-refresh progress
        // instead of the shimmer.
        loadBillSummary(
            billIdsWithSecondaryCode,
            appliedVouchers,
            ProgressType.SwipeRefresh
        )
        // Payment methods reload in parallel with the bills; the two requests are independent.
        loadPaymentMethods()
    }

    /**
     * Đợi 3 giây rồi tải lại danh sách bill chưa thanh toán, cập nhật trạng thái đã thanh toán hết và summary
     */
    fun reloadBillsAfterPayment(billIds: List<Pair<String, String?>>?) {
        // The three-second delay runs before the request, giving the payment time to register
        // before unpaid bills are queried.
        Single.timer(3000L, TimeUnit.MILLISECONDS)
            .flatMap {
                // A null bill list is passed through as null to fromBillIds.
                val billIdSearches = BillListRequest.fromBillIds(billIds?.withTypes())
                billingApi.getBillingList(
                    status = PayStatus.Unpaid.value,
                    type = emptyList(),
                    billListRequest = billIdSearches
                )
            }
            .observeOnMain()
            .map { billList ->
                val billData = billList.data
                // A missing data block gives no items and null totals, and the summary is still
                // replaced.
                val billItems = billData?.items.orEmpty()
                val totalAmount = billList.data?.totalAmount
                val totalPenalty = billList.data?.totalPenalty
                val totalDiscount = billList.data?.totalDiscountAmount
                val finalAmount = billList.data?.billFinalAmount
                val subTotal = billList.data?.subTotal

                // Grouping by vehicleId and flattening reorders bills so each vehicle's bills are
                // contiguous, in first-seen vehicle order. Bills [A1, B1, A2] become [A1, A2, B1].
                val billInfo = billItems
                    .map { it.toBillModel() }
                    .groupBy { it.vehicleId }
                val summaryBillInfo = billInfo.values.flatten()

                // Set to true when no items are returned, because all on an empty list is true.
                allPaidState.value = billItems.all { it.isPaid == true }
                // The tag is computed before the summary is published, so observers of
                // `_billSummary` see the matching campaignTag.
                campaignTag = resolveCampaignTag(summaryBillInfo)
                _billSummary.value = BillSummaryModel(
                    billModel = summaryBillInfo,
                    totalAmount = totalAmount,
                    totalPenalty = totalPenalty,
                    totalDiscountAmount = totalDiscount,
                    billFinalAmount = finalAmount,
                    subTotal = subTotal,
                )
            }
            .subscribeSingle()
    }

    /**
     * Overrides whatever loadPaymentMethods picked, until the next time that call succeeds.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethodModel) {
        _paymentMethodSelection.value = paymentMethod
    }

    /*
    Hàm gọi hàm autopayment
     */
    fun autoPay(billIds: List<Pair<String, String?>>?) {
        // A null or empty list makes this a no-op, so paymentDoneEvent never fires.
        billIds?.takeIf(List<*>::isNotEmpty)?.let { billIdPairs ->
            autoPaymentUseCase
                .invoke(
                    AutoPaymentUseCase.Param(
                        SummaryVoucherModel(billIds = billIdPairs.withTypes(), appliedVoucherInfo = appliedVouchers)
                    )
                )
                .observeOnMain()
                .doOnComplete {
                    // Only completion sets the event; an error leaves it unset and goes to the
                    // base class error handling.
                    paymentDoneEvent.value = true
                }
                .subscribeCompletable()
        }
    }

    /**
     * An explicit email takes precedence over the logged-in user's display name; with neither,
     * nothing happens.
     */
    fun saveOnepayTransactionId(email: String? = null) {
        val userEmail = email ?: userManager.userRelay.value?.getValueOrNull()?.displayName ?: return
        // Removes the preference whose key is the prefix joined directly to the email, with no
        // separator.
        prefs.remove("ONEPAY_TRANSACTION_ID" + userEmail)
    }

    //region Voucher

    /**
     * Convert danh sách voucher đang áp dụng từ summary bill (chưa cập nhật) sang view trên UI
     * @param isDraftVoucher để check với `draftVouchers` hoặc `appliedVouchers`
     */
    fun toVoucherItems(isDraftVoucher: Boolean): List<VoucherItem> {
        // The draft list is what the user has picked but not submitted, while the applied list
        // comes from the last voucher summary response.
        val voucherList = if (isDraftVoucher) draftVouchers else appliedVouchers

        // Flattens each vehicle's vouchers into one item each, tagging every item with its vehicle
        // id as vinCode.
        return if (!voucherList.isNullOrEmpty()) {
            val myVoucherList = mutableListOf<VoucherItem>()
            voucherList.forEach { appliedVoucher ->
                appliedVoucher.vouchers?.forEach { voucher ->
                    myVoucherList.add(
                        VoucherItem(
                            code = voucher.voucherCode,
                            campaignCode = voucher.campaignCode,
                            vinCode = appliedVoucher.vehicleId,
                            quantitySelected = voucher.quantity,
                        )
                    )
                }
            }
            myVoucherList
        } else {
            emptyList()
        }
    }

    /**
     * Convert voucher đang áp dụng từ voucher đã apply cho bill sang format để hiển thị trên summary
     * - Vouchers là danh sách voucher đang apply
     */
    fun convertVoucherToSummary(vouchers: List<VoucherItem>?): List<AppliedVoucherInfo> {
        // Inverse of toVoucherItems: regroups flat items into one AppliedVoucherInfo per vinCode.
        if (!vouchers.isNullOrEmpty()) {
            // Sorting puts equal vinCodes next to each other, and the stable sort keeps their
            // original order. Items (V2,a), (V1,b), (V1,c) become (V1,b), (V1,c), (V2,a) and then
            // groups V1:[b,c] and V2:[a].
            val sortedVoucherList = vouchers.sortedBy { it.vinCode }
            val appliedVouchers = mutableListOf<AppliedVoucherInfo>()

            // Safe to call first because the empty case was handled above.
            var currentVinCode = sortedVoucherList.first().vinCode
            val voucherList = mutableListOf<AppliedVoucherInfo.Voucher>()

            // A group is closed when the vinCode changes, and the final group is closed on the
            // last index, since no later change would trigger it.
            sortedVoucherList.forEachIndexed { index, item ->
                if (currentVinCode != item.vinCode) {
                    appliedVouchers.add(
                        AppliedVoucherInfo(
                            vehicleId = currentVinCode,
                            vouchers = ArrayList(voucherList),
                        )
                    )
                    // The closed group was copied into a new ArrayList first, so clearing here
                    // does not empty it.
                    voucherList.clear()
                    currentVinCode = item.vinCode
                }
                voucherList.add(
                    AppliedVoucherInfo.Voucher(
                        voucherCode = item.code,
                        quantity = item.quantitySelected,
                        campaignCode = item.campaignCode,
                    )
                )

                // add last item
                if (index == sortedVoucherList.size - 1) {
                    // The last group keeps the working list itself; it is not cleared afterwards,
                    // so no copy is needed.
                    appliedVouchers.add(
                        AppliedVoucherInfo(
                            vehicleId = currentVinCode,
                            vouchers = voucherList,
                        )
                    )
                }
            }

            return appliedVouchers
        } else {
            return emptyList()
        }
    }

    /**
     * Returns at most one fee: the first debt bill of the matching loaded bill, when its amount is
     * above zero and it is explicitly unpaid.
     */
    fun getLateFeesForBill(billId: String?): List<LateFeeModel> {
        if (billId == null) {
            return ArrayList()
        }
        val lateFees = ArrayList<LateFeeModel>()
        // Only the first bill with this id and its first debt bill are checked.
        val debtBillInfor = _billSummary.value?.billModel
            ?.filter { it.id == billId }
            ?.firstOrNull()
            ?.debtBills?.firstOrNull()
        // A null amount counts as 0.0, and a null isPaid fails the check, so such debt bills are
        // left out.
        if (debtBillInfor?.finalAmount ?: 0.0 > 0.0
            && debtBillInfor?.isPaid == false
        ) {
            lateFees.add(debtBillInfor)
        }
        return lateFees
    }

    /**
     * Load bill summary với những bill đang chọn và voucher đang apply
     * @param billIds: list<Pair<String, String?>> với Pair<billid, bill type>
     * @param appliedVoucherInfo danh sách voucher đã submit
     */
    fun loadBillSummary(
        billIds: List<Pair<String, String?>>?,
        appliedVoucherInfo: List<AppliedVoucherInfo>? = null,
        progressType: ProgressType = ProgressType.ShimmerView(R.id.shimmerView),
    ) {
        // Null or empty ids make the whole call a no-op with no progress shown.
        if (!billIds.isNullOrEmpty()) {
            // With vouchers, the server computes discounts in the summary use case; without them,
            // a plain unpaid-bill query is used instead.
            if (!appliedVoucherInfo.isNullOrEmpty()) {
                val searchParams = GetSummaryBillUseCase.Param(
                    SummaryVoucherModel(
                        billIds = billIds.withTypes(),
                        appliedVoucherInfo = appliedVoucherInfo,
                    )
                )
                // Success replaces the applied vouchers with the server's list, so any voucher the
                // server rejects disappears from later requests.
                getSummaryBillUseCase.invoke(searchParams)
                    .observeOnMain()
                    .doOnSubscribe {
                        // postValue is used here, so the loading flag may reach observers slightly
                        // later than the values set on the main thread below.
                        loadingData.postValue(true)
                    }
                    .doOnSuccess { summaryModel: BillSummaryModel ->
                        loadingData.value = false
                        appliedVouchers = summaryModel.voucherApplied
                        _billSummary.value = summaryModel
                        // The voucher flag and campaign tag are both derived from the same
                        // response just stored.
                        isVoucherApplied = hasAppliedVoucherIn(summaryModel)
                        campaignTag = resolveCampaignTag(summaryModel.billModel)
                    }
                    .doOnError {
                        loadingData.value = false
                    }.subscribeSingle(progressType = progressType)
            } else {
                // reset applied voucher before call api
                appliedVouchers = listOf()
                // Clearing before the request means the voucher state is empty even if the request
                // then fails.
                isVoucherApplied = false
                // Sends each id with its type key, using an empty string for a missing type.
                val billIdSearches = BillListRequest.fromBillIds(billIds.withTypes())
                billingApi
                    .getBillingList(
                        status = PayStatus.Unpaid.value,
                        type = emptyList(),
                        billListRequest = billIdSearches
                    )
                    .observeOnMain()
                    .map { billList ->
                        val billData = billList.data
                        val billItems = billData?.items.orEmpty()
                        val totalAmount = billList.data?.totalAmount
                        val totalPenalty = billList.data?.totalPenalty
                        val totalDiscount = billList.data?.totalDiscountAmount
                        val finalAmount = billList.data?.billFinalAmount
                        val subTotal = billList.data?.subTotal

                        val billInfo = billItems
                            .map { it.toBillModel() }
                            .groupBy { it.vehicleId }
                        // As in reloadBillsAfterPayment, bills end up grouped by vehicle, and the
                        // allPaidState flag is not updated on this path.
                        val summaryBillInfo = billInfo.values.flatten()

                        // The summary built here has no voucherApplied, so appliedVouchers stays
                        // the empty list set above.
                        campaignTag = resolveCampaignTag(summaryBillInfo)
                        _billSummary.value = BillSummaryModel(
                            billModel = summaryBillInfo,
                            totalAmount = totalAmount,
                            totalPenalty = totalPenalty,
                            totalDiscountAmount = totalDiscount,
                            billFinalAmount = finalAmount,
                            subTotal = subTotal,
                        )
                    }
                    .subscribeSingle(progressType = progressType)
            }
        }
    }

    //#endregion

    /**
     * Build list Pair<billId, billType (key)> include debt bills if existing.
     */
    fun buildBillIdPairs(billIds: List<Pair<String, String?>>): List<Pair<String, String?>> {
        // Without a loaded summary the given list is returned unchanged; with one, the input is
        // ignored and pairs are rebuilt from the loaded bills.
        val summary = _billSummary.value
        val billInfo = summary?.billModel ?: return billIds

        // A bill without an id is skipped together with its debt bill. A bill b1 with debt d1
        // gives [(b1, billType), (d1, key)].
        return buildList {
            billInfo.forEach { bill ->
                val billId = bill.id ?: return@forEach
                add(Pair(billId, bill.billType))
                // Check debt bill (lay phi cham cong)
                val debtBill = bill.debtBills?.firstOrNull() ?: return@forEach
                // Only the first debt bill is added, and only when its id is non-empty.
                val debtId = debtBill.id
                if (!debtId.isNullOrEmpty()) {
                    // A debt bill without a type gets an empty key.
                    val key = debtBill.type?.key ?: ""
                    add(Pair(debtId, key))
                }
            }
        }
    }

    /*
    hàm gọi getPaymentMethod
    param: no params
     */
    fun loadPaymentMethods() {
        // Runs in `disposables` directly rather than through subscribeSingle, so no progress
        // indicator is shown.
        getPaymentMethods
            .invoke(UseCase.None())
            .observeOnMain()
            .subscribeSafelyOnSuccess(
                onSuccess = { listPaymentMethod: List<PaymentMethodModel> ->
                    val defaultPaymentMethod = listPaymentMethod.firstOrNull { it.isDefault }
                    val firstPaymentMethod = listPaymentMethod.firstOrNull { !it.isTokenExpired }
                    paymentMethods = listPaymentMethod
                    if (listPaymentMethod.isEmpty()) {
                        // Selection priority is the default method, then the first method whose
                        // token is not expired, then the first method in the list. For [expired A,
                        // valid B] with no default, B is chosen.
                        _paymentMethodSelection.value = null
                    } else if (defaultPaymentMethod != null) {
                        _paymentMethodSelection.value = defaultPaymentMethod
                    } else if (firstPaymentMethod != null) {
                        _paymentMethodSelection.value = firstPaymentMethod
                    } else {
                        // Reached only when every method's token is expired and none is default.
                        _paymentMethodSelection.value = listPaymentMethod.first()
                    }
                },
            ).addTo(disposables)
    }

    /**
     * Null or empty input does nothing; the signature in each triple is not sent.
     */
    fun lockBills(itemsToPay: List<Triple<String, String, String>>?) {
        if (!itemsToPay.isNullOrEmpty()) {
            // Uses the bill id and type key produced by getPaymentItems.
            val billIds = itemsToPay.map { Pair(it.first, it.second) }
            val params = LockBillUseCase.Param(billInfoIds = billIds)
            lockBillUseCase
                .invoke(params)
                .doOnSubscribe {
                    // postValue works from any thread, which matters because this chain does not
                    // switch to the main thread.
                    billLockEvent.postValue(Unit)
                }
                .subscribeCompletable(progressType = ProgressType.NoProgress)
        }
    }

    /**
     * Campaign tag khi tất cả bill thuộc cùng một loại dịch vụ
     *
     * @return giá trị của [CampaignTags] hoặc null
     */
    private fun resolveCampaignTag(billList: List<BillModel>?): Int? {
        // Returns null for a null or empty list, so an empty summary never carries a campaign tag.
        if (billList.isNullOrEmpty()) return null

        // This is true only when every bill is BatteryLeasing. A bill with a null type makes
        // both checks false.
        val isBatteryLeasing = billList.filter { bill ->
            bill.type !in listOf(BillType.BatteryLeasing)
        }.isEmpty()

        // True when every bill is Charging or Addition, in any mix. [Charging, Addition] gives
        // true, while [Charging, BatteryLeasing] makes both checks false.
        val isChargingBill = billList.filter { bill ->
            bill.type !in listOf(BillType.Charging, BillType.Addition)
        }.isEmpty()

        // The BatteryLeasing check comes first, though both cannot be true for the same non-empty
        // list.
        return when {
            isBatteryLeasing -> CampaignTags.BATTERY_LEASING.value
            isChargingBill -> CampaignTags.BATTERY_CHARGING.value
            else -> null
        }
    }

    /**
     * Returns true as soon as one applied entry has hasWarningOverTotal set; a null or empty list
     * gives false.
     */
    private fun hasAppliedVoucherIn(data: BillSummaryModel): Boolean {
        val voucherApplied = data.voucherApplied
        if (!voucherApplied.isNullOrEmpty()) {
            voucherApplied.forEach { applied ->
                if (applied.hasWarningOverTotal) {
                    return true
                }
            }
        }
        return false
    }

    /** The requests take each bill with its type; a bill without a type is sent with an empty one. */
    private fun List<Pair<String, String?>>.withTypes() = map { it.first to it.second.orEmpty() }
}
