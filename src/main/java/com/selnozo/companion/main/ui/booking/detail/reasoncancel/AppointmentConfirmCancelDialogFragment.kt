/*
 * Lets the user pick one cancellation reason in a dialog that can't be dismissed by tapping
 * outside, then confirm or back out. show hands over the caller's SelectModel list and callback
 * before the dialog is displayed. Row taps and button clicks then change those same item objects
 * in place. The 'other' reason adds a text field whose trimmed text is stored on confirm.
 */
package com.selnozo.companion.main.ui.booking.detail.reasoncancel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.BaseDialogFragment
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.services.databinding.FragmentAppointmentConfirmCancelDialogBinding
import com.selnozo.companion.serviceskit.data.persistent.model.SelectModel
import com.selnozo.companion.serviceskit.domain.model.CancelReason
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppointmentConfirmCancelDialogFragment :
    Hilt_AppointmentConfirmCancelDialogFragment<FragmentAppointmentConfirmCancelDialogBinding>(FragmentAppointmentConfirmCancelDialogBinding::inflate) {

    private var listSelectModel: List<SelectModel> = emptyList()

    /**
     * Set only by show; it receives the chosen item and the whole list.
     */
    private lateinit var onConfirmCallBack: (SelectModel, List<SelectModel>) -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before submitReasons, which casts the adapter installed here.
        setupRecyclerView()

        bindClickListeners()
        submitReasons()
    }

    private fun submitReasons() {
        getReasonAdapter().submitList(listSelectModel)
    }

    /**
     * Yes stays disabled until an item is selected; the input shows only while the selected key
     * matches the other-reason code.
     */
    private fun updateEditInput() {
        val selected = listSelectModel.find { it.isSelect }

        binding.btnYes.isEnabled = selected != null
        binding.edtInput.setVisible(selected?.key == getOtherReasonValue())
    }

    private fun getOtherReasonValue() = CancelReason.ReasonValue24.code

    private fun getReasonAdapter(): ReasonAdapter = binding.rcvReason.adapter as ReasonAdapter

    /**
     * Resets the shared items so that backing out leaves no reason selected for the caller.
     */
    private fun clearSelections() {
        listSelectModel.forEach {
            it.isSelect = false
            it.value = null
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            btnNo.setOnClickListener {
                clearSelections()
                dismiss()
            }

            btnYes.setOnSingleClickListener {
                // Stores the trimmed input on the other-reason item and sets every other value to
                // null; map returns the same objects.
                listSelectModel = listSelectModel.map { item ->
                    item.value =
                        if (item.key == getOtherReasonValue()) edtInput.textInputTrim else null
                    return@map item
                }
                // With nothing selected the click does nothing and the dialog stays open.
                listSelectModel.find { it.isSelect }?.let {
                    onConfirmCallBack(it, listSelectModel)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Only the Yes and No buttons can close the dialog.
        this.isCancelable = false
        binding.rcvReason.adapter = ReasonAdapter {
            if (it.key == getOtherReasonValue()) binding.edtInput.setFocusInput()
            // Exactly one item, the tapped one, ends up selected; the adapter then refreshes only
            // the selection marks.
            listSelectModel.forEach { item ->
                item.isSelect = item.key == it.key
                item.value = if (it.key == getOtherReasonValue()) binding.edtInput.textInputTrim else null
            }
            getReasonAdapter().updateSelectedItems(listSelectModel)
            updateEditInput()
        }

        // When the dialog opens with the other reason already selected, this restores the text
        // saved on that item.
        val selectedItem = listSelectModel.find { it.isSelect }
        if (selectedItem?.key == getOtherReasonValue()) {
            binding.edtInput.setText(selectedItem?.value.orEmpty())
        }
        updateEditInput()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            listSelectModel: List<SelectModel>,
            onConfirmCallBack: (SelectModel, List<SelectModel>) -> Unit
        ): AppointmentConfirmCancelDialogFragment {
            return AppointmentConfirmCancelDialogFragment().apply {
                this.listSelectModel = listSelectModel
                this.onConfirmCallBack = onConfirmCallBack
            }.also {
                it.show(fm, "AppointmentConfirmCancelDialogFragment")
            }
        }
    }
}
