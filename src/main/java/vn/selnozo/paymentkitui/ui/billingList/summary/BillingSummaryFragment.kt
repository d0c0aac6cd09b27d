/*
 * Shows a payment summary for the bills passed in the fragment arguments and lets the user choose
 * a payment method and vouchers, then pay. The bill identifiers are turned into pairs and passed
 * to the view model to load the summary. LiveData observers then rebind the amounts, the voucher
 * row, the payment method and the pay button as results arrive. Paying first requires account
 * authentication, then either redirects to a payment URL or, when nothing is left to pay, uses the
 * auto-pay path. Redirect outcomes become toasts, dialogs, bill locking or a reload. Vouchers are
 * picked in a separate activity whose result stores draft vouchers and reloads the summary.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.model.IBillParams
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.getStringByName
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.localehelper.getAppLanguage
import com.selnozo.companion.core.utils.maskCardNumber
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillPromotion
import vn.selnozo.paymentkitapi.models.BillSummaryModel
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentBillingSummaryBinding
import vn.selnozo.paymentkitui.model.OnePayResultDTO
import vn.selnozo.paymentkitui.ui.aspayment.model.AsPaymentStatus
import vn.selnozo.paymentkitui.ui.paynow.latefee.LatePaymentFeeDialog
import vn.selnozo.paymentkitui.ui.paynow.selectPaymentMethod.SelectPaymentMethodDialog
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.GetPayUrlResult
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionStatusResult
import vn.selnozo.paymentkituisupport.IconBankSupport

/**
 * Fragment bound to BillingSummaryViewModel and FragmentBillingSummaryBinding; the host activity
 * is finished on back and after each payment-success path.
 */
