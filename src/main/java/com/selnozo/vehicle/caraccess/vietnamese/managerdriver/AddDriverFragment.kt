/*
 * Lets a manager enter a driver's email, confirm it, pass an account check, and then ask
 * AddDriverViewModel to add that account as a driver. Typing enables the add button. The button or
 * the keyboard's Done action validates the field before the confirm dialog opens. The dialog's
 * primary button runs authentication, and only a success result submits the trimmed email. The
 * fragment then reacts to two view-model streams: role info shows a verification-code dialog
 * before navigating, and notification categories pop back or move to the driver info screen.
 * Navigation after the code dialog is skipped once any category has arrived.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showSnackBar
import com.selnozo.companion.core.extensions.applyBold
import com.selnozo.companion.core.extensions.applyTextColor
import com.selnozo.companion.core.extensions.applyTextSize
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.vehiclekit.model.RoleInfo
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentAddDriverBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class AddDriverFragment : Hilt_AddDriverFragment<FragmentAddDriverBinding>({ FragmentAddDriverBinding.inflate(it) }) {

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    private val addDriverViewModel: AddDriverViewModel by viewModels()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        setupViews()
        observeViewModel()
    }

    // Two server codes get their own handling, and every other code falls through to the base
    // error display. "400504" opens a non-cancelable dialog whose dismissal pops back to
    // roleManagementFragment and keeps that entry on the stack. "400507" shows only a failure
    // snackbar and leaves the form in place.
    override fun displayError(error: ViewModelState.Error) {
        when (error.code) {
            "400504" -> {
                OptionsDialogFragment.show(
                    childFragmentManager,
                    canceledOnTouchOutside = false,
                    title = R.string.CA00000_failed_to_add_driver,
                    showCloseIcon = false,
                    messageRes = R.string.CA20807_cannot_add_driver,
                    primaryButtonText = R.string.common_btn_close,
                    isCancelable = false
                ).onDismiss {
                    findNavController().popBackStack(R.id.roleManagementFragment, inclusive = false)
                }
            }

            "400507" -> {
                showSnackBar(R.string.CA20807_you_entered_your_add_other, SnackbarType.Failed)
            }

            else -> super.displayError(error)
        }
    }

    // This is re-read on every access, so the confirm message and the submitted address both use
    // the field's current trimmed text. It is empty when the content is null.
    private val emailInput get() = viewBinding.inputEmail.content?.trim().orEmpty()

    private fun setupViews() {
        viewBinding.btnAddDriver.setDebouncedClickListener {
            onAddButtonClick(it)
        }
        // Sets the top padding to minus the status bar height, which shifts the content up by that
        // amount. The other three paddings are kept.
        viewBinding.root.setPadding(
            viewBinding.root.paddingLeft,
            -requireContext().getStatusBarHeight(),
            viewBinding.root.paddingRight,
            viewBinding.root.paddingBottom
        )

        // The check uses the untrimmed emitted text, so input of only spaces still enables the
        // button. validateInput remains the real gate before the confirm dialog.
        viewBinding.inputEmail.textChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewBinding.btnAddDriver.isEnabled = it.isNotEmpty()
            }

        // Done takes the same path as the add button: it opens the confirm dialog only when
        // validation passes.
        viewBinding.inputEmail.editorActions.subscribe { action ->
            if (action == EditorInfo.IME_ACTION_DONE && viewBinding.inputEmail.validateInput()) {
                showConfirmDialog()
            }
        }
        viewBinding.inputEmail.setFocusInput()
    }

    private fun onAddButtonClick(view: View) {
        if (viewBinding.inputEmail.validateInput()) {
            showConfirmDialog()
        }
    }

    // The email is bolded where it appears inside the formatted message. Cancel just closes the
    // dialog, while the primary button starts account verification.
    private fun showConfirmDialog() {
        val confirmMessage = getString(R.string.CA20807_the_driver_with_email, emailInput)
        OptionsDialogFragment.show(
            childFragmentManager,
            canceledOnTouchOutside = false,
            title = R.string.CA20807_confirm_to_add,
            message = SpannableString(confirmMessage).applyBold(emailInput),
            secondaryButtonText = R.string.common_btn_cancel,
            primaryButtonText = R.string.CA20807_add_driver,
            isCancelable = false,
            primaryButtonListener = {
                verifyAccount()
            }
        )
    }

    private fun observeViewModel() {
        // Role info uses the once-only non-null observer. Categories are observed normally, so
        // each category emission is handled.
        addDriverViewModel.roleInfoLiveData.observeNonNullOnce(this) { roleInfo ->
            onRoleInfoChanged(roleInfo)
        }
        addDriverViewModel.categoryLiveData.observe(this) {
            onNotificationCategory(category = it)
        }
    }

    // A null value is ignored. When userEmail is set, the verification-code dialog is shown; when
    // it is missing, a service-unavailable snackbar is shown instead and no navigation happens.
    private fun onRoleInfoChanged(roleInfo: RoleInfo?) {
        if (roleInfo == null) return
        if (roleInfo.userEmail != null) {
            // The code shown is the invite's verification code, or empty when it is null.
            val verificationCode = roleInfo.verifyCode.orEmpty()
            // The code sits on its own line after a blank line, then gets bold, a larger size and
            // a colour applied. If verifyCode is null, these spans apply to an empty string.
            val message =
                getString(R.string.CA20803_driver_need_login) + "\n\n$verificationCode\n"
            OptionsDialogFragment.show(
                childFragmentManager,
                canceledOnTouchOutside = true,
                title = R.string.CA20803_verification_code,
                message = SpannableString(message).applyBold(verificationCode).applyTextSize(
                    requireContext(),
                    verificationCode,
                    R.dimen.text_size_20
                ).applyTextColor(verificationCode),
                closeButtonText = R.string.common_btn_close,
                isCancelable = false
            ).onDismiss {
                // Navigation waits for the dialog to close, so the code stays visible until the
                // user dismisses it.
                navigateToRoleDataInfo(roleInfo)
            }
        } else {
            showSnackBar(R.string.msg_service_unavailable, SnackbarType.Failed)
        }
    }

    private fun navigateToRoleDataInfo(roleInfo: RoleInfo) {
        // Skips this navigation when a notification category has already arrived, because
        // onNotificationCategory does its own pop or navigate and both should not run.
        if (addDriverViewModel.categoryLiveData.value == null) {
            // Flags the previous back-stack entry so that screen can refresh its data when it is
            // shown again.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("flag_refresh_data", true)
            val bundle = bundleOf("key_role_data" to roleInfo, "key_load_driver_info" to true)
            findNavController().navigate(R.id.roleDataInfoFragment, bundle)
        }
    }

    private fun onNotificationCategory(category: String?) {
        when (category) {
            // The reject and owner-timeout categories remove the user-role extra from the activity
            // intent and mark account removal, then return to roleManagementFragment. Categories
            // not listed here, including null, do nothing.
            NotificationCategory.ManagerDriverReject.value,
            NotificationCategory.ManagerDriverTimeOutOwner.value -> {
                requireActivity().intent?.removeExtra("list_user_role")
                requireActivity().intent?.putExtra("flag_remove_account", true)
                findNavController().popBackStack(R.id.roleManagementFragment, inclusive = false)
            }

            NotificationCategory.ManagerDriverApprovedOwner.value -> {
                // On approval, the previous entry is flagged for refresh and the driver info
                // screen opens with only the load flag, without key_role_data.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "flag_refresh_data", true
                )
                val bundle = bundleOf("key_load_driver_info" to true)
                findNavController().navigate(R.id.roleDataInfoFragment, bundle)
            }
        }
    }

    private fun verifyAccount() {
        // The callback drops any result that is not a VFAuthenticationResult.
        accountAuthenticator.authenticate(
            this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { (it as? IAccountAuthenticator.VFAuthenticationResult)?.let(::onVerifyResult) }
        )
    }

    private fun onVerifyResult(result: IAccountAuthenticator.VFAuthenticationResult) {
        // Only AuthSuccess submits the email; every other result leaves the screen unchanged.
        if (result is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
            addDriverViewModel.addAccountToDriver(emailInput)
        }
    }

    override fun shouldNavigateUpOnBack(): Boolean = true
    override fun getViewModel(): BaseViewModel = addDriverViewModel

    // Builds a toolbar without a back button, titled with the same string as the add action.
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(false)
            .setTitleRes(R.string.CA20807_add_driver)
            .build()
    }

    override fun handleBack(navigateUp: Boolean) {
        // Hides the keyboard before the default back handling runs.
        view?.hideKeyboard()
        super.handleBack(navigateUp)
    }
}
