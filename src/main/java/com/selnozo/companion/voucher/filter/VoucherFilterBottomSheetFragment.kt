/*
 * Shows a bottom sheet where the user filters vouchers by owned vehicle and by voucher status,
 * then hands the choice back through a callback. The show() factory seeds the starting VIN, status
 * and callback as plain fields before the fragment is shown, so prepareContent() can preselect
 * matching tags. Tag listeners and Reset change only those two fields and refresh the Reset button
 * state. Apply passes the current pair to the callback and dismisses the sheet.
 */
package com.selnozo.companion.voucher.filter

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.VoucherFilterBottomSheetBinding
import com.selnozo.companion.promotionkit.domain.model.VoucherStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class VoucherFilterBottomSheetFragment :
    Hilt_VoucherFilterBottomSheetFragment<VoucherFilterBottomSheetBinding>(VoucherFilterBottomSheetBinding::inflate) {

    private var vinCode: String? = null
    private var status: VoucherStatus? = null

    private lateinit var mCallback: (vinCode: String?, status: VoucherStatus?) -> Unit

    /**
     * Sorted by localized title, so tag positions index into this sorted list rather than
     * declaration order; lazy because getString needs an attached context.
     */
    private val types: List<VoucherStatus> by lazy {
        listOf(VoucherStatus.Available, VoucherStatus.Used)
            .sortedBy { getString(it.titleRes) }
    }
    private val viewModel: VoucherFilterViewModel by viewModels()

    override fun prepareContent() {
        updateResetEnabled()
        binding.apply {
            viewModel.vehicleList.observe(viewLifecycleOwner) { vehicles ->
                // The vehicle filter is only offered when there is more than one vehicle
                vehicleTagsTitle.isVisible = vehicles.size > 1
                vehicleTags.isVisible = vehicles.size > 1
                if (vehicles.size > 1) {
                    vehicleTags.setTags(vehicles.map {
                        "${it.marketingName} - ${it.vinCode}"
                    }.toTypedArray())
                    // Tags were built from this same list in the same order, so the list index is
                    // the tag position; this preselects the vehicle passed to show().
                    vinCode?.apply {
                        val vinCodeIndex = vehicles.indexOfFirst { it.vinCode == this }
                        vehicleTags.setSelectedTag(vinCodeIndex)
                    }
                    // A null position means the tag was deselected, which clears vinCode;
                    // otherwise the VIN is read from the current LiveData value.
                    vehicleTags.setOnTagSelectedListener { _, position ->
                        vinCode = position?.let { viewModel.vehicleList.value?.get(it)?.vinCode }
                        updateResetEnabled()
                    }
                }
            }

            btnReset.setDebouncedClickListener {
                vinCode = null
                status = null
                vehicleTags.setSelectedTag(null)
                voucherCategoryTags.setSelectedTag(null)
                updateResetEnabled()
            }
            btnApply.setDebouncedClickListener {
                // mCallback is set only by show(), so an instance created any other way would
                // otherwise throw on the uninitialized lateinit property.
                if (::mCallback.isInitialized) mCallback(vinCode, status)
                dismiss()
            }

            scrollView.isNestedScrollingEnabled = true
            voucherCategoryTags.setTags(types.map { getString(it.titleRes) }.toTypedArray())
            status?.apply {
                // Matches by keyBE, so a status passed in from outside still selects its tag even
                // when it is not the same instance held in types.
                val index = types.indexOfFirst { it.keyBE == this.keyBE }
                voucherCategoryTags.setSelectedTag(index)
            }
            voucherCategoryTags.setOnTagSelectedListener { _, position ->
                status = position?.let { types[position] }
                updateResetEnabled()
            }
        }
    }

    override fun onContentReady() {
    }

    private fun updateResetEnabled() {
        // Enabled when either filter is set: status Used with no VIN enables it, and both null
        // disables it.
        binding.btnReset.isEnabled = status != null || vinCode != null
    }

    companion object {

        fun show(
            fm: FragmentManager,
            vinCode: String?,
            voucherStatus: VoucherStatus?,
            callback: (vinCode: String?, status: VoucherStatus?) -> Unit,
        ): VoucherFilterBottomSheetFragment {
            // Fields are assigned before show() so that prepareContent() sees the starting
            // selection.
            val fragment = VoucherFilterBottomSheetFragment()
            fragment.setLocalizeResId(R.string.CA21604_filter)
            fragment.vinCode = vinCode
            fragment.status = voucherStatus
            fragment.mCallback = callback
            fragment.show(fm, "VoucherFilterBottomSheetFragment")
            return fragment
        }
    }
}
