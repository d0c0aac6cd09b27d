/*
 * Shows a confirmation sheet for paying one or more bills with a saved card, runs the payment
 * through a web payment screen, and reports the outcome through a single callBack. A companion
 * factory fills plain fields through setters and then shows the dialog. Once content is ready, the
 * view model loads saved payment methods; the dialog either picks a card to display or offers to
 * add one before it animates in. Confirm runs account authentication and then asks the view model
 * for a pay URL, which opens OnePayActivity. That activity's parcelable result becomes a
 * TransactionResult, while adding a card goes through a second launcher routed by whichever
 * callback launchAddCard stored last.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.getStringByName
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatDoubleWithSymbol
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.maskCardNumber
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.models.LateFeeModel
import vn.selnozo.paymentkitui.PaymentNavigator
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.DialogTransactionConfirmBinding
import vn.selnozo.paymentkitui.model.OnePayResultDTO
import vn.selnozo.paymentkitui.ui.OnePayActivity
import vn.selnozo.paymentkitui.ui.PaymentActivity
import vn.selnozo.paymentkitui.ui.paynow.latefee.LatePaymentFeeDialog
import vn.selnozo.paymentkitui.ui.paynow.selectPaymentMethod.SelectPaymentMethodDialog
import vn.selnozo.paymentkituisupport.IconBankSupport

@AndroidEntryPoint
class TransactionConfirmDialog : Hilt_TransactionConfirmDialog<DialogTransactionConfirmBinding>(
    DialogTransactionConfirmBinding::inflate
) {

    /**
     * Scoped to this fragment by viewModels(), so the payment method list and pay URL events
     * survive configuration changes for as long as the dialog's fragment instance lives.
     */
    val transactionViewModel: TransactionViewModel by viewModels()

    /**
     * Base bill amount shown in tvAmount. A null value makes submitPayment return without calling
     * the view model.
     */
    private var cost: Double? = null
    /**
     * Defaults to the moment the dialog object is constructed. The companion factories overwrite
     * it with their own time argument.
     */
    private var time: Long = System.currentTimeMillis()
    /**
     * Grand total shown only when a late fee exists. PayAll sends it in preference to cost.
     */
    private var totalFinalAmount: Double? = null
    /**
     * Decides whether the late fee rows and the total rows are visible. See bindAmounts.
     */
    private var totalAmountLateFee: Double? = null
    private var billIds: List<String>? = null
    /**
     * Loosely typed PayAll input. Only elements that are a Triple whose first component is a
     * String contribute a bill id, and everything else is dropped.
     */
    private var billTriples: List<Any?>? = null
    /**
     * Only the PayNow request sends this. showPayAll never sets it, so PayAll dialogs keep this
     * default.
     */
    private var serviceType: String = PaymentMethodModel.ServiceType.EMSP_PAYMENT.data
    private var orderInfo: String? = null
    private var secureHash: String? = null
    private var merchantId: String? = null
    private var lateFeeModels: List<LateFeeModel>? = null
    private var onCancelListener: (() -> Unit)? = null
    /**
     * Card currently shown and used for payment. It is set only through showPaymentMethod and read
     * by submitPayment and by every TransactionResult.
     */
    private var paymentMethod: PaymentMethodModel? = null
    /**
     * Single slot for the OnePay result. Each openOnePayUrl call replaces it, and
     * handleOnePayResult invokes it with a DTO on RESULT_OK or with null otherwise.
     */
    private var onePayCallback: ((OnePayResultDTO?) -> Unit)? = null
    /**
     * Single slot for the add-card result. launchAddCard overwrites it, so only the most recent
     * add-card flow receives the activity result.
     */
    private var resultCallback: ((OnePayResultDTO?, Boolean?) -> Unit)? = null
    /**
     * Outward result channel for the host. It receives Failed, Success, Cancelled, AddCardFailed
     * or AddCardSuccess, depending on which path finishes.
     */
    private var callBack: ((transactionResult: TransactionResult) -> Unit)? = null
    /**
     * Chooses between payAllBills and payNowBill in submitPayment. The factories always set it
     * explicitly.
     */
    private var transactionType: TransactionType = TransactionType.PayNow

    /**
     * Override API
     */
    override fun getViewModel(): BaseViewModel = transactionViewModel

    override fun onContentReady() {
        // Set before getPaymentMethods so the loading request below shows a progress dialog rather
        // than another progress style.
        transactionViewModel.setProgressType(ProgressType.ProgressDialog)

        // Each emission re-runs card selection. retryPayment and handleExpiredCardResult also
        // reload methods, so this observer can fire several times per dialog.
        transactionViewModel.paymentMethodsState.observe(viewLifecycleOwner) {
            onPaymentStatusChanged(it)
        }

        // Null events are ignored. A non-null result either opens the pay URL or logs a failure
        // and dismisses.
        transactionViewModel.payUrlEvent.observe(viewLifecycleOwner) {
            it?.let(::onGetPayUrlResult)
        }

        // The dialog shows once the saved payment methods are loaded.
        transactionViewModel.getPaymentMethods()
    }

    override fun prepareContent() {
        // Static values come from fields set by the factory before show(), so the setters must run
        // before this point to be reflected on screen.
        bindViews()
        bindAmounts()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // DialogFragment calls onCancel only for a user cancel such as back or an outside tap. The
        // many programmatic dismiss() calls in this class do not trigger the listener.
        onCancelListener?.invoke()
    }

    /*Private API*/

    private fun bindViews() {
        // cost is nullable, and the extension is called on the nullable value directly.
        val formattedAmount = cost.formatDoubleWithSymbol(requireContext())
        binding.tvAmount.text = formattedAmount
        // time is in epoch milliseconds, converted to a Date and formatted in the context's
        // locale.
        binding.tvTime.text = CAppUnitConverter.formatLongDateTime(
            dateInput = TimeUtils.toDate(time),
            locale = requireContext().getLocale()
        )
        binding.tvLateDetail.setDebouncedClickListener { openLatePaymentFeeDialog(it) }
        binding.llDebit.setDebouncedClickListener { openPaymentMethodSelector(it) }
        binding.btnConfirm.setDebouncedClickListener { authenticateAndPay(it) }
    }

    private fun bindAmounts() {
        // A null total leaves the text null instead of formatting a placeholder amount.
        val totalAmount = totalFinalAmount?.let { it.formatDoubleWithSymbol(requireContext()) }
        binding.tvTotalAmount.text = totalAmount

        val formattedLate = totalAmountLateFee.formatDoubleWithSymbol(requireContext())
        binding.tvLate.text = formattedLate

        // Null counts as zero. For example, a null or 0.0 fee hides all five views, while 15000.0
        // shows them, including the grand total, which therefore only appears when a late fee
        // applies.
        val showLate = ((totalAmountLateFee ?: 0.0) > 0.0)
        binding.tvLateDetail.showOrGone(showLate)
        binding.tvLate.showOrGone(showLate)
        binding.tvLatePaymentTitle.showOrGone(showLate)
        binding.tvTotalAmount.showOrGone(showLate)
        binding.tvTotalAmountTitle.showOrGone(showLate)
    }

    private fun authenticateAndPay(it: View) {
        // Payment never starts directly from the button; it waits for the authenticator's
        // callback.
        accountAuthenticator.authenticate(
            fragment = this@TransactionConfirmDialog,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { result ->
                (result as? IAccountAuthenticator.VFAuthenticationResult)?.let(::onAuthenticationResult)
            }
        )
    }

    private fun onAuthenticationResult(result: IAccountAuthenticator.VFAuthenticationResult) {
        // Only AuthSuccess proceeds to submitPayment. Any other authentication outcome is ignored,
        // and the user can tap confirm again.
        when (result) {
            is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess -> {
                submitPayment()
            }
            else -> {}
        }
    }

    private fun openLatePaymentFeeDialog(it: View) {
        // Shown as a child of this dialog, so it uses the same total fee and fee list that
        // bindAmounts used.
        LatePaymentFeeDialog.newInstance(
            fm = childFragmentManager,
            totalFee = totalAmountLateFee,
            lateFeeModel = lateFeeModels
        )
    }

    private fun openPaymentMethodSelector(it: View) {
        Timber.d("PreModel: $paymentMethod")
        // Passes the current card so the selector knows the previous choice. A new card pick comes
        // back through onPaymentMethodSelected, and an add-card request goes through
        // startAddCardFlow.
        SelectPaymentMethodDialog.show(
            fm = childFragmentManager,
            preModel = paymentMethod,
            onMethodChoose = { old, current ->
                onPaymentMethodSelected(old, current)
            },
            addNewCardCallBack = {
                onAddNewPaymentMethod()
            }
        )
    }

    private fun onPaymentMethodSelected(old: PaymentMethodModel?, current: PaymentMethodModel?) {
        // The old value is not used. A null selection leaves the shown card and paymentMethod
        // unchanged.
        current?.let { showPaymentMethod(it) }
    }

    private fun onAddNewPaymentMethod() {
        startAddCardFlow()
    }

    /**
     * ========== ONE PAY ACTIVITY LAUNCHER ==========
     */
    private val onePayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleOnePayResult(result)
        }

    /**
     * ========== PAYMENT ACTIVITY LAUNCHER ==========
     */
    private val paymentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleAddCardResult(result)
        }

    private fun launchPaymentActivity(context: Context) {
        // Both branches deliver their result to paymentResultLauncher, so handleAddCardResult
        // handles the outcome whichever screen is opened.
        if (transactionViewModel.isFeatureEnabled()) {
            appNavigator.navigateToAddCardAs(
                context = requireContext(),
                pagePosition = 29,
                taskResult = paymentResultLauncher
            )
        } else {
            // Fallback route that opens PaymentActivity directly, with the page position passed as
            // an extra.
            val intent = PaymentActivity.newIntent(context).apply {
                putExtras(
                    bundleOf(
                        "open_page_position" to 26
                    )
                )
            }
            paymentResultLauncher.launch(intent)
        }
    }

    /**
     * Launch OnePay URL from our app
     */
    private fun launchOnePay(context: Context, onePayUrl: String) {
        // The pay URL travels to OnePayActivity under the KEY_URL extra, and the result comes back
        // to onePayLauncher.
        val intent = Intent(context, OnePayActivity::class.java).apply {
            putExtra("KEY_URL", onePayUrl)
        }
        onePayLauncher.launch(intent)
    }

    private fun handleOnePayResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, including a cancel, reaches the callback as null.
        // onPaymentResult then maps that null to Cancelled.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            val paymentResult = when {
                // On API 33 and later the type-safe getParcelableExtra overload is used. Older
                // versions use the deprecated untyped call with a safe cast, so a wrong type also
                // yields null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    data?.getParcelableExtra(
                        "KEY_PAYMENT_RESULT",
                        OnePayResultDTO::class.java
                    )
                }

                else -> {
                    @Suppress("DEPRECATION")
                    data?.getParcelableExtra("KEY_PAYMENT_RESULT") as? OnePayResultDTO
                }
            }
            // RESULT_OK with a missing or mistyped extra still invokes the callback, but with
            // null.
            onePayCallback?.invoke(paymentResult)
        } else {
            // User cancelled or error occurred
            onePayCallback?.invoke(null)
        }
    }

    private fun handleAddCardResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            // Same extraction as handleOnePayResult, duplicated for the add-card launcher.
            val paymentResult = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    data?.getParcelableExtra(
                        "KEY_PAYMENT_RESULT",
                        OnePayResultDTO::class.java
                    )
                }

                else -> {
                    @Suppress("DEPRECATION")
                    data?.getParcelableExtra("KEY_PAYMENT_RESULT") as? OnePayResultDTO
                }
            }

            // The second argument is the skip flag. It is left null here, so receivers decide from
            // the DTO alone.
            resultCallback?.invoke(paymentResult, null)

        } else if (result.resultCode == 123) {
            // This custom result code is the only way to produce skip = true, which the add-card
            // handlers answer with the success prompt instead of dismissing.
            resultCallback?.invoke(null, true)
        } else {
            // A result of (null, null) makes every add-card handler except handleExpiredCardResult
            // dismiss the dialog.
            resultCallback?.invoke(null, null)
        }
    }

    private fun startAddCardFlow() {
        launchAddCard { result, skip ->
            handleAddCardCallback(result, skip)
        }
    }

    private fun handleAddCardCallback(result: OnePayResultDTO?, skip: Boolean?) {
        // For example, a RESULT_OK with no DTO arrives as (null, null) and closes the dialog, just
        // like a plain cancel.
        if (result == null && skip == null) {
            dismiss()
        } else if (result != null) {
            // Handle OnePay callback
            Timber.d("handleGoToAddCard result $result")
            // A DTO that is neither failed nor successful only dismisses the dialog, so no
            // TransactionResult is sent for it.
            if (result.isFailedResponse()) {
                callBack?.invoke(
                    TransactionResult(
                        status = TransactionStatusResult.AddCardFailed,
                        onePayResult = result,
                        paymentMethod = paymentMethod
                    )
                )
                // From the selector path, both add-card outcomes end the confirmation, so the host
                // must start a new payment afterwards.
                dismiss()
            } else if (result.isSuccess()) {
                callBack?.invoke(
                    TransactionResult(
                        status = TransactionStatusResult.AddCardSuccess,
                        onePayResult = result,
                        paymentMethod = paymentMethod
                    )
                )
                dismiss()
            } else {
                dismiss()
            }
        } else if (skip == true) {
            // A skip keeps this dialog open and offers to reload methods through
            // showAddCardSuccessDialog.
            showAddCardSuccessDialog()
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun retryPayment() {
        // Reloading methods re-runs onPaymentStatusChanged, which picks a card again and calls
        // showWithAnimation once more.
        transactionViewModel.getPaymentMethods()
    }

    private fun dismissDialogOnCancel() {
        dismiss()
    }

    private fun showAddCardSuccessDialog() {
        // Positive reloads methods and keeps the dialog. The dismiss and cancel handlers both
        // close this confirmation dialog.
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            title = R.string.CA40102_add_card_success_dialog_title,
            contentResId = R.string.CA20701_you_can_continue,
            negativeResId = R.string.common_btn_cancel,
            positiveResId = R.string.common_btn_ok,
            onDismiss = { dismissDialog() },
            onPositive = { retryPayment() },
            onCancel = { dismissDialogOnCancel() },
        )
    }

    private fun launchAddCard(callBack: (OnePayResultDTO?, Boolean?) -> Unit) {
        // Stores the handler before launching, so the handler is in place when handleAddCardResult
        // runs.
        this.resultCallback = callBack
        launchPaymentActivity(requireContext())
    }

    private fun showAddPaymentDialog() {
        // Reached only when the loaded method list is null or empty. Every exit path except the
        // positive one dismisses the confirmation.
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            title = R.string.CA40115_add_a_payment,
            contentResId = R.string.CA40115_you_havent_saved,
            negativeResId = R.string.common_btn_cancel,
            positiveResId = R.string.common_btn_ok,
            onDismiss = { onAddPaymentDismiss() },
            onPositive = { onAddPaymentConfirm() },
            onCancel = { onAddPaymentCancel() },
        )
    }

    private fun onAddPaymentConfirm() {
        launchAddCard { result, skip ->
            handleAddPaymentResult(result, skip)
        }
    }

    /**
     * Unlike handleAddCardCallback, a successful add here reports AddCardSuccess and then offers a
     * reload instead of dismissing, so the user can continue to pay with the new card.
     */
    private fun handleAddPaymentResult(result: OnePayResultDTO?, skip: Boolean?) {
        if (result == null && skip == null) {
            dismiss()
        } else if (result != null) {
            // Handle OnePay callback
            Timber.d("handleGoToAddCard result $result")
            if (result.isFailedResponse()) {
                callBack?.invoke(
                    TransactionResult(
                        status = TransactionStatusResult.AddCardFailed,
                        onePayResult = result,
                        paymentMethod = paymentMethod
                    )
                )
                dismiss()
            } else if (result.isSuccess()) {
                callBack?.invoke(
                    TransactionResult(
                        status = TransactionStatusResult.AddCardSuccess,
                        onePayResult = result,
                        paymentMethod = paymentMethod
                    )
                )
                showAddCardSuccessDialog()
            } else {
                dismiss()
            }
        } else if (skip == true) {
            showAddCardSuccessDialog()
        }
    }

    private fun onAddPaymentDismiss() {
        dismiss()
    }

    private fun onAddPaymentCancel() {
        dismiss()
    }

    private fun onAnotherCardConfirm() {
        launchAddCard { result, skip ->
            handleExpiredCardResult(result, skip)
        }
    }

    private fun handleExpiredCardResult(result: OnePayResultDTO?, skip: Boolean?) {
        Timber.d("handleOnlyExpiredCard handleGoToAddCard result $result")
        // Whatever the add-card outcome, methods are reloaded and onPaymentStatusChanged
        // re-selects. If the reload reports false, the dialog reports Failed and closes.
        transactionViewModel.getPaymentMethods()
    }

    private fun showAddAnotherCardDialog() {
        // Shown when the selected card's token is expired. Only a positive action is wired here,
        // and it starts the add-card flow.
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            title = R.string.CA20703_add_another_card,
            contentResId = R.string.CA21602_this_card_has,
            negativeResId = R.string.common_btn_cancel,
            positiveResId = R.string.common_btn_ok,
            iconResId = R.drawable.ic_close_red,
            onPositive = { onAnotherCardConfirm() },
        )
    }

    private fun openOnePayUrl(onePayUrl: String, callback: (OnePayResultDTO?) -> Unit) {
        // Replaces any earlier callback, so only the latest payment attempt receives the OnePay
        // result.
        onePayCallback = callback
        launchOnePay(requireContext(), onePayUrl)
    }

    private fun onPaymentStatusChanged(paymentState: Pair<List<PaymentMethodModel>?, Boolean?>?) {
        // Only an explicit false counts as a failed load. A null state or a null flag falls
        // through to the display branch.
        if (paymentState?.second == false) {
            // call back failed, dismiss the dialog
            callBack?.invoke(
                TransactionResult(
                    status = TransactionStatusResult.Failed,
                    onePayResult = null,
                    paymentMethod = paymentMethod
                )
            )
            dismiss()
        } else {
            // call back successfully, show the dialog
            val list = paymentState?.first
            // Selection order: the first default card, otherwise the first card whose token has
            // not expired, otherwise the first card. For example, with [A expired, B valid] and no
            // default card, B is shown.
            val defaultPaymentMethodModel = list?.firstOrNull { it.isDefault }
            val firstNotExpiredPaymentMethodModel = list?.firstOrNull { !it.isTokenExpired }
            if (!list.isNullOrEmpty()) {
                if (defaultPaymentMethodModel != null) {
                    showPaymentMethod(defaultPaymentMethodModel)
                } else if (firstNotExpiredPaymentMethodModel != null) {
                    showPaymentMethod(firstNotExpiredPaymentMethodModel)
                } else {
                    showPaymentMethod(list.first())
                }
            } else {
                // The empty-list prompt is shown on top, and the confirmation itself still
                // animates in on the next line.
                showAddPaymentDialog()
            }
            // Reached for both the non-empty and empty cases, so the dialog becomes visible after
            // each successful load, including reloads.
            showWithAnimation()
        }
    }

    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    private fun showPaymentMethod(defaultPaymentMethodModel: PaymentMethodModel?) {
        // Writing paymentMethod here keeps the shown card and the card used by submitPayment the
        // same.
        defaultPaymentMethodModel?.let {
            paymentMethod = it
            val resId = IconBankSupport.getBankIconId(it.type, requireContext())
            // When no icon is found, the previous image is left in place.
            resId?.let { id -> binding.icon.setImageResource(id) }
            binding.tvDebit.text = maskCardNumber(it.cardNumber, false)
        }
    }

    private fun onGetPayUrlResult(getPayUrlResult: GetPayUrlResult) {
        val url = getPayUrlResult.payUrl
        // A null or empty URL is treated as failure. The failure is logged with empty strings for
        // missing code or message, and the dialog dismisses without invoking callBack.
        if (!url.isNullOrEmpty()) {
            openOnePayUrl(
                onePayUrl = url,
                callback = {
                    onPaymentResult(it)
                }
            )
        } else {
            val currentErrorCode = getPayUrlResult.errorCode ?: ""
            fLog.logEvent(
                FLogKey.PayFailed,
                mapOf(
                    "errorCode" to currentErrorCode,
                    "errorMessage" to (getPayUrlResult.errorMessage ?: ""),
                )
            )
            dismiss()
        }
    }

    private fun onPaymentResult(paymentResult: OnePayResultDTO?) {
        // Mapping: isSuccess gives Success, isFailedResponse gives Failed, and anything else,
        // including a null result from a cancelled OnePay screen, gives Cancelled.
        val status = if (paymentResult?.isSuccess() == true) {
            fLog.logEvent(FLogKey.PaySuccess)
            TransactionStatusResult.Success
        } else {
            if (paymentResult?.isFailedResponse() == true) {
                // Looks up a string resource whose name is the prefix plus the response code. For
                // example, code "5" looks up onepay_error_5.
                val errMsg = requireContext().getStringByName(
                    "onepay_error_" + paymentResult.responseCode
                )
                // With no matching resource, no error dialog appears, but the failure is still
                // logged with an empty message.
                if (errMsg != null) {
                    // Hosted by the activity's fragment manager rather than childFragmentManager,
                    // so it is not removed together with this dialog when dismiss() runs below.
                    OptionsStateDialogFragment.show(
                        fm = requireActivity().supportFragmentManager,
                        localizeEnable = true,
                        iconId = R.drawable.ic_error_dialog,
                        title = R.string.CA20706_transaction_failed,
                        contentText = SpannableString(errMsg),
                        closeButtonId = R.string.common_btn_close,
                    )
                }
                fLog.logEvent(
                    FLogKey.PayFailed,
                    mapOf(
                        "errorCode" to (paymentResult.responseCode ?: ""),
                        "errorMessage" to (errMsg ?: ""),
                    )
                )
                TransactionStatusResult.Failed
            } else {
                fLog.logEvent(FLogKey.PaymentCancel)
                TransactionStatusResult.Cancelled
            }
        }
        // The callback fires once per OnePay result, and the dialog closes immediately after it.
        callBack?.invoke(
            TransactionResult(
                status = status,
                onePayResult = paymentResult,
                paymentMethod = paymentMethod!!
            )
        )
        dismiss()
    }

    private fun submitPayment() {
        paymentMethod?.let {
            // An expired token never reaches the view model. The user is routed to add another
            // card instead.
            if (it.isTokenExpired) {
                showAddAnotherCardDialog()
            } else {
                // A null cost blocks both transaction types, even though PayAll prefers
                // totalFinalAmount over cost.
                if (cost == null) return
                when (transactionType) {
                    // For example, with totalFinalAmount 120.0 and cost 100.0, PayAll sends 120.0.
                    // With a null total it sends 100.0.
                    TransactionType.PayAll -> {
                        // PayAll sends totalFinalAmount, or cost when no final total was given.
                        transactionViewModel.payAllBills(
                            billIds = billTriples?.mapNotNull { bill -> (bill as? Triple<*, *, *>)?.first as? String },
                            amount = totalFinalAmount ?: cost!!,
                            tokenExpired = it.tokenExpire,
                            tokenNumber = it.tokenNumber,
                            locale = context?.getLocale(),
                        )
                    }

                    // PayNow always sends cost and ignores totalFinalAmount, along with the order,
                    // hash and merchant values given to the factory.
                    TransactionType.PayNow -> {
                        transactionViewModel.payNowBill(
                            billIds = billIds,
                            amount = cost!!,
                            tokenExpired = it.tokenExpire,
                            tokenNumber = it.tokenNumber,
                            serviceType = serviceType,
                            orderInfo = orderInfo,
                            secureHash = secureHash,
                            merchantId = merchantId,
                            locale = context?.getLocale()
                        )
                    }
                }
            }
        }
    }

    /**
     * Public API
     */
    companion object {

        /**
         * Present TransactionConfirmDialog
         */
        fun showForBill(
            fm: FragmentManager,
            billIds: String,
            serviceType: String,
            totalAmount: Double?,
            orderInfo: String? = null,
            secureHash: String? = null,
            merchantId: String? = null,
            time: Long = System.currentTimeMillis(),
            onCancelListener: (() -> Unit)? = null,
            callBack: ((transactionResult: TransactionResult) -> Unit)? = null
        ) = showPayNow(
            fm = fm,
            billIds = listOf(billIds),
            serviceType = serviceType,
            cost = totalAmount,
            orderInfo = orderInfo,
            secureHash = secureHash,
            merchantId = merchantId,
            time = time,
            lateFeeModel = null,
            totalAmountLateFee = null,
            totalFinalAmount = null,
            onCancelListener = onCancelListener,
            callBack = callBack
        )

        /**
         * Present TransactionConfirmDialog
         */
        fun showPayNow(
            fm: FragmentManager,
            billIds: List<String>?,
            serviceType: String,
            cost: Double?,
            orderInfo: String?,
            secureHash: String?,
            merchantId: String?,
            time: Long = System.currentTimeMillis(),
            lateFeeModel: List<LateFeeModel>? = null,
            totalAmountLateFee: Double? = null,
            totalFinalAmount: Double? = null,
            onCancelListener: (() -> Unit)? = null,
            callBack: ((transactionResult: TransactionResult) -> Unit)? = null
        ): TransactionConfirmDialog {
            // All configuration goes into instance fields through setters before show(). The
            // dialog is shown under a fixed tag and returned to the caller.
            val dialog = TransactionConfirmDialog()
            dialog.setLocalizeResId(R.string.CA21602_transaction_confirmation)
            dialog.setCost(cost)
            dialog.setTime(time)
            dialog.setBillIds(billIds)
            dialog.setServiceType(serviceType)
            dialog.setAnimated(true)
            dialog.setOrderInfo(orderInfo)
            dialog.setSecureHash(secureHash)
            dialog.setMerchantId(merchantId)
            dialog.setOnCancelListener(onCancelListener)
            dialog.setCallBack(callBack)
            dialog.setLateFeeModels(lateFeeModel)
            dialog.setTotalAmountLateFee(totalAmountLateFee)
            dialog.setTotalFinalAmount(totalFinalAmount)
            dialog.setTransactionType(TransactionType.PayNow)
            dialog.show(fm, "TransactionConfirmDialog")
            return dialog
        }


        /**
         * Leaves serviceType, orderInfo, secureHash, merchantId, billIds and onCancelListener at
         * their defaults. PayAll reads bill ids from billTriple instead, and a user cancel
         * notifies nobody.
         */
        fun showPayAll(
            fm: FragmentManager,
            billTriple: List<Any?>?,
            cost: Double?,
            time: Long = System.currentTimeMillis(),
            lateFeeModel: List<LateFeeModel>? = null,
            totalAmountLateFee: Double? = null,
            totalFinalAmount: Double? = null,
            callBack: ((transactionResult: TransactionResult) -> Unit)? = null
        ): TransactionConfirmDialog {
            val dialog = TransactionConfirmDialog()
            dialog.setLocalizeResId(R.string.CA21602_transaction_confirmation)
            dialog.setCost(cost)
            dialog.setTime(time)
            dialog.setBillTriples(billTriple)
            dialog.setAnimated(true)
            dialog.setCallBack(callBack)
            dialog.setLateFeeModels(lateFeeModel)
            dialog.setTotalAmountLateFee(totalAmountLateFee)
            dialog.setTotalFinalAmount(totalFinalAmount)
            dialog.setTransactionType(TransactionType.PayAll)
            dialog.show(fm, "TransactionConfirmDialog")
            return dialog
        }
    }

    /**
     * Setup data for dialog
     */

    fun setBillIds(billIds: List<String>?) {
        // The setters below only store values. They take effect only if called before the dialog's
        // content is prepared and before payment is submitted.
        this.billIds = billIds
    }

    fun setBillTriples(triple: List<Any?>?) {
        this.billTriples = triple
    }

    fun setCallBack(callBack: ((transactionResult: TransactionResult) -> Unit)?) {
        this.callBack = callBack
    }

    fun setLateFeeModels(late: List<LateFeeModel>?) {
        this.lateFeeModels = late
    }

    fun setCost(cost: Double?) {
        this.cost = cost
    }

    fun setMerchantId(merchantId: String?) {
        this.merchantId = merchantId
    }

    fun setOnCancelListener(onCancelListener: (() -> Unit)?) {
        this.onCancelListener = onCancelListener
    }

    fun setOrderInfo(orderInfo: String?) {
        this.orderInfo = orderInfo
    }

    fun setSecureHash(secureHash: String?) {
        this.secureHash = secureHash
    }

    fun setServiceType(serviceType: String) {
        this.serviceType = serviceType
    }

    fun setTime(time: Long) {
        this.time = time
    }

    fun setTotalAmountLateFee(totalAmountLateFee: Double?) {
        this.totalAmountLateFee = totalAmountLateFee
    }

    fun setTotalFinalAmount(totalFinalAmount: Double?) {
        this.totalFinalAmount = totalFinalAmount
    }

    fun setTransactionType(transactionType: TransactionType) {
        this.transactionType = transactionType
    }

    /**
     * Inject Managers
     */

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    /**
     * Used by launchPaymentActivity when the feature flag routes adding a card through the
     * navigator.
     */
    @Inject
    lateinit var appNavigator: INavigator

    /**
     * Gates every payment submission. See authenticateAndPay.
     */
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    /**
     * Receives PaySuccess, PayFailed and PaymentCancel events from the pay URL and payment result
     * handlers.
     */
    @Inject
    lateinit var fLog: FLog
}
