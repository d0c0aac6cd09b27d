/*
 * Shows a bottom sheet where the user ticks days of the week and saves them as a list of
 * DayOfWeek. show creates the fragment and sets the preselected days and save callback before it
 * is shown. prepareContent adds the divider, creates the adapter and wires the buttons, and
 * onContentReady builds the seven rows and submits them. A row tap flips isCheck in the days list
 * and asks the adapter to refresh the checkboxes. Save reports the checked days and dismisses;
 * Cancel only dismisses.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.repeattime

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.databinding.DialogRepeatDayOfWeekBottomSheetBinding
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import timber.log.Timber
import kotlin.math.roundToInt

class RepeatDayOfWeekDialogFragment :
    BaseBottomSheetDialogFragment<DialogRepeatDayOfWeekBottomSheetBinding>(DialogRepeatDayOfWeekBottomSheetBinding::inflate) {

    /**
     * Uses adapter, a lateinit field set in prepareContent, so prepareContent must have run first.
     * Rows are added Monday to Sunday, which fixes both the positions (0 = Monday, 6 = Sunday) and
     * the order of saved days.
     */
    override fun onContentReady() {
        days.add(ItemDay(R.string.CA30203_monday, false, DayOfWeek.MONDAY))
        days.add(ItemDay(R.string.CA30203_tuesday, false, DayOfWeek.TUESDAY))
        days.add(ItemDay(R.string.CA30203_wednesday, false, DayOfWeek.WEDNESDAY))
        days.add(ItemDay(R.string.CA30203_thursday, false, DayOfWeek.THURSDAY))
        days.add(ItemDay(R.string.CA30203_friday, false, DayOfWeek.FRIDAY))
        days.add(ItemDay(R.string.CA30203_saturday, false, DayOfWeek.SATURDAY))
        days.add(ItemDay(R.string.CA30203_sunday, false, DayOfWeek.SUNDAY))

        // Checks each row whose day appears in selectedDays. For example, [FRIDAY, MONDAY] checks
        // positions 4 and 0, and a repeated entry just sets true again.
        if (selectedDays.isNotEmpty()) {
            days.forEach { item ->
                selectedDays.forEach { selectedDay ->
                    if (selectedDay == item.dayOfWeek) {
                        item.isCheck = true
                    }
                }
            }
        }
        adapter.submitList(days)
    }

    override fun prepareContent() {
        // Draws a divider between rows that is 0.5dp rounded to whole pixels and inset 24dp at
        // each end.
        binding.rcvDayOfWeek.addItemDecoration(
            InsetDividerDecoration(
                dividerHeightPx = DimensionUtils.dpToPx(0.5f).roundToInt(),
                colorInt = ContextCompat.getColor(binding.rcvDayOfWeek.context, R.color.white_op_16),
                orientation = RecyclerView.VERTICAL,
                startInsetPx = requireContext().getDimensionPixels(R.dimen.dimen24dp),
                endInsetPx = requireContext().getDimensionPixels(R.dimen.dimen24dp)
            )
        )

        adapter = DayOfWeekAdapter(onClickItem = {
            onDayClicked(it)
        })
        binding.rcvDayOfWeek.adapter = adapter

        binding.btnCancel.setDebouncedClickListener { onCancelClicked() }
        binding.btnSave.setDebouncedClickListener { onSaveClicked() }
    }

    /**
     * The range check drops NO_POSITION (-1) and any index past the seven rows. A valid tap such
     * as position 2 flips Wednesday's isCheck in days. setSelectedItems then refreshes every
     * checkbox from the updated items.
     */
    private fun onDayClicked(position: Int) {
        Timber.d("---> :position: $position")
        if (position in 0..days.lastIndex) {
            days[position].isCheck = !days[position].isCheck
            adapter.setSelectedItems(days)
        }
    }

    private fun onCancelClicked() {
        dismiss()
    }

    /**
     * Collects checked rows in list order, not tap order, so ticking Sunday then Monday saves
     * [MONDAY, SUNDAY]. mapNotNull drops rows without a day. With nothing checked, the listener
     * gets an empty list. A null listener is skipped, and the sheet closes either way.
     */
    private fun onSaveClicked() {
        val list = days.filter { it.isCheck }
        if (list.isNotEmpty()) {
            onItemSaveListener?.invoke(list.mapNotNull { it.dayOfWeek })
        } else {
            onItemSaveListener?.invoke(emptyList())
        }
        dismiss()
    }

    lateinit var adapter: DayOfWeekAdapter

    private var selectedDays: List<DayOfWeek> = emptyList()
    private var onItemSaveListener: ((items: List<DayOfWeek>) -> Unit)? = null
    private val days: ArrayList<ItemDay> = ArrayList()

    companion object {
        // Sets the title flag, title resource, preselected days (null becomes empty) and save
        // callback on a new instance, then shows it tagged with getDeclaringClassName().
        fun show(
            fm: FragmentManager,
            titleResId: Int,
            itemsInput: List<DayOfWeek>?,
            onItemSaveListener: ((items: List<DayOfWeek>) -> Unit)?
        ) {
            RepeatDayOfWeekDialogFragment().apply {
                setShowTitle(true)
                setLocalizeResId(titleResId)
                selectedDays = itemsInput ?: emptyList()
                this.onItemSaveListener = onItemSaveListener
            }
                .show(fm, getDeclaringClassName())
        }
    }
}
