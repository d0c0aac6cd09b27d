/*
 * Shows a non-cancelable dialog that explains how to claim vehicle ownership and offers a hotline.
 * show() builds the fragment, stores the caller's dismiss callback and displays it. onViewCreated
 * then attaches a TextInformationAdapter and fills it with fixed text rows plus one hotline row.
 * The hotline numbers come from the fragment-scoped view model, and tapping the number opens the
 * hotline chooser through the companion helper. Because the dialog cannot be cancelled, the close
 * button is how it is left, and it reports false to the callback.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.vehicle.databinding.DialogFragmentClaimOwnerControlBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimOwnerControlDialogFragment :
    Hilt_ClaimOwnerControlDialogFragment<DialogFragmentClaimOwnerControlBinding>(
        DialogFragmentClaimOwnerControlBinding::inflate
    ) {
    /**
     * Set by show() before the dialog is displayed; the close button invokes it with false just
     * before dismissing.
     */
    private var dismissListener: ((Boolean) -> Unit)? = null

    private val viewModel: ClaimOwnerControlDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be attached before populateItems(), because getInformationAdapter()
        // casts the RecyclerView's current adapter and would throw if it were still null.
        setupRecyclerView()
        setupCloseButton()

        populateItems()
    }

    private fun setupRecyclerView() {
        binding.rcvClaimInfo.adapter = TextInformationAdapter()
    }

    private fun setupCloseButton() {
        // Since show() sets isCancelable to false, back presses and outside taps do not close the
        // dialog; this debounced button is the way out.
        binding.btnClose.setDebouncedClickListener {
            dismissListener?.invoke(false)
            dismiss()
        }
    }

    private fun populateItems() {
        val items = createInformationItems()
        getInformationAdapter().submitList(items)
    }

    private fun getInformationAdapter(): TextInformationAdapter {
        return binding.rcvClaimInfo.adapter as TextInformationAdapter
    }

    /**
     * Produces five rows in order: two pairs of a heading and its body text, then the hotline row.
     * Each heading is passed 108, and each body is passed 109 with false.
     */
    private fun createInformationItems(): ArrayList<DataTextInformation> {
        val list = ArrayList<DataTextInformation>()
        list.add(
            DataTextInformation(
                108,
                titleRes = R.string.CA20800_claim_ownership_why
            )
        )
        list.add(
            DataTextInformation(
                109,
                false,
                titleRes = R.string.CA20800_claim_ownership_reasons
            )
        )
        list.add(
            DataTextInformation(
                108,
                titleRes = R.string.CA20190_how_to_claim_owner
            )
        )
        list.add(
            DataTextInformation(
                109,
                false,
                titleRes = R.string.CA20800_claim_ownership_instructions
            )
        )

        // Which numbers appear depends on the build market; buildHotlines() chooses them.
        val hotLines = viewModel.buildHotlines()
        list.add(
            DataTextInformation(
                108,
                text = getString(R.string.common_hotline_content, hotLines.getHotlineNumber(requireContext())),
                content = hotLines.getHotlineNumber(requireContext()),
                onClickContent = {
                    onHotlineClicked(hotLines, this@ClaimOwnerControlDialogFragment)
                }
            )
        )

        return list
    }

    companion object {
        /**
         * Returns the shown dialog so the caller can keep a handle to it; the fragment tag is the
         * class name.
         */
        fun show(
            fm: FragmentManager,
            onDismissListener: ((Boolean) -> Unit)? = null
        ): ClaimOwnerControlDialogFragment {
            val dialog = ClaimOwnerControlDialogFragment().apply {
                isCancelable = false
                dismissListener = onDismissListener
            }
            dialog.show(fm, "ClaimOwnerControlDialogFragment")

            return dialog
        }

        /**
         * This lives in the companion object, so the fragment is passed in to supply its child
         * FragmentManager and its Context.
         */
        private fun onHotlineClicked(
            hotLines: Hotlines,
            claimOwnerControlDialogFragment: ClaimOwnerControlDialogFragment
        ) {
            hotLines.openHotlines(claimOwnerControlDialogFragment.childFragmentManager,claimOwnerControlDialogFragment.requireContext())
        }
    }
}
