/*
 * Runs the screen for paying bills by QR code: it asks the view model for a QR payment built from
 * the bills passed in the fragment arguments, draws the returned code and amount, and shows a
 * countdown until the code expires. Polling runs only while the screen is resumed. LiveData
 * observers react to expiry, a successful collection, a cancel result or an error, and most of
 * these end by closing the screen. The exitConfirmed flag ties this together: back navigation asks
 * the user to confirm cancelling unless the code has expired or the screen is closing itself.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.core.base.ui.widget.showToastMessage
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.getDeviceName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.currency.toCurrencyString
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.selnozo.paymentkitapi.models.PaymentByQrCodeModel
import vn.selnozo.paymentkitapi.models.QRTransactionStatus
import vn.selnozo.paymentkitapi.models.QrCodeModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentQrCodePaymentBinding

/**
 * Hilt injects remoteConfigManager before onContentViewCreated runs, so the hotline setup can read
 * remote config there.
 */
@AndroidEntryPoint
class PaymentQrCodeFragment :
    Hilt_PaymentQrCodeFragment<FragmentQrCodePaymentBinding>(
        FragmentQrCodePaymentBinding::inflate
    ) {
    
    /**
     * Scoped to this fragment, so the QR result, countdown and status live data survive
     * configuration changes along with the fragment.
     */
    private val viewModel: PaymentQrCodeViewModel by viewModels()
    
    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager
    
    /**
     * Gates handleBack. When false, back shows the cancel dialog. The countdown observer sets it
     * back to false on every tick while the code is valid and to true once it expires.
     * closeFragment sets it to true just before navigating.
     */
    private var exitConfirmed = false
    
    /**
     * The getter reads the arguments again on every access. API 33 and later use the typed
     * getParcelable; older versions use the untyped call with a safe cast. Missing arguments or a
     * wrong type give an empty QrCodeModel, so callers get null bill fields rather than a crash.
     */
    @Suppress("DEPRECATION")
    private val qrCodeModel: QrCodeModel
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("KEY_QR_CODE_MODEL", QrCodeModel::class.java)
            else
                it.getParcelable<Parcelable>("KEY_QR_CODE_MODEL") as? QrCodeModel
        } ?: QrCodeModel()
    
    /**
     * The back button is hidden, so leaving goes through handleBack and the cancel flow below.
     */
    override fun getToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
        .setHasBackButton(false).setTitleRes(R.string.CA10602_transfer_by_qr).setHasRefreshLayout(false).build()
    
    override fun getBaseViewModel(): BaseViewModel = viewModel
    
    override fun shouldNavigateUpOnBack() = true
    
    /**
     * The base error handling is overridden to do nothing; the errorMessage and cancelResult
     * observers below are what show failures on this screen.
     */
    override fun displayError(error: ViewModelState.Error) {}
    
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupHotlines()
        setupClickListeners()
        observeViewModel()
    }
    
    /**
     * Polling is started and stopped with the resume/pause pair, so it never runs while the screen
     * is in the background.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startPolling()
    }
    
    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
    }
    
    /**
     * While the code is still valid, back opens the confirm dialog instead of leaving. The screen
     * is only left once the cancel succeeds or another path sets exitConfirmed.
     */
    override fun handleBack(navigateUp: Boolean) {
        if (!exitConfirmed) {
            showCancelConfirmDialog()
            return
        }
        super.handleBack(navigateUp)
    }
    
    /**
     * The when is used as an expression, so it must cover every MarketEnum value. Single-hotline
     * markets fall back to an empty number when remote config has none. Multi-hotline markets drop
     * map entries whose value is null.
     */
    private fun setupHotlines() {
        val market = CAppShared.getInstance().getMarketEnum()
        val hotlines = when (market) {
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                val hotlineNumber = remoteConfigManager.remoteConfig.hotlineNumber ?: ""
                Hotlines(
                    market,
                    listOf(Hotline(market.defaultCountryTag, hotlineNumber))
                )
            }
            
            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                val hotlineMap = remoteConfigManager.remoteConfig.hotlineNumbers
                val hotlineList = hotlineMap?.mapNotNull { (key, value) ->
                    value?.let { Hotline(key, it) }
                } ?: emptyList()
                Hotlines(market, hotlineList)
            }
        }
        
        hotlines.bindHotlineText(
            fm = childFragmentManager,
            context = requireContext(),
            tvHotLine = binding.tvCallVf,
            targetRes = R.string.common_contact_selnozo_hotline,
        )
    }
    
    private fun setupClickListeners() {
        binding.apply {
            btnDownload.setOnSafeClickListener { saveQrImage() }
            btnCancel.setOnSafeClickListener { showCancelConfirmDialog() }
            // Sends the same request as the first load, built from the same arguments. The button
            // is enabled only after the countdown reaches zero.
            btnCreateNew.setOnSafeClickListener {
                viewModel.requestQrCodePayment(
                    billList = qrCodeModel.billSummary,
                    finalPayAmount = qrCodeModel.billFinalAmount,
                    voucherAppliedList = qrCodeModel.voucherApplied,
                    billIssueDate = qrCodeModel.billSummary?.firstOrNull()?.issueDate
                )
            }
        }
    }
    
    private fun observeViewModel() {
        // The first QR request is sent here, during view setup, before the observers are
        // registered.
        viewModel.requestQrCodePayment(
            billList = qrCodeModel.billSummary,
            finalPayAmount = qrCodeModel.billFinalAmount,
            voucherAppliedList = qrCodeModel.voucherApplied,
            billIssueDate = qrCodeModel.billSummary?.firstOrNull()?.issueDate
        )
        
        viewModel.countdown.observe(viewLifecycleOwner) { millisUntilFinished ->
            binding.apply {
                // Each positive tick keeps the code usable. At zero or below, the screen switches
                // to the expired state: polling stops, the pending payment is cleared, only
                // "create new" stays enabled, and back leaves without confirmation.
                if (millisUntilFinished > 0) {
                    lnExpireTime.visible()
                    tvExpired.gone()
                    btnDownload.isEnabled = true
                    tvExpireTime.text = formatCountdown(millisUntilFinished)
                    btnCreateNew.isEnabled = false
                    btnCancel.isEnabled = true
                    exitConfirmed = false
                } else {
                    lnExpireTime.gone()
                    tvExpired.visible()
                    btnDownload.isEnabled = false
                    viewModel.stopPolling()
                    btnCreateNew.isEnabled = true
                    btnCancel.isEnabled = false
                    exitConfirmed = true
                    viewModel.saveTransactionId()
                }
            }
        }
        
        viewModel.qrCodeResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                bindAmount(it)
                bindQrImage(it)
            }
        }
        
        viewModel.cancelResult.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess?.first == true) {
                fLog.logEvent(FLogKey.PaymentCancel)
                showCancelSuccessToast()
                viewModel.stopPolling()
                closeFragment()
            } else {
                // Offline and timeout failures are not reported with a dialog
                if (isSuccess?.second == "offline" || isSuccess?.second == "timeout") {
                    return@observe
                } else {
                    showCancelFailedDialog()
                }
            }
        }
        
        viewModel.collectStatus.observe(viewLifecycleOwner) { result ->
            if (result?.status == QRTransactionStatus.SUCCESS) {
                // The success toast is skipped when the first bill's type is "SOTA"; the pending
                // payment is cleared and the activity result is set in every success case.
                if (qrCodeModel.billSummary?.firstOrNull()?.type != "SOTA") {
                    showPaymentSuccessToast()
                }
                viewModel.saveTransactionId()
                activity?.setResult(174)
                closeFragment()
            }
        }
        
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                requireContext().showToastMessage(
                    message = it,
                    type = ToastType.BottomFailed
                )
            }
            // The screen closes on every emission, including a null message, which closes it
            // without a toast.
            closeFragment()
        }
    }
    
    //Bind data
    private fun bindAmount(data: PaymentByQrCodeModel) {
        binding.apply {
            // A null amount counts as 0.0, so a missing or non-positive amount hides the text
            // instead of showing a zero value.
            if ((data.amount ?: 0.0) > 0.0) {
                tvAmount.text = data.amount!!.toCurrencyString(requireContext())
            } else {
                tvAmount.gone()
            }
        }
    }
    
    private fun bindQrImage(data: PaymentByQrCodeModel) {
        binding.apply {
            if (!data.qrCodeData.isNullOrEmpty()) {
                // The QR code is rendered at 170 dp converted to pixels. With no QR data the image
                // view is hidden.
                val size = DimensionUtils.dpToPx(170f)
                val bitmap = ImageUtils.generateQrCode(data.qrCodeData!!, size.toInt())
                ivQrcode.setImageBitmap(bitmap)
                ivQrcode.visible()
            } else {
                ivQrcode.gone()
            }
        }
    }
    
    //Utils
    private fun formatCountdown(timeInMillis: Long): String {
        // Example: 125500 ms gives 125 s, then 2 min 5 s, shown as "02:05". The % 3600 keeps only
        // the part under one hour, so 3661000 ms shows "01:01".
        if (timeInMillis <= 0) return "00:00"

        val totalSeconds = (timeInMillis / 1000) % 3600
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        
        return String.format("%02d:%02d", minutes, seconds)
    }
    
    private fun saveQrImage() {
        // Nothing is saved until a QR result with data exists. The whole lnQrImage container is
        // drawn, not only the QR view.
        viewModel.qrCodeResult.value?.let {
            if (it.qrCodeData != null) {
                val bitmap = binding.lnQrImage.drawToBitmap()
                val fileName =
                    requireContext().getDeviceName() + "_QR_Payment" + System.currentTimeMillis()
                val result =
                    ImageUtils.saveImageToGallery(requireContext(), bitmap, fileName)
                
                // Only success gives feedback; a failed save shows nothing.
                if (result) {
                    showDownloadSuccessToast()
                }
            }
        }
    }

    private fun showCancelFailedDialog() {
        // Closing this dialog leaves the screen, so a cancel that fails for a reason other than
        // offline or timeout still exits.
        OptionsStateDialogFragment.show(
            fragmentManager = childFragmentManager,
            title = R.string.CA21602_cancel_payment_failed,
            titleText = null,
            descriptionText = null,
            description = R.string.CA21602_cancel_payment_error,
            imageRes = null,
            titleButton1 = R.string.common_btn_close,
            onButton1Click = { closeFragment() }
        )
    }

    /**
     * The flag must be set before handleBack, or the override would show the confirm dialog
     * again instead of leaving.
     */
    private fun closeFragment() {
        exitConfirmed = true
        handleBack(false)
    }
    
    private fun showCancelSuccessToast() {
        requireContext().showToast(R.string.CA21602_cancel_payment_success, ToastType.BottomSuccess)
    }
    
    private fun showPaymentSuccessToast() {
        requireContext().showToast(R.string.CA10601_payment_successful, ToastType.BottomSuccess)
    }
    
    private fun showDownloadSuccessToast() {
        requireContext().showToast(R.string.CA21602_downloaded_image_successfully, ToastType.BottomSuccess)
    }
    
    /**
     * Confirming only sends the cancel request; the screen closes later, from the cancelResult
     * observer. The order id and bill type come from the last QR result, so both are null if no
     * result has arrived yet.
     */
    private fun showCancelConfirmDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            title = R.string.CA21602_cancel_payment_confirm,
            description = R.string.CA21602_back_cancel_payment,
            positiveString = R.string.CA20811_yes_cancel,
            negativeString = R.string.CA50405_no_stay_here,
            onPositiveClick = {
                viewModel.cancelQrPayment(
                    transactionId = viewModel.qrCodeResult.value?.id,
                    billType = viewModel.qrCodeResult.value?.billType,
                    issuedDateMillis = qrCodeModel.billSummary?.firstOrNull()?.issueDate
                )
            }
        )
    }
}
