/*
 * Lets the user edit their address on a screen that starts with the view model's current user
 * address. As the user types, the toolbar's save text is switched on or off, and saving goes
 * through the view model. A save can start from the toolbar end text or from the keyboard's done
 * action. The screen closes only after the view model's save state emits true.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.setupKeyboardBehavior
import com.selnozo.companion.core.extensions.subscribeOnNext
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentMyProfileAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileAddressFragment :
    Hilt_MyProfileAddressFragment<FragmentMyProfileAddressBinding>(
        FragmentMyProfileAddressBinding::inflate
    ) {

    private val viewModel by viewModels<MyProfileAddressViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setTitleRes(R.string.common_address)
            .setMenuText(R.string.common_btn_save)
            .build()

    override fun handleBack(navigateUp: Boolean) {
        // The keyboard is dismissed first, while this fragment's view still exists.
        view?.hideKeyboard()
        super.handleBack(navigateUp)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupKeyboardBehavior()
        // Listeners are registered before the field is prefilled and focused.
        bindListeners()
        fillAddress()
    }

    /**
     * Enabled state and colour always change together: plain blue when saving is allowed, the Op36
     * blue variant when it is not.
     */
    private fun setSaveEnabled(isEnable: Boolean) {
        if (isEnable) {
            getToolbar()?.setTextIconEndColor(R.color.colorButtonBlue)
            getToolbar()?.setTextIconEndEnabled(true)
        } else {
            getToolbar()?.setTextIconEndColor(R.color.colorButtonBlueOp36)
            getToolbar()?.setTextIconEndEnabled(false)
        }
    }


    private fun bindListeners() {
        binding.etAddress.getTextChanges().subscribeOnNext {
            // Compares the raw, untrimmed text, so typing "abc " against a stored "abc" enables
            // save, even though saveAddress later trims it to an unchanged value.
            setSaveEnabled(it.isNotEmpty() && it != viewModel.currentUser()?.address)
        }

        getToolbar()?.setOnClickTextEnd {
            saveAddress()
        }
        binding.etAddress.getEditorActions().subscribeOnNext {
            if (it == EditorInfo.IME_ACTION_DONE) {
                saveAddress()
            }
        }

        // Only a true save state closes the screen; false, set after a failed update, keeps the
        // user here to retry.
        viewModel.getSaveState().observe(viewLifecycleOwner) { saveState ->
            if (saveState == true) {
                findNavController().navigateUp()
            }
        }

    }

    private fun fillAddress() {
        // The field starts empty when there is no valid user or no stored address.
        binding.etAddress.setText(viewModel.currentUser()?.address ?: "")
        binding.etAddress.setFocusInput()
    }

    /**
     * The trimmed text leads to one of three outcomes: empty shows an error and disables save,
     * changed hands off to the view model, and unchanged leaves the screen without any request.
     */
    private fun saveAddress() {
        val newAddress = binding.etAddress.getTextInputTrim()
        if (newAddress.isEmpty()) {
            // Clears whitespace-only input so the field matches the trimmed empty value.
            binding.etAddress.setText("")
            val error = requireContext().getString(
                R.string.common_msg_field_cannot_empty,
                requireContext().getString(R.string.common_address)
            )
            binding.etAddress.setMessageError(error)
            setSaveEnabled(false)
            return
        }

        if (newAddress != viewModel.currentUser()?.address) {
            // The screen stays open here; closing waits for the save state observer.
            viewModel.updateAddress(newAddress)
            return
        }

        // Reached when the trimmed text equals the stored address, so no update is sent.
        view?.hideKeyboard()
        findNavController().navigateUp()
    }

}
