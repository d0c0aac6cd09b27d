/*
 * Shows the detail screen for one charging booking and rebinds it whenever the view model reports
 * a new booking state. Arguments are handed to the view model in loadArguments, and each update
 * reaches onStationUpdated, which picks the upcoming, on-hold or finished path. Upcoming bookings
 * get reschedule and cancel buttons, plus a timer that switches the screen to the
 * current-appointment state at the start time. Cancelling first asks the view model for the fee,
 * and that result opens a confirmation dialog. Finished bookings and successful cancellations set
 * a fragment result asking the dashboard to refresh.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming

import android.text.SpannableString
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyDouble
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBookingUpcomingBinding
import vn.selnozo.charginguikit.extension.dismissSafely
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.ui.charging.history.detail.ChargingSessionItemAdapter
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setVisible
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

/**
 * Fills the nested detail, report and button layouts of the binding and overrides the base class
 * hooks for state updates, view setup, observers, refresh and toolbar.
 */
@AndroidEntryPoint
class BookingUpcomingFragment :
    Hilt_BookingUpcomingFragment<BookingUpComingViewModel, FragmentBookingUpcomingBinding>(
        FragmentBookingUpcomingBinding::inflate
    ) {
    /**
     * Returns the nested booking detail binding, not the whole fragment binding.
     */
    override fun createBinding() = viewBinding.layoutBookingDetail

    /**
     * Keeps the open cancel confirmation so it can be closed before another one opens or when the
     * view is destroyed.
     */
    private var cancelDialog: OptionsDialogFragment? = null
    /**
     * Null means the arguments have not been read yet. True means onBookClick still has to run on
     * the next station update, after which it becomes false. Because it is set only while null, a
     * recreated view does not re-arm it.
     */
    private var pendingRefresh:Boolean? = null
    /**
     * The pending timer that flips the buttons at the booking start time; it is disposed before a
     * new one is scheduled.
     */
    private var upcomingTimer: Disposable? = null

    /**
     * Does nothing when no dialog is open, and drops the reference after dismissing so a later
     * call is a no-op.
     */
    private fun dismissCancelDialog() {
        cancelDialog?.let {
            it.dismissSafely()
            cancelDialog = null
        }
    }

    override fun onDestroyView() {
        // Closes any open cancel dialog before the base class tears down the view.
        dismissCancelDialog()
        super.onDestroyView()
    }

    /**
     * Sets the on-hold title, policy text and report row, then uses originStatusType to choose
     * between a fee summary and the charging details. For example, an origin status of Cancelled
     * gives the cancellation-fee label, shows the fee info and hides the charging block.
     */
    private fun bindOnHoldState(bookingStation: BookingChargingStation) {
        getToolbar()?.setTitleText(R.string.on_hold_appointment)
        // An empty problemId counts as no report here, while bindReportSection checks only for
        // null.
        val texId = if(bookingStation.problemId.isNullOrEmpty()){
            R.string.CA40304_report_incurring_fees
        }else{
            R.string.CA70505_your_report_sent
        }
        bindReportSection(bookingStation.problemId)

        with(viewBinding.layoutBookingDetail){
            tvBookingPolicy.text = getString(texId)
            // Any origin status other than Cancelled or NoShow falls into the charging-completed
            // branch.
            when (bookingStation.originStatusType) {
                BookingChargingStation.BookingOrderType.Cancelled -> {
                    tvStateBooking.text = getString(R.string.CA70505_booking_cancelled)
                    tvTypeFee.text = getString(R.string.CA40209_cancellation_fee)
                    vBookingFeeInfo.setVisible()
                    feeLayout.setVisible()
                    layoutFeeBooking.feeChargingBookingLayout.setGone()
                }
                BookingChargingStation.BookingOrderType.NoShow->{
                    tvStateBooking.text = getString(R.string.title_state_book_charge_noshow)
                    tvTypeFee.text = getString(R.string.txt_no_show_fee)
                    vBookingFeeInfo.setVisible()
                    feeLayout.setVisible()
                    layoutFeeBooking.feeChargingBookingLayout.setGone()
                }
                else -> {
                    tvStateBooking.text = getString(R.string.CA40201_charging_completed)
                    vBookingFeeInfo.setGone()
                    layoutFeeBooking.feeChargingBookingLayout.setVisible()
                    bindChargingDetails(bookingStation)
                }
            }
        }
    }

    /**
     * Fills the charging block with the booking window, the plugged-in window, the energy charged,
     * the per-item amounts and the total.
     */
    private fun bindChargingDetails(bookingStation: BookingChargingStation) {
        with(viewBinding.layoutBookingDetail.layoutFeeBooking) {

            // The booking time row is shown only when both ends are positive; a bookingTimeFrom of
            // 0 hides it.
            layoutBookingTime.setVisibleOrGone(
                bookingStation.bookingTimeFrom > 0 && bookingStation.bookingTimeTo > 0
            )

            setTimeRange(tvBookingTime, bookingStation.bookingTimeFrom, bookingStation.bookingTimeTo)
            setTimeRange(tvPluggedInTime, bookingStation.pluggedTime, bookingStation.unpluggedTime)

            tvTotalCharged.text = TextUtils.instance.formatKwh(bookingStation.totalKWCharged)
            rcvChargingAmounts.adapter = ChargingSessionItemAdapter(bookingStation.items, bookingStation.currencyCode)

            // The divider above the amounts appears only when there is at least one item.
            vDividerChargingAmounts.setVisibleOrGone(bookingStation.items.isNotEmpty())
            // The total row is hidden when totalPrice is zero or below, although its text is still
            // set.
            layoutTotalAmount.setVisibleOrGone(bookingStation.totalPrice > 0)
            tvTotalAmount.text =
                bookingStation.totalPrice.formatCurrencyDouble(requireContext())

        }
    }

    /**
     * Hides the fee block, shows the booking-successful state, then sets the buttons from the time
     * left before the start.
     */
    private fun bindUpcomingState(bookingStation: BookingChargingStation) {
        viewBinding.layoutBookingDetail.feeLayout.setGone()
        viewBinding.layoutBookingDetail.tvStateBooking.text = getString(R.string.CA40305_booking_successful)
        // A start ten minutes ahead gives 600000 ms, which is positive, so the buttons keep the
        // upcoming layout and a 600000 ms timer is set. A start already passed gives a negative
        // value and switches to the current-appointment layout at once.
        val timeUpComing = bookingStation.bookingTimeFrom - System.currentTimeMillis()
        updateButtonsForTime(timeUpComing)
        bindActionButtons()
    }

    /**
     * Packs the station and a page position into a bundle and passes it to
     * iNavigator.navigateToNotificationSettings.
     */
    private fun navigateToChargingMap(value: ChargingStation){
        val bundle = bundleOf(
            Pair("open_page_position", 21),
            Pair("CHARGING_STATION_TO_MAP", value))
        iNavigator.navigateToNotificationSettings(requireContext(),bundle)
    }

    // Switches the buttons to the current-appointment state once the booking time is reached
    private fun scheduleUpcomingTimer(delayMillis: Long) {
        // The timer is held in disposables, so it is cleared along with that container rather
        // than firing after teardown. A newer schedule replaces any earlier pending timer.
        upcomingTimer?.dispose()
        upcomingTimer = Observable.timer(
            delayMillis,
            TimeUnit.MILLISECONDS
        )
            .observeOnMain()
            .doOnComplete {
                // Passing 0 takes the non-positive branch, so no further timer is scheduled.
                updateButtonsForTime(0)
            }
            .subscribeSafelyOnNext()
        upcomingTimer?.addTo(disposables)
    }

    /**
     * Both listeners read stationData when clicked, so they act on the latest booking. Reschedule
     * does nothing while it is null. Cancel only starts the fee check; the dialog opens when
     * cancelFeeData emits.
     */
    private fun bindActionButtons() {
        with(viewBinding.layoutButtonControl) {
            buttonsLayout.show()
            btnPositive.text = getString(R.string.common_reschedule)
            btnNegative.text = getString(R.string.CA40305_cancel_booking)

            btnPositive.setDebouncedClickListener {
                viewModel.stationData.value?.let {
                    navigator.gotoBookingUpdate(true,it)
                }
            }

            btnNegative.setDebouncedClickListener {
                viewModel.checkCancelBookingFee()
            }
        }
    }

    private fun updateButtonsForTime(timeUpComing: Long) {
        with(viewBinding.layoutButtonControl) {
            // A positive time keeps reschedule visible with a bordered cancel button and schedules
            // the timer for the remaining milliseconds. Otherwise reschedule is hidden and cancel
            // gets the blue background. The toolbar title follows the same choice.
            val title = if (timeUpComing > 0L) {
                btnPositive.show()
                btnNegative.setBackgroundResource(R.drawable.selector_button_border_white)
                scheduleUpcomingTimer(timeUpComing)
                R.string.CA70105_upcoming_appointment_title
            } else {
                btnPositive.setGone()
                btnNegative.setBackgroundResource(R.drawable.selector_button_blue)
                R.string.CA70105_current_appointment
            }
            getToolbar()?.setTitleText(title)
        }
    }

    /**
     * Text depends only on whether problemId is null: an existing report offers to see its
     * details, and no report offers to file one.
     */
    private fun bindReportSection(problemId: String?) {
        with(viewBinding.layoutBookingReport) {
            layout.show()
            if (problemId != null) {
                tvContentReport.text = getString(R.string.CA70501_your_report_submitted)
                tvReport.text = getString(R.string.CA20101_see_details)
            } else {
                tvContentReport.text = getString(R.string.CA21602_have_a_problem)
                tvReport.text = getString(R.string.CA21602_report)
            }

            tvReport.setDebouncedClickListener {
                // The click routes by the current stationData rather than the problemId this
                // section was bound with, and does nothing while there is no station.
                val data = viewModel.stationData.value?:return@setDebouncedClickListener
                if(data.problemId==null){
                    navigator.gotoBookingProblemReport(data, startDestination = R.id.booking_upcoming_fragment)
                }else{
                    navigator.gotoBookingProblemReportResult(data, startDestination = R.id.booking_upcoming_fragment)
                }
            }
            // A click anywhere on the row is forwarded to tvReport, so both use the same routing.
            layout.setDebouncedClickListener {
                tvReport.performClick()
            }
        }
    }

    /**
     * Booking types not listed leave the detail layouts untouched, but the shared steps below
     * still run.
     */
    override fun onStationUpdated(bookingStation: BookingChargingStation) {
        when (bookingStation.orderType) {
            BookingChargingStation.BookingOrderType.Upcoming -> bindUpcomingState(bookingStation)
            BookingChargingStation.BookingOrderType.OnHold -> bindOnHoldState(bookingStation)
            BookingChargingStation.BookingOrderType.Cancelled,
            BookingChargingStation.BookingOrderType.Completed,
            BookingChargingStation.BookingOrderType.NoShow -> showFinishedDialog(bookingStation)

            else -> Unit
        }
        // Hides the action buttons for every state except Upcoming, even if an earlier upcoming
        // binding showed them.
        viewBinding.layoutButtonControl.buttonsLayout.setVisibleOrGone(bookingStation.orderType == BookingChargingStation.BookingOrderType.Upcoming)
        viewBinding.layoutBookingDetail.bookingRedirect.showOrGone(viewModel.isNavigationAvailable())
        // With a locationId, the station is fetched and the map opens later from stationEventData.
        // With no station or no locationId, a failure snackbar is shown.
        viewBinding.layoutBookingDetail.bookingRedirect.setDebouncedClickListener {
            viewModel.stationData.value?.let {station->
                station.locationId?.let {
                    viewModel.fetchStation(it)
                    return@setDebouncedClickListener
                }
            }
            showFragmentSnackBarRes(this,R.string.CA40305_failed_to_access, SnackbarType.Failed)
        }

        // Runs onBookClick once, on the first update after arguments arrived with isShowRegulation
        // set.
        if (pendingRefresh == true){
            pendingRefresh = false
            viewModel.onBookClick()
        }
    }

    /**
     * Tells the dashboard to refresh, then shows a closable dialog whose close action navigates
     * back.
     */
    private fun showFinishedDialog(bookingStation: BookingChargingStation) {
        setFragmentResult("KEY_NEED_REFRESH_BOOKING_DASHBOARD", bundleOf(
            Pair("KEY_RESULT_NEED_REFRESH_BOOKING_DASHBOARD", true)))
        // Checks run in order: a reported problem wins, then a positive itemsTotal, then NoShow or
        // Cancelled. A Cancelled booking with a problemId therefore shows the report-reviewed
        // title.
        val message = when {
            bookingStation.problemId != null -> R.string.CA40307_your_report_reviewed
            bookingStation.itemsTotal > 0 -> R.string.CA40307_report_timeout
            bookingStation.orderType == BookingChargingStation.BookingOrderType.NoShow ||
                    bookingStation.orderType == BookingChargingStation.BookingOrderType.Cancelled ->
                R.string.CA70505_booking_cancelled

            else -> R.string.CA40201_charging_completed
        }
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = true,
            titleRes = message,
            descriptionRes = R.string.CA40307_goto_charging_history_check_detail,
            closeTextRes = R.string.common_btn_close,
            showCloseIcon = false,
            onClose = { navigateBack() }
        )
    }

    /**
     * The fee amount only decides the isCancelFee flag passed to cancelBooking; the message text
     * is the same either way.
     */
    private fun showCancelDialog(booking: BookingChargingStation, cancelFee: Double) {
        val isCancelFee = cancelFee > 0.0
        val message = SpannableString.valueOf(
            getString(R.string.CA70505_please_note_booking_lost)
        )

        // Closes any earlier cancel dialog so only one is shown.
        dismissCancelDialog()

        cancelDialog = OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleRes = R.string.CA40305_cancel_booking,
            description = message,
            primaryTextRes = R.string.CA20811_yes_cancel,
            secondaryTextRes = R.string.common_btn_no,
            showCloseIcon = false,
            onPrimaryClick = {
                viewModel.cancelBooking(booking, isCancelFee)
            }
        )
    }

    override fun initViews() {
        super.initViews()
        // The regulation button makes the same onBookClick call that pendingRefresh triggers from
        // the arguments.
        viewBinding.layoutBookingDetail.layoutRegulation.btnRegulation.setDebouncedClickListener {
            viewModel.onBookClick()
        }
    }

    private fun loadArguments(){
        // The navArgs delegate is lazy, so the bundle is parsed only when args is first read
        // below.
        val args by navArgs<BookingUpcomingFragmentArgs>()

        // Read only once, so repeated calls keep the state already there.
        if (pendingRefresh==null){
            pendingRefresh = args.isShowRegulation
        }

        // Loading is skipped when the view model already holds a station. A full booking object is
        // preferred over fetching by id, and with neither nothing is loaded.
        if (viewModel.stationData.value == null) {
            if (args.booking != null) {
                viewModel.setUpcomingBooking(args.booking!!)
            } else if (args.idBooking != null) {
                viewModel.getBookingDetail(args.idBooking!!)
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // Arguments are handed to the view model before the observers below are registered.
        loadArguments()
        with(viewModel){
            // Each fee result opens the cancel dialog for the current station; with no station a
            // failure snackbar appears instead.
            cancelFeeData.observeNonNull(viewLifecycleOwner) { cancelFee ->
                stationData.value?.let { station->
                    showCancelDialog(station,cancelFee)
                }?:run {
                    showFragmentSnackBarRes(this@BookingUpcomingFragment,
                        R.string.check_cancel_booking_fee_error, SnackbarType.Failed)
                }
            }

            // Every emission is treated as a successful cancellation. A non-null value reloads the
            // booking behind a progress dialog, and null leaves the screen.
            cancelResultData.observe(viewLifecycleOwner) {
                requireContext().showStyledToastRes(R.string.CA70505_booking_cancelled, ToastType.BottomSuccess)
                setFragmentResult("KEY_NEED_REFRESH_BOOKING_DASHBOARD", bundleOf(
                    Pair("KEY_RESULT_NEED_REFRESH_BOOKING_DASHBOARD", true)))
                if (it != null) {
                    viewModel.refreshBookingDetail(ProgressType.ProgressDialog)
                } else {
                    navigateBack()
                }
            }

            // Only stations with a location open the map; others are ignored.
            stationEventData.observeNonNull(viewLifecycleOwner){
                if(it.location != null){
                    navigateToChargingMap(it)
                }
            }
        }
    }

    /**
     * Swipe-to-refresh reloads the booking with the swipe progress style.
     */
    override fun onRefreshRequested() {
        viewModel.refreshBookingDetail(ProgressType.SwipeRefresh)
    }

    /**
     * The default title is the upcoming one; the state bindings replace it later through
     * setTitleText.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA70105_upcoming_appointment_title)
            .setHasRefreshLayout(true)
            .setHasBackButton(true)
            .build()
    }

}
