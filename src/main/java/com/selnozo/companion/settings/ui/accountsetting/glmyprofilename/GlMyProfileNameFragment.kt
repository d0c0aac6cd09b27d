/*
 * Edits the user's first and last name and, in markets with the salutation feature, a salutation
 * stored as a Gender. Each text or radio change reads the form through collectInput and passes it
 * to viewModel.updateSaveEnabled. The view model's saveEnabled value then switches the toolbar's
 * save text between enabled and disabled. Tapping that text, or the keyboard's done action, runs
 * saveProfile, which validates and calls updateProfileName. The view model's contact fills the
 * form, and a saveSuccess of true navigates back.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.getTrimmedText
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentGlMyProfileNameBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GlMyProfileNameFragment: Hilt_GlMyProfileNameFragment<FragmentGlMyProfileNameBinding>({inflateBinding(it)}) {
    companion object {
        private fun inflateBinding(inflater: LayoutInflater) = FragmentGlMyProfileNameBinding.inflate(inflater)
    }

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val viewModel: GlMyProfileNameViewModel by viewModels()

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.common_name)
            .setMenuText(R.string.common_btn_save)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    // The keyboard is hidden before the base class handles back navigation.
    override fun handleBack(navigateUp: Boolean) {
        view?.hideKeyboard()
        super.handleBack(navigateUp)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() = with(viewBinding) {
        getToolbar()?.setTextIconEndFontSize(R.font.mulish_bold, 14.0f)
        // Every edit to either name field and every salutation change recomputes the save button
        // state from the current form values.
        firstNameInput.textChanges.subscribe {
            updateContact()
        }
        lastNameInput.textChanges.subscribe {
            updateContact()
        }
        salutationGroup.setOnCheckedChangeListener { _, _ ->
            updateContact()
        }

        getToolbar()?.setOnClickTextEnd {
            saveProfile()
        }

        // Only IME_ACTION_DONE triggers a save, and it goes through the same gate as the toolbar
        // button.
        lastNameInput.editorActions.subscribe {
            if (it == EditorInfo.IME_ACTION_DONE) {
                saveProfile()
            }
        }

        // The message is formatted with the field's own maxLengthInput, so a limit of 50 produces
        // a message containing 50.
        firstNameInput.setOnTextInputOutOfLength {
            val strMessage = getString(
                R.string.CA20103_name_out_of_length, firstNameInput.maxLengthInput
            )
            showFragmentSnackBarText(this@GlMyProfileNameFragment, strMessage, SnackbarType.Failed)
        }
        lastNameInput.setOnTextInputOutOfLength {
            val strMessage = getString(
                R.string.CA20103_name_out_of_length, lastNameInput.maxLengthInput
            )
            showFragmentSnackBarText(this@GlMyProfileNameFragment, strMessage, SnackbarType.Failed)
        }

        // The salutation section is shown only when the feature is on; otherwise it keeps whatever
        // visibility the layout gives it.
        if (buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION)) {
            viewSalutation.show()
        }
    }

    // First name is checked before last name, so only the first empty field gets an error. A value
    // of only spaces trims to empty, so the field is cleared and the method returns false.
    private fun validateInputs(): Boolean = with(viewBinding) {
        if (firstNameInput.textInputTrim.isEmpty()) {
            firstNameInput.setText("")
            val strMessage = requireContext().getString(R.string.common_msg_field_cannot_empty, requireContext().getString(R.string.common_fist_name))
            firstNameInput.setMessageError(strMessage)
            false
        } else if (lastNameInput.textInputTrim.isEmpty()) {
            lastNameInput.setText("")
            val strMessage = requireContext().getString(R.string.common_msg_field_cannot_empty, requireContext().getString(R.string.common_last_name))
            lastNameInput.setMessageError(strMessage)
            false
        } else {
            true
        }
    }

    private fun observeViewModel() {
        // The stored contact populates the radio group and both name fields.
        viewModel.contact.observeNonNullOnce(viewLifecycleOwner) {
            bindContact(it)
        }
        viewModel.saveEnabled.observeNonNullOnce(viewLifecycleOwner) {
            setSaveEnabled(it)
        }
        // Only true triggers navigation back; false or null is ignored.
        viewModel.saveSuccess.observe(viewLifecycleOwner) {
            if (it == true) {
                onBackPressed()
            }
        }
    }

    private fun saveProfile() {
        // The save gate reads the toolbar's enabled state set by setSaveEnabled instead of
        // recomputing it. When saving is disabled, the tap only hides the keyboard.
        if (getToolbar()?.texIconEndEnabled == true) {
            if (validateInputs()) {
                // The same trimmed triple used to compute the enabled state is what gets saved.
                val (firstName, lastName, gender) = collectInput()
                viewModel.updateProfileName(firstName, lastName, gender)
            }
        } else {
            view?.hideKeyboard()
        }
    }

    private fun bindContact(contact: Contact) = with(viewBinding) {
        // Female maps to Ms, Other to Diverse and Male to Mr; a null gender or any other value
        // clears the selection.
        when (contact.gender) {
            Gender.Female -> salutationGroup.check(R.id.rdoMs)
            Gender.Other -> salutationGroup.check(R.id.rdoDiverse)
            Gender.Male -> salutationGroup.check(R.id.rdoMr)
            else -> salutationGroup.clearCheck()
        }
        // Null names are shown as empty text.
        firstNameInput.setText(contact.firstName.orEmpty())
        lastNameInput.setText(contact.lastName.orEmpty())
    }

    private fun updateContact() {
        val (firstName, lastName, gender) = collectInput()
        viewModel.updateSaveEnabled(firstName, lastName, gender)
    }

    // Returns the trimmed first and last names together with the selected Gender, which is null
    // when no radio is checked.
    private fun collectInput(): Triple<String, String, Gender?> = with(viewBinding) {
        val firstName = firstNameInput.editText.getTrimmedText()
        val lastName = lastNameInput.editText.getTrimmedText()
        // Salutation is only collected in markets where the feature is enabled
        val gender = if (buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION)) {
            // The checks run in the order Mr, Ms, diverse, and the first checked radio decides the
            // gender.
            when {
                rdoMr.isChecked -> Gender.Male
                rdoMs.isChecked -> Gender.Female
                diverseRadio.isChecked -> Gender.Other
                else -> null
            }
        } else {
            null
        }
        Triple(firstName, lastName, gender)
    }

    // Each state pairs a color with the enabled flag: full blue means enabled, and the 36 percent
    // opacity blue means disabled.
    private fun setSaveEnabled(isEnable:Boolean) {
        if (isEnable){
            getToolbar()?.setTextIconEndColor(R.color.colorButtonBlue)
            getToolbar()?.setTextIconEndEnabled(true)
        } else {
            getToolbar()?.setTextIconEndColor(R.color.colorButtonBlueOp36)
            getToolbar()?.setTextIconEndEnabled(false)
        }
    }
}
