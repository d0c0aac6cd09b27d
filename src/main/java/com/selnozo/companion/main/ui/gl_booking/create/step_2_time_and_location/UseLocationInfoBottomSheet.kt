/*
 * Shows an informational bottom sheet about the user's location. The companion show helper sets
 * the title flag and a localized title resource, then shows the sheet under a fixed tag.
 * prepareContent registers a show listener that opens the sheet fully expanded and skips the
 * collapsed state. It then fills the info text from two string resources separated by a blank
 * line.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnozo.companion.services.databinding.FragmentGlUseLocationInfoDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UseLocationInfoBottomSheet : Hilt_UseLocationInfoBottomSheet<FragmentGlUseLocationInfoDialogBinding>({
    FragmentGlUseLocationInfoDialogBinding.inflate(it)
}) {

    companion object {
        fun show(manager: FragmentManager) {
            with(UseLocationInfoBottomSheet()) {
                showTitle = true
                localizeResId = com.selnozo.companion.services.R.string.CA70103_your_location
                show(manager, "UseLocationInfoBottomSheet")
            }
        }
    }

    // The !! throws if there is no dialog or the Material sheet view is not found, so this is
    // called only from the show listener, once the dialog's views exist.
    private fun getBottomSheetBehavior(): BottomSheetBehavior<View> {
        return BottomSheetBehavior.from(
            (dialog as BottomSheetDialog?)?.findViewById<View>(R.id.design_bottom_sheet)!!
        )
    }

    override fun prepareContent() {
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener { di: DialogInterface ->
                val behavior = getBottomSheetBehavior()
                // With collapsed skipped, dragging down does not stop at the collapsed height.
                behavior.setSkipCollapsed(true)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        binding.textInfo.text =
            "${getString(com.selnozo.companion.services.R.string.CA70103_your_location_helps)}\n\n${
                getString(
                    com.selnozo.companion.services.R.string.CA70103_if_you_already
                )
            }"
    }

    override fun onContentReady() {

    }
}
