/*
 * A bottom sheet with four checkboxes for picking campaign filters. newInstance builds the sheet,
 * stores the starting selection and the confirm callback, and shows it immediately. initView then
 * checks the boxes to match that selection and makes each row toggle its own box. Every checkbox
 * change recomputes the button states, and Confirm collects the checked boxes into a new set,
 * passes it to the callback and dismisses the sheet.
 */
package com.selnozo.vehicle.campaign.filter

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.setOnClickAction
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.CampaignFilterBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignFilterBottomSheetFragment :
    Hilt_CampaignFilterBottomSheetFragment<CampaignFilterBottomSheetBinding>(
        CampaignFilterBottomSheetBinding::inflate
    ) {

    /**
     * Both fields are assigned only in newInstance, before the sheet is shown, and initView reads
     * them, so the sheet has to be created through newInstance.
     */
    private lateinit var inputFilters: Set<CampaignFilter>
    private lateinit var onConfirm: (Set<CampaignFilter>) -> Unit

    override fun initObserver() {

    }

    override fun initView() {
        with(requireBinding()) {
            scrollView.isNestedScrollingEnabled = true
            tvTitle.text = getTitleRes()?.let { root.context.getString(it) }

            btnSelectAll.isEnabled = false
            btnSelectAll.setOnClickAction { selectAll() }

            llActive.setOnClickAction { cbActive.isChecked = !cbActive.isChecked }
            cbActive.setOnCheckedChangeListener { _, _ -> updateButtonStates() }

            llResolved.setOnClickAction { cbResolved.isChecked = !cbResolved.isChecked }
            cbResolved.setOnCheckedChangeListener { _, _ -> updateButtonStates() }

            llRecall.setOnClickAction { cbRecall.isChecked = !cbRecall.isChecked }
            cbRecall.setOnCheckedChangeListener { _, _ -> updateButtonStates() }

            llOthers.setOnClickAction { cbOthers.isChecked = !cbOthers.isChecked }
            cbOthers.setOnCheckedChangeListener { _, _ -> updateButtonStates() }

            // The listeners are attached before the boxes are preset. Presetting a box to checked
            // therefore runs updateButtonStates, while a box left unchecked triggers nothing,
            // because a checked-change listener runs only when the state actually changes.
            cbActive.isChecked = CampaignFilter.Active in inputFilters
            cbResolved.isChecked = CampaignFilter.Resolved in inputFilters
            cbRecall.isChecked = CampaignFilter.Recall in inputFilters
            cbOthers.isChecked = CampaignFilter.Others in inputFilters
            updateButtonStates()

            btnCancel.setOnClickAction { dismiss() }
            btnConfirm.setOnClickAction {
                // A fresh set is built on each confirm, so the callback receives a new set rather
                // than the one passed in.
                val selectedFilters = mutableSetOf<CampaignFilter>()
                if (cbActive.isChecked) selectedFilters.add(CampaignFilter.Active)
                if (cbResolved.isChecked) selectedFilters.add(CampaignFilter.Resolved)
                if (cbRecall.isChecked) selectedFilters.add(CampaignFilter.Recall)
                if (cbOthers.isChecked) selectedFilters.add(CampaignFilter.Others)
                onConfirm.invoke(selectedFilters)
                dismiss()
            }
        }
    }

    private fun CampaignFilterBottomSheetBinding.selectAll() {
        cbActive.isChecked = true
        cbResolved.isChecked = true
        cbRecall.isChecked = true
        cbOthers.isChecked = true
    }

    private fun updateButtonStates() {
        with(requireBinding()) {
            // Select All is enabled while any box is unchecked, and Confirm is enabled while any
            // box is checked. For example, with Active and Recall checked both buttons are
            // enabled, while with all four checked Select All is disabled.
            btnSelectAll.isEnabled =
                !cbActive.isChecked || !cbResolved.isChecked || !cbRecall.isChecked || !cbOthers.isChecked
            btnConfirm.isEnabled =
                cbActive.isChecked || cbResolved.isChecked || cbRecall.isChecked || cbOthers.isChecked
        }
    }

    companion object {
        fun newInstance(fm : FragmentManager,
                        filter: Set<CampaignFilter>,
                        onConfirm: (Set<CampaignFilter>) -> Unit):
                CampaignFilterBottomSheetFragment {
            val fragment = CampaignFilterBottomSheetFragment().apply {
                setFullScreen(false)
                setTitleRes(R.string.CA21604_filter)
                this.inputFilters = filter
                this.onConfirm = onConfirm
            }
            // The sheet is shown under a fixed tag, and the returned fragment is already being
            // shown.
            fragment.show(fm, "CampaignFilterBottomSheetFragment")
            return fragment
        }
    }
}
