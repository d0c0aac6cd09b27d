/*
 * Bottom sheet dialog showing a title and a single text resource. Build it with newInstance so
 * both resources are set before show.
 */
package com.selnozo.companion.core.base.ui.widget.bottomsheet

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.databinding.BsTextOnlyBinding

class TextOnlyBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<BsTextOnlyBinding>(
        bindingInflater = BsTextOnlyBinding::inflate
    ) {
    private var contentRes: Int? = null

    companion object {
        fun newInstance(@StringRes title: Int, @StringRes content: Int): TextOnlyBottomSheetDialogFragment {
            return TextOnlyBottomSheetDialogFragment().apply {
                setLocalizeResId(title)
                contentRes = content
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, "TextOnlyBottomSheetDialogFragment")
    }

    override fun prepareContent() {
    }

    override fun onContentReady() {
        // If contentRes was never set, for example without newInstance, 0 is passed.
        binding.root.setLocalize(contentRes ?: 0)
    }
}