@AndroidEntryPoint
internal class BillingSummaryFragment :
    Hilt_BillingSummaryFragment<
        BillingSummaryViewModel,
        FragmentBillingSummaryBinding,
        >(FragmentBillingSummaryBinding::inflate) {
    /**
     * Used only by onPayClick to verify the account before any payment call is made.
     */
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    /**
     * Registered as a field initializer so it exists before the fragment is started; every result
     * from the voucher selection screen is routed to onVoucherResult.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onVoucherResult(it)
        }

    /**
     * Casts whatever adapter rvBilling holds, so setupListeners must install the
     * BillingSummaryAdapter before the first summary reaches onSummaryLoaded; a null adapter would
     * make the cast throw.
     */
    private val summaryAdapter: BillingSummaryAdapter
        get() = viewBinding.rvBilling.adapter as BillingSummaryAdapter

    /**
     * Re-reads the arguments on every access; missing arguments or a missing key both yield an
     * empty list, so an empty bill set is requested instead of failing.
     */
    private val billParamsArgument: ArrayList<IBillParams>
        get() =
            arguments?.let {
                // From API 33 the typed overload is used; older releases fall back to the untyped
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList("KEY_EXTRA_BILL_PARAMS", IBillParams::class.java)
                } else {
                    it.getParcelableArrayList("KEY_EXTRA_BILL_PARAMS")
                }
            } ?: arrayListOf()

    /**
     * Each bill becomes (billNumber, billType), in argument order; this list is the input to
     * buildBillIdPairs for every summary load and reload.
     */
    private val billParams: List<Pair<String, String>>
        get() = billParamsArgument.map { Pair(it.billNumber, it.billType) }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA21602_summary)
            .build()

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Despite its name, this registers all the LiveData observers. Each handler below receives the
     * emitted value directly.
     */
    override fun setupViews() {
        viewModel.loadingData.observe(viewLifecycleOwner) { toggleSummaryVisibility(it) }
        viewModel.getBillSummaryData().observe(viewLifecycleOwner) { onSummaryLoaded(it) }
        viewModel.paymentMethodSelection.observe(viewLifecycleOwner) { onPaymentMethodChanged(it) }
        viewModel.getOnepayURLResultEvent().observe(viewLifecycleOwner) { onPayUrlResult(it) }
        viewModel.paymentDoneEvent.observe(viewLifecycleOwner) { onPaymentSuccessEvent(it) }
        // The bill-lock event fires after lockBills, which follows a successful redirect payment.
        viewModel.billLockEvent.observe(viewLifecycleOwner) { onPaymentCompleted(it) }
        viewModel.allPaidState.observe(viewLifecycleOwner) { onPaymentSuccessFlag(it) }
    }

    /**
     * Starts the summary and payment-method loads and wires the click handlers. The summary,
     * payment-method and button observers were already attached in setupViews, so the first
     * results are not missed.
     */
    override fun setupObservers() {
        viewModel.loadBillSummary(viewModel.buildBillIdPairs(billParams))
        viewModel.loadPaymentMethods()

        // Debounced so that rapid taps do not open the method dialog or the add-card flow twice.
        viewBinding.cvPaymentMethod.setDebouncedClickListener(onClick = ::onPaymentMethodClick)
        viewBinding.civVoucher.setOnClickItem(::onVoucherClick)
        viewBinding.btnPay.setDebouncedClickListener(onClick = ::onPayClick)
        viewBinding.swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh() }
    }

    /**
     * Installs the list adapter. Its three callbacks route promotion taps, late-fee info taps and
     * the voucher-discount action back into this fragment.
     */
    override fun setupListeners() {
        viewBinding.rvBilling.adapter =
            BillingSummaryAdapter(
                onPromotionItemClickListener = ::showPromotionDialog,
                onClickInfoListener = ::showLateFeeDialog,
                onClickVoucherDiscount = { onVoucherPromotionAction() },
            )
    }

    /**
     * Finishes the whole host activity whatever the flag says, so any result set just before still
     * reaches the caller.
     */
    override fun handleBack(isBackButtonClick: Boolean) {
        activity?.finish()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Setup is done in setupViews, setupObservers and setupListeners.
    }

    /**
     * Known error codes open a specific dialog. The three codes 40000020, 40000023 and 40000024
     * share the processing-payment dialog. Any other code falls through to the base handling.
     */
    override fun displayError(errorType: ViewModelState.Error) {
        when (errorType.code) {
            "50000006" -> showVoucherUsedDialog()
            "50000014" -> showVoucherExceededDialog()
            "50000019" -> showVoucherApplyErrorDialog()
            "40000020" -> showProcessingPaymentDialog()
            "40000023" -> showProcessingPaymentDialog()
            "40000024" -> showProcessingPaymentDialog()
            else -> super.displayError(errorType)
        }
    }

    /**
     * Runs on every summary emission: it hides the summary when there are no bills, stops the
     * refresh spinner, rebinds totals, the voucher row and the pay button, then refreshes the
     * list.
     */
    private fun onSummaryLoaded(it: BillSummaryModel) {
        viewBinding.svSummary.showOrGone(!it.billModel.isNullOrEmpty())
        viewBinding.swipeRefreshLayout.isRefreshing = false
        bindSummaryAmounts(it)
        // Total number of vouchers across all applied voucher groups
        bindVoucherItem(
            viewModel.appliedVouchers?.sumOf { info -> info.vouchers?.size ?: 0 } ?: 0,
        )
        updatePayButtonState()
        // Shown on every summary emission while isVoucherApplied is true, not only the first one.
        if (viewModel.isVoucherApplied) showOtherVouchersExceededDialog()
        summaryAdapter.submitList(it.billModel)
    }

    /**
     * A null method shows the add-payment prompt; either way the pay button is recomputed because
     * it depends on the selection.
     */
    private fun onPaymentMethodChanged(it: PaymentMethodModel?) {
        bindPaymentMethod(it)
        updatePayButtonState()
    }

    /**
     * Only a non-empty pay URL starts the redirect. A null or empty URL just logs the failure
     * event with its error code and message, using empty strings for nulls.
     */
    private fun onPayUrlResult(it: GetPayUrlResult) {
        when {
            !it.payUrl.isNullOrEmpty() -> {
                handleRedirectUrl(it.payUrl, it.transactionId) { result, asPaymentStatus ->
                    handlePaymentResult(it, result, asPaymentStatus)
                }
            }

            else ->
                fLog.logEvent(
                    FLogKey.PayFailed,
                    mapOf(
                        "errorCode" to (it.errorCode ?: ""),
                        "errorMessage" to (it.errorMessage ?: ""),
                    ),
                )
        }
    }

    /**
     * A non-null asPaymentStatus takes precedence, and the OnePay result is then ignored entirely.
     * Only without it is the result mapped to a TransactionStatusResult.
     */
    private fun handlePaymentResult(
        it: GetPayUrlResult,
        result: OnePayResultDTO?,
        asPaymentStatus: AsPaymentStatus?,
    ) {
        Timber.d("---> payment status $asPaymentStatus")
        when {
            asPaymentStatus != null -> {
                when (asPaymentStatus) {
                    AsPaymentStatus.PAYMENT_SUCCESS -> {
                        showPaymentSuccessToast()
                        // Sets activity result 170 before handleBack finishes the activity, so the
                        // caller receives it.
                        activity?.setResult(170)
                        handleBack(true)
                    }

                    AsPaymentStatus.CANCEL_PAYMENT_SUCCESS -> showCancelPaymentToast()

                    // The outcome is not yet known here, so the bills are reloaded from the same
                    // argument pairs rather than treated as paid.
                    AsPaymentStatus.NEED_CHECKING -> {
                        val billPairs = viewModel.buildBillIdPairs(billParams)
                        viewModel.reloadBillsAfterPayment(billPairs)
                    }
                }
            }

            else -> {
                // The checks run in order, so a result that is both success and failed counts as
                // Success. A null result, or one matching no check, becomes Cancelled.
                val transactionStatusResult =
                    when {
                        result?.isSuccess() == true -> TransactionStatusResult.Success
                        result?.isFailedResponse() == true -> TransactionStatusResult.Failed
                        result?.isResponseCode99() == true -> TransactionStatusResult.CancelledHasOnePayCallback
                        else -> TransactionStatusResult.Cancelled
                    }
                when (transactionStatusResult) {
                    TransactionStatusResult.Success -> {
                        fLog.logEvent(FLogKey.PaySuccess)
                        // Locks the paid items; the resulting billLockEvent then drives
                        // onPaymentCompleted to show the success toast and finish.
                        viewModel.lockBills(viewModel.getPaymentItems())
                        viewModel.saveOnepayTransactionId()
                    }

                    TransactionStatusResult.Failed -> {
                        // The message is looked up by resource name built from the response code;
                        // for example, code 5 looks up onepay_error_5. If no such string exists
                        // the failure is only logged and no dialog appears.
                        val description =
                            requireContext().getStringByName("onepay_error_${result?.responseCode}")
                        fLog.logEvent(
                            FLogKey.PayFailed,
                            mapOf(
                                "errorCode" to (result?.responseCode ?: ""),
                                "errorMessage" to (description ?: ""),
                            ),
                        )
                        if (description != null) {
                            // The dialog goes on the activity's fragment manager rather than
                            // childFragmentManager.
                            OptionsStateDialogFragment.show(
                                fragmentManager = requireActivity().supportFragmentManager,
                                cancelable = true,
                                title = R.string.CA20706_transaction_failed,
                                description = SpannableString(description),
                                closeBtnTxt = R.string.common_btn_close,
                                stateIcon = R.drawable.ic_error_dialog,
                            )
                        }
                    }

                    TransactionStatusResult.CancelledHasOnePayCallback -> {
                        fLog.logEvent(FLogKey.PaymentCancel)
                        showCancelPaymentToast()
                        // Unlike a plain cancel, this path also stores the OnePay transaction id.
                        viewModel.saveOnepayTransactionId()
                    }

                    TransactionStatusResult.Cancelled -> {
                        fLog.logEvent(FLogKey.PaymentCancel)
                        // A failed cancellation sets result 173 without a toast and without
                        // finishing. Otherwise only the cancel toast is shown.
                        if (result?.isCancelFailed == true) {
                            activity?.setResult(173)
                        } else {
                            showCancelPaymentToast()
                        }
                    }

                    else -> Timber.d("Transaction Confirm - onResult: $it")
                }
            }
        }
    }

    /**
     * Shows the toast, sets result 170 and finishes on every emission; the emitted value is not
     * inspected.
     */
    private fun onPaymentSuccessEvent(it: Boolean?) {
        showPaymentSuccessToast()
        activity?.setResult(170)
        handleBack(true)
    }

    /**
     * Acts only on a non-null emission, then ends the same way as the other success handlers.
     */
    private fun onPaymentCompleted(it: Unit?) {
        it?.let {
            showPaymentSuccessToast()
            activity?.setResult(170)
            handleBack(true)
        }
    }

    /**
     * A null flag counts as false, so only an explicit true shows the toast, sets result 170 and
     * finishes.
     */
    private fun onPaymentSuccessFlag(it: Boolean?) {
        when {
            it ?: false -> {
                showPaymentSuccessToast()
                activity?.setResult(170)
                handleBack(true)
            }
        }
    }

    /**
     * While loading is true the summary is hidden; false shows it again, and null leaves the view
     * unchanged.
     */
    private fun toggleSummaryVisibility(it: Boolean?) {
        if (it != null) {
            when {
                it -> viewBinding.svSummary.gone()
                else -> viewBinding.svSummary.show()
            }
        }
    }

    /**
     * The button is always made visible; only its enabled state varies.
     */
    private fun setPayButtonEnabled(flag: Boolean) {
        viewBinding.btnPay.show()
        viewBinding.btnPay.isEnabled = flag
    }

    /**
     * The add-card flow returns either a OnePay result or a bare success flag, handled by
     * onAddCardResult.
     */
    private fun goToAddCard() {
        launchPaymentForResult { result, isSuccess ->
            onAddCardResult(result, isSuccess)
        }
    }

    /**
     * A non-null result wins. Failed shows an error toast and success reloads the methods, while
     * any other response does nothing. Without a result, only isSuccess == true reloads the
     * methods.
     */
    private fun onAddCardResult(result: OnePayResultDTO?, isSuccess: Boolean?) {
        when {
            result != null -> {
                Timber.d("handleGoToAddCard result $result")
                when {
                    result.isFailedResponse() -> {
                        requireContext().showStyledToastRes(
                            R.string.CA20703_failed_to_add_card_glb,
                            ToastType.BottomFailed,
                        )
                    }

                    result.isSuccess() -> viewModel.loadPaymentMethods()
                }
            }

            else -> when {
                isSuccess == true -> viewModel.loadPaymentMethods()
            }
        }
    }

    /**
     * Passes the already loaded methods and current selection so the dialog needs no fetch of its
     * own; a null chosen method is ignored.
     */
    private fun showPaymentMethodDialog() {
        val paymentMethods: List<PaymentMethodModel>? = viewModel.paymentMethods
        SelectPaymentMethodDialog.show(
            fm = childFragmentManager,
            preModel = viewModel.paymentMethodSelection.value,
            isPreloadListModel = true,
            preloadListModel = paymentMethods,
            onMethodChoose = { _, it ->
                it?.let(::selectPaymentMethod)
            },
            addNewCardCallBack = { goToAddCard() },
        )
    }

    /**
     * With no saved methods (null or empty) the user goes straight to adding a card instead of
     * seeing an empty picker.
     */
    private fun onPaymentMethodClick(view: View) {
        when {
            viewModel.paymentMethods.isNullOrEmpty() -> goToAddCard()
            else -> showPaymentMethodDialog()
        }
    }

    private fun onVoucherClick() {
        navigateToVoucherList(false)
    }

    /**
     * fromSelectEvent is true only from the three error-dialog retries. The current vouchers
     * travel in the bundle, and the outcome comes back through activityResultLauncher.
     */
    private fun navigateToVoucherList(fromSelectEvent: Boolean) {
        val voucherList = viewModel.toVoucherItems(fromSelectEvent)
        val bills = viewModel.getVehicleIds()
        iNavigator.navigateToVoucherSelection(
            context = requireContext(),
            vinCodes = bills.first,
            // Vouchers of a car whose bills leave nothing to pay are disabled.
            disableVouchers = bills.first - bills.second.toSet(),
            campaignTagValue = viewModel.campaignTag,
            bundle = bundleOf("KEY_EXTRA_VOUCHER_APPLIED" to voucherList),
            requestApplicationSettings = activityResultLauncher,
        )
    }

    /**
     * Payment starts only on AuthSuccess; every other authentication result is silently ignored.
     */
    private fun onPayClick(view: View) {
        accountAuthenticator.authenticate(
            fragment = this,
            typeShowDialog =
            IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                authenticationMode = IAccountAuthenticator.AuthenticationMode.VerifyAccount,
            ),
            callback = {
                when (it) {
                    is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess -> payWithSelectedMethod()
                    else -> {}
                }
            },
        )
    }

    /**
     * Reloads using the same argument pairs but passes no draft vouchers, unlike onVoucherResult.
     */
    private fun onSwipeRefresh() {
        viewModel.loadBillSummary(viewModel.buildBillIdPairs(billParams))
    }

    /**
     * Returns without feedback when no method is selected or no summary has loaded.
     */
    private fun payWithSelectedMethod() {
        val selectedMethod = viewModel.paymentMethodSelection.value ?: return
        val summary = viewModel.getBillSummaryData().value ?: return

        // A null final amount does nothing. A positive one, e.g. 120000.0, goes through payBills
        // with the card token. Zero or less, e.g. 0.0 after full voucher cover, uses autoPay with
        // the bill items only.
        summary.billFinalAmount?.let {
            if (it > 0.0) {
                viewModel.payBills(
                    billIds = viewModel.getPaymentItems()?.map { item -> item.first to item.second },
                    amount = it,
                    tokenExpired = selectedMethod.tokenExpire,
                    tokenNumber = selectedMethod.tokenNumber,
                    vouchers = viewModel.getBillSummaryData().value?.voucherApplied,
                    currentLocale = context?.currentLocale(),
                )
            } else {
                viewModel.autoPay(
                    billIds = viewModel.getPaymentItems()?.map { item -> item.first to item.second },
                )
            }
        }
    }

    /**
     * Does nothing when the bill has no late fees; otherwise the shown total is the first fee's
     * finalAmount, not a sum of all fees.
     */
    private fun showLateFeeDialog(it: BillModel) {
        val lateFees = viewModel.getLateFeesForBill(it.id)
        if (lateFees.isNotEmpty()) {
            LatePaymentFeeDialog.newInstance(
                fm = childFragmentManager,
                totalFee = lateFees.first().finalAmount,
                lateFeeModel = lateFees,
                currencyCode = it.currencyCode,
            )
        }
    }

    private fun showPromotionDialog(promotion: BillPromotion) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = true,
            title = promotion.name,
            description = promotion.description,
            btnCloseTxt = R.string.common_btn_close,
        )
    }

    /**
     * Only result code 171 is handled; any other code, such as a back press, leaves the vouchers
     * unchanged.
     */
    private fun onVoucherResult(result: ActivityResult) {
        if (result.resultCode == 171) {
            // Missing data or a missing extra gives a null list, which is still converted and
            // stored, then used for the reload.
            val list =
                result.data?.let { it ->
                    val extra =
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                it.getParcelableArrayListExtra("KEY_EXTRA_VOUCHER_APPLIED", VoucherItem::class.java)
                            }
                            else -> {
                                @Suppress("DEPRECATION")
                                it.getParcelableArrayListExtra("KEY_EXTRA_VOUCHER_APPLIED")
                            }
                        }
                    extra?.toList()
                }
            // The draft vouchers are stored before the reload so later reloads and payments can
            // read them from the view model.
            viewModel.draftVouchers = viewModel.convertVoucherToSummary(list)

            viewModel.loadBillSummary(
                viewModel.buildBillIdPairs(billParams),
                viewModel.draftVouchers,
            )
        }
    }

    private fun onVoucherPromotionAction() {
        navigateToVoucherList(false)
    }

    /**
     * Not cancelable, so the user must either close or reselect; reselecting reopens the list with
     * fromSelectEvent set.
     */
    private fun showVoucherUsedDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            titleRes = R.string.CA21602_unable_apply_vouchers,
            descriptionRes = R.string.CA22001_voucher_used,
            btnCancelTxt = R.string.common_btn_close,
            btnActionTxt = R.string.CA21602_reselect_vouchers,
            onClickAction = { onVoucherUsedRetry() },
        )
    }

    private fun onVoucherUsedRetry() {
        navigateToVoucherList(true)
    }

    private fun showVoucherExceededDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            titleRes = R.string.CA21602_unable_apply_vouchers,
            descriptionRes = R.string.CA21602_redeemed_voucher_exceed,
            btnCancelTxt = R.string.common_btn_close,
            btnActionTxt = R.string.CA21602_reselect_vouchers,
            onClickAction = { onVoucherExceededRetry() },
        )
    }

    private fun onVoucherExceededRetry() {
        navigateToVoucherList(true)
    }

    private fun showVoucherApplyErrorDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            titleRes = R.string.CA21602_unable_apply_vouchers,
            descriptionRes = R.string.CA22001_voucher_apply_error,
            btnCancelTxt = R.string.common_btn_close,
            btnActionTxt = R.string.CA21602_reselect_vouchers,
            onClickAction = { onVoucherApplyErrorRetry() },
        )
    }

    private fun onVoucherApplyErrorRetry() {
        navigateToVoucherList(true)
    }

    /**
     * Shown from onSummaryLoaded while vouchers are applied. Here reselecting opens the list with
     * fromSelectEvent false, unlike the three error dialogs.
     */
    private fun showOtherVouchersExceededDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            titleRes = R.string.CA20101_notice,
            descriptionRes = R.string.CA21602_other_vouchers_exceed,
            btnCancelTxt = R.string.common_btn_no,
            btnActionTxt = R.string.CA21602_reselect_vouchers,
            onClickAction = { onOtherVouchersRetry() },
        )
    }

    private fun onOtherVouchersRetry() {
        navigateToVoucherList(false)
    }

    /**
     * The hotline numbers are formatted into the processing-details text as a spannable
     * description.
     */
    private fun showProcessingPaymentDialog() {
        val message =
            viewModel.getHotlines().formatMessage(
                fm = childFragmentManager,
                context = requireContext(),
                targetRes = R.string.CA21601_processing_payment_details,
            )
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            titleRes = R.string.CA80324_processing_payment,
            spannableDescription = message,
            btnCloseTxt = R.string.common_btn_close,
        )
    }

    private fun showPaymentSuccessToast() {
        requireContext().showStyledToastRes(
            R.string.CA10601_payment_successful,
            ToastType.BottomSuccess,
        )
    }

    private fun showCancelPaymentToast() {
        requireContext().showStyledToastRes(
            R.string.CA21602_cancel_payment_success,
            ToastType.BottomSuccess,
        )
    }

    private fun selectPaymentMethod(paymentMethod: PaymentMethodModel) {
        viewModel.selectPaymentMethod(paymentMethod)
    }

    /**
     * Enabled only when a method is selected and there is at least one payment item. It is
     * recomputed on every summary and method change, since either can arrive first.
     */
    private fun updatePayButtonState() {
        val isEnabled = viewModel.paymentMethodSelection.value != null && !viewModel.getPaymentItems().isNullOrEmpty()
        setPayButtonEnabled(isEnabled)
        updatePayButtonText()
    }

    private fun updatePayButtonText() {
        viewBinding.btnPay.hideLabels()
        viewBinding.btnPay.setPayButtonText(getString(R.string.common_btn_pay_now))
    }

    /**
     * The currency comes from the first bill; an empty list gives a null code. The discount is
     * shown negated, e.g. 50000.0 becomes -50000.0, and a null discount shows 0.0.
     */
    private fun bindSummaryAmounts(it: BillSummaryModel?) {
        val currencyCode = it?.billModel?.firstOrNull()?.currencyCode
        viewBinding.tvSubtotal.text =
            it?.subTotal.formatCurrencyOf(requireContext(), currencyCode = currencyCode)
        viewBinding.tvDiscount.text =
            (it?.totalDiscountAmount?.times(-1) ?: 0.0).formatCurrencyOf(
                requireContext(),
                currencyCode = currencyCode,
            )
        viewBinding.tvTotalPayment.text =
            it?.billFinalAmount.formatCurrencyOf(requireContext(), currencyCode = currencyCode)
    }

    private fun bindPaymentMethod(it: PaymentMethodModel?) {
        when {
            it == null -> {
                viewBinding.tvAddPayment.show()
                viewBinding.flPaymentMethod.gone()
            }

            else -> {
                viewBinding.tvAddPayment.gone()
                viewBinding.flPaymentMethod.show()
                // When the bank type has no icon the previous image stays in place.
                IconBankSupport
                    .getBankIconId(it.type, requireContext())
                    ?.let { drawableId ->
                        viewBinding.icon.setImageResource(drawableId)
                    }
                // The card number is masked before display, with false as the second argument.
                viewBinding.tvDebit.text = maskCardNumber(it.cardNumber, false)
            }
        }
    }

    /**
     * The row is hidden unless the view model allows redeeming. The label varies with the count: 0
     * or less prompts to apply, 1 uses the single-voucher text, and 3 fills 3 into the
     * multiple-voucher text.
     */
    private fun bindVoucherItem(voucherAppliedCount: Int) {
        when {
            viewModel.canRedeemVoucher() -> {
                viewBinding.civVoucher.show()
                val supportText =
                    when {
                        voucherAppliedCount <= 0 -> getString(R.string.CA21602_apply_vouchers)
                        voucherAppliedCount == 1 -> getString(R.string.CA21602_single_voucher_applied)
                        else ->
                            getString(
                                R.string.CA21602_multiple_voucher_applied,
                                voucherAppliedCount,
                            )
                    }
                // The item is rebuilt on each call, and isSelected is always false.
                val item =
                    ItemCustom(
                        id = "TAG_VOUCHER",
                        title = supportText,
                        isSelected = false,
                        backgroundItemRes = R.attr.defaultRectRippleBackground,
                        iconEnd = R.drawable.ic_arrow_right_white,
                        iconStart = R.drawable.ic_notification_type_voucher_unread,
                    )
                viewBinding.civVoucher.bindItem(item)
            }

            else -> {
                viewBinding.civVoucher.gone()
            }
        }
    }

    companion object
}
