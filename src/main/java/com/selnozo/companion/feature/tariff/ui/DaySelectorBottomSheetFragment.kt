/*
 * Bottom sheet for picking a weekday, where every day is a Calendar.DAY_OF_WEEK constant. show()
 * stores the preselected day in the fragment arguments. onContentReady then tags today's label and
 * highlights the preselected button. prepareContent wires each day's row to selectDay, which
 * reports the day to a TariffDetailDelegate found via findDelegate and then closes the sheet.
 */
package com.selnozo.companion.feature.tariff.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.findDelegate
import com.selnozo.companion.feature.tariff.R
import com.selnozo.companion.feature.tariff.databinding.DialogDaySelectorBinding
import java.util.Calendar

class DaySelectorBottomSheetFragment : BaseBottomSheetDialogFragment<DialogDaySelectorBinding>(DialogDaySelectorBinding::inflate) {
    companion object {
        private const val EXTRA_DAY_SELECTED = "EXTRA_DAY_SELECTED"

        fun show(fragmentManager: FragmentManager, daySelected: Int) {
            DaySelectorBottomSheetFragment().apply {
                setLocalizeResId(R.string.price_for)
                arguments = bundleOf(
                    EXTRA_DAY_SELECTED to daySelected
                )
            }.show(fragmentManager, "DaySelectorBottomSheetFragment")
        }
    }

    /**
     * Yields 0 when there are no arguments or the key is absent. Since Calendar day constants run
     * from 1 to 7, no button is highlighted in that case.
     */
    private fun readDaySelected(): Int {
        return arguments?.getInt(EXTRA_DAY_SELECTED) ?: 0
    }

    private fun getTariffDetailDelegate(): TariffDetailDelegate? {
        return findDelegate(this, TariffDetailDelegate::class.java)
    }

    /**
     * Without a delegate the choice goes nowhere, but the sheet is still dismissed.
     */
    private fun selectDay(index: Int) {
        getTariffDetailDelegate()?.onDaySelected(index)
        dismiss()
    }

    override fun onContentReady() {
        // The suffix is appended to whatever the label already holds, so running this twice on the
        // same view would add it twice.
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY ->
                binding.tvMonday.append(" - Today")

            Calendar.TUESDAY ->
                binding.tvTuesday.append(" - Today")

            Calendar.WEDNESDAY ->
                binding.tvWednesday.append(" - Today")

            Calendar.THURSDAY ->
                binding.tvThursday.append(" - Today")

            Calendar.FRIDAY ->
                binding.tvFriday.append(" - Today")

            Calendar.SATURDAY ->
                binding.tvSaturday.append(" - Today")

            Calendar.SUNDAY ->
                binding.tvSunday.append(" - Today")
        }
        // The passed day is matched against Calendar constants, so callers must pass a DAY_OF_WEEK
        // value such as Calendar.MONDAY (2), not a 0-based index.
        when (readDaySelected()) {
            Calendar.MONDAY ->
                binding.btnMonday.isSelected = true

            Calendar.TUESDAY ->
                binding.btnTuesday.isSelected = true

            Calendar.WEDNESDAY ->
                binding.btnWednesday.isSelected = true

            Calendar.THURSDAY ->
                binding.btnThursday.isSelected = true

            Calendar.FRIDAY ->
                binding.btnFriday.isSelected = true

            Calendar.SATURDAY ->
                binding.btnSaturday.isSelected = true

            Calendar.SUNDAY ->
                binding.btnSunday.isSelected = true
        }
    }

    /**
     * Each row sends its Calendar constant as the index. For example, tapping Sunday passes
     * Calendar.SUNDAY, which is 1, to the delegate.
     */
    override fun prepareContent() {
        binding.viewMonday.setOnClickListener {
            selectDay(Calendar.MONDAY)
        }
        binding.viewTuesday.setOnClickListener {
            selectDay(Calendar.TUESDAY)
        }
        binding.viewWednesday.setOnClickListener {
            selectDay(Calendar.WEDNESDAY)
        }
        binding.viewThursday.setOnClickListener {
            selectDay(Calendar.THURSDAY)
        }
        binding.viewFriday.setOnClickListener {
            selectDay(Calendar.FRIDAY)
        }
        binding.viewSaturday.setOnClickListener {
            selectDay(Calendar.SATURDAY)
        }
        binding.viewSunday.setOnClickListener {
            selectDay(Calendar.SUNDAY)
        }
    }
}
