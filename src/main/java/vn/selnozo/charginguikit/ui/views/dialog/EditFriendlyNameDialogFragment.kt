/*
 * A dialog shows a serial number and an editable friendly name, and hands the trimmed name to a
 * caller-supplied callback on save. Callers build it with newInstance, which stores both strings
 * in the arguments bundle, attach the callback with setListener, and then call showDialog. When
 * the view is created, setupViews copies the arguments into the two inputs and wires the close,
 * cancel and save buttons. Close and cancel only dismiss, while save passes the text on and then
 * dismisses.
 */
package vn.selnozo.charginguikit.ui.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import vn.selnozo.charginguikit.databinding.DialogFragmentEditFriendlyBinding

class EditFriendlyNameDialogFragment : BaseDialogFragment<DialogFragmentEditFriendlyBinding>(
    { inflater: LayoutInflater -> DialogFragmentEditFriendlyBinding.inflate(inflater) }
) {

    // Kept only as an instance field, not in the arguments bundle; while it is null, save
    // dismisses without reporting the name.
    private var listener: ((String) -> Unit)? = null
    private var friendlyName: String? = null

    private fun setupViews() {
        arguments?.getString(BUNDLE_SERIAL_NUMBER)?.let {
            binding.inputSerialNumber.setText(it)
        }

        friendlyName = arguments?.getString(BUNDLE_FRIENDLY_NAME)?.also {
            binding.inputFriendlyName.setText(it)
        }
        binding.imbClose.setOnClickListener {
            onCloseClicked()
        }

        binding.btnCancel.setOnClickListener {
            onCancelClicked()
        }

        binding.btnSave.setOnClickListener {
            onConfirmClicked()
        }
    }

    private fun onCancelClicked() {
        dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onConfirmClicked() {
        submitFriendlyName()
    }

    private fun submitFriendlyName() {
        val inputName = binding.inputFriendlyName.getTextInputTrim()
        listener?.invoke(inputName)
        dismiss()
    }

    // Returns this so it can be chained between newInstance and showDialog.
    fun setListener(listener: (String) -> Unit): EditFriendlyNameDialogFragment {
        this.listener = listener
        return this
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, "EditFriendlyNameDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        private const val BUNDLE_SERIAL_NUMBER = "BUNDLE_SERIAL_NUMBER"
        private const val BUNDLE_FRIENDLY_NAME = "BUNDLE_FRIENDLY_NAME"

        fun newInstance(serialNumber: String?, friendlyName: String?): EditFriendlyNameDialogFragment {
            val args = Bundle()
            args.putString(BUNDLE_SERIAL_NUMBER, serialNumber)
            args.putString(BUNDLE_FRIENDLY_NAME, friendlyName)
            val fragment = EditFriendlyNameDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
