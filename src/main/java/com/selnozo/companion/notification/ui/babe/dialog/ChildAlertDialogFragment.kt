/*
 * Shows a dialog with a notification's title and scrollable body, which closes only through its
 * two buttons. newInstance stores the notification under "notificationData", and onViewCreated
 * reads it back to bind the views. The views get content only when the fragment is built through
 * newInstance.
 */
package com.selnozo.companion.notification.ui.babe.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.databinding.DialogFragmentChildAlertBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildAlertDialogFragment :
    Hilt_ChildAlertDialogFragment<DialogFragmentChildAlertBinding>(DialogFragmentChildAlertBinding::inflate) {

    companion object {
        fun newInstance(notification: FcmNotification) =
            ChildAlertDialogFragment().apply {
                // Back press and outside taps cannot dismiss the dialog, so only the two close
                // buttons call dismiss.
                isCancelable = false
                arguments = bundleOf("notificationData" to notification)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindNotification()
    }

    /**
     * Reading notification object from arguments
     */
    private fun bindNotification() {
        // If the arguments or the stored object are missing, the method returns early and leaves
        // the views unbound, with no click listeners set.
        val notification = arguments?.getParcelable<Notification>("notificationData") ?: return
        binding.apply {
            titleText.text = notification.title
            messageText.apply {
                // Lets a long body scroll inside the text view, and a null body shows as empty
                // text.
                movementMethod = ScrollingMovementMethod()
                text = notification.body.orEmpty()
            }

            closeImageButton.apply {
                expandTouchArea()
                setOnClickListener { dismiss() }
            }

            btnClose.setDebouncedClickListener {
                dismiss()
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        // Uses the declaring class name as the fragment tag.
        show(manager, getDeclaringClassName())
    }
}
