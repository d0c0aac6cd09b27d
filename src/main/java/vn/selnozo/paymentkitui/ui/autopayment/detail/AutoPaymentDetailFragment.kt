/*
 * Shows one vehicle's auto-payment settings and lets the user edit and submit them. Two copies of
 * the loaded model are kept: currentModel takes every edit, and savedModel holds the last loaded
 * or applied state. Each edit updates currentModel, redraws the affected views and calls
 * updateApplyButton, which shows the bottom bar only while the two copies differ. The ViewModel's
 * LiveData drives loading, payment-method selection and the outcome of Apply, and leaving with
 * unsaved edits opens a discard dialog.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.LimitAmountAutoPaymentDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.core.extensions.getPaymentMethodName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.safeClick
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.extensions.visibleIf
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentAutoPaymentDetailBinding
import vn.selnozo.paymentkitui.model.VehicleAutoPaymentModel
import vn.selnozo.paymentkitui.ui.paynow.selectPaymentMethod.SelectPaymentMethodDialog
import vn.selnozo.paymentkituisupport.IconBankSupport

@AndroidEntryPoint
class AutoPaymentDetailFragment : 
    Hilt_AutoPaymentDetailFragment<AutoPaymentDetailViewModel, FragmentAutoPaymentDetailBinding>(FragmentAutoPaymentDetailBinding::inflate) {

    /**
     * Working copy changed in place by the toggle, limit and payment-method handlers; it is the
     * source for every view update and for the Apply request.
     */
    private var currentModel: VehicleAutoPaymentModel? = null
    /**
     * Baseline that currentModel is compared with using != (structural equality, since the model
     * type supports copy()), to detect unsaved edits.
     */
    private var savedModel: VehicleAutoPaymentModel? = null

    companion object {}

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_payment_002)
            .build()
    }

    override fun setupObservers() {
        // Loads only when no detail is held yet, so a recreated view reuses the ViewModel's
        // existing data instead of fetching again.
        if (viewModel.vehicleDetail.value == null) {
            viewModel.getVehicleAutoPaymentDetail(getVinCode())
        }
        // After a successful update, the list screen is told to reload and savedModel is set to
        // match the edits, so navigating up no longer counts as having unsaved changes.
        viewModel.autoPaymentCreated.observe(viewLifecycleOwner) { result ->
            if (result == true) {
                binding.llBottom.gone()
                setFragmentResult("KEY_REQUEST_RELOAD_LIST", bundleOf("KEY_BUNDLE_RELOAD_DATA" to true))
                savedModel = currentModel?.copy()
                requireContext().showToast(R.string.feature_payment_015, ToastType.BottomSuccess)
            }
        }

        // Every emission of the payment-method list, including the one after a card is added,
        // leads straight to selectPaymentMethod.
        viewModel.paymentMethods.observe(viewLifecycleOwner) {
            selectPaymentMethod()
        }

        viewModel.vehicleDetail.observe(viewLifecycleOwner) { model ->
            binding.clRootView.visible()
            binding.viewEmpty.gone()
            // Separate copies keep edits to currentModel's mutable fields from changing savedModel
            // or the LiveData value; the !! assumes the ViewModel never posts null.
            currentModel = model!!.copy()
            savedModel = model.copy()
            refreshViews()
        }
    }

    override fun setupViews() {}

    override fun setupListeners() {
        with(binding) {
            rlItemSwich.setOnClickListener {
                // Flips the model from the switch's current state, then updateAutoPaymentToggle
                // writes the new state back to the switch and restyles the dependent rows.
                val isChecked = itemSwitch.isChecked
                currentModel?.enabled = isChecked.not()
                updateAutoPaymentToggle()
                updateApplyButton()
            }

            tvSelectPayment.safeClick {
                viewModel.loadPaymentMethods()
            }
            rlPaymentMethod.safeClick {
                viewModel.loadPaymentMethods()
            }

            rlPaymentAmount.safeClick {
                // A missing limit opens the dialog at 0.0; the chosen value is formatted and
                // stored in the model but not sent until Apply.
                val currentLimit = currentModel?.limitAmount ?: 0.0
                LimitAmountAutoPaymentDialogFragment.show(childFragmentManager, currentLimit) { value ->
                    tvAmount.text = value.formatCurrencyOf(requireContext())
                    currentModel?.limitAmount = value
                    updateApplyButton()
                }
            }

            btnCancel.safeClick {
                onBackPressed(true)
            }
            btnApply.safeClick {
                // Nothing is sent when the VIN is null, or when the limit is null while enabled; a
                // disabled setting with no limit sends 0.0. A missing card is sent as an
                // empty string, and the enabled flag is taken from the switch, which
                // updateAutoPaymentToggle keeps in step with the model.
                val vinCode = currentModel?.vinCode ?: return@safeClick
                val limit = currentModel?.limitAmount ?: if (itemSwitch.isChecked) return@safeClick else 0.0
                val paymentMethod = currentModel?.paymentMethod
                val isEnabled = itemSwitch.isChecked
                viewModel.createVehicleAutoPayment(vinCode, isEnabled, limit, paymentMethod?.tokenNumber, paymentMethod?.id?.toString() ?: "")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    override fun onBackPressed(navigateUp: Boolean) {
        // Unsaved changes must be confirmed before leaving
        if (savedModel != currentModel) {
            showDiscardDialog()
            return
        }
        super.onBackPressed(navigateUp)
    }

    private fun getVinCode(): String? {
        return arguments?.getString("KEY_VIN_CODE")
    }

    private fun selectPaymentMethod() {
        // When isPaymentMethodsEmpty() returns true the card-adding flow starts; otherwise the
        // selection dialog opens with the loaded list.
        if (viewModel.isPaymentMethodsEmpty()) {
            addPaymentCard()
            return
        }
        showPaymentMethodDialog()
    }

    private fun addPaymentCard() {
        launchPaymentForResult({ resultOnePay, shouldRetry ->
            Timber.d("LOG_SOTA: handleGoToAddCard resultOnePay: ${resultOnePay?.toJson()}")
            // Only explicit failure or success shows a toast; a null or other result does nothing.
            // On success the methods are reloaded, which triggers the observer again.
            when {
                resultOnePay?.isFailedResponse() == true -> {
                    requireContext().showToast(R.string.CA20703_failed_to_add_card_glb, ToastType.BottomFailed)
                }

                resultOnePay?.isSuccess() == true -> {
                    requireContext().showToast(R.string.CA20701_card_added_successfully, ToastType.BottomSuccess)
                    viewModel.loadPaymentMethods()
                }
            }
        })
    }

    private fun showPaymentMethodDialog() {
        SelectPaymentMethodDialog.show(
            fm = childFragmentManager,
            preModel = currentModel?.paymentMethod,
            isPreloadListModel = true,
            preloadListModel = viewModel.paymentMethods.value,
            onMethodChoose = { _, selectedMethod ->
                selectedMethod?.let {
                    // The chosen object is marked selected and stored in currentModel. It is also
                    // passed to the ViewModel at once, but the auto-payment settings are still
                    // only sent by Apply.
                    it.isCheck = true
                    currentModel?.paymentMethod = it
                    binding.tvSelectPayment.gone()
                    binding.rlPaymentMethod.visible()
                    bindPaymentMethod(it)
                    savePaymentMethod(it)
                    updateWarningView()
                    updateApplyButton()
                }
            },
            addNewCardCallBack = { addPaymentCard() }
        )
    }

    private fun savePaymentMethod(paymentMethod: PaymentMethodModel) {
        viewModel.selectPaymentMethod(paymentMethod)
    }

    private fun bindPaymentMethod(paymentMethod: PaymentMethodModel) {
        // A QrCode brand always gets the scan icon. Other methods are looked up by type, and a
        // null or 0 resource falls back to the default card icon.
        val icResource = if (paymentMethod.cardName == "QrCode") {
            R.drawable.ic_scan
        } else {
            IconBankSupport.getBankIconId(paymentMethod.type, requireContext())
        }
        val iconRes = icResource?.takeIf { it != 0 } ?: R.drawable.ic_card_defaul
        binding.icon.setImageResource(iconRes)
        binding.tvCard.text = requireContext().getPaymentMethodName(cardBrand = paymentMethod.cardName)
    }

    private fun refreshViews() {
        updateCarInfo()
        updateLimitAmountView()
        updateWarningView()
    }

    // UI Updates
    private fun updateAutoPaymentToggle() {
        // A null isEnabled counts as off here. When off, the payment and amount rows are disabled
        // and dimmed to 0.5 alpha, and exactly one of "select payment" or the bound method row is
        // shown.
        val isEnabled = currentModel?.enabled == true
        binding.itemSwitch.isChecked = isEnabled
        val paymentMethod = currentModel?.paymentMethod
        val alpha = if (isEnabled) 1f else 0.5f

        binding.tvSelectPayment.visibleIf(paymentMethod == null)
        binding.tvSelectPayment.isEnabled = isEnabled
        binding.tvSelectPayment.alpha = alpha
        binding.rlPaymentMethod.visibleIf(paymentMethod != null)
        binding.rlPaymentMethod.isEnabled = isEnabled
        binding.rlPaymentMethod.alpha = alpha
        binding.rlPaymentAmount.isEnabled = isEnabled
        binding.rlPaymentAmount.alpha = alpha
        if (paymentMethod != null) {
            bindPaymentMethod(paymentMethod)
        }
    }

    private fun updateLimitAmountView() {
        // The toggle is redrawn first, so the rows' enabled state and the bound method are current
        // before the amount text is set.
        updateAutoPaymentToggle()
        val limitAmount = currentModel?.limitAmount ?: 0.0
        binding.tvAmount.text = limitAmount.formatCurrencyOf(requireContext())
    }

    private fun updateCarInfo() {
        with(binding) {
            ImageUtils.loadImage(imvCarLogo, currentModel?.imageUrl, R.drawable.bg_car_placeholder, null)
            tvName.text = currentModel?.name ?: getString(R.string.CA20101_selnozo_car)
            tvVinCode.text = String.format(getString(R.string.common_vin_number_value), currentModel?.vinCode)
        }
    }

    private fun updateWarningView() {
        val hasPaymentMethod = currentModel?.paymentMethod != null
        // Only an explicit false status shows the warning; null hides it. Without a payment method
        // the period line is hidden; otherwise it shows the last transaction date in the current
        // locale.
        val isFailed = currentModel?.lastTransactionStatus == false
        binding.llWaring.visibleIf(isFailed)

        if (isFailed) {
            if (hasPaymentMethod.not()) {
                binding.tvTitleWarning.text = getString(R.string.CA10602_no_payment_method)
                binding.tvPeriod.gone()
                binding.tvErrorDes.text = getString(R.string.feature_payment_020)
            } else {
                binding.tvTitleWarning.text = getString(R.string.feature_payment_018)
                val timeStamp = currentModel?.lastTransactionDate
                binding.tvPeriod.visible()
                binding.tvPeriod.text = getString(
                    R.string.feature_payment_017,
                    CAppUnitConverter.formatDate(TimeUtils.toDate(timeStamp), requireContext().currentLocale())
                )
                binding.tvErrorDes.text = getString(R.string.feature_payment_019)
            }
        }
    }

    private fun updateApplyButton() {
        val hasPaymentMethodFromModel = currentModel?.paymentMethod?.id != null
        val hasVinCode = currentModel?.vinCode.isNullOrEmpty().not()
        val limitAmount = currentModel?.limitAmount
        // Inclusive range, e.g. 10000.0 and 25000000.0 pass while 9999.0 fails; a null limit fails
        // too.
        val isLimitAmountValid = limitAmount != null && limitAmount >= 10000.0 && limitAmount <= 25000000.0
        // With auto payment turned off only the VIN is required
        val isAutopay = if (currentModel?.enabled == false) {
            hasVinCode
        } else {
            hasPaymentMethodFromModel && hasVinCode && isLimitAmountValid
        }
        // The bar is hidden whenever the working copy equals the baseline, e.g. after edits are
        // undone by hand.
        binding.llBottom.visibleIf(currentModel != savedModel)
        binding.btnApply.isEnabled = isAutopay
    }

    private fun showDiscardDialog() {
        // On confirm, a fresh copy of savedModel replaces the edits and the views are redrawn.
        // updateApplyButton then hides the bottom bar because the two copies are equal again.
        OptionsDialogFragment.show(
            childFragmentManager,
            showCloseButton = true,
            titleRes = R.string.feature_careshare_041,
            messageRes = R.string.feature_payment_006,
            cancelTextRes = R.string.feature_careshare_035,
            confirmTextRes = R.string.feature_careshare_033,
            onConfirm = {
                currentModel = savedModel?.copy()
                refreshViews()
                updateApplyButton()
            }
        )
    }
}
