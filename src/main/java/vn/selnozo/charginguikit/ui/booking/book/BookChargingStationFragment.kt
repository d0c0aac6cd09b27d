/*
 * Runs a three-step charging booking flow inside a nested NavHostFragment, driven by one shared
 * pair of positive and negative buttons. The navigation arguments pick the start step: a passed
 * station opens step 2, rescheduling without a station opens step 3, and anything else opens step
 * 1. The start arguments are added to the inflated graph before it is assigned. Step fragments
 * report selections, slot lists and step changes as fragment results, which this fragment stores
 * in the view model. The step LiveData then sets the button visibility, enabled state, labels and
 * indicator. A one-shot canLeave flag sends back presses through a leave-confirmation dialog, and
 * a countdown in the toolbar ends in a session-timeout dialog at zero.
 */
package vn.selnozo.charginguikit.ui.booking.book

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.withClickableSpan
import com.selnozo.companion.core.extensions.withStyle
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBookChargingStationBinding
import vn.selnozo.charginguikit.extension.addBackPressCallback
import vn.selnozo.charginguikit.extension.dismissSafely
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.models.BookingTime
import vn.selnozo.charginguikit.models.LocationModel
import vn.selnozo.charginguikit.ui.BookingChargingStationViewModel
import vn.selnozo.charginguikit.ui.booking.book.step1.BookChargingFirstStepFragment
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

/**
 * Hosts the three booking steps in a nested nav host and drives them from one shared pair of
 * buttons. The current step lives in viewModel.getStep(), and every button press and label change is
 * chosen from it.
 */
