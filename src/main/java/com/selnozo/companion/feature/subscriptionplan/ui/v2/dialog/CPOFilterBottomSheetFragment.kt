package com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.extensions.findListener
import com.selnozo.companion.feature.subscriptionplan.R
import com.selnozo.companion.feature.subscriptionplan.databinding.BottomSheetCpoFilterBinding
import com.selnozo.companion.feature.subscriptionplan.databinding.ItemCpoFilterBinding
import com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDashboardViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment that displays a bottom sheet dialog containing a filter by CPO option.
 * This fragment is used to display a list of CPOs and allow the user to select one.
 *
 * Notifies an [ApplyButtonDialogListener] when the apply button is clicked.
 */
@AndroidEntryPoint
class CPOFilterBottomSheetFragment :
    Hilt_CPOFilterBottomSheetFragment<BottomSheetCpoFilterBinding>(BottomSheetCpoFilterBinding::inflate) {

    /**
     * This is true while the CPO filter is switched on. onApply receives a name only in that
     * state.
     */
    private var cpoSelected: Boolean = false
    private val viewModel: SubscriptionDashboardViewModel by activityViewModels()
    private var selectedCpoName: String = ""
    private val radioButtons = mutableMapOf<String, RadioButton>()

    companion object {
        /**
         * Displays the bottom sheet fragment.
         */
        fun show(fragmentManager: FragmentManager) {
            val fragment = CPOFilterBottomSheetFragment()
            fragment.setShowTitle(false)
            fragment.show(fragmentManager, "CPOFilterBottomSheetFragment")
        }
    }

    override fun onContentReady() {
        // The switch starts on exactly when a CPO filter is already applied.
        setSelectedState(viewModel.uiState.value.isFiltered)
        // Rows are cleared before rebuilding so that calling this again does not duplicate them.
        // radioButtons entries are replaced by key.
        binding.viewCpo.removeAllViews()
        // groupBy keeps keys in order of first appearance, so each CPO is listed once in list
        // order.
        val cpoMap = viewModel.uiState.value.allSub
            .groupBy { it.cpoName }

        @Suppress("UNCHECKED_CAST")
        val cpoNames = cpoMap.keys.toList() as List<String>
        // An applied filter is preselected; otherwise the first CPO is. If there are no
        // subscriptions, no rows are built and selectedCpoName stays empty.
        selectedCpoName =
            viewModel.uiState.value.cpoFiltered
                ?: cpoNames.firstOrNull() ?: return

        cpoNames.forEach { cpoName ->
            val cpoBinding = ItemCpoFilterBinding.bind(
                View.inflate(binding.viewCpo.context, R.layout.item_cpo_filter, null)
            )
            cpoBinding.tvCpoName.text = cpoName
            cpoBinding.radioButton.isChecked = selectedCpoName == cpoName
            radioButtons[cpoName] = cpoBinding.radioButton
            cpoBinding.root.setOnClickListener {
                onCpoClick(cpoName, it)
            }
            binding.viewCpo.addView(cpoBinding.root)
        }
    }

    override fun prepareContent() {
        binding.btnSwitchFilter.setOnClickListener {
            onToggleClick(it)
        }
        binding.btnApply.setOnClickListener {
            onApplyClick(it)
        }
    }

    /**
     * Handles the click event of the CPO item.
     * Updates the selected CPO and the radio buttons.
     * @param cpoName The CPO name of the selected item.
     * @param view The view that was clicked.
     */
    private fun onCpoClick(cpoName: String, view: View) {
        selectedCpoName = cpoName
        updateRadioButtons()
    }

    /**
     * Handles the click event of the toggle button.
     * Updates the selected state.
     * @param view The view that was clicked.
     */
    private fun onToggleClick(view: View) {
        // Turning the filter off keeps selectedCpoName, so turning it back on restores the
        // previous choice.
        setSelectedState(!cpoSelected)
    }

    /**
     * Handles the click event of the apply button.
     * Notifies the listener with the selected CPO name.
     * @param view The view that was clicked.
     */
    private fun onApplyClick(view: View) {
        // null means "no filter", whatever row is highlighted.
        val data = if (cpoSelected) {
            selectedCpoName
        } else {
            null
        }
        // The sheet closes even when no listener is found, in which case the choice is dropped.
        getApplyButtonListener()?.onApply(data)
        dismiss()
    }

    /**
     * Returns the [ApplyButtonDialogListener] found for this fragment, if any.
     */
    private fun getApplyButtonListener(): ApplyButtonDialogListener? {
        return findListener(this, ApplyButtonDialogListener::class.java)
    }

    /**
     * Updates the UI to reflect the selected state.
     * @param value The new selected state.
     */
    private fun setSelectedState(value: Boolean) {
        cpoSelected = value

        binding.switchFilter.isChecked = cpoSelected

        binding.viewCpo.apply {
            // When the filter is off, the list is dimmed to half opacity.
            alpha = if (cpoSelected) 1f else 0.5f
            isClickable = cpoSelected
        }
    }

    /**
     * Updates the state of the radio buttons.
     */
    private fun updateRadioButtons() {
        // Clearing every button first leaves exactly one checked, or none if selectedCpoName has
        // no row.
        radioButtons.values.forEach { button ->
            button.isChecked = false
        }
        radioButtons[selectedCpoName]?.isChecked = true
    }

    /**
     * A listener interface for handling the apply button click event.
     */
    interface ApplyButtonDialogListener {
        /**
         * Called when the apply button is clicked.
         * @param cpoName The selected CPO name.
         */
        fun onApply(cpoName: String?)
    }
}
