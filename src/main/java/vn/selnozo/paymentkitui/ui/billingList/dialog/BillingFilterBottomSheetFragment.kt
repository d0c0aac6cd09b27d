/*
 * Shows a bottom sheet where the user picks one vehicle and a past date range to filter a billing
 * list, then hands the choice back through a callback. The companion show() must create the
 * dialog: it seeds vinCode, startDate and endDate and sets mCallback before showing.
 * prepareContent() draws those seeds, fills the vehicle tags from BillingFilterViewModel, and
 * wires the date picker, Reset and Apply to edit the same three fields. Nothing leaves the dialog
 * until Apply invokes the callback with the current fields and dismisses.
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog

import android.util.Pair
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import com.eldarex.uikit.datepicker.VsmDateValidatorPointBackward
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.DialogBillingFilterBinding

@AndroidEntryPoint
class BillingFilterBottomSheetFragment : Hilt_BillingFilterBottomSheetFragment<DialogBillingFilterBinding>(
    DialogBillingFilterBinding::inflate
) {
    /**
     * Working filter state, where null means not chosen; every listener edits these, and only
     * Apply reports them.
     */
    private var vinCode: String? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Assigned only in show(), so show() must be how the dialog is created before Apply can run.
     */
    private lateinit var mCallback: (vinCode: String?, startDate: Date?, endDate: Date?) -> Unit
    private val viewModel: BillingFilterViewModel by viewModels()

    override fun onContentReady() {}

    override fun prepareContent() {
        startDate?.let { binding.fromDate.text = it.formatDate() }
        endDate?.let { binding.toDate.text = it.formatDate() }
        viewModel.getVehicleList().observe(viewLifecycleOwner) {
            // Vehicle choice appears only with two or more vehicles; with one or none, vinCode
            // keeps whatever show() passed in.
            binding.tvVehicleTitle.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            binding.vehicleTags.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            if (it.size > 1) {
                binding.vehicleTags.tags = it.map { vehicle ->
                    "${vehicle.model} - ${vehicle.vinCode}"
                }
                // Reselects the seeded vehicle; if its vinCode is not in the list, indexOfFirst
                // yields -1.
                vinCode?.let { v ->
                    binding.vehicleTags.selectedTag =
                        it.indexOfFirst { vehicleInfo -> vehicleInfo.vinCode == v }
                }
                binding.vehicleTags.setOnTagSelectedListener { _, index ->
                    vinCode = index?.let { i -> viewModel.getVehicleList().value?.get(i)?.vinCode }
                }
            }
        }
        binding.clDate.setDebouncedClickListener {
            // Preselects a range only when both ends are known; one date alone opens the picker
            // empty.
            val selection = if (startDate != null && endDate != null) {
                Pair(
                    Calendar.getInstance().apply { timeInMillis = startDate!!.time },
                    Calendar.getInstance().apply { timeInMillis = endDate!!.time })
            } else null
            val dateRangePicker =
                VsmDatePicker.Builder.dateRangePicker()
                    .setSelection(selection)
                    .setCalendarConstraints(
                        VsmCalendarConstraints.Builder().apply {
                            setValidator(VsmDateValidatorPointBackward.now())
                        }.build()
                    )
                    .setOnSelectedListener { selectedDate ->
                        startDate = selectedDate.first.time
                        endDate = selectedDate.second.time
                        binding.fromDate.text = startDate!!.formatDate()
                        binding.toDate.text = endDate!!.formatDate()
                    }
                    .build()
            dateRangePicker.show(childFragmentManager)
        }
        binding.btnReset.setDebouncedClickListener {
            // Clears state and labels only; the caller hears nothing unless Apply follows.
            vinCode = null
            startDate = null
            endDate = null
            binding.vehicleTags.selectedTag = null
            binding.fromDate.setText(R.string.CA20101_filter_date_placeholder)
            binding.toDate.setText(R.string.CA20101_filter_date_placeholder)
        }
        binding.btnApply.setDebouncedClickListener {
            mCallback.invoke(vinCode, startDate, endDate)
            dismiss()
        }
        binding.scrollView.isNestedScrollingEnabled = true
    }

    companion object {
        fun show(
            fm: FragmentManager,
            vinCode: String?,
            startDate: Date?,
            endDate: Date?,
            callback: (vinCode: String?, startDate: Date?, endDate: Date?) -> Unit
        ): BillingFilterBottomSheetFragment {
            val dialog = BillingFilterBottomSheetFragment()
            dialog.setLocalizeResId(R.string.CA21604_filter)
            dialog.vinCode = vinCode
            dialog.startDate = startDate
            dialog.endDate = endDate
            dialog.mCallback = callback
            dialog.show(fm, "BillingFilterBottomSheetFragment")
            return dialog
        }
    }
}