@AndroidEntryPoint
class BookChargingStationFragment :
    Hilt_BookChargingStationFragment<BookChargingStationViewModel, FragmentBookChargingStationBinding>(
        FragmentBookChargingStationBinding::inflate,
    ) {

    companion object {
        object BundleKeys

        object SubmitKeys
    }

    /*** DI */

    private val sharedViewModel by activityViewModels<BookingChargingStationViewModel>()

    /*** Data */

    private var lastBooking: BookingChargingStation? = null
    /**
     * Comes from the stationFromLocation argument and is cleared when step 1 reports a different
     * station. Going back from step 2 then rebuilds the station from lastBooking instead.
     */
    private var selectedStation: ChargingStation? = null

    /**
     * Looked up once in the child fragment manager and cleared in onDestroy. While it is non-null,
     * later calls to getDataFromNavigationArgs skip rebuilding the graph.
     */
    private var navHostFragment: NavHostFragment? = null

    /**
     * One-shot gate for back presses. Only the leave dialog's confirm sets it to true, and
     * onBackPressed resets it to false before leaving.
     */
    private var canLeave = false
    /**
     * Comes from isUpdateBooking. It decides between updateBooking and createBooking in
     * submitBooking, and it picks the result dialog title.
     */
    private var isRescheduling = false
    /**
     * Comes from isFromMap. When it is true, confirming the leave dialog finishes the activity
     * instead of going through onBackPressed.
     */
    private var isStandalone = false

    /**
     * Acts only at STEP2, where it asks the shared activity view model to refresh. At other steps
     * it does nothing. It is called from both restart paths of the timeout dialog, before the
     * countdown starts again.
     */
    private fun releaseHeldSlot() {
        if (viewModel.getStep().value == BookingStep.STEP2) {
            sharedViewModel.requestRefresh()
        }
    }

    /**
     * Kept so the clickable span in the result dialog can dismiss it. The secondary button clears
     * it.
     */
    private var stateDialog: OptionsStateDialogFragment? = null

    /**
     * Returns null instead of throwing when the nested host is missing or has no controller.
     * Callers use ?.let, so a button press then has no navigation effect, although the step may
     * already have changed.
     */
    private val navController: NavController?
        get() = try {
            navHostFragment?.findNavController()
        } catch (e: Exception) {
            null
        }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA40301_charging_booking)
            .build()

    /**
     * Reads the arguments and builds the nested graph right after the base binding is set up.
     */
    override fun initBinding() {
        super.initBinding()
        getDataFromNavigationArgs()
    }

    private fun getDataFromNavigationArgs() {
        val navArgs by navArgs<BookChargingStationFragmentArgs>()
        isRescheduling = navArgs.isUpdateBooking
        lastBooking = navArgs.booking
        selectedStation = navArgs.stationFromLocation
        isStandalone = navArgs.isFromMap

        // Builds the graph only the first time. Later calls reuse the existing host and only
        // re-register the result listeners.
        if (navHostFragment == null) {
            val navHostId = R.id.booking_steps_nav_host
            val nhf =
                childFragmentManager.findFragmentById(navHostId) as? NavHostFragment ?: return
            navHostFragment = nhf

            val navController = nhf.navController
            // A fresh graph is inflated so that start arguments can be attached before it is
            // handed to the controller.
            val graph = navController.navInflater.inflate(R.navigation.booking_charging_station_steps_nav_graph)

            // Example: opened from the map with a station, the step is set to STEP2 and step 2
            // becomes the start. Rescheduling with no station sets STEP3. Otherwise step 1 starts
            // and the step is not set, so it stays as the view model holds it.
            if (selectedStation == null) {
                if (isRescheduling) {
                    addStartArguments(graph, R.id.step3, selectedStation, lastBooking)
                    viewModel.setStep(BookingStep.STEP3)
                } else {
                    // selectedStation is null in this branch, so only lastBooking, if present, is
                    // added as an argument for step 1.
                    addStartArguments(graph, R.id.step1, selectedStation, lastBooking)
                }
            } else {
                viewModel.setSelectedStation(selectedStation)
                viewModel.setStep(BookingStep.STEP2)
                addStartArguments(graph, R.id.step2, selectedStation, lastBooking)
            }

            // Assigning the graph after the arguments are added lets the start destination receive
            // them as defaults.
            navController.graph = graph

            childFragmentManager.beginTransaction()
                .replace(navHostId, nhf)
                .show(nhf)
                .commit()
        }

        // Listeners go on the nested host's child fragment manager, where the step fragments live.
        // navHostFragment is non-null here because the branch above either set it or returned.
        registerResultListeners(navHostFragment!!.childFragmentManager)
    }

    /**
     * Attaches graph-level default arguments for the chosen start destination, then sets that
     * destination as the start. lastBooking is added for every start when it is present.
     */
    private fun addStartArguments(
        graph: NavGraph,
        startDestination: Int,
        stationFromMap: ChargingStation?,
        lastBooking: BookingChargingStation?
    ) {
        lastBooking?.let {
            graph.addArgument(
                "lastBooking",
                NavArgument.Builder().setDefaultValue(lastBooking).build()
            )
        }
        when (startDestination) {
            R.id.step1 -> {
                stationFromMap?.let {
                    graph.addArgument(
                        "stationFromMap",
                        NavArgument.Builder().setDefaultValue(stationFromMap).build()
                    )
                }
            }

            R.id.step2 -> {
                // When no station was passed, one is built from lastBooking with a null first
                // field, and the name and address fall back to empty strings.
                val station = stationFromMap ?: ChargingStation(
                    null,
                    lastBooking?.locationId,
                    lastBooking?.chargingStationName ?: "",
                    lastBooking?.chargingStationAddress ?: ""
                )
                graph.addArgument(
                    "station",
                    NavArgument.Builder().setDefaultValue(station).build()
                )
            }

            R.id.step3 -> {
                val station = stationFromMap ?: ChargingStation(
                    null,
                    lastBooking?.locationId,
                    lastBooking?.chargingStationName ?: "",
                    lastBooking?.chargingStationAddress ?: ""
                )
                graph.addArgument(
                    "station",
                    NavArgument.Builder().setDefaultValue(station).build()
                )
                // Missing booking times fall back to 0, which gives BookingTime(0, 0, 0).
                val from = lastBooking?.bookingTimeFrom ?: 0L
                val to = lastBooking?.bookingTimeTo ?: 0L
                // The duration is in minutes. Example: from 1_000_000 to 4_600_000 ms is 3_600_000
                // ms, and 3_600_000 / 60000 = 60.
                val time = BookingTime(from, to, ((to - from) / 60000).toInt())
                graph.addArgument(
                    "bookingTime",
                    NavArgument.Builder().setDefaultValue(time).build()
                )
            }
        }
        graph.setStartDestination(startDestination)
    }

    /**
     * All nested listeners are tied to viewLifecycleOwner, so they are dropped when the view is
     * destroyed.
     */
    private fun registerResultListeners(fragmentManager: FragmentManager) {
        fragmentManager.setFragmentResultListener(
            "KEY_SUBMIT_STATION_BOOKING_ID",
            viewLifecycleOwner
        ) { _, bundle ->
            val stationId = bundle.getParcelable<ChargingStation>("KEY_BUNDLE_STATION_BOOKING_ID")

            // Reporting the same station again changes nothing. A different station, including
            // null, is stored, clears the passed-in station and resets the indicator.
            if (viewModel.selectedStation == stationId) return@setFragmentResultListener

            viewModel.setSelectedStation(stationId)
            selectedStation = null
            binding.vIndicator.reset()
        }

        fragmentManager.setFragmentResultListener(
            "KEY_SUBMIT_BOOKING_TIME",
            viewLifecycleOwner
        ) { _, bundle ->
            val time = bundle.getParcelable<BookingTime>("KEY_BUNDLE_BOOKING_TIME")

            // A repeated time is ignored. A new time is stored and resets the indicator.
            if (viewModel.selectedTime == time) return@setFragmentResultListener

            viewModel.setSelectedTime(time)
            binding.vIndicator.reset()
        }

        // A back request from a child goes through the same step-dependent logic as the negative
        // button.
        fragmentManager.setFragmentResultListener(
            "KEY_SUBMIT_BACK_FROM_CHILD",
            viewLifecycleOwner
        ) { _, _ ->
            binding.layoutBtnControl.btnNegative.performClick()
        }

        fragmentManager.setFragmentResultListener(
            "KEY_SUBMIT_CHANGE_BOOKING_STEP",
            viewLifecycleOwner
        ) { _, bundle ->
            val step = bundle.getParcelable<BookingStep>("KEY_BUNDLE_CHANGE_BOOKING_STEP") ?: return@setFragmentResultListener
            // The step is set after navigating, so observers see the new step once the target step
            // is opened.
            navigateAfterStep(step)
            viewModel.setStep(step)
        }

        fragmentManager.setFragmentResultListener(
            "KEY_SUBMIT_FETCHING_SLOTS",
            viewLifecycleOwner
        ) { _, bundle ->
            val slots = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(
                    "KEY_BUNDLE_FETCHING_SLOTS",
                    ChargingSlot::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList("KEY_BUNDLE_FETCHING_SLOTS")
            } ?: return@setFragmentResultListener
            viewModel.setSlots(slots)
        }

        // This one and the district listener are registered on this fragment's own parent manager
        // with the fragment as lifecycle owner. The value is forwarded only when the first nested
        // fragment is the step 1 screen; otherwise it is dropped.
        setFragmentResultListener("KEY_SUBMIT_PROVINCE") { _, bundle ->
            val province = bundle.getParcelable<LocationModel>("KEY_BUNDLE_PROVINCE")
            val current = fragmentManager.fragments.firstOrNull() as? BookChargingFirstStepFragment
            current?.setProvince(province)
        }

        setFragmentResultListener("KEY_SUBMIT_DISTRICT") { _, bundle ->
            val district = bundle.getParcelable<LocationModel>("KEY_BUNDLE_DISTRICT")
            val current = fragmentManager.fragments.firstOrNull() as? BookChargingFirstStepFragment
            current?.setDistrict(district)
        }
    }

    override fun initViews() {
        super.initViews()
        setupButtons()
        setupBackPress()
    }

    /**
     * The callback is always enabled, so every system back press reaches onBackPressed and its
     * leave gate.
     */
    private fun setupBackPress() {
        requireActivity().addBackPressCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun setupButtons() {
        setupPositiveButton()
        setupNegativeButton()
    }

    private fun setupPositiveButton() {
        binding.layoutBtnControl.btnPositive.setDebouncedClickListener {
            // A null step counts as step 1, which covers a flow that started at step 1 without
            // setting the step. Here the step is set before navigating, while the child-result
            // path navigates first.
            when (viewModel.getStep().value) {
                BookingStep.STEP1, null -> {
                    // checkStationSelected returns true when nothing is selected, after showing a
                    // snackbar, so the press stops here.
                    if (checkStationSelected()) return@setDebouncedClickListener
                    viewModel.setStep(BookingStep.STEP2)
                    navigateAfterStep(BookingStep.STEP2)
                }
                BookingStep.STEP2 -> {
                    if (checkTimeSelected()) return@setDebouncedClickListener
                    viewModel.setStep(BookingStep.STEP3)
                    navigateAfterStep(BookingStep.STEP3)
                }
                else -> submitBooking()
            }
        }
    }

    private fun setupNegativeButton() {
        binding.layoutBtnControl.btnNegative.setDebouncedClickListener {
            when (viewModel.getStep().value) {
                // Step 1 pops the outer navigation. If there is nothing to pop, or no controller
                // is found, the activity finishes.
                BookingStep.STEP1 -> {
                    try {
                        if (!findNavController().popBackStack()) {
                            requireActivity().finish()
                        }
                    } catch (e: IllegalStateException) {
                        requireActivity().finish()
                    }
                }
                BookingStep.STEP2 -> {
                    // The step is lowered before popping. If step 2 was the nested start, nothing
                    // can be popped, so step 1 is opened with the passed station or one rebuilt
                    // from lastBooking, hereId included.
                    viewModel.setStep(BookingStep.STEP1)
                    navController?.let { nav ->
                        if (!nav.popBackStack()) {
                            val station = selectedStation ?: ChargingStation(
                                lastBooking?.hereId,
                                lastBooking?.locationId,
                                lastBooking?.chargingStationName ?: "",
                                lastBooking?.chargingStationAddress ?: ""
                            )
                            nav.navigate(R.id.step1, bundleOf("stationFromMap" to station))
                        }
                    }
                }
                BookingStep.STEP3 -> {
                    // If step 3 was the start, as when rescheduling, the pop fails and step 2 is
                    // opened through the navigator with a copy of the cached slots.
                    viewModel.setStep(BookingStep.STEP2)
                    navController?.let { nav ->
                        if (!nav.popBackStack()) {
                            val station = viewModel.selectedStation ?: ChargingStation(
                                lastBooking?.hereId,
                                lastBooking?.locationId,
                                lastBooking?.chargingStationName ?: "",
                                lastBooking?.chargingStationAddress ?: ""
                            )
                            val time = viewModel.selectedTime
                            navigator.gotoBookChargingSecondStepWithCache(
                                station,
                                lastBooking,
                                time,
                                cachedFetchingSlots = viewModel.slots.value?.toMutableList()
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Step 2 needs a selected station, and step 3 needs both a station and a time. When either is
     * missing, nothing happens and the step value is left as set.
     */
    private fun navigateAfterStep(step: BookingStep?) {
        when (step) {
            BookingStep.STEP1 -> navController?.let { nav ->
                // Step 1 is popped back to, or opened with the chosen station when it is not on
                // the stack, as when the flow started at a later step.
                if (!nav.popBackStack(R.id.step1, false)) nav.navigate(R.id.step1, bundleOf("stationFromMap" to viewModel.selectedStation))
            }

            BookingStep.STEP2 -> {
                val station = viewModel.selectedStation ?: return
                navigator.gotoBookChargingSecondStepWithCache(
                    station,
                    lastBooking,
                    viewModel.selectedTime,
                    cachedFetchingSlots = viewModel.slots.value?.toMutableList()
                )
            }

            BookingStep.STEP3 -> {
                val station = viewModel.selectedStation ?: return
                val time = viewModel.selectedTime ?: return
                navigator.gotoBookChargingThirdStep(
                    station = station,
                    bookingTime = time,
                    lastBooking = lastBooking
                )
            }

            else -> {}
        }
    }

    /**
     * The first back press only shows the leave dialog. Only after the dialog's confirm sets
     * canLeave does the next call reset it and pass to the base handling.
     */
    override fun onBackPressed(navigateUp: Boolean) {
        if (!canLeave) showCancelBookingDialog()
        else {
            canLeave = false
            super.onBackPressed(navigateUp)
        }
    }

    override fun observeData() {
        super.observeData()

        // Example: on STEP2 with no time selected, the negative button shows "back" and the
        // positive button is disabled until a time arrives through selectedTimeLiveData.
        viewModel.getStep().observeNonNull(viewLifecycleOwner) { step ->
            val binding = this.binding
            binding.layoutBtnControl.btnNegative.setVisibleOrGone(step != BookingStep.STEP1)
            val enabled = when (step) {
                BookingStep.STEP1 -> viewModel.selectedStation != null
                BookingStep.STEP2 -> viewModel.selectedTime != null
                else -> true
            }
            binding.layoutBtnControl.btnPositive.isEnabled = enabled
            binding.vIndicator.setupStep(step.toIndicatorStep())
            updateButtonLabels(step)
        }

        // Each tick updates the toolbar timer, and reaching exactly 0 opens the timeout dialog.
        viewModel.countdown.observeNonNull(viewLifecycleOwner) { seconds ->
            showTimeoutCountdown(seconds)
            if (seconds == 0L) {
                showSessionTimeoutDialog()
            }
        }

        // A new booking refreshes the dashboard before showing the result. An update only shows
        // the result.
        viewModel.orderIdLiveData.observeNonNullOnce(viewLifecycleOwner) { id ->
            notifyDashboardRefresh()
            showBookingResultDialog(id)
        }

        viewModel.updateEvent.observeNonNullOnce(viewLifecycleOwner) { id ->
            showBookingResultDialog(id)
        }

        // These two observers keep the positive button in sync with selections, but only while the
        // step they guard is current.
        viewModel.selectedStationLiveData.observe(viewLifecycleOwner) {
            if (viewModel.getStep().value != BookingStep.STEP1) return@observe
            binding.layoutBtnControl.btnPositive.isEnabled = it != null
        }

        viewModel.selectedTimeLiveData.observe(viewLifecycleOwner) {
            if (viewModel.getStep().value != BookingStep.STEP2) return@observe
            binding.layoutBtnControl.btnPositive.isEnabled = it != null
        }
    }

    /**
     * Sends the station to the main screen inside the extras bundle.
     */
    private fun openStationOnMap(value: ChargingStation, context: Context) {
        val bundle = bundleOf("open_page_position" to 21, "CHARGING_STATION_TO_MAP" to value)
        appNavigator.navigateToMain(context, extras = bundle)
    }

    private fun updateButtonLabels(currentStep: BookingStep) {
        val binding = this.binding
        when (currentStep) {
            BookingStep.STEP1 -> {
                binding.layoutBtnControl.btnPositive.text = getString(R.string.common_btn_next)
                binding.layoutBtnControl.btnNegative.text = getString(R.string.common_btn_cancel)
            }
            BookingStep.STEP2 -> {
                binding.layoutBtnControl.btnPositive.text = getString(R.string.common_btn_next)
                binding.layoutBtnControl.btnNegative.text = getString(R.string.common_btn_back)
            }
            BookingStep.STEP3 -> {
                binding.layoutBtnControl.btnPositive.text = getString(R.string.common_btn_confirm)
                binding.layoutBtnControl.btnNegative.text = getString(R.string.common_btn_back)
            }
        }
    }

    /**
     * Posts the refresh flag on this fragment's parent fragment manager. It is called when a
     * booking is created and again from the result dialog's secondary button.
     */
    private fun notifyDashboardRefresh() {
        setFragmentResult(
            "KEY_NEED_REFRESH_BOOKING_DASHBOARD",
            bundleOf("KEY_RESULT_NEED_REFRESH_BOOKING_DASHBOARD" to true)
        )
    }

    /**
     * Example: 125 seconds gives "02:05". Minutes are not capped, so 3725 seconds gives "62:05".
     */
    private fun showTimeoutCountdown(seconds: Long) {
        val timeText = String.format("%02d:%02d", seconds / 60, seconds % 60)
        getToolbar()?.run {
            setTextIconEnd(timeText)
            setTextIconEndColor(R.color.color_timeout_booking)
            setVisibilityTextIconEnd(View.VISIBLE)
        }
    }

    private fun showBookingResultDialog(idBooking: String) {
        // The slot hold countdown stops before the result dialog, since the booking is already made.
        viewModel.stopCountdown()
        // Set by the regulations link, which also dismisses the dialog. It is read when the detail
        // screen is opened from the dialog's buttons.
        var isShowRegulation = false
        val title = getString(
            if (isRescheduling) R.string.CA20301_charging_station_rescheduled
            else R.string.CA40303_charging_station_booked
        )

        val stringViewSelnozoRegulations = getString(R.string.CA70504_view_selnozo_regulations)
        // The regulations text is appended on a new line, and the click span and style are applied
        // to that substring.
        val desc = getString(R.string.CA40303_please_arrive_on_time) + "\n" + stringViewSelnozoRegulations
        val descSpannable = SpannableString(desc)
            .withClickableSpan(
                textAction = stringViewSelnozoRegulations,
                onClick = {
                    isShowRegulation = true
                    stateDialog?.dismiss()
                }
            )
            .withStyle(textAction = stringViewSelnozoRegulations)

        // With a selected station, the primary button opens it on the map; otherwise it opens the
        // booking detail. The secondary button refreshes the dashboard, opens the detail and drops
        // the dialog reference.
        stateDialog = OptionsStateDialogFragment.show(
            fragmentManager = childFragmentManager,
            isStatus = true,
            typeState = title,
            imageId = R.drawable.ic_success,
            message = descSpannable,
            primaryText = R.string.CA10602_btn_goto_navigation,
            onPrimaryClick = {
                if (viewModel.selectedStation != null) {
                    openStationOnMap(viewModel.selectedStation!!, requireContext())
                } else {
                    navigator.gotoBookingUpcomingDetail(
                        idBooking = idBooking,
                        isShowRegulation = isShowRegulation
                    )
                }
            },
            onSecondaryClick = {
                notifyDashboardRefresh()
                navigator.gotoBookingUpcomingDetail(
                    idBooking = idBooking,
                    isShowRegulation = isShowRegulation
                )
                stateDialog = null
            },
        )
    }

    private fun showCancelBookingDialog() {
        // Any earlier dialog found under this tag is dismissed first, so repeated back presses do
        // not stack dialogs.
        val oldDialog =
            childFragmentManager.findFragmentByTag("TAG_DIALOG_CANCEL_BOOKING") as? OptionsDialogFragment
        oldDialog?.dismissSafely()
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            title = R.string.common_leave_page,
            message = getString(R.string.CA70402_changes_you_made_lost),
            primaryText = R.string.CA50405_yes_leave_page,
            secondaryText = R.string.CA50405_no_stay_here,
            isCancelable = false,
            onPrimaryClick = {
                if (!isStandalone) {
                    // Setting canLeave before calling onBackPressed lets this second pass through
                    // the gate. A standalone flow finishes the activity instead.
                    canLeave = true
                    onBackPressed()
                } else requireActivity().finish()
            }
        )
    }

    /**
     * The dialog cannot be cancelled. Cancel booking finishes the activity, while both the close
     * icon and continue call releaseHeldSlot and then restart the countdown.
     */
    private fun showSessionTimeoutDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            title = R.string.CA40303_your_session_timed,
            messageRes = R.string.CA40303_do_you_want,
            primaryText = R.string.CA40305_cancel_booking,
            secondaryText = R.string.common_continute,
            secondaryIconStart = R.drawable.ic_close_red,
            isCancelable = false,
            onCloseClick = {
                releaseHeldSlot()
                viewModel.startCountdown()
            },
            onPrimaryClick = {
                requireActivity().finish()
            },
            onSecondaryClick = {
                releaseHeldSlot()
                viewModel.startCountdown()
            },
        )
    }

    /**
     * Silently does nothing if the station, its id or the time is missing. Rescheduling also needs
     * a non-empty id on lastBooking.
     */
    private fun submitBooking() {
        val station = viewModel.selectedStation ?: return
        val chargingStationId = station.stationId ?: return
        val bookingTime = viewModel.selectedTime ?: return
        if (!isRescheduling) {
            viewModel.createBooking(chargingStationId, bookingTime)
        } else {
            val bookingId = lastBooking?.bookingId ?: return
            if (bookingId.isNotEmpty()) {
                viewModel.updateBooking(
                    orderId = lastBooking!!.bookingId,
                    stationId = chargingStationId,
                    bookingTime = bookingTime
                )
            }
        }
    }

    override fun displayError(error: ViewModelState.Error) {
        // Error code "2005" gets its own non-cancelable dialog with a link to the billing list.
        // All other errors go to the base handling.
        if (error.code == "2005") {
            OptionsDialogFragment.show(
                fragmentManager = childFragmentManager,
                title = R.string.CA40101_can_book_charging,
                messageRes = R.string.CA50301_you_have_overdue,
                secondaryText = R.string.CA10602_btn_goto_bill_list,
                secondaryIconStart = R.drawable.ic_close_red,
                isCancelable = false,
                onSecondaryClick = {
                    val context = context ?: return@show
                    appNavigator.navigateToBillingList(context)
                }
            )
        } else super.displayError(error)
    }

    /**
     * Returns true when the press must stop because no station is chosen. checkTimeSelected
     * follows the same rule for the time.
     */
    private fun checkStationSelected(): Boolean {
        if (viewModel.selectedStation == null) {
            showFragmentSnackBarRes(R.string.CA40301_please_select_another, SnackbarType.Failed)
            return true
        }

        return false
    }

    private fun checkTimeSelected(): Boolean {
        if (viewModel.selectedTime == null) {
            showFragmentSnackBarRes(R.string.CA40302_please_select_an, SnackbarType.Failed)
            return true
        }

        return false
    }

    override fun onDestroy() {
        // Dropping the reference lets the next getDataFromNavigationArgs look up the host again
        // and rebuild the graph.
        navHostFragment = null
        super.onDestroy()
    }
}
