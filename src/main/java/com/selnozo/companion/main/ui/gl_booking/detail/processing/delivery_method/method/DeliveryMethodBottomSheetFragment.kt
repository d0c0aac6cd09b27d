/*
 * Shows a bottom sheet of delivery methods, marks the one passed in, and reports the tapped method
 * back as a fragment result. show puts the current method into the arguments. prepareContent wires
 * the adapter into the list, and onContentReady asks MethodListViewModel for items, handing them
 * to the adapter with the index from getDefaultSelectedIndex. The adapter outlives the view: it is
 * detached in onDestroyView and dropped only in onDestroy.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method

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
import com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method.adapter.GlDeliveryMethodAdapter
import com.selnozo.companion.services.databinding.FragmentGlSelectDeliveryMethodDialogBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.DeliveryMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryMethodBottomSheetFragment :
    Hilt_DeliveryMethodBottomSheetFragment<FragmentGlSelectDeliveryMethodDialogBinding>(
        FragmentGlSelectDeliveryMethodDialogBinding::inflate
    ) {

    /**
     * Lives across view recreation: it is created once in prepareContent and released in
     * onDestroy.
     */
    private var adapter: GlDeliveryMethodAdapter? = null

    private val viewModel by viewModels<MethodListViewModel>()

    companion object {
        fun show(
            manager: FragmentManager,
            selectedMethod: DeliveryMethod?
        ) {
            DeliveryMethodBottomSheetFragment().apply {
                arguments = bundleOf(
                    "KEY_DEFAULT_SELECTED" to selectedMethod
                )
                setShowTitle(false)
            }.show(manager, "DeliveryMethodBottomSheetFragment")
        }
    }

    override fun prepareContent() {
        // Runs each time the dialog appears. The sheet opens fully expanded, and with
        // skipCollapsed a drag down goes straight to hidden instead of stopping at the collapsed
        // height.
        dialog?.setOnShowListener {
            val bottomSheetBehaviour = getBottomSheetBehavior()
            bottomSheetBehaviour.skipCollapsed = true
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.run {
            // This guard reuses the same adapter, and its selection, when the view is recreated.
            if (adapter == null) {
                adapter = GlDeliveryMethodAdapter(object : GlDeliveryMethodAdapter.ItemListener {
                    override fun onItemClick(method: MethodItemModel, position: Int) {
                        // The selection is updated and the sheet dismissed, then the chosen
                        // DeliveryMethod is sent with KEY_RESULT as both the request key and the
                        // bundle key.
                        adapter?.setSelectedPosition(position)
                        dismiss()
                        parentFragment?.setFragmentResult(
                            "KEY_RESULT",
                            bundleOf("KEY_RESULT" to method.method)
                        )
                    }
                })
            }
            recyclerView.addItemDecoration(createDividerDecoration(requireContext()))
            recyclerView.adapter = adapter
        }
    }

    override fun onContentReady() {
        viewModel.run {
            // Any state other than Success is ignored here.
            methodsLiveData.observeNonNullOnce(viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Success<*> -> adapter?.setItems(
                        (state.data as Array<MethodItemModel>).toList(),
                        getDefaultSelectedIndex()
                    )

                    else -> Unit
                }
            }
            loadMethods(requireContext())
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView be released while the fragment
        // keeps the adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    /**
     * The !! throws if the dialog is missing or lacks the Material design_bottom_sheet view; it is
     * called only from the show listener.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return BottomSheetBehavior.from(
            (dialog as BottomSheetDialog?)?.findViewById<View>(
                R.id.design_bottom_sheet
            )!!
        )
    }

    /**
     * Reads the method stored by show, which is null when none was passed; that case and any
     * unlisted method give -1.
     */
    private fun getDefaultSelectedIndex(): Int {
        val defaultSelectedMethod = requireArguments().getSerializable("KEY_DEFAULT_SELECTED") as DeliveryMethod?
        return when (defaultSelectedMethod) {
            DeliveryMethod.PickupInServiceCenter -> 0
            DeliveryMethod.HomeDropOff -> 1
            DeliveryMethod.PickupAfterHours -> 2
            else -> -1
        }
    }

    private fun createDividerDecoration(context: Context): InsetDividerDecoration {
        return InsetDividerDecoration(
            1,
            ContextCompat.getColor(context, com.selnozo.companion.services.R.color.colorDivider)
        )
    }
}
