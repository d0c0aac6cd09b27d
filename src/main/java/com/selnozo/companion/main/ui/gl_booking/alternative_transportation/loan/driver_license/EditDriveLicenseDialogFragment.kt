/*
 * Shows a dialog for editing a driver licence number and hands the entered text to a
 * caller-supplied callback. The caller creates it with newInstance, sets the callback with
 * setResultListener, then calls showDialog. The initial value travels in the arguments bundle and
 * prefills the field. Close and cancel dismiss without calling back.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.driver_license

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.extensions.showKeyboard
import com.selnozo.companion.services.databinding.FragmentGlEditDriverLicenseDialogBinding

class EditDriveLicenseDialogFragment :
    BaseDialogFragment<FragmentGlEditDriverLicenseDialogBinding>(FragmentGlEditDriverLicenseDialogBinding::inflate) {

    private var resultListener: ((String) -> Unit)? = null

    companion object {
        /**
         * Key for the prefill value in the arguments bundle.
         */
        private const val BUNDLE_ADDRESS = "BUNDLE_ADDRESS"
        /**
         * A null address is still stored, and setupViews then leaves the field empty.
         */
        fun newInstance(address: String?): EditDriveLicenseDialogFragment {
            return EditDriveLicenseDialogFragment().apply {
                arguments = bundleOf(BUNDLE_ADDRESS to address)
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            arguments?.getString(BUNDLE_ADDRESS)?.let {
                editDriveNumber.setText(it)
            }

            closeButton.setOnClickListener { dismiss() }
            cancelButton.setOnClickListener { dismiss() }
            saveButton.setOnClickListener { submitLicense() }

            // Deferred to the view's message queue so focus and the keyboard are requested after
            // the view has been laid out, not during onViewCreated.
            root.post {
                editDriveNumber.setFocusInput()
                editDriveNumber.showKeyboard()
            }
        }
    }

    private fun submitLicense() {
        val address = binding.editDriveNumber.getTextInputTrim()
        // Called only if setResultListener ran first; otherwise save just dismisses.
        resultListener?.invoke(address)
        dismiss()
    }

    /**
     * Returns this so calls can chain, e.g. newInstance(x).setResultListener { }.showDialog(fm).
     */
    fun setResultListener(listener: (String) -> Unit): EditDriveLicenseDialogFragment {
        this.resultListener = listener
        return this
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, "EditDriveLicenseDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
