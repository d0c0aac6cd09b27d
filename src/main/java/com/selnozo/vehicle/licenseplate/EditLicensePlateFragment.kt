/*
 * Adds or edits a vehicle license plate. Navigation arguments give the plate shown at open and a
 * second saved plate. Each text change decides whether the send button is enabled and which
 * verification indicator shows. Submitting either saves at once or first goes through a dialog,
 * depending on the view model's isEditable flag and how the plates compare. The view model's
 * result then shows a toast; on success the result is handed to the previous destination and the
 * screen closes.
 */
package com.selnozo.vehicle.licenseplate

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentEditLicensePlateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditLicensePlateFragment : Hilt_EditLicensePlateFragment<FragmentEditLicensePlateBinding>(
    FragmentEditLicensePlateBinding::inflate
) {
    private val viewModel by viewModels<EditLicensePlateViewModel>()

    /**
     * The plate passed in at open, or empty when there is none. It decides add versus edit labels,
     * button enablement and whether a save can be skipped.
     */
    private var currentPlate: String = ""
    /**
     * The second plate argument; input equal to it, when it is non-empty, counts as verified.
     */
    private var savedPlate: String = ""

    /**
     * Offline and timeout codes go to the base handling. Any other code shows the failed-to-add
     * toast.
     */
    override fun displayError(error: ViewModelState.Error) {
        when (error.code) {
            "offline", "timeout" -> super.displayError(error)
            else -> {
                showStyledToastRes(requireContext(), R.string.CA20801_falied_to_add, ToastType.BottomFailed)
            }
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        bindData()
    }

    private fun bindData() {
        // Null plate arguments become empty strings.
        val args by navArgs<EditLicensePlateFragmentArgs>()
        currentPlate = args.licensePlate ?: ""
        savedPlate = args.dmsLicensePlate ?: ""
        viewBinding.inputLicensePlate.setText(currentPlate)
        // An empty current plate means adding, which gives the Add button and the add header.
        // Otherwise the button reads Save and the header reads edit. The description depends only
        // on isEditable.
        var titleRes = R.string.common_btn_save
        val headerRes = if (currentPlate.isEmpty()) {
            titleRes = R.string.common_btn_add
            R.string.CA20104_add_license_plate
        } else {
            R.string.CA70402_edit_license_plate
        }
        val descRes = if (viewModel.isEditable) {
            R.string.CA20104_you_can_update
        } else {
            R.string.CA20104_license_plate_provide
        }
        getToolbar()?.setTitleText(getString(headerRes))
        viewBinding.btnSend.setText(titleRes)
        viewBinding.licensePlateDesc.setText(descRes)

        // Subscribed only after the fields and labels above are set, and tied to the view
        // lifecycle.
        viewModel.result.observeNonNullOnce(viewLifecycleOwner) { result -> onResultReceived(result) }
    }

    private fun onResultReceived(result: EditLicensePlateResult) {
        handleResult(result)
    }

    private fun setupViews() {
        viewBinding.run {
            root.setAnchor(btnSend)
            btnSend.setDebouncedClickListener { onSendClick(it) }
            inputLicensePlate.getTextChanges().composeWithLifecycle().subscribeSafelyOnNext { onTextChanged(this, it) }
            // Only the keyboard's Done action gets through to onEditorAction.
            inputLicensePlate.getEditorActions()
                .filter { it == EditorInfo.IME_ACTION_DONE }
                .composeWithLifecycle()
                .subscribeSafelyOnNext { onEditorAction(it) }
            inputLicensePlate.setFocusInput()
        }
    }

    private fun onSendClick(view: View) {
        submitPlate()
    }

    private fun onEditorAction(integer: Int) {
        // Done follows the same rule as the button, so nothing is submitted while the button is
        // disabled.
        if (!viewBinding.btnSend.isEnabled) return
        submitPlate()
    }

    private fun onTextChanged(binding: FragmentEditLicensePlateBinding, text: String) {
        // Example with currentPlate "AB1" and isEditable false: "AB1" disables the button
        // (unchanged), "" disables it (an empty plate needs editable), and "AB2" enables it.
        binding.btnSend.isEnabled = text != currentPlate && (viewModel.isEditable || text.isNotEmpty())
        val isVerified = text == savedPlate && savedPlate.isNotEmpty()
        updateVerificationState(isVerified)
    }

    /**
     * The indicator is hidden when editing is allowed or no plate was passed in. Otherwise it
     * shows the verified or not-verified icon and text.
     */
    private fun updateVerificationState(isVerified: Boolean) {
        viewBinding.run {
            when {
                viewModel.isEditable -> rlVerify.gone()
                currentPlate.isEmpty() -> rlVerify.gone()
                else -> {
                    rlVerify.show()
                    if (isVerified) {
                        icVerify.setImageResource(R.drawable.ic_verified)
                        verifiedDesc.show()
                        notVerifiedDesc.gone()
                    } else {
                        icVerify.setImageResource(R.drawable.ic_not_verified)
                        verifiedDesc.gone()
                        notVerifiedDesc.show()
                    }
                }
            }
        }
    }

    private fun submitPlate() {
        // Logged on every submit attempt, including ones that end in a dialog or only go back.
        fLog.logEvent(FLogKey.LicensePlateAdd)
        if (viewModel.isEditable) {
            saveLicensePlate()
        } else {
            val plate = viewBinding.inputLicensePlate.getTextInputTrim()
            // Without edit rights there are three cases. With no current plate, an info dialog
            // opens and its OK button saves. When the current plate equals the saved one and the
            // input differs, a confirmation naming both plates saves only on the positive button.
            // Otherwise the plate is saved directly.
            if (currentPlate.isEmpty()) {
                showDialogPlateUpdated()
            } else if (currentPlate == savedPlate && plate != savedPlate) {
                OptionsDialogFragment.show(
                    childFragmentManager,
                    title = R.string.CA20104_change_lisence_plate,
                    content = requireContext().getString(
                        R.string.CA20104_license_change_confirmation,
                        savedPlate,
                        plate
                    ),
                    btnNegative = R.string.common_btn_cancel,
                    btnPositive = R.string.CA20104_save_changes,
                    onBtnPositiveClicked = { onSaveConfirmed() }
                )
            } else {
                saveLicensePlate()
            }
        }
    }

    private fun onSaveConfirmed() {
        saveLicensePlate()
    }

    private fun onSaveDialogOk() {
        saveLicensePlate()
    }

    private fun showDialogPlateUpdated() {
        OptionsDialogFragment.show(
            childFragmentManager,
            title = R.string.CA20104_license_updated,
            contentRes = R.string.CA20104_license_updated_details,
            btnOk = R.string.common_btn_ok,
            onBtnOkClicked = { onSaveDialogOk() }
        )
    }

    private fun saveLicensePlate() {
        val plate = viewBinding.inputLicensePlate.getTextInputTrim()
        viewBinding.inputLicensePlate.hideKeyboard()
        // A non-empty plate that is unchanged after trimming sends nothing and just goes back.
        if (currentPlate.isNotEmpty() && plate == currentPlate) {
            findNavController().popBackStack()
            return
        }
        // The second argument is true only when the trimmed input equals a non-empty savedPlate.
        viewModel.updateLicensePlate(plate, plate == savedPlate && savedPlate.isNotEmpty())
    }

    private fun handleResult(result: EditLicensePlateResult) {
        // On failure the failed toast shows and the screen stays open so the user can retry.
        val resId = if (result.isSuccess) {
            R.string.CA20801_successfully_added_license
        } else {
            R.string.CA20801_falied_to_add
        }
        if (result.isSuccess) {
            showStyledToastRes(requireContext(), resId, ToastType.BottomSuccess)
            // Set before popping, because after the pop previousBackStackEntry would refer to a
            // different entry. The receiving screen reads the result under this key.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "key_update_license_plate",
                result
            )
            findNavController().popBackStack()
        } else {
            showStyledToastRes(requireContext(), resId, ToastType.BottomFailed)
        }
    }

    companion object
}
