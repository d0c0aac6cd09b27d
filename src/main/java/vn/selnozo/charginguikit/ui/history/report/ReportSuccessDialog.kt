/*
 * Confirmation dialog shown after a report is submitted. Outside taps do not close it. The close
 * icon and the cancel button both dismiss it and then run the optional onCloseAction callback.
 */
package vn.selnozo.charginguikit.ui.history.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import vn.selnozo.charginguikit.databinding.DialogBookingReportSubmitBinding
import vn.selnozo.charginguikit.extension.dismissSafely

class ReportSuccessDialog : BaseDialogFragment<DialogBookingReportSubmitBinding>(
    DialogBookingReportSubmitBinding::inflate
) {

    companion object

    /**
     * When this is null, the buttons only dismiss the dialog.
     */
    private var onCloseAction: (() -> Unit)? = null

    /**
     * Java callers see this method as setOnCloseActionListener.
     */
    @JvmName("setOnCloseActionListener")
    fun setOnCloseAction(action: (() -> Unit)?) {
        onCloseAction = action
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps can no longer close the dialog without the callback. The back press is not
        // blocked by this call.
        dialog?.setCanceledOnTouchOutside(false)

        binding.closeIcon.setDebouncedClickListener {
            // Dismissal starts before the callback runs.
            dismissSafely()
            onCloseAction?.invoke()
        }
        binding.cancelButton.setDebouncedClickListener {
            dismissSafely()
            onCloseAction?.invoke()
        }
    }


}
