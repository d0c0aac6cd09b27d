/*
 * Shows confirmation dialogs for approving, rejecting and following up on a work order quotation,
 * all through OptionsDialogFragment in the fragment's child fragment manager. Each method maps one
 * dialog button, or two, to its callback. Approve dialogs put the confirm action on the right
 * button, and the reject dialog puts it on the left.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order

import androidx.fragment.app.Fragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.main.ui.gl_booking.detail.BookingDetailHelper
import com.selnozo.companion.services.R

object WorkOrderHelper {

    /**
     * Only the right "yes, approve" button calls onDone, and the left "no" button just closes the
     * dialog with no callback.
     */
    fun showApproveDialog(fragment: Fragment, onDone: () -> Unit) {
        OptionsDialogFragment.show(
            childFragmentManager = fragment.childFragmentManager,
            titleRes = R.string.CA70108_confirm_approval,
            descriptionRes = R.string.CA70108_you_sure_approve_quotation,
            leftBtnText = R.string.common_btn_no,
            rightBtnText = R.string.CA70108_yes_approve_it,
            onBtnRightClick = { onDone() }
        )
    }

    /**
     * The right "no" button has no callback, so callers hear nothing when the user backs out.
     */
    fun showRejectDialog(fragment: Fragment, onDone: () -> Unit) {
        // The rejection is confirmed by the left button here.
        OptionsDialogFragment.show(
            childFragmentManager = fragment.childFragmentManager,
            titleRes = R.string.CA70108_confirm_rejection,
            descriptionRes = R.string.CA70108_you_sure_reject_quotation,
            leftBtnText = R.string.CA70108_yes_reject_it,
            rightBtnText = R.string.common_btn_no,
            onBtnLeftClick = { onDone() }
        )
    }

    /**
     * This is the same dialog as showApproveDialog, except that both buttons report: false for
     * "no" and true for approve.
     */
    fun showApproveDialogWithResult(fragment: Fragment, onDone: (Boolean) -> Unit) {
        OptionsDialogFragment.show(
            childFragmentManager = fragment.childFragmentManager,
            titleRes = R.string.CA70108_confirm_approval,
            descriptionRes = R.string.CA70108_you_sure_approve_quotation,
            leftBtnText = R.string.common_btn_no,
            rightBtnText = R.string.CA70108_yes_approve_it,
            onBtnLeftClick = { onDone(false) },
            onBtnRightClick = { onDone(true) }
        )
    }

    /**
     * Shown after a work order is declined: false for the left close button, true when the user
     * asks for a new work order.
     */
    fun showDeclinedDialog(fragment: Fragment, onDone: (Boolean) -> Unit) {
        OptionsDialogFragment.show(
            childFragmentManager = fragment.childFragmentManager,
            titleRes = R.string.CA70108_work_order_declined,
            descriptionRes = R.string.CA70108_you_declined_the,
            leftBtnText = R.string.common_btn_close,
            rightBtnText = R.string.CA70108_new_work_order,
            onBtnLeftClick = { onDone(false) },
            onBtnRightClick = { onDone(true) }
        )
    }

    /**
     * Hands off to BookingDetailHelper.openUrl, as the payment helpers do.
     */
    fun openUrl(fragment: Fragment, url: String) {
        BookingDetailHelper.openUrl(fragment, url)
    }
}
