/*
 * Shows a non-cancelable information dialog about transferring ownership, built as a fixed list of
 * text rows in a RecyclerView. The companion's show() creates the fragment and attaches it under a
 * fixed tag. In onViewCreated, the dialog's root is capped at 80% of the visible window height,
 * the close and "got it" buttons are wired to dismiss, and the adapter is attached and filled. The
 * last row embeds a hotline number from the view model and opens the hotline dialog when tapped.
 * The adapter outlives the view: it is detached in onDestroyView and only released in onDestroy.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.DialogLearnMoreTransferOwnerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class LearMoreTransferOwnerDialogFragment :
    Hilt_LearMoreTransferOwnerDialogFragment<DialogLearnMoreTransferOwnerBinding>({
        DialogLearnMoreTransferOwnerBinding.inflate(it)
    }) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    // Kept on the fragment rather than the view so one instance is reused across view recreation;
    // cleared in onDestroy.
    private var adapter: TextInformationAdapter? = null

    private val viewModel: LearMoreTransferOwnerDialogVieModel by viewModels()

    companion object {
        private const val TAG = "LearMoreTransferOwnerDialogFragment"
        fun show(
            fm: FragmentManager
        ): LearMoreTransferOwnerDialogFragment {
            val fragment = LearMoreTransferOwnerDialogFragment()
            fragment.show(fm, TAG)
            return fragment
        }

        // These private extensions on the fragment live in the companion; they can only be called
        // with a fragment receiver, as onViewCreated and populateAdapter do implicitly.
        private fun LearMoreTransferOwnerDialogFragment.showHotlineDialog(
            hotline: Hotlines
        ) = hotline.openHotlines(
            childFragmentManager,
            requireContext(),
        )

        // The clicked view is ignored; closing is the same dismiss as the "got it" button.
        private fun LearMoreTransferOwnerDialogFragment.onCloseClicked(view: View) {
            dismiss()
        }

        private fun LearMoreTransferOwnerDialogFragment.onGotItClicked(view: View) {
            dismiss()
        }
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapter instance lives longer than the view, so it is unhooked from the old
        // RecyclerView before the view is torn down.
        binding?.rcvTransferInfo?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup, including the click listeners and the list, runs only when a dialog with a
        // window exists; without one the view stays unwired and empty.
        dialog?.window?.let { window ->

            // Limit the dialog to 80% of the visible display height
            val displayFrame = Rect()
            window.decorView.getWindowVisibleDisplayFrame(displayFrame)

            val screenHeight = displayFrame.height()
            // For example, a visible frame 2000 px tall gives a max height of 1600 px.
            val maxHeight = (screenHeight * 0.8f).roundToInt()
            binding?.rootView1?.setMaxHeightPx(maxHeight)

            // Back presses and outside taps no longer dismiss; only the two buttons close the
            // dialog.
            isCancelable = false

            binding?.ivClose?.expandTouchArea()
            binding?.ivClose?.setDebouncedClickListener {
                onCloseClicked(it)
            }

            binding?.btnGoIt?.setDebouncedClickListener {
                onGotItClicked(it)
            }
            // A view recreated while the fragment survives reuses the existing adapter instead of
            // building a new one.
            if (adapter == null) {
                adapter = TextInformationAdapter()
            }
            binding?.rcvTransferInfo?.adapter = adapter
            populateAdapter()
        }
    }

    private fun populateAdapter() {
        val list = mutableListOf<DataTextInformation>()
        list.add(
            DataTextInformation(
                type = 108,
                content = getString(R.string.CA20808_when_transfer_owner_control),
            )
        )
        list.add(
            DataTextInformation(
                109,
                false,
                content = getString(R.string.CA20808_only_using_sell_trade_in),
            )
        )
        // This is a dimension resource id, not a pixel value, passed through for the adapter to
        // resolve; it spaces the second and third groups from the rows above.
        val marginTop = R.dimen.dimen18dp
        list.add(
            DataTextInformation(
                type = 108,
                content = getString(R.string.CA20808_what_transfer_owner_control),
                marginTop = marginTop,
            )
        )
        list.add(
            DataTextInformation(
                109,
                false,
                content = getString(R.string.CA20808_send_request_to_vf_and_new_owner),
            )
        )
        list.add(
            DataTextInformation(
                type = 108,
                content = getString(R.string.CA20808_after_send_transfer_owner_control),
                marginTop = marginTop,
            )
        )
        list.add(
            DataTextInformation(
                type = 109,
                content = getString(R.string.CA20808_all_function_will_temporarily_disabled),
            )
        )
        list.add(
            DataTextInformation(
                type = 109,
                content = getString(R.string.CA20808_driver_will_remove),
            )
        )
        list.add(
            DataTextInformation(
                type = 109,
                content = getString(R.string.CA20808_need_paid_bill),
            )
        )
        list.add(
            DataTextInformation(
                type = 109,
                content = getString(R.string.CA20808_finish_necessary_at_showroom),
            )
        )
        list.add(
            DataTextInformation(
                type = 109,
                content = getString(R.string.CA20808_request_expire_after_7_day),
            )
        )

        // The same number is both formatted into the text and passed as contentClick, so the
        // clickable part matches the inserted number exactly.
        val hotline = viewModel.getHotlines()
        list.add(
            DataTextInformation(
                109,
                false,
                content = getString(
                    R.string.CA20808_confirm_read_understood_information,
                    hotline.getHotlineNumber(requireContext()),
                ),
                contentClick = hotline.getHotlineNumber(requireContext()),
                onClickContent = {
                    showHotlineDialog(hotline)
                },
                marginTop = R.dimen.dimen16dp,
            )
        )

        // The adapter is already set by onViewCreated before this call, so the safe call only
        // matters if populateAdapter is reached some other way.
        adapter?.submitList(list)
    }
}
