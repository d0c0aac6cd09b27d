/*
 * Shows the calendar sync guide as a bottom sheet. The base class inflates its layout through
 * createBinding. Both content hooks do nothing, so the sheet adds no behaviour beyond that layout.
 */
package com.selnozo.companion.main.widget.calendarSync

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.BottomsheetDialogFragmentCalendarSyncGuideBinding

class CalendarSyncGuideBottomSheetFragment : BaseBottomSheetDialogFragment<BottomsheetDialogFragmentCalendarSyncGuideBinding>(
    ::createBinding,
) {

    companion object {
        private fun createBinding(inflater: LayoutInflater): BottomsheetDialogFragmentCalendarSyncGuideBinding {
            return BottomsheetDialogFragmentCalendarSyncGuideBinding.inflate(inflater)
        }

        fun newInstance(): CalendarSyncGuideBottomSheetFragment {
            return CalendarSyncGuideBottomSheetFragment().apply {
                // Set on each instance at creation, before show, so every sheet from newInstance
                // carries the calendar sync feature-name string id.
                setLocalizeResId(R.string.feature_name_calendar_sync)
            }
        }
    }

    override fun prepareContent() = Unit

    override fun onContentReady() = Unit

    fun show(manager: FragmentManager) {
        // Uses a fixed tag, so every instance is added to the manager under the same name.
        super.show(manager, "CalendarSyncGuideBottomSheetFragment")
    }
}
