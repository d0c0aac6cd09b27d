/*
 * Lets the user choose a delivery date and time and enter place details for a vehicle order, then
 * sends the schedule. The order detail and the available date slots come from the shared
 * orderTrackingViewModel. The chosen date and time and the place text are kept in the
 * activity-scoped VehicleDeliveryViewModel, so they outlive this fragment's view. The pickers
 * write into that view model, and its selectedDateLive observer refreshes the date and time
 * labels. onStatusMatched saves the inputs and asks for scheduling, and the scheduleResult
 * observer writes the returned order detail back and refreshes the orders.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery

import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.widget.dialog.TimePickerDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.time.TimeSlotDatePickerValidator
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderScheduleDeliveryBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder
import com.selnozo.companion.shopping.trackorder.utils.model.ui.UpdateInformationResult
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Fragment for scheduling vehicle delivery time.
 */
class ScheduleDeliveryFragment : BaseFragmentInPageOrder<FragmentOrderScheduleDeliveryBinding>(
    FragmentOrderScheduleDeliveryBinding::inflate
) {
    /**
     * renderOrderDetail compares the order's status key against this list to decide whether to
     * load the date range.
     */
    override fun getStatusKeys(): Array<String> = arrayOf("SCHEDULE_DELIVERY")
    /**
     * Used both as the date picker's upper bound and as the range passed to loadDateRange, so the
     * two stay the same length.
     */
    private val maxDaysAhead = 90
    /**
     * Scoped to the host activity, so the selection and place info survive when this fragment's
     * view is destroyed.
     */
    private val vehicleViewModel by activityViewModels<VehicleDeliveryViewModel>()

    /**
     * Observe view model data and restore the saved place inputs
     */
    override fun setupViews() {
        vehicleViewModel.selectedDateLive.observe(viewLifecycleOwner) { showSelectedDateTime(it) }
        orderTrackingViewModel.dates.observe(viewLifecycleOwner) { handleAvailableSlots(it) }
        // Restores text saved by saveInputs. If the order detail has a delivery plate line,
        // renderOrderDetail later replaces the restored highlight text.
        vehicleViewModel.placeInfo?.let { info ->
            viewBinding.fieldInformation.setText(info.informationData.orEmpty())
            viewBinding.fieldHighlight.setText(info.highlightData.orEmpty())
        }
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) { renderOrderDetail(it) }
        vehicleViewModel.scheduleResult.observe(viewLifecycleOwner) { handleUpdateResult(it) }
    }

    /**
     * Set click listeners
     */
    override fun setupListeners() {
        viewBinding.tvSelectDate.setDebouncedClickListener { showDatePicker() }
        viewBinding.tvSelectTime.setDebouncedClickListener { showTimePicker() }
        setOrderState(11)
    }

    /**
     * Save the inputs and send the delivery schedule for the current order.
     */
    override fun onStatusMatched() {
        // Saving first means the view model holds the latest field text when scheduleDelivery is
        // called.
        saveInputs()
        showProgress(progressType = ProgressType.ProgressDialog)
        // No request is sent when there is no detail or the detail has no id.
        orderTrackingViewModel.detail.value?.let { detail ->
            detail.id?.let {
                vehicleViewModel.scheduleDelivery(orderID = it, isBusiness = detail.isBusiness)
            }
        }
        orderTrackingViewModel.clearProgress()
    }

    override fun bindContent() {
        updateTitle(getString(R.string.common_btn_confirm))
    }

    override fun onStop() {
        super.onStop()
        // Keeps the typed place text in the activity-scoped view model when the fragment leaves
        // the screen.
        saveInputs()
    }

    /**
     * Launch a time picker for scheduling time.
     *
     * Steps:
     * - Init [TimePickerDialogFragment] with title and time range limits
     * - Show the dialog to choose time
     * - Pass selected values back via callbacks
     */
    private fun showTimePicker() {
        // Preselects the dialog with the hour and minute of the current selection, or passes nulls
        // when nothing has been chosen yet.
        val currentTs = vehicleViewModel.selectedDateLive.value
        val currentHour: Int?
        val currentMinute: Int?
        if (currentTs != null) {
            val cal = Calendar.getInstance().apply { timeInMillis = currentTs }
            currentHour = cal.get(Calendar.HOUR_OF_DAY)
            currentMinute = cal.get(Calendar.MINUTE)
        } else {
            currentHour = null
            currentMinute = null
        }

        val detail = orderTrackingViewModel.detail.value
        val openMinFloat: Float?
        val closeMinFloat: Float?
        val showroom = detail?.showroom
        // Showroom times look like "8h30"; convert them to fractional hours
        if (showroom != null) {
            // The text is split on "h" and read as hours plus minutes/60. For example, "8h30"
            // gives 8 + 30/60 = 8.5, and "17h" gives ["17", ""], whose empty minute part falls
            // back to 0 for 17.0. A non-numeric hour gives null, which means no bound.
            openMinFloat = showroom.openTime?.split("h")?.takeIf { it.isNotEmpty() }
                ?.let { parts -> parts[0].toFloatOrNull()?.plus((parts.getOrNull(1)?.toFloatOrNull() ?: 0f) / 60) }
            closeMinFloat = showroom.closeTime?.split("h")?.takeIf { it.isNotEmpty() }
                ?.let { parts -> parts[0].toFloatOrNull()?.plus((parts.getOrNull(1)?.toFloatOrNull() ?: 0f) / 60) }
        } else {
            openMinFloat = null
            closeMinFloat = null
        }

        // Only the save option has a callback, so cancelling leaves the selection unchanged.
        TimePickerDialogFragment.show(
            fm = childFragmentManager,
            hours = currentHour,
            minutes = currentMinute,
            timeMin = openMinFloat,
            timeMax = closeMinFloat,
            titleResId = R.string.CA70103_select_time,
            option1ResId = R.string.common_btn_cancel,
            option2ResId = R.string.common_btn_save,
            onOption2Clicked = { hour, minute ->
                vehicleViewModel.setTime(hour, minute)
            }
        )
    }

    /**
     * Handle date selected
     */
    private fun handleDateSelected(cal: Calendar?) {
        // A null calendar is ignored and the current selection is kept.
        if (cal == null) return
        vehicleViewModel.selectDate(cal.timeInMillis)
    }

    /**
     * Launch and populate date.
     * 
     * Steps:
     * - Create [VsmCalendarConstraints] with validator and range
     * - Show the date picker dialog with callback
     * - If a date was selected before, highlight it
     */
    private fun showDatePicker() {
        val constraints = VsmCalendarConstraints.Builder()
        // Selectable days run from the start of today to the end of the day maxDaysAhead days
        // later. The validator also gets orderTrackingViewModel.dateList.
        val min = TimeUtils.startOfDay(Calendar.getInstance()).timeInMillis
        val max = TimeUtils.endOfDay(Calendar.getInstance().apply { add(Calendar.DATE, maxDaysAhead) }).timeInMillis
        constraints.setValidator(TimeSlotDatePickerValidator(min, max, orderTrackingViewModel.dateList))
        constraints.setStart(min)
        constraints.setEnd(max)
        val picker = VsmDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints.build())
            .setOnSelectedListener { handleDateSelected(it as Calendar?) }
        vehicleViewModel.selectedDateLive.value?.let {
            // Any earlier selection is converted through a UTC calendar before the picker
            // highlights it.
            picker.setSelection(TimeUtils.getUtcCalendarFromMillis(it))
        }
        picker.build().show(childFragmentManager)
    }

    /**
     * Show selected date and time
     */
    private fun showSelectedDateTime(ts: Long?) {
        val unknown = getString(R.string.common_value_unknown)
        // With no selection (null), both labels show the unknown text.
        val date = ts?.let { TimeUtils.toDate(it).formatDate() } ?: unknown
        // Shows 24-hour HH:mm time, using a cached formatter for the current locale.
        val time = ts?.let { TimeUtils.getCachedFormat("HH:mm", requireContext().currentLocale()).format(it) } ?: unknown
        viewBinding.tvSelectDate.setText(date)
        viewBinding.tvSelectTime.setText(time)
    }

    /**
     * Load available date slots.
     */
    private fun handleAvailableSlots(slots: ArrayList<Long>?) {
        // A null slot list is skipped. Otherwise the timestamps are passed to the view model to
        // set up the date.
        slots ?: return
        vehicleViewModel.initDate(slots)
    }

    private fun renderOrderDetail(detail: CarOrderDetail?) {
        detail ?: return
        // Dates are loaded only while the order is in the SCHEDULE_DELIVERY status.
        if (getStatusKeys().contains(detail.status.keyStatus)) orderTrackingViewModel.loadDateRange(maxDaysAhead)
        // Both times keep the unknown text unless the showroom has both an opening and a closing
        // time.
        var openTime = getString(R.string.common_hour_minute_unknown)
        var closeTime = getString(R.string.common_hour_minute_unknown)
        // Working hours are shown only when both opening and closing times are known
        if (detail.showroom?.openTime != null && detail.showroom?.closeTime != null) {
            // Turns the "8h30" style into "8:30" for display.
            detail.showroom?.openTime?.let { openTime = it.replace("h", ":") }
            detail.showroom?.closeTime?.let { closeTime = it.replace("h", ":") }
        }
        viewBinding.tvTimeWorkingInfo.setText(getString(R.string.CA80105_working_hours, openTime, closeTime))
        // The information field appears only for business orders. The highlight field's title,
        // hint and image switch between business and personal versions.
        viewBinding.fieldInformation.isVisible = detail.isBusiness
        val (titleRes, hintRes) = if (detail.isBusiness) {
            R.string.CA80105_second_line to R.string.CA80102_information_hint_business
        } else {
            R.string.CA80105_information to R.string.CA80102_information_hint_personal
        }
        // Pressing Next on the information field moves focus to the highlight field.
        viewBinding.fieldInformation.editorActions.filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
            viewBinding.fieldHighlight.setFocusInput()
        }
        viewBinding.fieldHighlight.setTitleValue(titleRes)
        viewBinding.fieldHighlight.setHintText(hintRes)
        val isVietnamese = requireContext().currentLocale().language == "vi"
        val imageRes = if (isVietnamese) {
            if (detail.isBusiness) R.drawable.img_place_business_vi else R.drawable.img_place_personal_vi
        } else {
            if (detail.isBusiness) R.drawable.img_place_business_en else R.drawable.img_place_personal_en
        }
        viewBinding.imgPlace.setImageResource(imageRes)
        (if (detail.isBusiness) detail.deliveryPlateInfoLine2 else detail.deliveryPlateInfoLine1)?.let { viewBinding.fieldHighlight.setText(it) }
    }

    /**
     * Handle the schedule delivery result
     */
    private fun handleUpdateResult(result: UpdateInformationResult?) {
        result ?: return
        // The state is reset to Idle before the status check, so it is cleared on failure as well.
        // A failed result then returns without touching the order.
        applyViewModelState(ViewModelState.Idle)
        if (!result.status) return
        val updated = result.orderDetail
        // When the response carries no detail, the current detail object is changed in place to
        // WaitVehicleDelivery and posted again.
        if (updated == null) {
            orderTrackingViewModel.detail.value?.let {
                it.status = CarOrderStatus.WaitVehicleDelivery
                orderTrackingViewModel.setOrderDetail(it)
            }
        } else {
            orderTrackingViewModel.setOrderDetail(updated)
        }
        // The order list is refreshed on both success paths.
        orderTrackingViewModel.refreshOrders()
    }

    /**
     * Save form inputs
     */
    private fun saveInputs() {
        // Both fields are stored trimmed.
        val information = viewBinding.fieldInformation.getTextInputTrim()
        val highlight = viewBinding.fieldHighlight.getTextInputTrim()
        vehicleViewModel.setPlaceInfo(information, highlight)
    }

}
