/*
 * Shows two modal dialogs over an activity. One is a simple notice with an OK button. The other is
 * a near full-width maintenance dialog that cannot be dismissed and ends the app when confirmed.
 */
package com.selnozo.companion.core.utils

import android.app.Activity
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.DialogSystemMaintenanceBinding
import com.selnozo.companion.core.extensions.dpToPx
import kotlin.system.exitProcess

object DialogUtils {
    /** Tells the user that their role on this vehicle does not allow the feature. */
    fun showDialogFeatureDenied(context: Activity) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(R.string.common_error_feature_not_support_driver)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showMaintenanceDialog(context: Activity) {
        val dialog = Dialog(context)
        val dialogBinding = DialogSystemMaintenanceBinding.inflate(dialog.layoutInflater)
        // Must come before setContentView, because a Dialog only accepts window feature requests
        // before its content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        // Back presses and outside taps are ignored, which leaves the OK button as the only way
        // out.
        dialog.setCancelable(false)
        dialog.window?.apply {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            val width: Int = displayMetrics.widthPixels
            attributes?.windowAnimations = R.style.DialogAnimation
            setBackgroundDrawableResource(R.drawable.bg_common_dialog)
            // Width is the screen width less the 32dp margin converted by dpToPx, and the height
            // wraps the content.
            setLayout(width - context.dpToPx(32F), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialogBinding.btnOk.setOnClickListener {
            // Finishes the activity, then exitProcess(0) stops the whole process, so nothing in
            // the app runs after this.
            context.finish()
            exitProcess(0)
        }
        dialog.show()
    }
}
