/*
 * Shows a bottom sheet where the user picks a date range for redeem history and then resets or
 * applies the filter. newInstance seeds category and the dates, stores the callback and shows the
 * sheet. prepareContent then writes the stored dates into the labels and wires up the buttons. The
 * three fields hold a draft filter: the date picker and Reset change it, and only Apply passes it
 * back through the callback before dismissing.
 */
package com.selnozo.companion.shopping.redeem.history.filter

import android.util.Pair
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.DialogRedeemHistoryFilterBinding
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import com.eldarex.uikit.datepicker.VsmDateValidatorPointBackward
import java.util.Calendar
import java.util.Date

internal class RedeemHistoryFilterBSFragment : BaseBottomSheetDialogFragment<DialogRedeemHistoryFilterBinding>(
	DialogRedeemHistoryFilterBinding::inflate) {

	private var category: String? = null
	private var startDate: Date? = null
	private var endDate: Date? = null

	/**
	 * Apply invokes this when it has been set. newInstance sets it before
	 * show.
	 */
	private lateinit var mCallback: (String?, Date?, Date?) -> Unit

	override fun onContentReady() {
	}

	override fun prepareContent() {
		binding.apply {
			startDate?.also { tvFrom.text = it.formatDate() }
			endDate?.also { tvTo.text = it.formatDate() }

			clDate.setDebouncedClickListener {
				// The picker is preselected only when both dates exist; if either is missing it
				// opens with no selection. The !! calls are needed because mutable properties
				// cannot be smart-cast after the null check.
				val cp: Pair<Calendar, Calendar>? =
					if (startDate != null && endDate != null) {
						val start = Calendar.getInstance().apply { timeInMillis = startDate!!.time }
						val end = Calendar.getInstance().apply { timeInMillis = endDate!!.time }
						Pair(start, end)
					} else {
						null
					}
				val vsmCalendarConstraints =
					VsmCalendarConstraints.Builder().apply { setValidator(VsmDateValidatorPointBackward.now()) }.build()
				val dateRangePicker = VsmDatePicker.Builder.dateRangePicker().setSelection(cp)
					.setCalendarConstraints(vsmCalendarConstraints)
					.addOnPositiveButtonClickListener {
						// Confirming a range updates the draft fields and both labels, but nothing
						// is reported until Apply.
						startDate = it.first.time
						endDate = it.second.time
						tvFrom.text = it.first.time.formatDate()
						tvTo.text = it.second.time.formatDate()
					}.build()
				dateRangePicker.show(childFragmentManager)
			}

			// Reset clears the draft and the labels without dismissing or calling the callback, so
			// the caller's filter stays unchanged unless Apply follows.
			btnReset.setDebouncedClickListener {
				category = null
				startDate = null
				endDate = null

				serviceTags.setSelectedTag(null)
				tvFrom.setText(R.string.CA20101_filter_date_placeholder)
				tvTo.setText(R.string.CA20101_filter_date_placeholder)
			}

			btnApply.setDebouncedClickListener {
				// If the sheet was created without newInstance there is no callback, so Apply only
				// dismisses.
				if (::mCallback.isInitialized) mCallback.invoke(category, startDate, endDate)
				dismiss()
			}

			scrollView.isNestedScrollingEnabled = true
		}
	}

	companion object {

		fun newInstance(
			fm: FragmentManager,
			category: String?,
			startDate: Date?,
			endDate: Date?,
			callback: (category: String?, startDate: Date?, endDate: Date?) -> Unit,
		): RedeemHistoryFilterBSFragment {
			// The returned sheet has already been shown under a fixed tag.
			return RedeemHistoryFilterBSFragment().apply {
				setLocalizeResId(R.string.CA21604_filter)
				this.category = category
				this.startDate = startDate
				this.endDate = endDate

				this.mCallback = callback
				show(fm, "RedeemHistoryFilterBSFragment")
			}
		}
	}
}
