/*
 * Shows one test drive booking, looked up by the reference code in the navigation arguments, and
 * lets the user cancel it, reschedule it, update its information, copy the code, add it to the
 * device calendar or call a hotline. Button taps go into four shared flows that form the input of
 * the view model's transform. Its four output flows are collected in the view lifecycle scope and
 * drive rendering, navigation and the cancel-reason dialog. Which layout appears depends on the
 * notification category in the arguments, and on the appointment state when that category is
 * empty. The calendar feature records the newest calendar event ID before opening the editor and
 * compares it again when the editor returns.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showActivitySnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.DrawableIndex
import com.selnozo.companion.core.extensions.applySpanStyle
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.openAppSettings
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setOnDrawableClickListener
import com.selnozo.companion.core.extensions.setSpanClickable
import com.selnozo.companion.core.extensions.setSpanColor
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.permission.RxPermission
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentTestDriveAppointmentDetailUsBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveCancelReason
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.TestDriverState
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriverAppointmentDetails
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.paymentkitui.extension.clearDrawables
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setVisible

@AndroidEntryPoint
class GlTestDriveAppointmentDetailFragment :
    Hilt_GlTestDriveAppointmentDetailFragment<FragmentTestDriveAppointmentDetailUsBinding>(FragmentTestDriveAppointmentDetailUsBinding::inflate) {
    private val viewModel: GlTestDriveAppointmentDetailViewModel by viewModels()
    /**
     * Each input flow has no replay and one extra buffer slot, so tryEmit from a click listener
     * never suspends. A value emitted while nothing is subscribed is dropped.
     */
    private val referenceCodeEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val rescheduleEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val updateInfoEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val cancelEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val navArgs: GlTestDriveAppointmentDetailFragmentArgs by navArgs()
    /**
     * Newest calendar event ID read just before the calendar editor is launched. The launcher
     * callback compares against it to tell whether an event was saved.
     */
    private var lastEventId = 0

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    /**
     * Time label without the "add to calendar" link, filled in setBookingTime and shown once an
     * event is detected.
     */
    private var calendarAddedText = ""
    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // The result code is ignored and success is inferred from the calendar provider instead.
        // For example, with lastEventId 41, a newest ID of 42 swaps in the plain time text and
        // shows a snackbar, while 41 again changes nothing.
        if (queryLastCalendarEventId() > 0) {
            if (queryLastCalendarEventId() != lastEventId) {
                binding.tvStartTimeUs.text = calendarAddedText
                showFragmentSnackBarText(
                    this,
                    getString(R.string.CA70805_successfully_added_to),
                    SnackbarType.Success
                )
            }
        }
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Click listeners are set before initData wires the view model, so no tap can arrive
        // before its flow exists.
        setupViews()
        initData()
    }


    override fun onRefreshRequested() {
        // Re-emitting the reference code makes the view model reload. The spinner is stopped at
        // once rather than when the data arrives.
        requestReferenceCode()
        swipeRefreshLayout?.isRefreshing = false
    }

    private fun setupViews() {
        binding.imbNavigationUs.apply {
            expandTouchArea()
            setDebouncedClickListener {
                // Finishes the whole activity, not just this fragment.
                activity?.finish()
            }
        }
        binding.apply {
            // Taps only emit events; what follows, such as loading cancel reasons, comes back
            // through the transform outputs.
            btnCancelUs.setOnClickListener { cancelEvents.tryEmit(Unit) }
            btnRescheduleUs.setOnClickListener { rescheduleEvents.tryEmit(Unit) }
            btnUpdateInfo.setOnClickListener { updateInfoEvents.tryEmit(Unit) }
            tvReferenceCode.setOnDrawableClickListener(DrawableIndex.RIGHT) { copyReferenceCode() }
        }
        // At this point the title depends only on the history flag in the arguments, not on the
        // loaded state.
        getToolbar()?.setTitleText(
            getString(
                if (isCancelled()) R.string.CA70800_test_drive_cancelled
                else R.string.CA70805_booking_details
            )
        )
    }

    private fun initData() {
        // The update-info result is consumed before anything loads, so its dialog appears on the
        // freshly created view.
        checkUpdateInfoResult()
        viewModel.transform(
            GlTestDriverAppointmentDetailFlow.Input(
                referenceCodeEvents,
                rescheduleEvents,
                updateInfoEvents,
                cancelEvents
            )
        ).apply {
            // Each output is tied to the view lifecycle scope, so collection stops when the view
            // is destroyed and restarts with a new view.
            onTestDriveAppointment.onEach(::updateContent).launchIn(androidViewLifecycleScope)
            onReschedule.onEach(::navigateScheduleServiceScreen).launchIn(androidViewLifecycleScope)
            onUpdateInfo.onEach(::navigateUpdateInfoScreen).launchIn(androidViewLifecycleScope)
            onGetListCancelReason.onEach(::showDialogReasonCancel).launchIn(androidViewLifecycleScope)
        }
        // Emits only after transform has received the input flows, because a value emitted with no
        // subscriber is lost.
        requestReferenceCode()
    }

    override fun displayError(error: ViewModelState.Error) {
        // This error code gets its own dialog, with the server message as content. Every other
        // error goes to the base handling.
        if (error.code == "500003") {
            OptionsDialogFragment.show(childFragmentManager,
                title = R.string.CA70805_unable_cancel_request,
                contentText = error.error,
                buttonRight = R.string.common_btn_ok)
        } else {
            super.displayError(error)
        }

    }

    private fun checkUpdateInfoResult() {
        // Reads a Boolean left in this back stack entry's saved state. The key is removed at once,
        // so a recreated view does not show the dialog again.
        findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(
            "KEY_UPDATE_INFO_SUCCESS"
        )?.let { isSuccess ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("KEY_UPDATE_INFO_SUCCESS")

            // A false value is consumed without any visible change.
            if (isSuccess) {
                OptionsDialogFragment.show(
                    fm = childFragmentManager,
                    title = R.string.CA70805_information_updated,
                    content = R.string.CA70805_weve_received_your,
                    buttonRight = R.string.common_btn_ok

                )
                val market = CAppShared.market
                // The when has no else branch, so as an expression it must cover every MarketEnum
                // constant. The hotline list is rebuilt from remote config on each call.
                val hotlines: Hotlines = when (market) {
                    // These markets use one number tagged with the market's default country. A
                    // missing number becomes an empty string.
                    MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                        Hotlines(
                            market = market,
                            hotlines = listOf(
                                Hotline(
                                    countryCode = market.defaultCountryTag,
                                    number = remoteConfigManager.getGeneralConfig().hotline
                                        ?: ""
                                ),
                            )
                        )
                    }

                    // These markets use a map from country code to number. Null numbers are
                    // skipped through mapNotNull, so {"DE":"1","FR":null} gives one hotline, and a
                    // null map gives an empty list.
                    MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                        Hotlines(
                            market = market,
                            hotlines = remoteConfigManager.getGeneralConfig().hotlines?.mapNotNull {
                                Hotline(
                                    countryCode = it.key,
                                    number = it.value ?: return@mapNotNull null
                                )
                            }.orEmpty()
                        )
                    }
                }

                // Fills the description label with the target string and the hotline numbers.
                hotlines.bindHotlineText(
                    fm = childFragmentManager,
                    context = requireContext(),
                    tvHotLine = binding.tvDescriptionInfo,
                    targetRes = R.string.CA70805_selnozo_will_check_without_label
                )
                // Hides the update button, so information cannot be sent twice from this view.
                binding.btnUpdateInfo.setGone()
            }
        }
    }

    /**
     * Runs for each value of the cancel flow and marks the screen as cancelled locally instead of
     * reloading the detail.
     */
    private fun showDialogCancelSuccessfully(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        val screenType =
            requireActivity().intent?.extras?.getInt("BUNDLE_SCREEN_TYPE")
        // && binds tighter than ||, so the list reloads when the screen came from a notification
        // with a valid vehicle, or when the screen type is 32. getInt returns 0 for a missing key,
        // and null extras give null.
        if (notificationType.isNotEmpty() && viewModel.isVehicleValid() || screenType == 32) {
            viewModel.loadAppointments()
        }
        requireActivity().showActivitySnackBar(
            message = getString(R.string.CA70800_appointment_cancelled),
            type = SnackbarType.Success
        )
        binding.tvFinalStateUs.isVisible = true
        binding.tvFinalStateUs.setText(R.string.common_cancelled)
        binding.tvFinalStateUs.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_gl_appointment_cancelled
            )
        )
        binding.tvFinalStateUs.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_gl_appointment_cancelled,
            0,
            0,
            0
        )
        // Hides the information block. The label, divider and buttons are set explicitly around
        // it.
        setStateViews(state = TestDriverState.Cancelled)
        binding.tvDescriptionInfo.setGone()
        binding.divider.setGone()
        binding.bottomLayoutAction.setVisible()
        binding.btnCancelUs.setGone()
        binding.btnRescheduleUs.setGone()
    }


    /**
     * Copies the reasons into a mutable list for the dialog. The dialog cannot be dismissed by
     * tapping outside it, only through its two buttons.
     */
    private fun showDialogReasonCancel(listReason: List<GlTestDriveCancelReason>) {
        val list: MutableList<GlTestDriveCancelReason> = mutableListOf()
        listReason.forEach { list.add(it) }
        OptionTagViewDialogFragment.newInstance(
            childFragmentManager,
            cancelable = false,
            titleResId = R.string.CA70805_cancellation_reasons,
            messageResId = R.string.CA70805_let_us_now_reason,
            listContentTag = list,
            option1ResId = R.string.common_btn_cancel,
            option2ResId = R.string.CA80311_send,
            onOption2Clicked = { reasons, comment ->
                viewModel.cancelAppointment(
                    referenceCode, GlCancelAppointmentRequest(
                        reasons = reasons[0].orEmpty(),
                        comment = comment
                    )
                )
                    .onEach(::showDialogCancelSuccessfully)
                    .launchIn(androidViewLifecycleScope)
            }
        )
    }

    private fun requestReferenceCode() {
        // With an empty reference code no request is made; a service-unavailable snackbar is shown
        // instead.
        if (referenceCode.isNotEmpty()) {
            referenceCodeEvents.tryEmit(referenceCode)
        } else {
            showFragmentSnackBarRes(this, R.string.msg_service_unavailable, SnackbarType.Failed)
        }
    }

    /**
     * A null value shows "-". applySpanStyle styles the colon label inside the formatted address
     * string.
     */
    private fun setAddressText(address: String?) {
        val colon = getString(R.string.common_address_colon)
        val addressValue = getString(R.string.common_address_value, address ?: "-")
        val formattedAddress = SpannableString(addressValue).applySpanStyle(
            colon
        )
        binding.tvAddressUs.setText(formattedAddress)
    }

    private fun setVehicleInfo(vehicle: TestDriveVehicle?) {
        binding.apply {
            // A null vehicle passes a null URL to Glide and clears the model name.
            Glide.with(imvModelUs).load(vehicle?.imageUrl).into(imvModelUs)
            tvModelUs.text = vehicle?.name
        }
    }

    /**
     * If the category is empty, the layout follows the state. If the category is set and the state
     * is Cancelled, the layout follows the state unless the category is encourage rescheduling. In
     * every other case updateBottomActions picks the layout. For example, a one-hour reminder on
     * an upcoming booking shows cancel and reschedule, while the same reminder on a cancelled
     * booking shows the cancelled label with no buttons.
     */
    private fun updateContent(appointment: GlTestDriverAppointmentDetails) {
        setVehicleInfo(appointment.vehicle)
        setReferenceCode(referenceCode)
        // The navigation button is hidden once any content has loaded.
        hideNavigationButton()
        setBookingTime(appointment.bookingTime)
        // The service center code is what fills the address line.
        setAddressText(appointment.serviceCenter?.code)
        if (notificationType.isEmpty() || appointment.state == TestDriverState.Cancelled) {
            if (notificationType == NotificationCategory.GlTestDriveEncourageRescheduling.value) {
                updateBottomActions()
            } else {
                setFinalStateView(appointment.state)
                setActionButtons(appointment.state)
            }
        } else {
            updateBottomActions()
        }
    }

    private fun setFinalStateView(state: TestDriverState) {
        // Completed shows its label but leaves the information block as it was. Cancelled also
        // hides that block. Every other state is laid out as Upcoming.
        when (state) {
            TestDriverState.Completed -> {
                binding.tvFinalStateUs.apply {
                    visibility = View.VISIBLE
                    setText(R.string.CA70108_completed)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_appointment_completed
                        )
                    )
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_appointment_completed,
                        0,
                        0,
                        0
                    )
                }
            }

            TestDriverState.Cancelled -> {
                binding.tvFinalStateUs.apply {
                    visibility = View.VISIBLE
                    setText(R.string.common_cancelled)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_gl_appointment_cancelled
                        )
                    )
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_gl_appointment_cancelled, 0, 0, 0
                    )
                }
                setStateViews(state)
            }

            else -> {
                setStateViews(TestDriverState.Upcoming)
            }
        }
    }

    /**
     * For any state other than Upcoming, the bottom area stays visible but both buttons are
     * hidden.
     */
    private fun setActionButtons(state: TestDriverState) {
        if (state == TestDriverState.Upcoming) {
            binding.bottomLayoutAction.visibility = View.VISIBLE
            binding.btnCancelUs.visibility = View.VISIBLE
            binding.btnRescheduleUs.visibility = View.VISIBLE
            binding.btnRescheduleUs.setText(R.string.common_reschedule)
            // Builds a new toolbar configuration and sets its title; the returned value is not
            // stored.
            createDefaultToolbarConfiguration().setTitleRes(R.string.CA70805_booking_details)
        } else {
            binding.bottomLayoutAction.setVisible()
            binding.btnCancelUs.setGone()
            binding.btnRescheduleUs.setGone()
            createDefaultToolbarConfiguration().setTitleRes(R.string.CA70800_test_drive_cancelled)
        }
    }

    private fun hideNavigationButton() {
        binding.imbNavigationUs.visibility = View.GONE
    }

    private fun setReferenceCode(refCode: String?) {
        // A null or empty code shows "--" and clears the label's compound drawables, which carry
        // the copy action.
        val safeRefCode = refCode?.takeIf { it.isNotEmpty() } ?: run {
            binding.tvReferenceCode.clearDrawables()
            "--"
        }
        // The format's colon later lets copyReferenceCode split the code off the label.
        binding.tvReferenceCode.text = String.format(
            getString(R.string.common_reference_code),
            safeRefCode
        )
    }

    private fun setBookingTime(bookingTime: Long?) {
        // Without a booking time, both the day and time labels show "-".
        if (bookingTime == null) {
            binding.tvStartTimeUs.setText(getString(R.string.common_time_value, "-"))
            binding.tvDayTimeUs.setText(getString(R.string.common_time_value, "-"))
        } else {
            val time = CAppUnitConverter.getTimeFormat().format(bookingTime)
            // The FULL date style in the app locale spells out weekday, day, month and year.
            val day = DateFormat.getDateInstance(
                DateFormat.FULL,
                requireContext().getAppLocale()
            ).format(bookingTime)
            // Formatting with "%s" yields the day text unchanged.
            val dayTimeText = String.format("%s", day)
            binding.tvDayTimeUs.setText(dayTimeText)
            // Outside encourage-rescheduling, "add to calendar" becomes a coloured, clickable span
            // that starts the permission request.
            if (notificationType != NotificationCategory.GlTestDriveEncourageRescheduling.value) {
                val sbTime =
                    "${
                        getString(R.string.common_time_value, time)
                    } ${getString(R.string.CA70805_add_to_calendar)}"
                // Kept so the launcher callback can drop the link once an event has been added.
                calendarAddedText = getString(R.string.common_time_value, time)
                val spString = getString(R.string.CA70805_add_to_calendar)
                val spannable = SpannableString(sbTime)
                    .applySpanStyle(spString).setSpanColor(
                        requireContext(),
                        spString,
                        R.color.dark_color_secondary
                    ).setSpanClickable(spString, onClick = {
                        requestCalendarPermission(bookingTime)
                    })
                binding.tvStartTimeUs.setText(spannable)
                // Without LinkMovementMethod, the ClickableSpan set above would not receive taps.
                binding.tvStartTimeUs.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // In encourage-rescheduling the same words are shown as plain text, with no click
                // action.
                val sbTime =
                    "${
                        getString(R.string.common_time_value, time)
                    } ${getString(R.string.CA70805_add_to_calendar)}"
                binding.tvStartTimeUs.setText(sbTime)
            }
        }
    }

    private fun setStateViews(state: TestDriverState) {
        // Completed and Cancelled only hide the information block and leave the label and divider
        // as they are.
        when (state) {
            TestDriverState.Upcoming -> {
                binding.tvFinalStateUs.isVisible = false
                binding.layoutInformation.isVisible = true
                binding.divider.isVisible = true
            }

            TestDriverState.Completed, TestDriverState.Cancelled -> {
                binding.layoutInformation.setGone()
            }
        }
    }

    private fun updateBottomActions() {
        // Each category sets every view it touches. An unknown category changes nothing, so the
        // layout keeps its defaults.
        when (notificationType) {
            NotificationCategory.GlTestDriveEncourageRescheduling.value -> {
                binding.tvFinalStateUs.setGone()
                binding.divider.setGone()
                binding.layoutInformation.setGone()
                binding.bottomLayoutAction.setVisible()
                binding.btnCancelUs.setGone()
                binding.btnRescheduleUs.setGone()
            }

            // Both reminder categories share one layout: no state label or information block, with
            // cancel and reschedule visible.
            NotificationCategory.GlTestDriveReminder1Hour.value, NotificationCategory.GlTestDriveReminder24Hour.value -> {
                binding.tvFinalStateUs.setGone()
                binding.divider.setGone()
                binding.layoutInformation.setGone()
                binding.bottomLayoutAction.setVisible()
                binding.btnCancelUs.setVisible()
                binding.btnRescheduleUs.setVisible()
            }

            // Asks for more information and shows the update button alongside cancel and
            // reschedule.
            NotificationCategory.GlTestDriveAddMoreInfo.value -> {
                binding.tvFinalStateUs.setGone()
                binding.divider.setVisible()
                binding.layoutInformation.setVisible()
                binding.tvDescriptionInfo.setText(getString(R.string.CA70805_please_give_some))
                binding.btnUpdateInfo.setVisible()
                binding.btnCancelUs.setVisible()
                binding.btnRescheduleUs.setVisible()
                binding.bottomLayoutAction.setVisible()
            }

            else -> Unit
        }
    }

    private fun navigateScheduleServiceScreen(appointment: GlTestDriverAppointmentDetails) {
        // The details are converted to the schedule screen's appointment model. isEnabled is true
        // only when the screen was opened from a notification.
        val testDriveAppointment =
            TestDriveAppointment.fromAppointmentDetails(appointment)
        val event =
            TestDriveScheduleFlow.Reschedule(appointment = testDriveAppointment).apply {
                isEnabled = notificationType.isNotEmpty()
            }

        findNavController().navigate(
            GlTestDriveAppointmentDetailFragmentDirections.actionToGlTestDriveScheduleFragment(
                event
            )
        )
    }

    /**
     * The appointment is not used. Any result of the update screen is read by
     * checkUpdateInfoResult when this view is created again.
     */
    private fun navigateUpdateInfoScreen(appointment: GlTestDriverAppointmentDetails) {
        findNavController().navigate(
            GlTestDriveAppointmentDetailFragmentDirections.actionToGlTestDriveUpdateInfoFragment()
        )
    }

    private fun copyReferenceCode() {
        try {
            // Copies the text after the first colon. For example, "Reference code: AB12" gives "
            // AB12", because only the whole text is trimmed. Text without a colon copies nothing,
            // and any exception is only logged.
            if (binding.tvReferenceCode.text.trim().split(":").size > 1) {
                requireContext().copyToClipboard(
                    binding.tvReferenceCode.text.trim().split(":")[1],
                    messageSuccessResId = R.string.CA70805_reference_code_copied
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Comparing with true means that only an explicit true counts as history.
     */
    private fun isCancelled() = navArgs.isHistoryArgs == true

    private fun addToCalendar(timeStamp: Long) {
        // A null date leaves the begin-time extra null.
        val startDate = TimeUtils.toDate(timeStamp)
        // An ACTION_EDIT intent with the event item MIME type opens a calendar editor prefilled
        // with title, description and the address label text as location.
        val intent = Intent(Intent.ACTION_EDIT)
            .setType("vnd.android.cursor.item/event")
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate?.time)
            .putExtra("time", true)
            .putExtra("rule", "FREQ=YEARLY")
            .putExtra(CalendarContract.Events.TITLE, "Selnozo Test Drive")
            .putExtra(CalendarContract.Events.DESCRIPTION, "Selnozo Test Drive")
            .putExtra(
                CalendarContract.Events.EVENT_LOCATION,
                binding.tvAddressUs.text.toString()
            )
        // Launching through calendarLauncher makes its callback run when the editor returns.
        calendarLauncher.launch(intent)
    }

    /**
     * Read from the arguments on each access. Every request and every copy uses this value.
     */
    private val referenceCode: String
        get() = navArgs.idArgs

    /**
     * Queries the _ID of every event in the provider's default order and returns the last row. A
     * missing context, a null cursor or no rows give 0, and use closes the cursor.
     */
    private fun queryLastCalendarEventId(): Int {
        val projection = arrayOf(
            CalendarContract.Events._ID
        )
        val cursor = context?.contentResolver?.query(
            CalendarContract.Events.CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        if (cursor != null) {
            cursor.use {
                if (it.moveToLast())
                    return it.getInt(0)
            }
        }
        return 0
    }

    /**
     * A denial shows a dialog that leads to app settings. On a grant, the newest event ID is
     * recorded before the editor opens, so the callback compares against the right baseline.
     */
    private fun requestCalendarPermission(bookingTime: Long) {
        RxPermission.obtain(requireContext())
            .setPermission(android.Manifest.permission.READ_CALENDAR)
            .setDenyCallback {
                showCalendarPermissionDialog()
            }
            .requestWithResult { grantedPermission, _ ->
                if (grantedPermission) {
                    Timber.d("JaneD - curr %s", queryLastCalendarEventId())
                    lastEventId = queryLastCalendarEventId()
                    addToCalendar(bookingTime)
                }
            }
    }

    private fun showCalendarPermissionDialog() {
        // The left button only closes the dialog; the right one opens this app's system settings.
        OptionsDialogFragment.show(
            childFragmentManager,
            isSingleRowButton = true,
            buttonRight = R.string.common_btn_ok,
            buttonLeft = R.string.common_btn_cancel,
            title = R.string.CA20001_calendar_permission_required,
            content = R.string.CA70805_this_app_needs,
            onClickLeft = {},
            onClickRight = { requireContext().openAppSettings() }
        )
    }

    /**
     * An empty value is treated as "not opened from a notification" in the layout, reschedule and
     * back handling.
     */
    private val notificationType get() = navArgs.notificationCategory

    override fun getViewModel(): BaseViewModel = viewModel

    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * The refresh layout enables onRefreshRequested. The menu icon leads to onToolbarIconEnd.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasRefreshLayout(true)
            .setEnabled(true)
            .setMenuIcon(R.drawable.ic_call_hotline)
            .setMenuVisibility(View.VISIBLE)
            .build()

    /**
     * Builds the hotlines by market, the same way checkUpdateInfoResult does, and opens the
     * hotline picker.
     */
    override fun onToolbarIconEnd() {
        val market = CAppShared.market
        val hotlines: Hotlines = when (market) {
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                Hotlines(
                    market = market,
                    hotlines = listOf(
                        Hotline(
                            countryCode = market.defaultCountryTag,
                            number = remoteConfigManager.getGeneralConfig().hotline ?: ""
                        ),
                    )
                )
            }

            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                Hotlines(
                    market = market,
                    hotlines = remoteConfigManager.getGeneralConfig().hotlines?.mapNotNull {
                        Hotline(
                            countryCode = it.key,
                            number = it.value ?: return@mapNotNull null
                        )
                    } ?: emptyList()
                )
            }
        }
        hotlines.openHotlines(childFragmentManager, requireContext())
    }

    override fun handleBack(navigateUp: Boolean) {
        // From a notification, or with screen type 32, back closes the whole activity. Otherwise
        // it goes through the base back handling.
        val screenType =
            requireActivity().intent?.extras?.getInt("BUNDLE_SCREEN_TYPE")
        if (notificationType.isNotEmpty() || screenType == 32) {
            requireActivity().finish()
        } else {
            super.handleBack(navigateUp)
        }
    }

    companion object
}
