/*
 * Lets the user edit a license plate in a dialog and returns the result through a callback.
 * newInstance stores the starting plate in arguments, and bindViews fills the field from them and
 * wires close, cancel and save. Save hands the text to the listener set by setListener, then
 * dismisses.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.databinding.DialogFragmentEditLicensePlateBinding

class EditLicensePlateDialogFragment :
    BaseDialogFragment<DialogFragmentEditLicensePlateBinding>({
        DialogFragmentEditLicensePlateBinding.inflate(
            it
        )
    }) {

    companion object {

        fun newInstance(licensePlate: String?): EditLicensePlateDialogFragment {
            val args = Bundle()
            // Arguments survive fragment recreation. A null plate is stored as null, and the field
            // is then left as the layout defines it.
            args.putString("BUNDLE_LICENSE_PLATE", licensePlate)
            val fragment = EditLicensePlateDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Held only on the instance, so a recreated dialog has no listener and Save just dismisses.
    private var listener: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        arguments?.getString("BUNDLE_LICENSE_PLATE")?.let(binding.etLicensePlate::setText)
        binding.imbClose.setOnClickListener {
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            submitLicensePlate()
        }
    }

    private fun submitLicensePlate() {
        val licensePlate = binding.etLicensePlate.getTextInputTrim()
        listener?.invoke(licensePlate)
        dismiss()
    }

    // Returns this so the calls chain, as in newInstance(plate).setListener { }.showDialog(fm).
    fun setListener(listener: (String) -> Unit): EditLicensePlateDialogFragment {
        this.listener = listener
        return this
    }

    fun showDialog(manager: FragmentManager) =
        super.show(manager, "EditLicensePlateDialogFragment")
}
