/*
 * Bottom sheet that lists time ranges and hands the tapped one to a caller's callback before
 * closing. show() sets the items, the current selection and the callback on a new instance before
 * displaying it. setupView builds the adapter from the selection, and onDataReady submits the
 * items to it.
 */
package com.selnozo.companion.feature.safetydriving.ui

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.feature.safetydriving.R
import com.selnozo.companion.feature.safetydriving.data.model.TimeRange
import com.selnozo.companion.feature.safetydriving.databinding.BottomSheetTimeRangePickerBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TimeRangePickerBottomSheet :
    Hilt_TimeRangePickerBottomSheet<BottomSheetTimeRangePickerBinding>(
        BottomSheetTimeRangePickerBinding::inflate,
    ) {
    private var items = listOf<TimeRange>()
    private var selectedRange: TimeRange = TimeRange.LAST_MONTH
    /**
     * Until show() replaces it, a pick is only logged.
     */
    private var onConfirm: (TimeRange) -> Unit = ::logConfirm

    /**
     * Null when the RecyclerView has no adapter or one of another type, in which case onDataReady
     * submits nothing.
     */
    private val timeRangeAdapter
        get() = binding.rvTimeRange.adapter as? TimeRangeAdapter

    /**
     * A tap both confirms and dismisses; there is no separate confirm step.
     */
    private fun onItemSelected(item: TimeRange) {
        onConfirm(item)
        dismiss()
    }

    private fun logConfirm(item: TimeRange) {
        Timber.d("[HERE-22] ===> onConfirm.item = $item")
    }

    override fun onContentReady() {
        timeRangeAdapter?.submitList(items)
    }

    override fun prepareContent() {
        setTitle(R.string.feature_drivingscore_004)
        binding.rvTimeRange.run {
            setHasFixedSize(true)
            // The highlighted row is the one whose position equals the enum ordinal, so it matches
            // selectedRange only if items lists the constants in declaration order, starting from
            // the first.
            adapter =
                TimeRangeAdapter(
                    indexSelected = selectedRange.ordinal,
                    onItemClicked = ::onItemSelected,
                )
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            items: List<TimeRange>,
            itemSelected: TimeRange,
            onConfirm: (TimeRange) -> Unit,
        ) {
            TimeRangePickerBottomSheet()
                .apply {
                    this.items = items
                    this.selectedRange = itemSelected
                    this.onConfirm = onConfirm
                }.show(fragmentManager, "TimeRangePickerBottomSheet")
        }
    }
}
