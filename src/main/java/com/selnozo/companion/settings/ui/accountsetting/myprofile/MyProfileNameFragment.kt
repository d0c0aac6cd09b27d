/*
 * Screen for editing the user's nickname in a single input with a Save action in the toolbar.
 * Typed text is compared against the view model's current user nickname to enable or disable Save.
 * The toolbar Save and the keyboard Done both go through saveName, which validates the text and
 * may call updateName. A true updateResult closes the screen. On view creation the view model is
 * bound and events are wired before the field is filled with the current nickname.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentMyProfileNameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileNameFragment : Hilt_MyProfileNameFragment<FragmentMyProfileNameBinding>(
    FragmentMyProfileNameBinding::inflate
) {
    private val profileViewModel by viewModels<MyProfileNameViewModel>()

    override fun getViewModel(): BaseViewModel? = profileViewModel

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration
            .Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.common_name)
            .setMenuText(R.string.common_btn_save)
            .build()
    }

    /**
     * Hides the keyboard before the base class handles the back action.
     */
    override fun handleBack(navigateUp: Boolean) {
        view?.hideKeyboard()
        super.handleBack(navigateUp)
    }


    /**
     * Enabled shows the solid blue colour and makes the text clickable; disabled uses the faded
     * blue and blocks clicks.
     */
    private fun updateSaveButton(isEnable: Boolean) {
        if (isEnable) {
            getToolbar()?.setTextIconEndColor(R.color.colorButtonBlue)
            getToolbar()?.setTextIconEndEnabled(true)
        } else {
            getToolbar()?.setTextIconEndColor(R.color.colorButtonBlueOp36)
            getToolbar()?.setTextIconEndEnabled(false)
        }
    }

    private fun bindEvents() {
        // Untrimmed text is compared here, so with nickname "Mo" typing "Mo " enables Save, but
        // saveName trims it back to "Mo" and only navigates up.
        viewBinding.nameInput.textChanges.subscribeSafelyOnNext { text ->
            val isChanged =
                text.isNotEmpty() && (text != profileViewModel.currentUser.get()?.nickname)
            updateSaveButton(isChanged)
        }

        // The toolbar Save text and the keyboard Done action share the same save path.
        getToolbar()?.setOnClickTextEnd { saveName() }

        viewBinding.nameInput.editorActions.subscribeSafelyOnNext { actionId ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveName()
            }
        }

        // Bound to the view's lifecycle rather than the fragment's. Only a true result closes the
        // screen.
        profileViewModel.updateResult.observe(viewLifecycleOwner) {
            if (it == true) {
                handleBack(false)
            }
        }

        // Shows a failure snackbar containing the input's maximum length when text exceeds it.
        viewBinding.nameInput.setOnTextInputOutOfLength {
            val lenght = viewBinding.nameInput.maxLengthInput
            val msg = getString(R.string.CA20103_name_out_of_length, lenght)
            showFragmentSnackBarText(msg, SnackbarType.Failed)
        }
    }

    private fun populateName() {
        // Falls back to an empty field when there is no current user.
        viewBinding.nameInput.setText(profileViewModel.currentUser.get()?.nickname ?: "")
        viewBinding.nameInput.setFocusInput()
    }

    private fun saveName() {
        // Whitespace is trimmed before validating, so input made only of spaces counts as empty.
        val name = viewBinding.nameInput.textInputTrim
        if (name.isEmpty()) {
            // Clears any leftover whitespace, shows the cannot-be-empty error and disables Save.
            viewBinding.nameInput.setText("")
            viewBinding.nameInput.setMessageError(
                requireContext().getString(
                    R.string.common_msg_field_cannot_empty,
                    requireContext().getString(R.string.common_name)
                )
            )
            updateSaveButton(false)
        } else {
            // A changed name goes to the view model; the screen then closes only when updateResult
            // is true.
            if (name != profileViewModel.currentUser.get()?.nickname) {
                profileViewModel.updateName(name)
            } else {
                // An unchanged name needs no request, so the screen just hides the keyboard and
                // goes back.
                view?.hideKeyboard()
                findNavController().navigateUp()
            }
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        // The view model is bound before events and the initial text, so the field is filled only
        // after its listeners are in place.
        viewBinding.setViewModel(profileViewModel)
        bindEvents()
        populateName()
    }
}
