/*
 * Non-cancelable dialog about location sharing being off. Closing it with the checkbox ticked
 * stores true under a key built from the VIN. Closing it unticked writes nothing. The viewCb area
 * toggles the checkbox as well.
 */
package com.selnozo.companion.main.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.main.databinding.DialogFragmentLocationSharingOffBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationSharingOffDialog : Hilt_LocationSharingOffDialog<DialogFragmentLocationSharingOffBinding>(DialogFragmentLocationSharingOffBinding::inflate) {

    /**
     * Injected by Hilt before onViewCreated runs, so it is ready when the close button is clicked.
     */
    @Inject
    lateinit var prefs: AppSharedPreference
    /**
     * Set only through newInstance, in the arguments so that it survives recreation; it is part of
     * the preference key, so each VIN keeps its own flag.
     */
    private val vinCode: String get() = requireArguments().getString("vinCode")!!

    companion object {
        fun newInstance(vinCode: String): LocationSharingOffDialog {
            return LocationSharingOffDialog().apply {
                arguments = bundleOf("vinCode" to vinCode)
                // Back press and outside touches cannot dismiss it, so btnClose is the only way
                // out and the flag is written there.
                isCancelable = false
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets taps on the wider row flip the checkbox, not only taps on the box itself.
        binding.viewCb.setOnClickListener {
            binding.checkBox.isChecked = !isCheckboxChecked()
        }

        binding.btnClose.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(v: View) {
        if (isCheckboxChecked()) {
            // Only true is ever written. Once stored, the flag stays set for that VIN until
            // something else clears it.
            prefs.put("LocationSharingOff_$vinCode", true)
        }
        dismiss()
    }

    private fun isCheckboxChecked(): Boolean {
        return binding.checkBox.isChecked
    }
}
