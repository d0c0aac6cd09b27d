/*
 * A dialog opened from the input screen's "where" link whose only behavior is closing itself, from
 * either the close icon or the cancel button. It returns no result to its caller.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import vn.selnozo.charginguikit.databinding.FragmentGlInputEvseidDialogBinding

class GLInputEvseIdDialogFragment :
    BaseDialogFragment<FragmentGlInputEvseidDialogBinding>(
        FragmentGlInputEvseidDialogBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        binding.btnCancel.setDebouncedClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Creates the dialog, shows it under a fixed tag on the given FragmentManager and returns
         * the same instance so the caller can keep a handle on it.
         */
        fun show(fm: FragmentManager): GLInputEvseIdDialogFragment {
            return GLInputEvseIdDialogFragment().apply {
                // Inside apply this resolves to the two-argument DialogFragment.show on the new
                // instance, not this one-argument companion function.
                show(fm, "GLInputEvseIdDialogFragment")
            }
        }
    }
}
