/*
 * Shows a summary of one package purchase read from the fragment arguments, lets the user pick or
 * add a payment method, and starts payment only after account authentication succeeds. The view
 * model feeds three LiveData streams: the selected method, a pay URL result and a bill summary.
 * This fragment reacts to each one: a method change refreshes the method row and the Pay button, a
 * pay URL opens the web payment flow, and a bill summary opens the QR code payment screen through
 * resultLauncher. The package argument is re-read from the arguments bundle on every access rather
 * than cached, and every success path sets activity result 170 and navigates back.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.getPaymentMethodTitle
import com.selnozo.companion.core.extensions.getStringByName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDrawableEnd
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toJsonString
import com.selnozo.companion.core.extensions.visibleIf
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.model.sota.OptionPackageType
import com.selnozo.companion.core.model.sota.SotaPackagePay
import com.selnozo.companion.core.utils.currency.formatCurrency
import com.selnozo.companion.core.utils.localehelper.currentLocale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.models.QrCodeModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentBillingSummarySotaBinding
import vn.selnozo.paymentkitui.ui.paynow.selectPaymentMethod.SelectPaymentMethodDialog
import vn.selnozo.paymentkituisupport.IconBankSupport

@AndroidEntryPoint
class BillingSummarySotaFragment :
    Hilt_BillingSummarySotaFragment<BillSummarySotaViewModel, FragmentBillingSummarySotaBinding>(
        FragmentBillingSummarySotaBinding::inflate
    ) {
    /**
     * Used only by the Pay button, to gate submitPayment behind account verification.
     */
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    // Closes this screen when the QR code payment screen returns 174
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 174) {
            activity?.setResult(170)
            handleBack(true)
        }
    }

    /**
     * True for every package type other than Recurring, including when the argument is missing,
     * because a null type is not equal to Recurring.
     */
    private fun isNotRecurring() =
        (getSotaPackagePay()?.pricingOption?.type != OptionPackageType.Recurring)

    override fun getToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(false)
            .setTitleRes(R.string.CA21602_summary)
            .build()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun setupObservers() {
        // Loads only when nothing is held yet, so a recreated view keeps the view model's earlier
        // selection instead of reloading; the observer below then replays the held value.
        if (viewModel.paymentMethodLiveData.value == null) {
            viewModel.loadPaymentMethods(isNotRecurring())
        }

        viewModel.paymentMethodLiveData.observe(viewLifecycleOwner) { selectedMethod ->
            binding.summaryRefresh.isRefreshing = false
            updatePaymentMethodView(selectedMethod)
            updatePayButton()
        }

        viewModel.payUrlResultLiveData.observe(viewLifecycleOwner) { result ->
            Timber.d("---> payUrlResult: ${result?.toJsonString()}")
            val payUrl = result?.payUrl
            // Only a non-empty URL opens the payment flow. A null result or a blank URL is just
            // logged as PayFailed with the result's error fields, using empty strings when they
            // are absent, and nothing is shown to the user.
            if (result != null && !payUrl.isNullOrEmpty()) {
                handleRedirectUrl(payUrl, result.transactionId) { resultOnePay, _ ->
                    when {
                        // Branches are tried in this order and the first match wins: success,
                        // failure, cancellation with a callback, then everything else, including a
                        // null result.
                        resultOnePay?.isSuccess() == true -> {
                            fLog.logEvent(FLogKey.PaySuccess)
                            onPaymentSuccess()
                        }

                        resultOnePay?.isFailedResponse() == true -> {
                            // Builds a string resource name from the error code; for example, code
                            // "12" looks up "onepay_error_12", and a null code is templated as
                            // "onepay_error_null".
                            val errorMessage =
                                requireContext().getStringByName("onepay_error_${resultOnePay?.responseCode}")
                            fLog.logEvent(
                                FLogKey.PayFailed,
                                mapOf(
                                    "errorCode" to resultOnePay?.responseCode.orEmpty(),
                                    "errorMessage" to errorMessage.orEmpty()
                                )
                            )
                            // When the lookup gives no message, only the log event happens and no
                            // dialog appears.
                            if (errorMessage != null) {
                                OptionsStateDialogFragment.show(
                                    requireActivity().supportFragmentManager,
                                    isSuccess = false,
                                    imageResource = R.drawable.ic_error_dialog,
                                    title = R.string.CA20706_transaction_failed,
                                    description = SpannableString(errorMessage),
                                    positiveButtonText = R.string.common_btn_close
                                )
                            }
                        }

                        resultOnePay != null && resultOnePay.isCancelFailed != true -> {
                            fLog.logEvent(FLogKey.PaymentCancel)
                            showCancelToast()
                        }

                        else -> {
                            fLog.logEvent(FLogKey.PaymentCancel)
                            // A user-closed flow only sets result 173, with no toast and no
                            // navigation; any other unmatched result shows the cancel toast.
                            if (resultOnePay?.isCancelFailed == true) {
                                activity?.setResult(173)
                            } else {
                                showCancelToast()
                            }
                        }
                    }
                }
            } else {
                val errorCode = result?.errorCode ?: ""
                val errorMessage = result?.errorMessage ?: ""
                fLog.logEvent(
                    FLogKey.PayFailed,
                    mapOf("errorCode" to errorCode, "errorMessage" to errorMessage)
                )
            }
        }

        viewModel.billSummaryLiveData.observe(viewLifecycleOwner) { result ->
            val billSummary = result?.first
            val billFinalAmount = result?.second
            // Both halves of the pair are required; the QR model's third argument is always null
            // here.
            if (billSummary != null && billFinalAmount != null) {
                val queueModel = QrCodeModel(billSummary, billFinalAmount, null)

                // resultLauncher is registered at construction, so it is ready to pass here; its
                // callback ends this screen when the QR screen reports completion.
                iNavigator.navigateToQrCodePayment(
                    requireContext(),
                    Bundle().apply {
                        putParcelable(KEY_QR_CODE_MODEL, queueModel)
                    },
                    resultLauncher
                )
            }
        }
    }

    override fun setupViews() {
        // The summary is hidden when the package argument is missing, but the adapter still
        // receives a one-entry list whose entry is then null.
        binding.svSummary.visibleIf(getSotaPackagePay() != null)
        binding.rvBilling.adapter = BillSotaAdapter()
        getBillAdapter().submitList(listOf(getSotaPackagePay()))
        binding.tvDescription.visibleIf(getSotaPackagePay()?.pricingOption?.type == OptionPackageType.Recurring)
        // Amount and currency both come from the pricing option, so the total matches the
        // package's own currency.
        binding.tvTotalPayment.text = getSotaPackagePay()?.pricingOption?.amount.formatCurrency(
            requireContext(),
            currencyCode = getSotaPackagePay()?.pricingOption?.currency
        )
        // Sets the button state from any selection the view model already holds, before the
        // observer first fires.
        updatePayButton()
    }

    override fun setupListeners() {
        binding.cvPaymentMethod.setOnSafeClickListener {
            // With no method selected, tapping the row goes straight to adding a card instead of
            // opening the picker.
            if (viewModel.hasNoSelectedPaymentMethod()) {
                startAddCard()
            } else {
                showPaymentMethodDialog()
            }
        }

        binding.btnPay.setOnSafeClickListener {
            fLog.logEvent(FLogKey.SotaRequestPayment)
            // Only AuthSuccess continues to submitPayment; any other authentication result is
            // ignored without feedback.
            accountAuthenticator.authenticate(
                fragment = this,
                typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                    IAccountAuthenticator.AuthenticationMode.VerifyAccount
                ),
                callback = { result ->
                    if (result is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
                        submitPayment()
                    }
                }
            )
        }

        binding.summaryRefresh.setOnRefreshListener {
            // Uses the same recurring flag as the first load; the spinner is stopped by the
            // paymentMethodLiveData observer.
            viewModel.loadPaymentMethods(isNotRecurring())
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
    }

    private fun showPaymentMethodDialog() {
        // The picker gets the view model's cached method list and current selection. A choice is
        // pushed back through selectPaymentMethod, and the paymentMethodLiveData observer then
        // redraws the row and the button.
        SelectPaymentMethodDialog.show(
            childFragmentManager,
            preModel = viewModel.paymentMethodLiveData.value,
            isPreloadListModel = true,
            preloadListModel = viewModel.paymentMethods,
            onMethodChoose = { _, newSelected -> newSelected?.selectPaymentMethod() },
            addNewCardCallBack = { startAddCard() }
        )
    }

    private fun startAddCard() {
        // Only failure and success results act, and the second callback argument is ignored. After
        // a success, methods are reloaded so the new card can become selectable.
        launchPaymentForResult({ resultOnePay, _ ->
            Timber.d("LOG_SOTA: handleGoToAddCard resultOnePay: ${resultOnePay?.toJsonString()}")
            resultOnePay?.let { result ->
                when {
                    result.isFailedResponse() -> requireContext().showToast(
                        R.string.CA20703_failed_to_add_card_glb,
                        ToastType.BottomFailed
                    )
                    result.isSuccess() -> {
                        requireContext().showToast(
                            R.string.CA20701_card_added_successfully,
                            ToastType.BottomSuccess
                        )
                        viewModel.loadPaymentMethods(isNotRecurring())
                    }
                }
            }
        })
    }

    private fun submitPayment() {
        // Does nothing when no method is selected. A QrCode method loads the bill, which arrives
        // on billSummaryLiveData and opens the QR screen. Other methods start a payment whose
        // outcome arrives on payUrlResultLiveData.
        viewModel.paymentMethodLiveData.value?.let { selectedMethod ->
            if (selectedMethod.cardName == "QrCode") {
                viewModel.loadSotaBill(getSotaPackagePay(), selectedMethod.id.toString())
                return
            }
            viewModel.startPayment(getSotaPackagePay(), requireContext().currentLocale())
        }
    }

    private fun PaymentMethodModel.selectPaymentMethod() {
        viewModel.setSelectedPaymentMethod(this)
    }

    private fun showCancelToast() {
        requireContext().showToast(R.string.CA21602_cancel_payment_success, ToastType.BottomSuccess)
    }

    private fun showSuccessToast() {
        requireContext().showToast(R.string.CA10601_payment_successful, ToastType.BottomSuccess)
    }

    private fun onPaymentSuccess() {
        showSuccessToast()
        // The activity result is set before navigating back, so it is in place when this screen
        // closes.
        activity?.setResult(170)
        handleBack(true)
    }

    /**
     * The button is always made visible; only its enabled state depends on the argument.
     */
    private fun setPayButtonEnabled(enable: Boolean) {
        binding.btnPay.show()
        binding.btnPay.isEnabled = enable
    }

    private fun updatePayButton() {
        val selectedMethod = viewModel.paymentMethodLiveData.value

        val hasPaymentMethod = selectedMethod != null
        // Pay needs a selected method and both IDs to be non-empty; for example, package id "p1"
        // with a null pricing option id leaves the button disabled.
        val hasValidPackage = !getSotaPackagePay()?.id.isNullOrEmpty() &&
                !getSotaPackagePay()?.pricingOption?.id.isNullOrEmpty()
        setPayButtonEnabled(hasPaymentMethod && hasValidPackage)
        // Runs on every update, so each change to the method or the package brings back the Pay
        // now label.
        resetPayButtonText()
    }

    private fun resetPayButtonText() {
        binding.btnPay.setPayButtonText(getString(R.string.common_btn_pay_now))
    }

    private fun getBillAdapter(): BillSotaAdapter {
        return binding.rvBilling.adapter as BillSotaAdapter
    }

    private fun getSotaPackagePay(): SotaPackagePay? {
        // From TIRAMISU on, the typed lookup is used; older versions use the untyped call with a
        // safe cast, so a value of another type yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(KEY_SOTA_PACKAGE_PAY, SotaPackagePay::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(KEY_SOTA_PACKAGE_PAY) as? SotaPackagePay
        }
    }

    private fun updatePaymentMethodView(selectedMethod: PaymentMethodModel?) {
        // With no selection, the add-payment prompt replaces the method row.
        if (selectedMethod == null) {
            binding.tvAddPayment.show()
            binding.llPaymentMethod.gone()
            return
        }
        binding.tvAddPayment.gone()
        binding.llPaymentMethod.show()
        binding.llDebit.show()
        // The virtual-account row is always hidden on this screen.
        binding.llDebitVirtualAccount.gone()
        // QrCode uses the scan icon, other methods use the icon for their bank type, and a zero
        // resource from that lookup falls back to the default card icon.
        val bankLogo = if (selectedMethod.cardName == "QrCode") {
            R.drawable.ic_scan
        } else {
            IconBankSupport.getBankIconId(selectedMethod.type, requireContext())
        }
        binding.icon.setImageResource(bankLogo.takeIf {
            it != 0
        } ?: R.drawable.ic_card_defaul)
        binding.tvDebit.text = requireContext().getPaymentMethodTitle(methodCode = selectedMethod.cardName)
        binding.tvDebit.setDrawableEnd(R.drawable.ic_arrow_down_white)
    }

    /**
     * These keys must match those used by callers that build this fragment's arguments and by the
     * QR screen that reads its bundle.
     */
    companion object {
        private const val KEY_SOTA_PACKAGE_PAY = "KEY_SOTA_PACKAGE_PAY"
        private const val KEY_QR_CODE_MODEL = "KEY_QR_CODE_MODEL"
    }
}
