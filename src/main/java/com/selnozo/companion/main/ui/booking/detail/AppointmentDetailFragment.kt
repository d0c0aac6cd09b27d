/*
 * Shows one service appointment's details and lets the user act on it: cancel, reschedule or
 * duplicate, pay, approve or reject quotations and settlements, open documents, and call a
 * hotline. On view creation the fragment wires the views and the tracking-state adapter, asks the
 * view model to load, then observes the view model's LiveData and flows. Each loaded pair of
 * Appointment and AppointmentTracking is pushed through bindAppointment, which redraws every
 * section and picks the action buttons from the tracking state. User actions either open a
 * confirmation dialog or call the view model directly. The view model answers through the observed
 * streams: a document URL opens a browser tab, a PaymentInfo opens the pay-now dialog, and a
 * cancel event shows a dialog that reloads the appointment.
 */
package com.selnozo.companion.main.ui.booking.detail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openCustomTab
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.toWebUrl
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.ui.booking.detail.adapter.AppointmentTrackingStateAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentAppointmentDetailBinding
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking
import com.selnozo.companion.serviceskit.domain.model.PaymentInfo
import com.selnozo.companion.serviceskit.domain.model.Quotation
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionConfirmDialog
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionResult
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionStatusResult

@AndroidEntryPoint
class AppointmentDetailFragment : Hilt_AppointmentDetailFragment<FragmentAppointmentDetailBinding>(FragmentAppointmentDetailBinding::inflate) {
    /**
     * Provides generalConfig, from which initView builds the hotline list.
     */
    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    /**
     * Provides currentMarket() when bindAppointment builds a hotline from the appointment's
     * referenceNo.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Opened by the toolbar end icon. initView first sets it from remote config. bindAppointment
     * replaces it whenever the loaded appointment has a referenceNo.
     */
    private var hotlines: Hotlines? = null
    private val viewModel: AppointmentDetailViewModel by viewModels()

    /**
     * Lives on the fragment instance rather than its view, so it stays false when the view is
     * rebuilt. loadData then refetches instead of parsing the arguments again.
     */
    private var firstLoad = true

    private fun navigateToReschedule() {
        // Returns without navigating until an appointment has loaded.
        val appointment = viewModel.appointmentLiveData.value?.first ?: return

        // A finished appointment opens the schedule screen as a duplicate; any other opens it as a
        // reschedule. This matches the button text bindActionButtons sets for Completed and
        // Cancelled.
        val scheduleFlow = if (appointment.isFinished()) {
            ScheduleFlow.ServiceDuplicate(appointment)
        } else {
            ScheduleFlow.ServiceReschedule(appointment)
        }

        findNavController().navigate(
            AppointmentDetailFragmentDirections.actionToScheduleService(scheduleFlow)
        )

    }

    private fun navigateToServices() {
        val appointment = viewModel.appointmentLiveData.value?.first ?: return
        // Navigation is skipped when the appointment has no service list; serviceDetail is passed
        // even when null.
        val services = appointment.services ?: return
        val serviceDetail = appointment.serviceDetail
        findNavController().navigate(
            AppointmentDetailFragmentDirections.actionToVehicleIssue(
                ARGUMENTSERVICES = services.toTypedArray(),
                ARGUMENTSERVICEDETAIL = serviceDetail
            )
        )
    }

    private fun navigateToServiceCenterMap() {
        val appointment = viewModel.appointmentLiveData.value?.first ?: return
        val serviceCenter = appointment.serviceCenter ?: return
        // The service center travels in a bundle under the SERVICE_CENTER_TO_MAP key to the main
        // screen page chosen by pagePosition.
        val bundle = bundleOf("SERVICE_CENTER_TO_MAP" to serviceCenter)
        iNavigator.navigateToMainInPagePosition(
            context = requireContext(),
            pagePosition = 21,
            extras = bundle,
        )
    }

    private fun onMapClick(v: View) {
        navigateToServiceCenterMap()
    }

    private fun onServicesClick(v: View) {
        navigateToServices()
    }

    private fun onApprovedQuotationClick(v: View) {
        navigateToApprovedQuotations()
    }

