/*
 * Collects the new owner's email on one page of the ownership-transfer flow. Text changes in the
 * input turn the shared next button on or off, except for the very first change event.
 * validateAndSubmit runs the input's default validation and writes the email to the shared view
 * model only when that validation passes. isContentEmpty lets callers check the field without
 * validating it.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager

import android.os.Bundle
import android.view.View
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseMainFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.TransferOwnerShipViewModel
import com.selnozo.vehicle.databinding.FragmentTransferNewOwnerInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferNewOwnerInfoFragment(private val transferViewModel: TransferOwnerShipViewModel) :
    BaseMainFragment<FragmentTransferNewOwnerInfoBinding>(FragmentTransferNewOwnerInfoBinding::inflate) {

    // The first text change event does not update the next button state
    private var skipNextChange = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    fun isContentEmpty(): Boolean = viewBinding.inputEmail.content.isNullOrEmpty()

    fun observeTextChanges() {
        with(viewBinding.inputEmail) {

            // Each later event enables next only for non-empty text, so typing "a" enables it and
            // deleting back to "" disables it.
            textChanges.subscribe {
                if (!skipNextChange) {
                    transferViewModel.setNextEnabled(it.isNotEmpty())
                }
                // The flag is cleared once per fragment instance and never set back, so a
                // recreated view does not skip its first event.
                skipNextChange = false
            }
        }
    }

    override fun getViewModel(): BaseViewModel = transferViewModel

    fun validateAndSubmit(): Boolean {
        // validateInputWithDefault decides validity on its own, and an empty field is judged by
        // its rules rather than by isContentEmpty.
        val isValid = viewBinding.inputEmail.validateInputWithDefault()
        if (isValid) {
            // When validation fails, the view model keeps any email it held before.
            transferViewModel.setNewOwnerEmail(viewBinding.inputEmail.content)
        }
        return isValid
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        observeTextChanges()
    }

    companion object {
        fun newInstance(viewModel: TransferOwnerShipViewModel): TransferNewOwnerInfoFragment {
            return TransferNewOwnerInfoFragment(viewModel)
        }
    }
}
