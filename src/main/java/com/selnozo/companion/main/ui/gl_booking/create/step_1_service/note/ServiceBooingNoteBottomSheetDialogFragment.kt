/*
 * Shows an important-note bottom sheet with three fixed text items and an agree button. The
 * companion show function builds the sheet, stores the caller's callback, sets the title and then
 * displays it. prepareContent installs a TextInformationAdapter on the list and wires the button, and
 * onContentReady fills that adapter with the three string resources. Pressing agree runs the
 * callback, if there is one, and then closes the sheet.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.note

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.extensions.onClick
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentServiceBookingNoteBottomSheetDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitui.extension.closeFragment

@AndroidEntryPoint
class ServiceBooingNoteBottomSheetDialogFragment :
    Hilt_ServiceBooingNoteBottomSheetDialogFragment<FragmentServiceBookingNoteBottomSheetDialogBinding>(
        FragmentServiceBookingNoteBottomSheetDialogBinding::inflate
    ) {

    /**
     * Reads the adapter back from the list with an unchecked cast, so it works only after
     * setupViews has installed a TextInformationAdapter; earlier access fails the cast.
     */
    private val informationAdapter: TextInformationAdapter
        get() = binding.infoList.adapter as TextInformationAdapter

    /**
     * Null when show was given no callback; the agree button then only closes the sheet.
     */
    private var onAgreeCallback: (() -> Unit)? = null

    companion object {
        fun show(frManager: FragmentManager, onClickAgree: (() -> Unit)?) {
            ServiceBooingNoteBottomSheetDialogFragment().apply {
                this.onAgreeCallback = onClickAgree
                this.setTitle(R.string.CA70160_important_note)
                show(frManager, "ServiceBooingNoteBottomSheetDialogFragment")
            }
        }
    }

    override fun prepareContent() {
        with(binding) {
            infoList.adapter = TextInformationAdapter()
        }
        setupAgreeButton()
    }

    private fun setupAgreeButton() {
        binding.btnAgree.onClick {
            onAgreeCallback?.invoke()
            closeFragment()
        }
    }

    override fun onContentReady() {
        val dataList = arrayListOf<DataTextInformation>()
        dataList.add(
            DataTextInformation(
                type = 109,
                isShowFirstDot = true,
                key_res = R.string.CA70160_service_costs_vary,
            )
        )

        // The second and third items carry a 16dp padding resource, which the first item leaves
        // out.
        dataList.add(
            DataTextInformation(
                type = 109,
                isShowFirstDot = true,
                marginTop = R.dimen.dimen16dp,
                key_res = R.string.CA70160_minimum_ev_battery,
            )
        )

        dataList.add(
            DataTextInformation(
                type = 109,
                isShowFirstDot = true,
                marginTop = R.dimen.dimen16dp,
                key_res = R.string.CA10602_provide_alternative_mobility,
            )
        )

        informationAdapter.submitList(dataList)
    }
}
