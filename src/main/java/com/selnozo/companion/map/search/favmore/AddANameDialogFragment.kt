/*
 * Lets the user type a name in a dialog that starts from a given nickname, and hands the text to a
 * callback when Save is tapped; the close icon and Cancel only dismiss it. Both lateinit fields
 * are set only inside show(), so the dialog has to be opened through it, or bindViews would read
 * an uninitialized nickName.
 */
package com.selnozo.companion.map.search.favmore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.map.databinding.DialogFragmentAddANameBinding

class AddANameDialogFragment :
    BaseDialogFragment<DialogFragmentAddANameBinding>(DialogFragmentAddANameBinding::inflate) {

    private lateinit var onSaveButtonClicked: (String) -> Unit

    private lateinit var nickName: String

    companion object {
        private const val TAG = "AddANameDialogFragment"

        fun show(
            fragmentManager: FragmentManager,
            nickName: String?,
            onSaveButtonClicked: (String) -> Unit
        ) {
            AddANameDialogFragment()
                .apply {
                    this.onSaveButtonClicked = onSaveButtonClicked
                    // A null nickname becomes an empty string, so the field starts blank instead
                    // of failing.
                    this.nickName = nickName ?: ""
                }.show(fragmentManager, TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        binding.etName.setText(nickName)
        binding.imbClose.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener {
            val name = binding.etName.getTextInputTrim()
            onSaveButtonClicked(name)
            dismiss()
        }
    }
}
