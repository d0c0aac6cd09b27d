/*
 * Shows the detail screen for one booking: it loads the booking whose id comes from the navigation
 * arguments, and `bindDetail` fully rebinds the screen each time `detailLiveData` emits a model.
 * `bindDetail` fills the header fields, picks one action panel from the status and rebuilds the
 * step list. Taps on steps reach the adapter listener built in `setupProcessList`, which starts
 * work-order, vehicle-ready and payment flows. Those flows run on two extra view models whose
 * `UiState` streams drive a progress dialog and, on success, a reload through
 * `onRefreshRequested`. Cancellation results arrive on the main view model's `eventFlow`.
 * `setupProcessList` must run before `observeData`, because binding reads the adapter back from
 * the RecyclerView.
 */
package com.selnozo.companion.main.ui.gl_booking.detail

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.gl_booking.BookingNavigationHelper
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.GlDetailStepItemListener
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.GlServiceDetailProcessAdapter
import com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.VehicleReadyHelper
import com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.VehicleReadyViewModel
import com.selnozo.companion.main.ui.gl_booking.detail.processing.payment.PaymentHelper
import com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.WorkOrderHelper
import com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.WorkOrderViewModel
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlBookingDetailBinding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.GlBookingStatus
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.WorkOrderModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GlBookingDetailFragment :
    Hilt_GlBookingDetailFragment<FragmentGlBookingDetailBinding>(FragmentGlBookingDetailBinding::inflate) {

    /**
     * Source of `bookingId`, read through `args` each time the id is needed.
     */
    private val navArgs: GlBookingDetailFragmentArgs by navArgs()
    val viewModel: GlBookingDetailViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * Both helper view models are scoped to this fragment, so their state lives as long as the
     * fragment does, not just as long as its view.
     */
    private val workOrderViewModel: WorkOrderViewModel by viewModels()
    private val vehicleReadyViewModel: VehicleReadyViewModel by viewModels()

    /**
     * Lets the initial request run only once per fragment instance: `observeData` runs on every
     * view creation, and later runs only re-attach observers without asking for the booking again.
     */
    private var isFirstLoad = true

    private val args: GlBookingDetailFragmentArgs
        get() = navArgs

    private val bookingId: String
        get() = args.bookingId

    /**
     * Reads the adapter back from `rvStates` with an unchecked cast, so it only works after
     * `setupProcessList` has installed a `GlServiceDetailProcessAdapter`; earlier, the cast fails.
     */
    private val processAdapter: GlServiceDetailProcessAdapter
        get() {
            return viewBinding.rvStates.adapter as GlServiceDetailProcessAdapter
        }

    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * The shared toolbar is disabled and has no back button because the layout has its own
     * `toolbarTitle` and `btnBack`, filled by `bindTitle` and `setupBackButton`; only the refresh
     * layout is requested.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(false)
            .setEnabled(false)
            .setHasRefreshLayout(true)
            .build()
    }

    /**
     * Order matters: the adapter must exist before `observeData` can trigger `bindDetail`, which
     * calls `processAdapter`.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupProcessList()
        setupBackButton()
        observeData()
    }

    /**
     * Also reached without a swipe, after an approved work order, a requested replacement work
     * order, a vehicle-ready confirmation and a payment, so it is the common reload path.
     */
    override fun onRefreshRequested() {
        super.onRefreshRequested()

        // Passes true as the second argument, unlike the first load in `observeData` and the
        // reload after a declined work order, which use the default.
        viewModel.loadBookingDetail(bookingId, true)
    }

    /**
     * Runs for every emitted model, so all click listeners are set again each time and capture the
     * newest model instead of a stale one.
     */
    private fun bindDetail(
        binding: FragmentGlBookingDetailBinding,
        model: GlServiceDetailModel,
    ) {
        // Any model that is not processing counts as finished here: it gets the history title and
        // loses the chat button.
        val isCompletedOrCancelled = !model.isProcessing()
        bindTitle(binding, isCompletedOrCancelled)

        binding.buttonMap.setDebouncedClickListener { openMap(model) }
        binding.btnCall.setDebouncedClickListener { openHotlines() }
        binding.btnChat.setDebouncedClickListener {
            BookingDetailHelper.openChat(this)
        }
        binding.serviceType.text = model.serviceProvider.name

        bindTimes(binding, model.date, model.timeSlot)

        // For a mobile service the user's address is shown, otherwise the provider's address; a
        // null value in either case shows "-".
        binding.address.text = getString(
            R.string.common_address_value,
            (if (model.serviceProvider.isMobileService()) model.userAddress else model.serviceProvider.address) ?: "-"
        )
        bindReferenceCode(binding, model.referralCode)
        bindStatus(binding, model.status)

        binding.tvViewCarIssue.show()
        binding.tvViewCarIssue.setDebouncedClickListener {
            val services = model.services
            val userDetail = model.userDetail
            val userImages = model.userImages
            openVehicleIssues(services, userDetail, userImages)
        }

        // The button is shown only when there are authorized work orders, but the click passes the
        // full `workOrders` list, and the `!!` relies on that list being non-null whenever
        // authorized entries exist.
        if (model.getAuthorizedWorkOrders().isNotEmpty()) {
            binding.authorizedWorkOrders.show()
            binding.authorizedWorkOrders.setDebouncedClickListener {
                val workOrders = model.workOrders
                openAuthorizedWorkOrders(workOrders!!)
            }
        } else {
            binding.authorizedWorkOrders.gone()
        }

        bindActions(binding, model)

        // The steps are rebuilt from the model on every bind and receive the adapter's own
        // listener, so taps inside a step reach the callbacks defined in `setupProcessList`.
        processAdapter.setSteps(
            GlBookingDetailStepMaker.buildSteps(requireContext(), model, processAdapter.listener)
        )
    }

    /**
     * Hides every action area and shows the step list first, so a status change between two
     * emissions never leaves the previous panel visible; the status then shows at most one area.
     */
    private fun bindActions(
        binding: FragmentGlBookingDetailBinding,
        model: GlServiceDetailModel,
    ) = with(binding) {
        tvWaitToConfirm.gone()
        layoutCompleteAction.gone()
        layoutOngoingAction.gone()
        layoutPayNow.gone()

        binding.rvStates.show()

        // For example, a `WaitToConfirm` booking shows only `tvWaitToConfirm` with the step list
        // hidden, while `Completed` and `Cancelled` both get the panel with the duplicate button.
        when (model.status) {
            GlBookingStatus.Completed -> bindCompleteActions(binding, model)
            GlBookingStatus.Cancelled -> bindCompleteActions(binding, model)
            GlBookingStatus.WaitToConfirm -> {
                binding.rvStates.gone()
                binding.tvWaitToConfirm.show()
            }

            GlBookingStatus.Processing -> bindOngoingActions(binding, model)
        }
    }

    /**
     * Drives both the title text and the chat button from one flag, so a finished booking cannot
     * offer chat.
     */
    private fun bindTitle(
        binding: FragmentGlBookingDetailBinding,
        isCompletedOrCancelled: Boolean
    ) {
        if (isCompletedOrCancelled) {
            binding.toolbarTitle.text = getString(R.string.common_service_history)
            binding.btnChat.gone()
        } else {
            binding.toolbarTitle.text = getString(R.string.CA70108_service_details)
            binding.btnChat.show()
        }
    }

    /**
     * A null or empty code shows the "updating" title and hides both the code and the copy icon;
     * otherwise the title is formatted with an empty argument and both are shown.
     */
    private fun bindReferenceCode(
        binding: FragmentGlBookingDetailBinding,
        referralCode: String?,
    ) = with(binding) {
        if (referralCode.isNullOrEmpty()) {
            binding.referenceCodeTitle.text = getString(R.string.CA70108_reference_code_updating)
            binding.textReferenceCode.gone()
            binding.imageCopy.gone()
        } else {
            binding.referenceCodeTitle.text = getString(R.string.common_reference_code, "")
            binding.textReferenceCode.text = referralCode
            binding.textReferenceCode.show()
            binding.textReferenceCode.setOnClickListener {
                onReferenceCodeClicked(binding)
            }
            binding.imageCopy.show()
            binding.imageCopy.setOnClickListener {
                copyReferenceCode(referralCode)
            }
        }
    }

    /**
     * Tapping the code text forwards a click to the copy icon, so both copy through the single
     * listener set in `bindReferenceCode`.
     */
    private fun FragmentGlBookingDetailBinding.onReferenceCodeClicked(binding: FragmentGlBookingDetailBinding) {
        binding.imageCopy.performClick()
    }

    /**
     * Uses the reference-code label for the clipboard entry and shows the copied message as
     * confirmation.
     */
    private fun copyReferenceCode(referralCode: String) {
        requireContext().copyToClipboard(
            valueToCopy = referralCode,
            labelToCopyResId = R.string.CA70404_reference_code,
            messageSuccessResId = R.string.CA70805_reference_code_copied,
        )
    }

    /**
     * The date and the start time are shown or hidden independently, so a booking with a date but
     * no time slot shows only the date.
     */
    private fun bindTimes(
        binding: FragmentGlBookingDetailBinding,
        date: Date?,
        startTime: Long?,
    ) = with(binding) {
        val bookingTime = date
        if (bookingTime != null) {
            // The date is formatted in the locale of the current context, not the device default.
            val formattedDate =
                CAppUnitConverter.formatDayAndDate(bookingTime, requireContext().currentLocale())
            binding.tvDate.text = formattedDate
            binding.tvDate.show()
        } else {
            binding.tvDate.gone()
        }

        val bookingStartTime = startTime
        // The time slot is formatted with the fixed 24-hour pattern `HH:mm`, then wrapped in the
        // `common_time_value` string.
        if (bookingStartTime != null) {
            binding.startTime.show()
            binding.startTime.text = getString(
                R.string.common_time_value,
                TimeUtils
                    .getCachedFormat("HH:mm", requireContext().currentLocale())
                    .format(bookingStartTime)
            )
        } else {
            binding.startTime.gone()
        }
    }

    /**
     * Used for both `Completed` and `Cancelled` bookings; the duplicate button opens a new booking
     * prefilled from this model.
     */
    private fun bindCompleteActions(
        binding: FragmentGlBookingDetailBinding,
        model: GlServiceDetailModel,
    ) {
        binding.layoutCompleteAction.show()
        binding.btnDuplicate.setDebouncedClickListener { openBookingEdit(model) }
    }

    private fun setupBackButton() {
        viewBinding.btnBack.setDebouncedClickListener {
            handleBack()
        }
    }

    /**
     * A processing booking that is ongoing offers cancel and reschedule. One that is ready for
     * payment and still unpaid offers pay. Any other case shows neither, since `bindActions` has
     * already hidden both panels.
     */
    private fun bindOngoingActions(
        binding: FragmentGlBookingDetailBinding,
        model: GlServiceDetailModel,
    ) {
        if (model.isOnGoing()) {
            binding.layoutOngoingAction.show()
            binding.btnCancel.setDebouncedClickListener { cancelBooking(model) }
            // Despite the helper's name, this button opens the reschedule flow for the model.
            binding.btnReschedule.setDebouncedClickListener { openServiceDetail(model) }
        } else if (model.isReadyForPayment() && !model.isPaid()) {
            binding.layoutPayNow.show()
            binding.btnPay.setDebouncedClickListener { startPayment(model) }
        }
    }

    /**
     * The final-state label appears only for `Completed` and `Cancelled`, each with its own text,
     * colour and start-side icon; every other status hides it.
     */
    private fun bindStatus(
        binding: FragmentGlBookingDetailBinding,
        status: GlBookingStatus,
    ) = with(binding.finalState) {
        when (status) {
            GlBookingStatus.Completed -> {
                show()
                setText(R.string.CA70108_completed)
                setTextColor(
                    ContextCompat.getColor(context, R.color.color_appointment_completed)
                )
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_appointment_completed, 0, 0, 0
                )
            }

            GlBookingStatus.Cancelled -> {
                show()
                setText(R.string.common_cancelled)
                setTextColor(
                    ContextCompat.getColor(context, R.color.color_timeout_booking)
                )
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_gl_booking_cancelled, 0, 0, 0
                )
            }

            else -> gone()
        }
    }

    /**
     * Creates the adapter once per view. Its listener is the only route from step taps to this
     * fragment's actions.
     */
    private fun setupProcessList() {
        viewBinding.rvStates.apply {
            // Turned off so the list does not take nested scroll events itself.
            isNestedScrollingEnabled = false
            adapter = GlServiceDetailProcessAdapter(object : GlDetailStepItemListener {

                // Confirming a mobile service runs on `vehicleReadyViewModel`; the outcome arrives
                // through its `uiState` in `showUrlForPayment`.
                override fun onDetailClick(data: GlServiceDetailModel) {
                    confirmMobileServiceDone(data)
                }

                override fun onDetailAction(data: GlServiceDetailModel) {
                    // Do nothing
                }

                override fun onServiceClick(data: GlServiceDetailModel) {
                    openBookingDetail(data)
                }

                override fun onImageClick(
                    imageView: View,
                    images: List<ImageDetail>?,
                    position: Int,
                ) {
                    openGallery(imageView, position, images)
                }

                // A plain tap on a work order asks to decline it, while its action button asks to
                // authorize it.
                override fun onWorkOrderClick(data: WorkOrderModel) {
                    showDeclineConfirmation(data)
                }

                override fun onWorkOrderAction(data: WorkOrderModel) {
                    showAuthorizedConfirmation(data)
                }

                // Each of these four callbacks asserts that its string is non-null, so the adapter
                // must never pass null here or the tap throws.
                override fun onLinkClick(data: String?) {
                    openPaymentLink(data!!)
                }

                override fun onPreviewUrl(url: String?) {
                    openUrl(url!!)
                }

                override fun onOpenUrl(url: String?) {
                    openPaymentUrl(url!!)
                }

                override fun onTextClick(data: String?) {
                    openWorkOrderUrl(data!!)
                }
            })
        }
    }

    /**
     * The subscriptions below are attached on every view creation; the `detailLiveData` observer
     * and the three work-order observers are tied to `viewLifecycleOwner`, so old ones are dropped
     * with the old view.
     */
    private fun observeData() {
        if (isFirstLoad) {
            isFirstLoad = false
            viewModel.loadBookingDetail(bookingId)
        }
        viewModel.detailLiveData.observe(viewLifecycleOwner) { bindDetail(viewBinding, it) }
        // Every event on this flow is treated as a completed cancellation. Besides the dialog, a
        // fragment result asks the previous screen to reload its list. launchIn on
        // androidViewLifecycleScope stops collecting when the view is destroyed.
        viewModel.eventFlow
            .onEach {
                showCancelledDialog()
                setFragmentResult(
                    "KEY_REQUEST_RELOAD_LIST",
                    bundleOf("KEY_BUNDLE_RELOAD_DATA" to true),
                )
            }
            .launchIn(androidViewLifecycleScope)

        // Each helper view model is registered with `observeViewModelState`, and each of its
        // result streams gets its own handler below.
        observeViewModelState(workOrderViewModel)
        workOrderViewModel.authorizeState.observe(viewLifecycleOwner) {
            authorizeWorkOrder(it)
        }
        workOrderViewModel.declineState.observe(viewLifecycleOwner) {
            showWorkOrderDeclined(it)
        }
        workOrderViewModel.requestAnotherState.observe(viewLifecycleOwner) {
            showWaitingForPayment(it)
        }

        observeViewModelState(vehicleReadyViewModel)
        vehicleReadyViewModel.uiState.observe(viewLifecycleOwner) {
            showUrlForPayment(it)
        }
    }

    /**
     * Sends only the booking id; the response arrives on `vehicleReadyViewModel.uiState`.
     */
    private fun confirmMobileServiceDone(model: GlServiceDetailModel) {
        vehicleReadyViewModel.confirmMobileServiceDone(model.bookingId)
    }

    private fun openUrl(url: String) {
        VehicleReadyHelper.openUrl(this, url)
    }

    private fun openWorkOrderUrl(url: String) {
        WorkOrderHelper.openUrl(this, url)
    }

    private fun openPaymentLink(url: String) {
        PaymentHelper.openPaymentLink(this, url)
    }

    private fun openPaymentUrl(url: String) {
        PaymentHelper.openPaymentUrl(this, url)
    }

    private fun openGallery(
        imageView: View,
        position: Int,
        images: List<ImageDetail>?,
    ) {
        // Passes the tapped view and position along with the images, so the gallery can open at
        // the tapped image.
        BookingDetailHelper.openGallery(
            appNavigator = iNavigator,
            fragment = this,
            itemView = imageView,
            itemClickPosition = position,
            images = images,
        )
    }

    /**
     * The request is sent only after the user approves in the dialog; the result comes back on
     * `authorizeState`.
     */
    private fun showAuthorizedConfirmation(data: WorkOrderModel) {
        WorkOrderHelper.showApproveDialog(this) {
            workOrderViewModel.authorizeWorkOrder(data.id)
        }
    }

    /**
     * The request is sent only after the user confirms the rejection; the result comes back on
     * `declineState`.
     */
    private fun showDeclineConfirmation(data: WorkOrderModel) {
        WorkOrderHelper.showRejectDialog(this) {
            workOrderViewModel.declineWorkOrder(data.id)
        }
    }

    /**
     * Error and Success hide the progress dialog here. Success then refreshes the booking
     * detail.
     */
    private fun authorizeWorkOrder(state: UiState?) {
        // Unlike the other handlers, a null or unknown state here leaves the progress dialog as it
        // is.
        if (state is UiState.Loading) {
            showProgress(ProgressType.ProgressDialog)
        }
        if (state is UiState.Error) {
            hideProgress(ViewModelState.Loading(ProgressType.ProgressDialog))
            workOrderViewModel.handleError(state.exception)
        }
        if (state is UiState.Success<*>) {
            hideProgress(ViewModelState.Loading(ProgressType.ProgressDialog))
            // Approval only triggers a full reload through `onRefreshRequested`; no separate
            // message is shown here.
            showBookingApproved()
        }
    }

    private fun showBookingApproved() {
        onRefreshRequested()
    }

    /**
     * Any state other than `Loading`, including null, hides the progress dialog before the error
     * or success branch runs.
     */
    private fun showWorkOrderDeclined(state: UiState?) {
        if (state is UiState.Loading) {
            showProgress(ProgressType.ProgressDialog)
        } else {
            hideProgress(ViewModelState.Loading(ProgressType.ProgressDialog))
        }
        if (state is UiState.Error) {
            workOrderViewModel.handleError(state.exception)
        }
        if (state is UiState.Success<*>) {
            // The dialog reports whether the user asked for another work order
            WorkOrderHelper.showDeclinedDialog(this) { requestAnother ->
                if (requestAnother) {
                    // Asking for another work order is reported on `requestAnotherState` and
                    // handled by `showWaitingForPayment`; declining without a new request just
                    // reloads the detail.
                    workOrderViewModel.requestAnotherWorkOrder(bookingId)
                } else {
                    viewModel.loadBookingDetail(bookingId)
                }
            }
        }
    }

    /**
     * Despite the name, success here reloads the booking and then opens chat.
     */
    private fun showWaitingForPayment(state: UiState?) {
        if (state is UiState.Loading) {
            showProgress(ProgressType.ProgressDialog)
        } else {
            hideProgress(ViewModelState.Loading(ProgressType.ProgressDialog))
        }
        if (state is UiState.Error) {
            workOrderViewModel.handleError(state.exception)
        }
        if (state is UiState.Success<*>) {
            // The refresh spinner is set by hand because this reload does not start from a swipe.
            swipeRefreshLayout?.isRefreshing = true
            onRefreshRequested()
            BookingDetailHelper.openChat(this)
        }
    }

    /**
     * Handles the result of `confirmMobileServiceDone`; errors go to `vehicleReadyViewModel` and
     * success reloads the booking.
     */
    private fun showUrlForPayment(state: UiState?) {
        if (state is UiState.Loading) {
            showProgress(ProgressType.ProgressDialog)
        } else {
            hideProgress(ViewModelState.Loading(ProgressType.ProgressDialog))
        }
        if (state is UiState.Error) {
            vehicleReadyViewModel.handleError(state.exception)
        }
        if (state is UiState.Success<*>) {
            onRefreshRequested()
        }
    }

    /**
     * Cancels only after confirmation. Success is not observed here but arrives on
     * `viewModel.eventFlow`, which shows `showCancelledDialog` and asks the previous screen to
     * reload.
     */
    private fun cancelBooking(model: GlServiceDetailModel) {
        BookingDetailHelper.showCancelConfirmation(this) {
            viewModel.cancelBooking(model.bookingId)
        }
    }

    /**
     * Shown in the child fragment manager, with a single close button, and can be dismissed.
     */
    private fun showCancelledDialog() {
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            requestCancelable = true,
            requestTitleRes = R.string.common_request_cancelled,
            requestMessageRes = R.string.CA70111_youve_canceled_your,
            positiveBtnMsgRes = R.string.common_btn_close,
        )
    }

    private fun openServiceDetail(model: GlServiceDetailModel) {
        BookingNavigationHelper.navigateToReschedule(this, model)
    }

    private fun openBookingEdit(model: GlServiceDetailModel) {
        BookingNavigationHelper.navigateToDuplicate(this, model)
    }

    private fun openVehicleIssues(
        services: List<ServiceModel>,
        userDetail: String?,
        userImages: List<ImageDetail>?,
    ) {
        BookingDetailHelper.openVehicleIssues(this, services, userDetail, userImages)
    }

    private fun openAuthorizedWorkOrders(workOrders: List<WorkOrderModel>) {
        BookingDetailHelper.openAuthorizedWorkOrders(this, workOrders)
    }

    private fun openBookingDetail(model: GlServiceDetailModel) {
        VehicleReadyHelper.navigateToBookingDetail(this, model.bookingId)
    }

    private fun openHotlines() {
        // The hotline list comes from the main view model and is shown in the child fragment
        // manager.
        viewModel.hotlines.openHotlines(childFragmentManager, requireContext())
    }

    private fun openMap(model: GlServiceDetailModel) {
        // Converts the booking into a service-center model, which is what the map navigation
        // takes.
        BookingDetailHelper.navigateToMap(iNavigator, requireContext(), model.toServiceCenter())
    }

    /**
     * The pay button is only shown when the booking is ready for payment and unpaid; the `!!`
     * assumes `paymentInfo` is present in that state. The callback shows the spinner and reloads
     * the detail.
     */
    private fun startPayment(model: GlServiceDetailModel) {
        PaymentHelper.startPayment(this, paymentInfo = model.paymentInfo!!) {
            swipeRefreshLayout?.isRefreshing = true
            onRefreshRequested()
        }
    }

    companion object
}
