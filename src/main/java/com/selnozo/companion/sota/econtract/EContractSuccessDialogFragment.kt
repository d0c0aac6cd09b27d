/*
 * Shows a dialog that reports a contract was sent to an email address and offers to continue to
 * payment or to cancel. show() creates the fragment, stores the email and both callbacks in plain
 * fields, and displays it. onViewCreated then builds the description with the email highlighted
 * and wires the buttons. Each button dismisses the dialog before invoking its callback. The fields
 * are not saved in fragment arguments, so they exist only on the instance that show() created.
 */
package com.selnozo.companion.sota.econtract

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.extensions.setOnClick
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.DialogEcontractSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EContractSuccessDialogFragment : Hilt_EContractSuccessDialogFragment<DialogEcontractSuccessBinding>(
    DialogEcontractSuccessBinding::inflate
) {
    /**
     * An empty email means no highlight is applied.
     */
    private var email: String = ""
    private var continueCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialog()
        bindClickListeners()
    }

    private fun configureDialog() {
        // An outside touch and the back key are both disabled, so only the two buttons close the
        // dialog.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false

        val fullText = getString(R.string.feature_sota_send_contract, email)
        val spannableText = SpannableString(fullText)
        if (email.isNotEmpty()) {
            spannableText.highlightText(email)
        }
        binding.tvDescription.text = spannableText
    }

    private fun bindClickListeners() {
        binding.btnContinuePayment.setOnClick {
            // The dialog is dismissed first, so the callback runs while it is being removed.
            dismiss()
            continueCallback?.invoke()
        }

        binding.btnCancel.setOnClick {
            dismiss()
            cancelCallback?.invoke()
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            email: String?,
            onContinuePayment: () -> Unit,
            onCancel: () -> Unit
        ): EContractSuccessDialogFragment {
            return EContractSuccessDialogFragment().apply {
                // A null email is stored as an empty string, which skips highlighting.
                this.email = email ?: ""
                this.continueCallback = onContinuePayment
                this.cancelCallback = onCancel
                // The class's simple name serves as the fragment tag.
                show(fragmentManager, EContractSuccessDialogFragment::class.java.simpleName)
            }
        }
    }
}
