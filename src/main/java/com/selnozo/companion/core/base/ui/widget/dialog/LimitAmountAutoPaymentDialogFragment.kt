/*
 * Shows a dialog in which the user edits a pre-filled amount and confirms it. The dialog hands the
 * parsed number to a callback. The companion show() stores the amount and the callback before the
 * fragment is shown. onViewCreated then fills the field and wires the events. While the user
 * types, one listener regroups the digits with formatNumber. A text-change stream checks the value
 * against the range 10,000 to 25,000,000 and turns the confirm button on or off. Both the confirm
 * button and the keyboard Done action parse the digits, call the callback and dismiss the dialog.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.databinding.DialogFragmentLimitAmountAutoPaymentBinding
import com.selnozo.companion.core.extensions.subscribeSafely
import com.selnozo.companion.core.utils.unitconvert.formatNumber
import timber.log.Timber

class LimitAmountAutoPaymentDialogFragment :
    BaseDialogFragment<DialogFragmentLimitAmountAutoPaymentBinding>(DialogFragmentLimitAmountAutoPaymentBinding::inflate) {

    companion object {
        fun show(
            fm: FragmentManager,
            amount: Double,
            onClickConfirmCallBack: ((Double) -> Unit)?
        ): LimitAmountAutoPaymentDialogFragment {
            val dialog = LimitAmountAutoPaymentDialogFragment().apply {
                this.amount = amount
                onConfirmCallback = onClickConfirmCallBack
                // Not cancelable, so back presses and outside touches do nothing. Only Cancel,
                // Confirm or Done close the dialog.
                this.isCancelable = false
            }
            dialog.show(fm, "LimitAmountAutoPaymentDialogFragment")
            return dialog
        }
    }

    private var amount: Double? = null
    private var onConfirmCallback: ((Double) -> Unit)? = null
    private var textWatcher: TextWatcher? = null

    private fun validateAmount() {
        val textAmount = parseAmount()
        // The range is inclusive. An empty field, or one with no digits, parses to 0.0, so it is
        // invalid and confirm is disabled.
        val isValid = textAmount in 10_000.0..25_000_000.0

        // The error text appears only when there is input. An empty field disables confirm without
        // showing an error.
        if (!isValid && binding.edtAmount.textInputTrim.isNotEmpty()) {
            val min = formatNumber(10_000.0)
            val max = formatNumber(25_000_000.0)
            binding.edtAmount.setMessageError(getString(R.string.feature_payment_012, min, max))
        } else {
            clearError()
        }

        binding.btnConfirm.isEnabled = isValid
    }

    private fun clearError() {
        binding.edtAmount.clearError()
    }

    private fun parseAmount(): Double {
        // Removes every non-digit character, so grouping characters added by formatting are
        // dropped. For example, 1,500,000 becomes 1500000.0. A decimal separator is dropped too,
        // so fractions merge into the whole number.
        return (binding.edtAmount.textInputTrim
            .replace("[^0-9]".toRegex(), "")
            .toDoubleOrNull() ?: 0.0)
            .also {
                Timber.d("--->f: textAmount: $it")
            }
    }

    private fun confirm() {
        // An exception from parsing or from the callback is only logged, so the dialog still
        // dismisses afterwards.
        try {
            val textAmount = parseAmount()
            onConfirmCallback?.invoke(textAmount)
        } catch (e: Exception) {
            Timber.d(e)
        }
        dismiss()
    }

    private fun setupEvent() {
        // Cancel button
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Confirm button
        binding.btnConfirm.setOnClickListener {
            confirm()
        }

        // skip(1) drops the stream's first emission. Validation then runs on later changes to the
        // field.
        binding.edtAmount.textChanges.skip(1).composeWithLifecycle().subscribeSafely {
            validateAmount()
        }

        // Format text
        with(binding.edtAmount) {
            // setText calls this listener again. On the second pass formatted equals input, so the
            // text is not rewritten and the listener does not loop. The cursor is moved to the end
            // after each rewrite.
            editText.doAfterTextChanged { editable ->
                val input = editable.toString()
                // toLongOrNull gives null for an empty string or one with more than 19 digits. In
                // either case formatted is empty and the field is cleared.
                val number = input.replace("[^0-9]".toRegex(), "").toLongOrNull()
                val formatted = number?.let { formatNumber(it.toDouble()) }.orEmpty()

                if (formatted != input) {
                    editText.setText(formatted)
                    editText.setSelection(formatted.length)
                }
            }
        }

        // Handle final amount input submit
        binding.edtAmount.editorActions.filter {
            // Done confirms only while the confirm button is enabled, so keyboard submission
            // passes the same range check.
            it == EditorInfo.IME_ACTION_DONE && binding.btnConfirm.isEnabled
        }.composeWithLifecycle().subscribeSafely {
            confirm()
        }
    }

    override fun onDestroyView() {
        // textWatcher is never assigned, so this does nothing
        textWatcher?.let { binding.edtAmount.editText::removeTextChangedListener }
        super.onDestroyView()
    }

    private fun bindAmount() {
        // toLong drops any fraction of the amount before formatting, so 15000.9 is shown as 15000.
        binding.edtAmount.setText(
            amount?.let { formatNumber(it.toLong().toDouble()) }
                ?: ""
        )
        validateAmount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAmount()
        setupEvent()
    }
}
