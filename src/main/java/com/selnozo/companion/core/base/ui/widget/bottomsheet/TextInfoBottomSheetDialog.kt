/*
 * Bottom sheet dialog with a title and a list of text entries. The companion sets the title
 * resource and the list before showing the dialog. prepareContent attaches a fresh
 * TextInformationAdapter, and onContentReady submits the stored list to it.
 */
package com.selnozo.companion.core.base.ui.widget.bottomsheet

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.databinding.BottomSheetDialogTextInfoBinding

class TextInfoBottomSheetDialog :
    BaseBottomSheetDialogFragment<BottomSheetDialogTextInfoBinding>(
        bindingInflater = BottomSheetDialogTextInfoBinding::inflate
    ) {
    /**
     * It is typed Any, but only DataTextInformation items are displayed; others are dropped by the
     * filter below.
     */
    var textInfoList = arrayListOf<Any>()
    /**
     * The cast assumes prepareContent already set the adapter.
     */
    private val textInfoAdapter: TextInformationAdapter
        get() = binding.roleInfoList.adapter as TextInformationAdapter

    companion object {
        fun showDialog(manager: FragmentManager, @StringRes titleRes: Int, listTextInfo: ArrayList<Any>) {
            val dialog = TextInfoBottomSheetDialog()
            dialog.setLocalizeResId(titleRes)
            dialog.textInfoList = listTextInfo
            dialog.show(manager, "TextInfoBottomSheetDialog")
        }

        /**
         * Copies the list, so later changes to the caller's list do not reach the dialog.
         */
        fun show(manager: FragmentManager, @StringRes titleRes: Int, listDataInformation: List<DataTextInformation>) =
            showDialog(manager, titleRes, ArrayList(listDataInformation))
    }

    override fun prepareContent() {
        binding.roleInfoList.adapter = TextInformationAdapter()
    }

    override fun onContentReady() {
        textInfoAdapter.submitList(textInfoList.filterIsInstance<DataTextInformation>())
    }
}
