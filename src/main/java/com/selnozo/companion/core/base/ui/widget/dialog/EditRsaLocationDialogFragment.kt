/*
 * Lets the user edit a location string in a dialog. newInstance puts the starting text in the
 * arguments bundle, and onViewCreated copies it into the edit field and wires the two buttons.
 * Save passes the trimmed text to the listener and then closes the dialog. setLocationListener
 * returns the same instance, so it can be chained between newInstance and showDialog.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.databinding.DialogFragmentEditRsaLocationBinding
import com.selnozo.companion.core.extensions.getTrimmedText

class EditRsaLocationDialogFragment :
    BaseDialogFragment<DialogFragmentEditRsaLocationBinding>(
        DialogFragmentEditRsaLocationBinding::inflate
    ) {

    private var locationListener: ((address: String) -> Unit)? = null

    private fun submitLocation() {
        val locationText = binding.etLocation.getTrimmedText()
        // If no listener was set, the edited text is dropped and the dialog still closes.
        locationListener?.invoke(locationText)
        dismiss()
    }

    private fun setupViews() = binding.run {
        // newInstance(null) stores a null string, so the field keeps its layout default.
        arguments?.getString(BUNDLE_LOCATION_TEXT)?.let { locationText ->
            etLocation.setText(locationText)
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnSave.setOnClickListener {
            submitLocation()
        }
    }

    fun setLocationListener(listener: ((address: String) -> Unit)): EditRsaLocationDialogFragment {
        locationListener = listener
        return this
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        private const val TAG = "EditRsaLocationDialogFragment"
        private const val BUNDLE_LOCATION_TEXT = "BUNDLE_LOCATION_TEXT"
        fun newInstance(locationText: String?) =
            EditRsaLocationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_LOCATION_TEXT, locationText)
                }
            }
    }
}