    private fun navigateToApprovedQuotations() {
        // Only the tracking half of the loaded pair is needed. The method returns early if nothing
        // is loaded or if discountAmount or quotations is null.
        val (_, tracking) = viewModel.appointmentLiveData.value ?: return
        val discount = tracking.discountAmount ?: return
        val quotations = tracking.quotations ?: return
        // Only approved quotations are listed, which matches the count bindQuotations uses to show
        // the link.
        val approvedQuotations = quotations.filter { it.state == Quotation.State.Approved }
        val direction = AppointmentDetailFragmentDirections.actionToApprovedQuotationList(
            ARGUMENTQUOTATIONS = approvedQuotations.toTypedArray(),
            ARGUMENTTOTALAPPROVEDAMOUNT = discount.toString()
        )
        findNavController().navigate(direction)
    }

    private fun observeData() {
        // LiveData is observed with viewLifecycleOwner. The one-shot flows are collected with
        // launchIn in androidViewLifecycleScope, so each event goes to the current view.
        viewModel.run {
            appointmentLiveData.observe(viewLifecycleOwner, ::onAppointmentLoaded)
            // The bound reference reads trackingAdapter right away, so initView must have set the
            // RecyclerView adapter before this runs.
            trackingItemsLiveData.observe(viewLifecycleOwner, trackingAdapter::setItems)
            openDocumentFlow.onEach(::openBrowser).launchIn(androidViewLifecycleScope)
            paymentFlow.onEach(::showDialogConfirmPayment).launchIn(androidViewLifecycleScope)
            messageResLiveData.observe(viewLifecycleOwner, ::onMessageResource)
            cancelEventFlow.onEach(::showDialogCancelSuccessfully).launchIn(androidViewLifecycleScope)
            // Settlement views and documents both end up as a browser tab opened from a URL.
            settlementViewFlow.onEach(::openBrowser).launchIn(androidViewLifecycleScope)
        }
    }

    private fun onAppointmentLoaded(data: Pair<Appointment, AppointmentTracking>) {
        val (appointment, tracking) = data
        bindAppointment(appointment, tracking)
    }

    private fun onMessageResource(messageRes: Int) {
        // Any message also disables deposits in the tracking list, and showMessage disables the
        // pay button unless the resource id is -1.
        showMessage(messageRes)
        trackingAdapter.disableDeposit()
    }

    private fun openBrowser(url: String) {
        // The raw string is turned into a web URL first and then opened in a custom tab.
        requireContext().openCustomTab(url.toWebUrl())
    }

