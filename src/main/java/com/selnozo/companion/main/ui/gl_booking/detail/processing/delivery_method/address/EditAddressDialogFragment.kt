/*
 * Shows a dialog for editing an address, prefilled from the value passed to newInstance through
 * the fragment arguments. Save trims the text, hands it to the listener set by setResultListener
 * and then dismisses. Close and cancel dismiss without calling the listener. The listener is kept
 * in a plain field rather than in the arguments, so it exists only on this instance.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.extensions.showKeyboard
import com.selnozo.companion.services.databinding.FragmentGlEditAddressDialogBinding

class EditAddressDialogFragment :
    BaseDialogFragment<FragmentGlEditAddressDialogBinding>(FragmentGlEditAddressDialogBinding::inflate) {

    private var resultListener: ((String?) -> Unit)? = null

    companion object {
        private const val BUNDLE_ADDRESS = "BUNDLE_ADDRESS"

        fun newInstance(address: String?): EditAddressDialogFragment {
            val fragment = EditAddressDialogFragment()
            fragment.arguments = bundleOf(
                BUNDLE_ADDRESS to address
            )
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // A null or missing address leaves the field as the layout defines it.
        arguments?.getString(BUNDLE_ADDRESS)?.let { address ->
            binding.editAddress.setText(address)
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            submitAddress()
        }

        binding.run {
            // Focus and keyboard are posted to the root view, so they run after the current setup
            // pass rather than inside onViewCreated.
            root.post {
                editAddress.setFocusInput()
                editAddress.showKeyboard()
            }
        }
    }

    private fun submitAddress() {
        val address = binding.editAddress.getTextInputTrim()
        resultListener?.invoke(address)
        dismiss()
    }

    /**
     * Returns this, so it can be chained between newInstance and showDialog.
     */
    fun setResultListener(listener: (String?) -> Unit): EditAddressDialogFragment {
        resultListener = listener
        return this
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "EditAddressDialogFragment")
    }
}
