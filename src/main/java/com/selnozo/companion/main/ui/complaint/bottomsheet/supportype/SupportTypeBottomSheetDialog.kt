/*
 * A bottom sheet for choosing between the SelnoZo and VGreen support types, with the current type
 * marked. show sets the title, preselected type and listener before showing it. populateItems
 * reads the adapter that setupViews installs, so it must run after setupViews. Tapping the other
 * type marks it and reports it after a delay. The pending delay is cleared when the view is
 * destroyed.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.supportype

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimenPx
import com.selnozo.companion.core.extensions.asArrayList
import com.selnozo.companion.core.extensions.tagOf
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.DialogSupportTypeBottomSheetBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.SupportRequestType
import kotlin.math.roundToInt

class SupportTypeBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogSupportTypeBottomSheetBinding>(DialogSupportTypeBottomSheetBinding::inflate) {

    companion object {
        fun show(
            fm: FragmentManager,
            type: SupportRequestType.Type,
            onItemSelectedListener: ((SupportRequestType) -> Unit)?
        ) {
            SupportTypeBottomSheetDialog().apply {
                setShowTitle(true)
                setTitle(R.string.CA70101_select_services)
                // type is lateinit and set only here, so a dialog made without show throws in
                // populateItems when type is read.
                this.type = type
                itemSelectedListener = onItemSelectedListener
            }.show(fm, SupportTypeBottomSheetDialog.tagOf())
        }
    }

    private var itemSelectedListener: ((SupportRequestType) -> Unit)? = null
    private lateinit var type: SupportRequestType.Type
    private var handler: Handler? = null
    private var requestTypes = ArrayList<SupportRequestType>()

    override fun prepareContent() {
        // The divider is half a dp rounded to whole pixels and inset 16dp on each side.
        val dividerSize = DimensionUtils.dp(0.5f).roundToInt()
        val dividerColor = ContextCompat.getColor(requireContext(), R.color.white_op_16)
        val dividerDecoration = InsetDividerDecoration(
            dividerSize,
            dividerColor,
            1,
            requireContext().getDimenPx(R.dimen.dimen16dp),
            requireContext().getDimenPx(R.dimen.dimen16dp),
        )

        binding.rcvType.apply {
            addItemDecoration(dividerDecoration)
            adapter = SupportRequestTypeAdapter(::onRequestTypeClicked)
        }
    }

    override fun onDestroyView() {
        // Clears the delayed dismissal, so the listener and dismiss cannot run after the view is
        // gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onContentReady() {
        requestTypes.add(
            SupportRequestType(
                titleResId = R.string.common_selnozo,
                desResId = R.string.CA21800_support_vf_vehicle,
                type = SupportRequestType.Type.SelnoZo
            )
        )

        requestTypes.add(
            SupportRequestType(
                titleResId = R.string.common_vgreen,
                desResId = R.string.CA21800_support_vg_charging,
                type = SupportRequestType.Type.VGreen
            )
        )

        // For example, with type VGreen the SelnoZo entry is submitted unselected and the VGreen
        // entry selected.
        getRequestAdapter().submitList(
            requestTypes.map {
                it.copy(isSelected = type == it.type)
            }
        )
    }

    /**
     * The cast fails if setupViews has not yet set a SupportRequestTypeAdapter.
     */
    private fun getRequestAdapter() = binding.rcvType.adapter as SupportRequestTypeAdapter

    private fun onRequestTypeClicked(supportRequestType: SupportRequestType) {
        // Close the sheet if the same support type is clicked, else update the selection and close the sheet
        if (supportRequestType.type == type) {
            dismiss()
        } else {
            // type changes at once, so another tap on the new type during the delay takes the
            // first branch.
            type = supportRequestType.type

            /**
             * Update the selected value for UI.
             */
            requestTypes = requestTypes.map {
                it.copy(isSelected = it.type == supportRequestType.type)
            }.asArrayList()
            getRequestAdapter().submitList(requestTypes)

            /**
             * Notify the listener and dismiss the sheet after a short delay.
             */
            handler?.removeCallbacksAndMessages(null)
            handler = Handler(Looper.getMainLooper())
            // The 400 ms delay lets the new mark show before the sheet closes.
            handler?.postDelayed({
                dismissWithSelection(supportRequestType)
            }, 400)
        }
    }

    private fun dismissWithSelection(type: SupportRequestType) {
        // With no listener, the sheet simply closes.
        itemSelectedListener?.invoke(type)
        dismiss()
    }
}
