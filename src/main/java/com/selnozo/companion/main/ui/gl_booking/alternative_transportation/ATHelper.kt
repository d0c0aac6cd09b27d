/*
 * Gathers the dialogs and navigation of the alternative transportation screens into stateless
 * helpers, each taking the calling Fragment. Dialogs go on that fragment's childFragmentManager
 * and report the user's choice through callbacks, so the caller decides what happens next. A
 * cancellation runs as showCancelConfirmation, then the caller's own cancel work, then
 * onDetailCompleted, which shows the cancelled notice and navigates up once it is closed.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.driver_license.EditDriveLicenseDialogFragment
import com.selnozo.companion.services.R

object ATHelper {
    
    fun showDriverLicenseEditor(
        fragment: Fragment,
        current: String?,
        onDone: (String) -> Unit
    ) {
        // The current license may be null; a null result becomes an empty string, so onDone always
        // receives a non-null value.
        EditDriveLicenseDialogFragment.newInstance(current)
            .setResultListener { onDone.invoke(it.orEmpty()) }
            .showDialog(fragment.childFragmentManager)
    }
    
    fun showCancelConfirmation(fragment: Fragment, onDone: () -> Unit) {
        // onDone runs only on the positive choice; the negative button closes the dialog without
        // any callback.
        OptionsDialogFragment.show(
            fm = fragment.childFragmentManager,
            titleId = R.string.common_confirm_cancellation,
            messageId = R.string.CA70108_you_sure_cancel_service,
            positiveId = R.string.CA20803_yes_cancel_it,
            negativeId = R.string.common_btn_no,
            onSelectedPositive = { onDone.invoke() },
        )
    }
    
    /**
     * The empty default lets callers show the notice without any follow-up action.
     */
    fun showCancelledDialog(fragment: Fragment, onDone: () -> Unit = {}) {
        OptionsDialogFragment.show(
            fm = fragment.childFragmentManager,
            singleButton = true,
            titleId = R.string.common_request_cancelled,
            messageId = R.string.CA70111_youve_canceled_your,
            closeId = R.string.common_btn_close,
            onSelectedClose = { onDone.invoke() },
        )
    }
    
    /**
     * Called once the cancellation succeeded: the cancelled notice, then back out of the detail.
     */
    fun onDetailCompleted(fragment: Fragment) {
        // navigateUp waits for the close button, so the user sees the notice before the detail
        // screen is left.
        showCancelledDialog(fragment) { fragment.findNavController().navigateUp() }
    }

    fun showBookingSuccess(fragment: Fragment, onOk: () -> Unit) {
        OptionsDialogFragment.show(
            fm = fragment.childFragmentManager,
            singleButton = true,
            titleId = R.string.CA70104_scheduled_successfully,
            messageId = R.string.CA70104_weve_received_service_request,
            closeId = R.string.common_btn_close,
            iconResId = R.drawable.ic_success,
            onSelectedClose = {
                onOk.invoke()
            }
        )
    }
    
    /**
     * The action starts at the dashboard destination, so this must be called while the dashboard
     * is current, or navigate throws IllegalArgumentException.
     */
    fun navigateToDetail(fragment: Fragment, detailId: String, type: ATMethod) {
        fragment.findNavController().navigate(
            GlATDashboardFragmentDirections.actionGlAtDashboardFragmentToGlATDetailFragment(
                detailId = detailId,
                method = type
            )
        )
    }
}
