/*
 * Shows a bottom sheet with a title, a message and one action button, filled from values set on
 * the fragment before it is shown. The companion show stores the title, content, button text and
 * callback, sets showTitle to false and shows the sheet under a fixed tag. prepareContent later
 * copies these values into the views and connects the button to the callback through a debounced
 * listener.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation.bottomsheet

import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.map.R
import com.selnozo.companion.services.databinding.FragmentServiceInfoBottomSheetBinding

class ServiceInformationBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentServiceInfoBottomSheetBinding>(
        FragmentServiceInfoBottomSheetBinding::inflate,
    ) {

    @JvmField var title: String? = null
    var content: String? = null
    var actionRes: Int? = null

    var onAction: (() -> Unit)? = null

    companion object {
        fun show(
            fm: FragmentManager,
            title: String? = null,
            content: String? = null,
            actionRes: Int? = null,
            onSubmit: (() -> Unit)? = null,
        ): ServiceInformationBottomSheetDialogFragment {
            val fragment = ServiceInformationBottomSheetDialogFragment()
            fragment.title = title
            fragment.content = content
            // Every sheet created through show has showTitle set to false.
            fragment.showTitle = false
            fragment.actionRes = actionRes
            fragment.onAction = onSubmit
            fragment.show(fm, "LearnMoreDialogFragment")
            return fragment
        }
    }

    override fun prepareContent() {
        // When no title was given, the title falls back to the booking service center string
        // resource.
        title?.let {
            binding.tvTitle.setText(it)
        } ?: run {
            binding.tvTitle.setText(R.string.CA70101_booking_service_center)
        }
        binding.tvMessage.setText(content ?: "")
        // The button keeps its layout text unless a string resource id was passed.
        actionRes?.let { binding.btnAction.setText(it) }
        binding.btnAction.setDebouncedClickListener { onActionClicked(it) }
    }

    override fun onContentReady() {}

    private fun onActionClicked(view: View) {
        onAction?.invoke()
    }
}
