/*
 * Bottom-sheet picker that lists the ride-share options and reports the tapped one to its parent
 * fragment. show passes the current choice in arguments, and the sheet opens fully expanded. When
 * content is ready, the sheet observes the view model's state and then requests the list. On
 * success, the list is given to the adapter along with the index of the passed-in selection. A tap
 * marks the row selected, dismisses the sheet and sends the item under KEY_RESULT_RIDESHARE.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.main.ui.gl_booking.ride_share.adapter.GlRideShareAdapter
import com.selnozo.companion.services.databinding.FragmentGlSelectRideshareDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RideshareBottomSheetFragment : Hilt_RideshareBottomSheetFragment<FragmentGlSelectRideshareDialogBinding>({ FragmentGlSelectRideshareDialogBinding.inflate(it) }) {

    companion object {
        private const val KEY_DEFAULT_SELECTED = "KEY_DEFAULT_SELECTED"
        /**
         * Used both as the result request key and as the bundle key of the chosen item.
         */
        const val KEY_RESULT_RIDESHARE = "KEY_RESULT_RIDESHARE"

        /**
         * A null selected is stored as-is, so no row starts selected.
         */
        fun show(
            fragmentManager: FragmentManager,
            selected: RideShareItemModel?,
        ) {
            RideshareBottomSheetFragment()
                .apply {
                    arguments = bundleOf(
                        KEY_DEFAULT_SELECTED to selected
                    )
                    showTitle = false
                }.show(fragmentManager, "RideshareBottomSheetFragment")
        }
    }

    private val viewModel by viewModels<RideShareListViewModel>()

    private var adapter: GlRideShareAdapter? = null

    // Maps a stored id to its row, relying on the view model's order. For example, "2" gives 1,
    // and null or an unknown id gives -1.
    private fun getDefaultSelectedIndex(): Int {
        return when (requireArguments().getParcelable<RideShareItemModel?>(KEY_DEFAULT_SELECTED)?.id) {
            "1" -> 0
            "2" -> 1
            else -> -1
        }
    }

    override fun prepareContent() {
        // skipCollapsed keeps the sheet from stopping half-open, either on show or on drag down.
        dialog?.setOnShowListener { getBottomSheetBehavior().apply { skipCollapsed = true; state = BottomSheetBehavior.STATE_EXPANDED } }
        val binding = this.binding
        // The adapter outlives the view and is reused when the view is recreated.
        if (adapter == null) {
            adapter = GlRideShareAdapter(object : GlRideShareAdapter.ItemListener {
                override fun onItemClick(data: RideShareItemModel, position: Int) {
                    adapter?.setSelectedPosition(position)
                    dismiss()
                    // Only a parent fragment receives the result, so with no parent nothing is
                    // sent.
                    parentFragment?.setFragmentResult(KEY_RESULT_RIDESHARE, bundleOf(KEY_RESULT_RIDESHARE to data))
                }

            })
        }
        binding.recyclerView.apply {
            addItemDecoration(createDivider(requireContext()))
            adapter = this@RideshareBottomSheetFragment.adapter
        }
    }

    override fun onContentReady() {
        viewModel.getStates().observeNonNullOnce(viewLifecycleOwner) { handleState(it) }
        // Requested after observing, so the emitted state reaches handleState.
        viewModel.getMethodList()
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps it from referencing the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    private fun handleState(state: UiState) {
        when (state) {
            is UiState.Success<*> -> adapter?.replaceItems(state.data as List<RideShareItemModel>, getDefaultSelectedIndex())
            else -> {}
        }
    }

    private fun createDivider(context: Context) = InsetDividerDecoration(
        1,
        ContextCompat.getColor(context, com.selnozo.companion.services.R.color.colorDivider)
    )

    private fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        // The non-null assertion throws if the dialog or its sheet view is missing.
        return BottomSheetBehavior.from((dialog as BottomSheetDialog?)?.findViewById<View>(R.id.design_bottom_sheet)!!)
    }
}