    private fun showDialogApproveConfirm(position: Int) {
        // The btn2 positive action calls approveQuotation with the tracking-list position that
        // raised the dialog.
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            title = R.string.CA70108_confirm_approval,
            message = R.string.CA70108_you_sure_approve_quotation,
            type2ButtonText = R.string.common_btn_no,
            type3ButtonText = R.string.CA70108_yes_approve_it,
            btn2ActionPositive = { approveQuotation(position) },
        )
    }

    private fun approveQuotation(position: Int) {
        viewModel.onClickApproveQuotation(position)
    }

    /**
     * The Unit parameter only lets this method act as the collector of cancelEventFlow.
     */
    private fun showDialogCancelSuccessfully(unit: Unit) {
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            cancelable = true,
            title = R.string.common_request_cancelled,
            message = R.string.CA70111_youve_canceled_your,
            type0ButtonText = R.string.common_btn_close,
            btn0ActionPositive = {
                reloadAfterCancel()
            },
        )
    }

    private fun reloadAfterCancel() {
        viewModel.getAppointmentDetail()
    }

    private fun showDialogCancelService() {
        // The btn1 positive action cancels the appointment through the view model. The cancel
        // event then comes back through cancelEventFlow.
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            title = R.string.common_confirm_cancellation,
            message = R.string.CA70108_you_sure_cancel_service,
            type2ButtonText = R.string.CA20803_yes_cancel_it,
            type3ButtonText = R.string.common_btn_no,
            btn1ActionPositive = {
                cancelService()
            },
        )
    }

    private fun cancelService() {
        viewModel.cancelAppointment()
    }

    private fun showDialogConfirmPayment(paymentInfo: PaymentInfo) {
        paymentInfo.run {
            // The pay-now dialog opens only for a non-null amount above 0.0; zero, negative or
            // missing amounts do nothing.
            amount?.let {
                if (it > 0.0) {
                    // serviceType must be non-null here, because `!!` throws otherwise. The result
                    // comes back through onTransactionResult.
                    TransactionConfirmDialog.showPayNow(
                        fm = childFragmentManager,
                        billIds = billIds as List<String>?,
                        serviceType = serviceType!!,
                        cost = amount,
                        orderInfo = orderInfo,
                        secureHash = secureHash,
                        merchantId = merchantId,
                        callBack = ::onTransactionResult,
                    )
                }
            }
        }
    }

    private fun onTransactionResult(transResult: TransactionResult) {
        // Success and failure are handed to the view model, a newly added card shows a toast, and
        // every other status is only logged.
        when (transResult.status) {
            TransactionStatusResult.Success -> {
                viewModel.onPaymentSuccessfully()
            }
            TransactionStatusResult.Failed -> {
                viewModel.onPaymentFailed()
            }
            TransactionStatusResult.AddCardSuccess -> {
                requireContext().showStyledToastRes(
                    messageResId = R.string.CA20701_card_added_successfully,
                    toastType = ToastType.BottomSuccess,
                )
            }
            else -> Timber.d("Transaction Confirm - onResult: $transResult")
        }
    }

    private fun rejectQuotation(position: Int) {
        // A confirmed rejection passes the list position to the view model's
        // onClickQuotationDetail.
        viewModel.onClickQuotationDetail(position)
    }

    private fun showDialogRejectConfirm(position: Int) {
        // The btn1 positive action calls rejectQuotation with the same position.
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            title = R.string.CA70108_confirm_rejection,
            message = R.string.CA70108_you_sure_reject_quotation,
            type2ButtonText = R.string.CA70108_yes_reject_it,
            type3ButtonText = R.string.common_btn_no,
            btn1ActionPositive = { rejectQuotation(position) },
        )
    }

    private fun showDialogRejectSettlementConfirm(position: Int) {
        // Works like the quotation rejection dialog but uses the settlement message, and a
        // confirmed rejection goes to rejectSettlement.
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            title = R.string.CA70108_confirm_rejection,
            message = R.string.CA70108_you_sure_reject_settlement,
            type2ButtonText = R.string.CA70108_yes_reject_it,
            type3ButtonText = R.string.common_btn_no,
            btn1ActionPositive = { rejectSettlement(position) },
        )
    }

    private fun rejectSettlement(position: Int) {
        viewModel.onClickRejectSettlement(position)
    }

    private fun showMessage(messageRes: Int) {
        // The value -1 shows nothing. Any other resource id disables the pay button and shows a
        // success snackbar with that text.
        when (messageRes) {
            -1 -> Unit
            else -> {
                viewBinding.btnPay.isEnabled = false
                showFragmentSnackBarRes(this, messageRes, SnackbarType.Success)
            }
        }
    }

    private fun setServiceAddress(
        serviceType: Service.Type?,
        serviceCenterAddress: String?,
        mobileServiceAddress: String?
    ) {
        // Mobile services show the mobile address and service centers show the center address,
        // with "-" when that value is null. For any other or null type the text is left unchanged.
        when (serviceType) {
            Service.Type.MobileService -> {
                viewBinding.tvAddress.text = getString(
                    R.string.common_address_value,
                    mobileServiceAddress ?: "-"
                )
            }
            Service.Type.ServiceCenter -> {
                viewBinding.tvAddress.text = getString(
                    R.string.common_address_value,
                    serviceCenterAddress ?: "-"
                )
            }
            else -> Unit
        }
    }

    private fun bindAppointment(
        appointment: Appointment,
        appointmentTracking: AppointmentTracking,
    ) {
        // Each binder rewrites only its own views, so a reload with new data redraws the whole
        // screen in place.
        bindNavigationButton(appointment)
        bindServiceType(appointment.serviceType)
        bindCarIssue()
        bindDateTime(appointment.appointmentDate, appointment.startTime)
        // The center address slot receives serviceCenter?.serviceCode, and the mobile address slot
        // receives the appointment's note.
        setServiceAddress(appointment.serviceType, appointment.serviceCenter?.serviceCode, appointment.note)
        bindOrderNumber(appointment.location)

        // When referenceNo is present, it becomes the phone number of a single hotline with the
        // market's default country tag. This replaces the list initView built from remote config.
        appointment.referenceNo?.let { phoneNumber ->
            val marketEnum = buildConfigManager.currentMarket()
            Hotlines(
                market = marketEnum,
                hotlines = listOf(
                    Hotline(
                        countryCode = marketEnum.defaultCountryTag,
                        phoneNumber = phoneNumber,
                    ),
                ),
            ).let {
                hotlines = it
            }

        }


        bindQuotations(appointmentTracking.quotations)
        bindFinalState(appointmentTracking.state)
        bindWaitToConfirm(appointmentTracking.state)
        // Runs last so the button layouts reflect the same tracking state as the status views
        // above.
        bindActionButtons(appointment, appointmentTracking)
    }

    private fun bindFinalState(state: Appointment.State?) {
        // Only Completed and Cancelled get a colored label with a start icon; every other state,
        // and null, hides the label.
        when (state) {
            Appointment.State.Completed -> {
                viewBinding.tvFinalState.run {
                    visibility = View.VISIBLE
                    setText(R.string.CA70108_completed)
                    setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_appointment_completed)
                    )
                    // The relative variant places the icon at the start edge, so it flips in
                    // right-to-left layouts.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_appointment_completed, 0, 0, 0
                    )
                }

            }
            Appointment.State.Cancelled -> {
                viewBinding.tvFinalState.run {
                    visibility = View.VISIBLE
                    setText(R.string.common_cancelled)
                    setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_appointment_cancelled)
                    )
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_appointment_cancelled, 0, 0, 0
                    )
                }
            }
            else -> {
                viewBinding.tvFinalState.visibility = View.GONE
            }
        }
    }

    private fun onCancelClick(v: View) {
        fLog.logEvent(FLogKey.CancelServiceBooking)
        showDialogCancelService()
    }

    private fun onRescheduleClick(v: View) {
        fLog.logEvent(FLogKey.RescheduleServiceBooking)
        navigateToReschedule()
    }

    private fun onPayNowClick(v: View) {
        fLog.logEvent(FLogKey.PayNow)
        viewModel.onClickPayment()
    }

    private fun onCopyClick(v: View) {
        val (appointment, _) = viewModel.appointmentLiveData.value ?: return
        val orderNumber = appointment.location ?: return
        requireContext().copyToClipboard(
            valueToCopy = orderNumber,
            messageSuccessResId = R.string.CA70805_reference_code_copied,
            labelToCopyResId = R.string.CA70404_reference_code,
        )
    }

    private fun bindActionButtons(
        appointment: Appointment,
        tracking: AppointmentTracking,
    ) {
        // The tracking state picks the branch. mileage is read as an epoch-millisecond time and
        // compared with the current clock below.
        val (status, mileage) = (tracking.state to tracking.mileage)
        when (status) {
            Appointment.State.Upcoming -> {
                viewBinding.run {
                    layoutOngoingAction.visibility = View.VISIBLE
                    btnCancel.visibility = View.VISIBLE
                    btnReschedule.setText(R.string.common_reschedule)
                    layoutPayNow.visibility = View.GONE
                    // A service-center booking hides Reschedule once it has started. A mobile
                    // service always shows it, and any other type keeps the visibility from the
                    // previous bind.
                    if (appointment.serviceType?.isServiceCenter == true) {
                        btnReschedule.visibility =
                            if (appointment.isStarted()) View.GONE else View.VISIBLE
                    }
                    if (appointment.serviceType?.isMobileService == true)
                        btnReschedule.visibility = View.VISIBLE
                }
            }
            Appointment.State.Completed -> {
                viewBinding.run {
                    layoutOngoingAction.visibility = View.VISIBLE
                    btnCancel.visibility = View.GONE
                    btnReschedule.visibility = View.VISIBLE
                    btnReschedule.setText(R.string.CA70111_duplicate)
                    layoutPayNow.visibility = View.GONE
                }
            }
            Appointment.State.Cancelled -> {
                viewBinding.run {
                    layoutOngoingAction.visibility = View.VISIBLE
                    btnCancel.visibility = View.GONE
                    btnReschedule.visibility = View.VISIBLE
                    btnReschedule.setText(R.string.CA70111_duplicate)
                    layoutPayNow.visibility = View.GONE
                }
            }
            else -> {
                viewBinding.layoutOngoingAction.visibility = View.GONE
                viewBinding.layoutPayNow.visibility = View.GONE
                // If mileage is in the future, actions stay hidden. For example, mileage = now +
                // 60000 makes this true for the next minute. A null mileage counts as 0 and never
                // blocks.
                val shouldDisableAction = (System.currentTimeMillis() < (mileage ?: 0L))
                // A positive deposit, a blocking time, or an existing settlement keeps the ongoing
                // actions hidden.
                if (tracking.depositAmount > 0.0 || shouldDisableAction) {
                    viewBinding.layoutOngoingAction.gone()
                }
                if (tracking.settlement != null) {
                    viewBinding.layoutOngoingAction.gone()
                }
                // The pay layout appears only when isPayment is true; paid alone just keeps the
                // ongoing actions hidden.
                if (tracking.isPayment || tracking.paid) {
                    viewBinding.layoutOngoingAction.visibility = View.GONE
                    viewBinding.layoutPayNow.visibility =
                        if (tracking.isPayment) View.VISIBLE else View.GONE
                    // Pay is disabled while now <= mileage. For example, with mileage = now + 5000
                    // the button is disabled, and a bind after that time enables it. A null
                    // mileage leaves it enabled.
                    viewBinding.btnPay.isEnabled = !(mileage != null && System.currentTimeMillis() <= mileage)

                }
            }
        }
    }


    private fun bindNavigationButton(appointment: Appointment) {
        // The map button needs both the view model's navigation flag and a service-center booking.
        viewBinding.imbNavigation.showOrGone(
            isShow = viewModel.isNavigationEnabled() &&
                    appointment.serviceType?.isServiceCenter == true
        )
    }

    private fun bindOrderNumber(orderNumber: String?) {
        // With a number, the copy button is shown and the formatted text is assigned by the next
        // let. The run branch handles only a null number, because the assignment's Unit result is
        // never null.
        orderNumber?.let {
            viewBinding.btnCopy.show()
            getString(R.string.common_reference_code, it)
        }?.let {
            viewBinding.tvOrderNumber.text = it
        } ?: run {
            // The copy button is hidden so onCopyClick cannot run for a missing number, and a
            // placeholder text is shown instead.
            viewBinding.btnCopy.gone()
            val text = getString(R.string.CA70108_reference_code_updating)
            viewBinding.tvOrderNumber.text = text
        }


    }

    private fun bindServiceType(serviceType: Service.Type?) {
        when (serviceType) {
            // A null or other type leaves the service label as it was.
            Service.Type.MobileService -> viewBinding.tvService.setText(R.string.CA70104_mobile_service)
            Service.Type.ServiceCenter -> viewBinding.tvService.setText(R.string.CA70101_booking_service_center)
            else -> Unit
        }
    }

    private fun bindDateTime(
        date: Date?,
        startTime: Long?,
    ) {
        // A null date leaves the previous date text in place.
        date?.let {
            viewBinding.tvDate.text = CAppUnitConverter.formatDayAndDate(
                dateInput = date,
                locale = requireContext().currentLocale()
            )
        }
        // A null start time shows "-" through the same time template, so the label never keeps a
        // stale time.
        startTime?.let {
            val time = CAppUnitConverter.getTimeFormat().format(startTime)
            viewBinding.tvStartTime.text = getString(R.string.common_time_value, time)
        } ?: run {
            viewBinding.tvStartTime.text = getString(R.string.common_time_value, "-")
        }


    }

    private fun bindWaitToConfirm(state: Appointment.State?) {
        // While waiting for confirmation the tracking list is swapped for a waiting message; every
        // other state shows the list.
        if (state == Appointment.State.WaitToConfirm) {
            viewBinding.run {
                rvStates.setGone()
                tvWaitToConfirm.show()
            }
        } else {
            viewBinding.run {
                rvStates.show()
                tvWaitToConfirm.setGone()
            }
        }
    }

    private fun bindQuotations(quotations: List<Quotation>?) {
        // A null list counts as 0. For example, three quotations with one Approved give 1, so the
        // link is shown; none approved hides it.
        val approvedCount = quotations?.count { it.state == Quotation.State.Approved } ?: 0
        viewBinding.tvViewApprovedQuotation.visibility = when {
            approvedCount > 0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun bindCarIssue() {
        // The car-issue link is shown on every bind, whatever the appointment holds.
        viewBinding.tvViewCarIssue.show()
    }

    /**
     * The getter casts on every access, so it can only be used after initView has set an
     * AppointmentTrackingStateAdapter on rvStates.
     */
    private val trackingAdapter
        get() = viewBinding.rvStates.adapter as AppointmentTrackingStateAdapter

    private fun loadData() {
        // On a rebuilt view the appointment is simply refetched. Only the first view creation
        // hands the fragment arguments to the view model.
        if (firstLoad.not()) {
            viewModel.getAppointmentDetail()
            return
        }
        firstLoad = false
        viewModel.loadArguments(arguments)
    }

    private fun initView() {
        // The link's touch area is enlarged vertically by 14 on each side, and debounced clicks
        // stop repeated navigation.
        viewBinding.tvViewCarIssue.run {
            expandTouchArea(0f, 14f, 0f, 14f)
            setDebouncedClickListener(onClick = ::onServicesClick)
        }
        viewBinding.imbNavigation.run {
            expandTouchArea()
            setDebouncedClickListener(onClick = ::onMapClick)
        }
        // The approve, reject-quotation and reject-settlement callbacks go through confirmation
        // dialogs first. The other callbacks call the view model directly.
        viewBinding.rvStates.adapter = AppointmentTrackingStateAdapter(
            context = requireContext(),
            onClickApproveQuotation = ::showDialogApproveConfirm,
            onClickRejectQuotation = ::showDialogRejectConfirm,
            onClickDeposit = viewModel::onClickPaymentItem,
            onClickViewQuotation = viewModel::onClickViewQuotation,
            onClickViewBillListener = viewModel::onClickViewBill,
            onClickApproveSettlement = viewModel::onClickApproveSettlement,
            onClickRejectSettlement = ::showDialogRejectSettlementConfirm,
            onClickViewInvoiceSettlement = viewModel::onClickViewSettlement,
            onClickViewInvoiceListener = viewModel::onClickViewEInvoice,
        )
        viewBinding.tvViewApprovedQuotation.run {
            expandTouchArea(0f, 14f, 0f, 14f)
            setDebouncedClickListener(onClick = ::onApprovedQuotationClick)
        }
        // These buttons use plain click listeners; only the links above and the map button are
        // debounced.
        viewBinding.btnCancel.setOnClickListener(::onCancelClick)
        viewBinding.btnReschedule.setOnClickListener(::onRescheduleClick)
        viewBinding.btnPay.setOnClickListener(::onPayNowClick)
        viewBinding.btnCopy.setOnClickListener(::onCopyClick)

        // A missing argument counts as false, so the title defaults to service details.
        val isHistory = arguments?.getBoolean("ARGUMENT_IS_HISTORY") ?: false
        getToolbar()?.setTitleText(
            getString(
                if (isHistory) R.string.common_service_history else R.string.CA70108_service_details
            )
        )

        // Markets with several countries read one hotline per country code from remote config
        val marketEnum = CAppShared.buildConfig.currentMarket()
        // The when is an assigned expression, so it must name every MarketEnum value; adding a
        // market needs a branch here.
        hotlines = when (marketEnum) {
            MarketEnum.selnoZoEU,
            MarketEnum.selnoZoAS -> {
                (remoteConfigManager.generalConfig
                    .hotlinesByCountry
                    ?.mapNotNull { (countryCode, phoneNumber) ->
                        phoneNumber?.let {
                            Hotline(
                                countryCode = countryCode,
                                phoneNumber = it,
                            )
                        }
                    }
                    ?: emptyList())
                    .let {
                        Hotlines(
                            market = marketEnum,
                            hotlines = it,
                        )
                    }
            }
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> {
                // Single-country markets get one hotline with the market's default country tag. A
                // missing hotlinePhone becomes an empty string.
                Hotlines(
                    market = marketEnum,
                    hotlines = listOf(
                        Hotline(
                            countryCode = marketEnum.defaultCountryTag,
                            phoneNumber = remoteConfigManager.generalConfig.hotlinePhone.orEmpty(),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * The toolbar has a back button, pull-to-refresh, and a menu with the hotline icon.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(true)
            .setShowMenu(true)
            .setMenuIcon(R.drawable.ic_call_hotline)
            .setMenuVisibility(0)
            .build()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onToolbarIconEnd() {
        // Nothing opens until initView has set hotlines.
        hotlines
            ?.let {
                it.openHotlines(
                    fm = childFragmentManager,
                    context = requireContext(),
                )
            }
    }

    fun getOrderNumber(): String? {
        // Returns the loaded appointment's carPlate, or null before any appointment has loaded.
        return viewModel.appointmentLiveData.value?.first?.carPlate
    }

    fun updateArguments(bundle: Bundle) {
        // Sends a new bundle straight to the view model without touching firstLoad.
        viewModel.loadArguments(bundle)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: initView sets the adapter that observeData binds to, and loadData
        // starts the request whose result the observers receive.
        initView()
        loadData()
        observeData()
    }

    override fun onRefreshRequested() {
        // The view model state is reset to Idle before refetching, and the result arrives through
        // appointmentLiveData like the first load.
        applyViewModelState(ViewModelState.Idle)
        viewModel.getAppointmentDetail()
    }

    companion object
}
