/*
 * Lets the user choose a billing period and start a bill export from a bottom sheet. The period is
 * either "this month" (from the calendar TimeUtils.setStartOfMonth returns up to now) or a custom
 * range from a date range picker. The chosen bounds go into the activity-scoped view model's
 * startTime and endTime, which exportBill sends. previousStartTime and previousEndTime keep the
 * custom range so that switching back to "Other" restores it. savedStartTime and savedEndTime
 * decide which radio is checked first. Any posted export result dismisses the sheet.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.export

import android.util.Pair
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.global.databinding.FragmentBillExportBottomSheetBinding
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import com.eldarex.uikit.datepicker.VsmDateValidatorPointBackward
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import vn.selnozo.paymentkitui.R

@AndroidEntryPoint
class GLBillExportBottomSheetFragment :
    Hilt_GLBillExportBottomSheetFragment<FragmentBillExportBottomSheetBinding>(
        FragmentBillExportBottomSheetBinding::inflate
    ) {
    private val viewModel: GLBillExportViewModel by activityViewModels()

    /**
     * Disabled only while "Other" is checked and a custom bound is still 0, for example when
     * previousStartTime is 0 because no range has been picked yet.
     */
    private fun updateExportButton() {
        binding.btnOk.isEnabled =
            binding.radioBill.checkedRadioButtonId != binding.radioOther.id
                    || (viewModel.previousStartTime != 0L && viewModel.previousEndTime != 0L)
    }

    private fun showDateRangePicker() {
        val builder = VsmCalendarConstraints.Builder()
        val validatorPointBackward = VsmDateValidatorPointBackward.now()
        builder.setValidator(validatorPointBackward)

        // An existing range is preselected only when both bounds are positive; otherwise the
        // selection is null and the picker opens with nothing selected.
        val selection = if (viewModel.startTime > 0 && viewModel.endTime > 0) {
            val offsetStart = Calendar.getInstance()
            offsetStart.timeInMillis = viewModel.startTime
            val offsetEnd = Calendar.getInstance()
            offsetEnd.timeInMillis = viewModel.endTime

            Pair(offsetStart, offsetEnd)
        } else {
            null
        }

        val datePicker = VsmDatePicker.Builder
            .dateRangePicker()
            .setSelection(selection)
            .setCalendarConstraints(builder.build()).setDatePattern(
                CAppUnitConverter.dateFormat
            )

        datePicker.setOnDateRangeSelectedListener {
            val startTime: Long = it.first.timeInMillis
            // Extend the end date to its last millisecond
            val endTime: Long = it.second.timeInMillis + 1 * 24 * 60 * 60 * 1000 - 1

            viewModel.startTime = startTime
            viewModel.endTime = endTime

            // The picked range is kept with the extension; choosing "Other" again copies it
            // back into startTime and endTime.
            viewModel.previousStartTime = startTime
            viewModel.previousEndTime = endTime

            binding.tvFrom.text =
                TimeUtils.formatDateOrDefault(
                    viewModel.startTime,
                    getString(R.string.CA20101_filter_date_placeholder)
                )
            binding.tvTo.text =
                TimeUtils.formatDateOrDefault(
                    viewModel.endTime,
                    getString(R.string.CA20101_filter_date_placeholder)
                )

            updateExportButton()
        }.build().show(childFragmentManager)
    }

    /**
     * Dimming to 0.36 alpha and disabling the row shows that the dates are fixed while "this
     * month" is selected.
     */
    private fun updateDateFieldState(isDisable: Boolean) {
        if (isDisable) {
            binding.clDate.isEnabled = false
            binding.clDate.alpha = 0.36f
        } else {
            binding.clDate.isEnabled = true
            binding.clDate.alpha = 1.0f
        }
    }

    override fun onContentReady() {
        // The saved range is copied into the previous fields before radioOther is checked, so the
        // "Other" branch of the radio listener copies it into startTime and endTime.
        if (viewModel.savedStartTime > 0 && viewModel.savedEndTime > 0) {
            viewModel.previousStartTime = viewModel.savedStartTime
            viewModel.previousEndTime = viewModel.savedEndTime
            binding.radioOther.isChecked = true
            binding.tvFrom.text =
                TimeUtils.formatDateOrDefault(
                    viewModel.startTime,
                    getString(R.string.CA20101_filter_date_placeholder)
                )
            binding.tvTo.text =
                TimeUtils.formatDateOrDefault(
                    viewModel.endTime,
                    getString(R.string.CA20101_filter_date_placeholder)
                )
        } else {
            binding.radioThisMonth.isChecked = true
        }

        // The view model is scoped to the activity, so this observer reads the same resultLiveData
        // that exportBill posts to.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            // Success and failure are handled alike: just close the sheet
            dismiss()
        }
    }

    override fun prepareContent() {
        setLocalizeResId(com.selnozo.companion.global.R.string.CA21604_receive_bills_via)

        binding.clDate.setDebouncedClickListener {
            showDateRangePicker()
        }

        binding.btnCancel.setDebouncedClickListener {
            dismiss()
        }

        binding.btnOk.setDebouncedClickListener {
            // Export starts only when both bounds are positive; otherwise the click does nothing
            // and the sheet stays open.
            if (viewModel.startTime > 0 && viewModel.endTime > 0) {
                viewModel.exportBill()

                // Dismiss without waiting for the export to finish
                dismiss()
            }
        }

        binding.radioBill.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.radioThisMonth.id) {
                // Both calendars use the default time zone, so "this month" runs from the start of
                // the local month to the current moment.
                val currentCalendar = Calendar.getInstance(TimeZone.getDefault())
                val startTime = TimeUtils.run { currentCalendar.setStartOfMonth() }.timeInMillis
                val endTime = Calendar.getInstance(TimeZone.getDefault()).timeInMillis

                viewModel.startTime = startTime
                viewModel.endTime = endTime

                updateDateFieldState(true)
                updateExportButton()
            } else if (checkedId == binding.radioOther.id) {
                // Restores the last picked range, or 0 and 0 if none was picked, which leaves the
                // export button disabled.
                viewModel.startTime = viewModel.previousStartTime
                viewModel.endTime = viewModel.previousEndTime

                updateDateFieldState(false)
                updateExportButton()
            }
        }
    }
}
