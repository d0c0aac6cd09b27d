/*
 * Shows a bottom sheet with two alternative transportation choices, Loan and RideShare, and sends
 * the tapped one back to the parent fragment. The companion show method puts the preselected
 * method in the arguments, and defaultSelectedIndex turns it into a row index for the adapter.
 * prepareContent builds the adapter once and attaches it to the list, and onContentReady fills it
 * with the two rows. A tap marks the row, dismisses the sheet and posts the choice as a fragment
 * result under "KEY_RESULT".
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.method

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.ATMethod
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.method.adapter.ATMethodAdapter
import com.selnozo.companion.services.databinding.FragmentGlAtMethodDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ATMethodBottomSheetFragment :
    Hilt_ATMethodBottomSheetFragment<FragmentGlAtMethodDialogBinding>(
        FragmentGlAtMethodDialogBinding::inflate
    ) {
    /**
     * The adapter outlives the view: it is kept when the view is rebuilt and released only in
     * onDestroy.
     */
    private var adapter: ATMethodAdapter? = null

    private val bottomSheetBehavior: BottomSheetBehavior<View>
        get() {
            // The cast fails if the dialog is not a BottomSheetDialog, and checkNotNull throws
            // IllegalStateException when the sheet view is missing, so read this only once the
            // dialog is showing.
            val bottomSheetDialog = dialog as BottomSheetDialog?
            val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
            return BottomSheetBehavior.from(checkNotNull(bottomSheet))
        }

    private val defaultSelectedIndex: Int
        get() = when (requireArguments().getSerializable("KEY_DEFAULT_SELECTED") as ATMethod?) {
            ATMethod.Loan -> 0
            ATMethod.RideShare -> 1
            else -> -1
        }

    private fun createDivider(context: Context): InsetDividerDecoration {
        return InsetDividerDecoration(
            1,
            ContextCompat.getColor(context, com.selnozo.companion.services.R.color.colorDivider)
        )
    }

    override fun onContentReady() {
        // This does nothing while adapter is still null, which is the case before prepareContent
        // has created it.
        adapter?.setItems(
            listOf(
                ATMethodItemModel(
                    method = ATMethod.Loan,
                    title = requireContext().getString(com.selnozo.companion.services.R.string.CA70105_loaner_vehicle),
                    description = requireContext().getString(com.selnozo.companion.services.R.string.CA70105_we_rent_you)
                ),
                ATMethodItemModel(
                    method = ATMethod.RideShare,
                    title = requireContext().getString(com.selnozo.companion.services.R.string.CA70105_rideshare),
                    description = requireContext().getString(com.selnozo.companion.services.R.string.CA70105_we_send_you)
                )
            ), defaultSelectedIndex
        )
    }

    override fun prepareContent() {
        // Expands the sheet fully when it is shown, and skipCollapsed makes a downward drag hide
        // the sheet instead of stopping at the collapsed height.
        dialog?.setOnShowListener { dialogInterface ->
            bottomSheetBehavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val contentBinding = binding
        // The adapter is created only once, so it survives view recreation.
        if (adapter == null) {
            adapter = ATMethodAdapter(object : ATMethodAdapter.ItemListener {
                override fun onItemClick(method: ATMethodItemModel, position: Int) {
                    adapter?.updateSelection(position)
                    dismiss()
                    // Without a parent fragment no result is posted. The bundle holds the ATMethod
                    // under the same "KEY_RESULT" key.
                    parentFragment?.setFragmentResult(
                        "KEY_RESULT",
                        bundleOf("KEY_RESULT" to method.method)
                    )
                }
            })
        }

        contentBinding.recyclerView.apply {
            addItemDecoration(
                createDivider(requireContext())
            )
            adapter = this@ATMethodBottomSheetFragment.adapter
        }
    }

    override fun onDestroyView() {
        // Detaches the kept adapter from the old list, so it holds no link to a destroyed view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            selectedMethod: ATMethod?
        ) {
            ATMethodBottomSheetFragment().apply {
                arguments = bundleOf("KEY_DEFAULT_SELECTED" to selectedMethod)
                setShowTitle(false)
            }.show(fragmentManager, ATMethodBottomSheetFragment::class.java.simpleName)
        }
    }
}
