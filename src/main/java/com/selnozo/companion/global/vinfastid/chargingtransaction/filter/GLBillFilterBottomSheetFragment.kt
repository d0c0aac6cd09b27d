/*
 * Shows a bottom sheet for choosing bill filters by vehicle, date range and bill type. It renders
 * the activity-scoped view model's UiState into tag groups and date labels, and turns each user
 * interaction into a UiAction sent back to that model. Once content is ready it starts collecting
 * state on the view lifecycle, binds the listeners, and only then sends InitData with the
 * FilterObject from the navigation arguments. Apply sends its action and then dismisses the sheet.
 * The date picker opens on the current range and allows only dates up to now.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.global.databinding.FragmentBillFilterBottomSheetBinding
import com.selnozo.companion.globalkit.model.GLBillType
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import com.eldarex.uikit.datepicker.VsmDateValidatorPointBackward
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.selnozo.paymentkitui.R

@AndroidEntryPoint
class GLBillFilterBottomSheetFragment :
    Hilt_GLBillFilterBottomSheetFragment<FragmentBillFilterBottomSheetBinding>(
        FragmentBillFilterBottomSheetBinding::inflate
    ) {
    /**
     * Because it is scoped to the host activity, this view model outlives the sheet, so it can
     * still handle the Apply action sent just before dismissal.
     */
    private val viewModel: GLBillFilterViewModel by activityViewModels()
    private val navArgs: GLBillFilterBottomSheetFragmentArgs by navArgs()

    override fun prepareContent() {
        setLocalizeResId(R.string.CA21604_filter)
    }

    override fun onContentReady() {
        observeState(binding, viewModel.uiState, viewModel.actionHandler)
    }

    private fun observeState(
        binding: FragmentBillFilterBottomSheetBinding,
        uiState: StateFlow<GLBillFilterViewModel.UiState>,
        uiAction: (GLBillFilterViewModel.UiAction) -> Unit
    ) {
        // Each emission redraws the whole sheet. Tag groups are cleared and refilled, so the
        // highlighted tag always comes from the state index rather than from what the widget
        // remembered.
        uiState.onEach { state ->
            val showVehicleTags = state.vehicleTags.size > 1
            binding.tvVehicleTitle.isVisible = showVehicleTags
            val showBillTypeTags = state.billTypeTags.size > 1
            binding.billTypeTagsTitle.isVisible = showBillTypeTags

            binding.run {
                vehicleTags.run {
                    clearCheck()
                    setTags(state.vehicleTags.toTypedArray())
                    setSelectedTag(state.vehicleSelectedTagIndex)
                    isVisible = showVehicleTags
                }
                state.dateRange.run {
                    // With no range, both labels show the placeholder; otherwise each bound's
                    // millis is formatted on its own.
                    if (this == null) {
                        tvFrom.setText(R.string.CA20101_filter_date_placeholder)
                        tvTo.setText(R.string.CA20101_filter_date_placeholder)
                    } else {
                        tvFrom.text = TimeUtils.formatDateOrDefault(first, getString(R.string.CA20101_filter_date_placeholder))
                        tvTo.text = TimeUtils.formatDateOrDefault(second, getString(R.string.CA20101_filter_date_placeholder))
                    }
                }
                billTypeTags.run {
                    clearCheck()
                    // State keeps raw bill types, which are turned into localized titles here. Tag
                    // positions follow list order, which is what billTypeSelectedTagsIndex refers
                    // to.
                    setTags(state.billTypeTags.map { getString(GLBillType.getTitleResId(it)) }.toTypedArray())
                    setSelectedTag(state.billTypeSelectedTagsIndex)
                    isVisible = showBillTypeTags
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        bindActions(binding, uiAction, uiState)
    }

    private fun bindActions(
        binding: FragmentBillFilterBottomSheetBinding,
        uiAction: (GLBillFilterViewModel.UiAction) -> Unit,
        uiState: StateFlow<GLBillFilterViewModel.UiState>
    ) {
        binding.vehicleTags.setOnTagSelectedListener { _, selected ->
            uiAction(GLBillFilterViewModel.UiAction.VehicleTagSelected(selected))
        }
        binding.billTypeTags.setOnTagSelectedListener { _, selected ->
            uiAction(GLBillFilterViewModel.UiAction.BillTypeTagSelected(selected))
        }
        binding.clDate.setDebouncedClickListener {
            showDatePicker(uiState, this, uiAction)
        }
        binding.btnReset.setDebouncedClickListener {
            uiAction(GLBillFilterViewModel.UiAction.Reset)
        }
        // Apply is dispatched before dismiss so the shared view model receives it while the sheet
        // still exists.
        binding.btnApply.setDebouncedClickListener {
            uiAction(GLBillFilterViewModel.UiAction.Apply)
            this.dismiss()
        }
        // Sent last, after collection is launched and listeners are set, so the state it produces
        // is rendered and interactions are already wired.
        uiAction(GLBillFilterViewModel.UiAction.InitData(getInitialFilter()))
    }

    private fun getInitialFilter(): FilterObject = navArgs.filterObjectArgs

    private fun showDatePicker(
        flow: StateFlow<GLBillFilterViewModel.UiState>,
        fragment: GLBillFilterBottomSheetFragment,
        uiAction: (GLBillFilterViewModel.UiAction) -> Unit
    ) {
        // Only dates up to now can be picked
        val constraintBuilder =
            VsmCalendarConstraints.Builder()
                .setValidator(VsmDateValidatorPointBackward.now())
        VsmDatePicker
            .Builder
            .dateRangePicker()
            .setSelection(flow.value.dateRange?.let { Pair(calendarOf(it.first), calendarOf(it.second)) })
            .setDateFormatPattern(CAppUnitConverter.dateFormat)
            .setCalendarConstraints(constraintBuilder.build())
            .addOnPositiveButtonClickListener { pair -> onDateSelected(uiAction, pair) }
            .build()
            .show(fragment.childFragmentManager)
    }

    private fun onDateSelected(
        uiAction: (GLBillFilterViewModel.UiAction) -> Unit,
        pair: Pair<Calendar, Calendar>
    ) {
        // Only the epoch millis of the picked Calendars are sent, which keeps state in plain Longs
        // like FilterObject's dates.
        uiAction(
            GLBillFilterViewModel.UiAction.DateSelected(Pair(pair.first.timeInMillis, pair.second.timeInMillis))
        )
    }

    /**
     * Uses the default time zone, matching how FilterObject.toCalendars builds its Calendars.
     */
    private fun calendarOf(timeInMillis: Long): Calendar =
        Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
}
