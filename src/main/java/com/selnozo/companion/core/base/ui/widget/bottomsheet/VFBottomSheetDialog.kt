/*
 * Bottom sheet dialog with a transparent sheet container that opens fully expanded. When and how
 * it expands depends on needLoading.
 */
package com.selnozo.companion.core.base.ui.widget.bottomsheet

import android.content.Context
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.runOnceOnGlobalLayout

internal class VFBottomSheetDialog(
    context: Context,
    private val needLoading: Boolean
) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    private fun expandSheet(dialog: VFBottomSheetDialog) {
        val bottomSheet = dialog.findViewById<View?>(R.id.design_bottom_sheet)
        bottomSheet?.let { v ->
            v.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(v)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)

        // Without loading, expansion waits for the block passed to runOnceOnGlobalLayout, after
        // the content is laid out.
        if (!needLoading) {
            view.runOnceOnGlobalLayout {
                expandSheet(this@VFBottomSheetDialog)
            }
        } else {
            // With loading, the sheet is expanded at once. skipCollapsed makes hiding go straight
            // past the collapsed state.
            findViewById<View?>(R.id.design_bottom_sheet)?.let { v ->
                v.setBackgroundColor(Color.TRANSPARENT)
                val behavior = BottomSheetBehavior.from(v)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }
}
