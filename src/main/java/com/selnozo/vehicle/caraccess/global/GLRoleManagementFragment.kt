/*
 * Drives the role management screen for one vehicle: it reads the vehicle and role extras from the
 * hosting activity, hands them to GLRoleManagementViewModel, and renders what that view model
 * publishes as a vehicle header and a list of role cards. Taps on a card are routed by the item's
 * tag, the adapter's action code and the item's noteAction into navigation, confirmation dialogs
 * or view model calls. Remove, leave, cancel and accept flows share two fields: selectedRole holds
 * the card being acted on and pendingAction records which removal runs once account authentication
 * succeeds. Outcomes come back through the typeChanged, removeError and roleState observers, which
 * show feedback and reset that shared state.
 */
package com.selnozo.vehicle.caraccess.global

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.ui.adapter.ItemRoleVehicleAdapter
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.resolveTextOrDefault
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatDoubleUnit
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.model.RoleInfo
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.VerifyCodeDialogFragment
import com.selnozo.vehicle.caraccess.global.dialog.ConfirmToRemoveRoleDialogFragment
import com.selnozo.vehicle.caraccess.global.roleinfo.ResponseError
import com.selnozo.vehicle.caraccess.global.roleinfo.TypeChangeData
import com.selnozo.vehicle.databinding.FragmentGlRoleMangementBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment for vehicle role management.
 *
 * Displays different role cards (owner, primary driver, second driver pending)
 * and handles owner/driver actions, including add, cancel, and confirm operations.
 */
@AndroidEntryPoint
class GLRoleManagementFragment :
    BaseFragment<FragmentGlRoleMangementBinding>(FragmentGlRoleMangementBinding::inflate) {
    /**
     * removeDriverAction and driverLeaveAction are the only values stored in pendingAction, and
     * onAuthenticationResult compares against them to pick the TypeChangeData for removeRole.
     */
    private val removeDriverAction = "type_remove_driver"
    private val driverLeaveAction = "type_driver_leave"
    /**
     * Scoped to this fragment through viewModels(), so its state lasts across view re-creation but
     * not beyond the fragment.
     */
    private val viewModelDelegate: GLRoleManagementViewModel by viewModels()
    /**
     * Kept so the accept outcome can dismiss the dialog or show its error; set to null when the
     * dialog is cancelled and in onDestroy, and every use goes through a safe call.
     */
    private var verifyCodeDialog: VerifyCodeDialogFragment? = null

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator
    /**
     * Card the running flow acts on. It is set before a dialog or authentication step and cleared
     * on success, cancel, decline or error, so a later flow does not reuse a stale item.
     */
    private var selectedRole: ItemRoleVehicle? = null

    /**
     * Holds the removal to run after authentication; it is only cleared on AuthSuccess, so a
     * failed authentication leaves it set.
     */
    private var pendingAction: String? = null

    /**
     * Runs after setupViews, so observeViewModel, called at the end, finds the adapter already
     * attached when roleItems first delivers.
     */
    private fun readIntentExtras() {
        // Any of these may be null when the activity was started without the extra or after they
        // were removed on an earlier view creation.
        val vincode = requireActivity().intent?.extras?.getString("key_vincode")
        val roleList = requireActivity().intent?.extras?.get("list_user_role") as? List<UserRole>
        val isRemoveAccount = requireActivity().intent?.extras?.getBoolean("flag_remove_account")
        // Clear extras after reading
        requireActivity().intent?.removeExtra("key_vincode")
        // Removing the extras means a re-created view passes nulls to prepareVehicle and no longer
        // triggers removeAccount. buildToolbarConfiguration reads list_user_role from the same
        // intent, so if it runs after this it sees null and turns the car switch off.
        requireActivity().intent?.removeExtra("list_user_role")
        requireActivity().intent?.removeExtra("flag_remove_account")

        viewModelDelegate.prepareVehicle(vincode, roleList)
        // Only an explicit true starts removeAccount; a missing flag or false does nothing.
        isRemoveAccount?.let {
            if (it) {
                viewModelDelegate.removeAccount()
            }
        }
        observeViewModel()
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop with the view and are registered
     * again when the view is re-created.
     */
    private fun observeViewModel() {
        // Listen for billing address update result
        setFragmentResultListener("key_update_billing_address") { _, bundle ->
            val isUpdated = bundle.getBoolean("key_update_billing_address", false)
            // The fragment-ktx listener is registered on the parent fragment manager, so the
            // result comes from a fragment sharing that manager; only a true value triggers
            // refreshRoles.
            if (isUpdated) {
                viewModelDelegate.refreshRoles()
            }
        }
        viewModelDelegate.vehicleTitle.observe(viewLifecycleOwner) {
            showSwitchedVehicle(it)
        }
        // userRoles has two observers here: this one rebuilds the card items, the one further down
        // updates the toolbar. Both run on each emission.
        viewModelDelegate.userRoles.observe(viewLifecycleOwner) {
            reloadRoles(it)
        }
        // The card list shown comes only from roleItems, not directly from userRoles.
        viewModelDelegate.roleItems.observe(viewLifecycleOwner) {
            updateRoleList(it)
        }
        viewModelDelegate.vehicleUnavailable.observe(viewLifecycleOwner) {
            onFinishRequested(it)
        }
        viewModelDelegate.odometer.observe(viewLifecycleOwner) {
            updateOdometer(it)
        }
        // A null vehicle leaves the header as it was.
        viewModelDelegate.selectedVehicle.observe(viewLifecycleOwner){
            it?.let(::bindVehicle)
        }
        viewModelDelegate.loadingState.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        viewModelDelegate.roleInfo.observe(viewLifecycleOwner) {
            navigateToRoleInfo(it)
        }
        viewModelDelegate.userRoles.observe(viewLifecycleOwner) {
            updateToolbarForRoles(it)
        }
        viewModelDelegate.typeChanged.observe(viewLifecycleOwner) {
            handleTypeChange(it)
        }
        viewModelDelegate.removeError.observe(viewLifecycleOwner) {
            handleResponseError(it)
        }
        viewModelDelegate.roleState.observe(viewLifecycleOwner) {
            handleActionState(it)
        }
    }

    /**
     * A null odometer is passed on to formatDoubleUnit as it is; if the formatted text is empty,
     * the unknown placeholder goes into the odometer string instead.
     */
    private fun updateOdometer(odo: Double?) {
        Timber.d("Current Odo value: $odo")
        val formatedText =
            odo.formatDoubleUnit(
                requireContext(),
                UnitFormatConfig.IncludeSymbol(Distance.Kilometre, 1)
            )
        val odoText = formatedText.ifEmpty { getString(R.string.common_value_unknown) }
        binding.tvOdoValue.text = getString(R.string.common_odo_value, odoText)
    }

    private fun bindVehicle(vehicle: Vehicle) {
        binding.tvVinCode.text = getString(R.string.common_vin_number_value, vehicle.vinCode)
        // The plate row is hidden for a null or empty plate. Its text is only set when the plate
        // is non-null, so an empty plate leaves the old text in a hidden view.
        binding.tvLicensePlate.visibility =
            if (!vehicle.licensePlate.isNullOrEmpty()) View.VISIBLE else View.GONE
        vehicle.licensePlate?.let {
            binding.tvLicensePlate.text =
                getString(R.string.CA10602_license_plate_number, it)
        }
        // A non-empty customized name is preferred. Otherwise the vehicle type's marketing name is
        // passed through formatPhoneText.
        binding.tvVehicleName.text = vehicle.customizedVehicleName.takeIf { !it.isNullOrEmpty() }
            ?: requireContext().formatPhoneText(vehicle.vehicleType?.marketingName?.value)
        // With no image URL the image view keeps whatever it already shows.
        vehicle.imageUrl?.let {
            ImageUtils.loadImageWithPlaceholder(
                binding.imageVehicle,
                it,
                R.drawable.bg_car_not_button_add,
            )
        }
    }


    private fun showLoading(isLoading: Boolean?) {
        // Null counts as not loading, so the data views become visible and the shimmer stops.
        if (isLoading == true) {
            // Show shimmer
            binding.shimmerView.visibility = View.VISIBLE
            binding.shimmerView.startShimmer()
            // Hide data views
            binding.viewRoleInfo.gone()
            binding.viewVehicle.gone()
        } else {
            // Hide shimmer
            binding.shimmerView.visibility = View.GONE
            binding.shimmerView.stopShimmer()
            // Show data views
            binding.viewRoleInfo.show()
            binding.viewVehicle.show()
        }
    }

    /**
     * The current loadDriverInfo value goes into the bundle and is then reset to false, so only a
     * branch that sets it again makes the next role info screen load driver info.
     */
    private fun navigateToRoleInfo(roleInfo: RoleInfo?) {
        roleInfo?.let {
            val bundle =
                bundleOf("key_role_data" to it, "key_load_driver_info" to loadDriverInfo)
            loadDriverInfo = false
            findNavController().navigate(R.id.GLRoleInfoFragment, bundle)
        }
    }

    /**
     * The roles argument is not read. The check uses the view model's current userRoles value
     * through hasPendingSecondaryDriver, and a pending secondary driver disables the toolbar.
     */
    private fun updateToolbarForRoles(roles: List<UserRole>?) {
        if (hasPendingSecondaryDriver()) {
            setToolbarEnabled(false)
        } else {
            getToolbar()?.setTitleText(getString(R.string.feature_name_role_management))
            setToolbarEnabled(true)
        }
    }

    /**
     * Success outcomes of role changes. Failures for the same types arrive through removeError in
     * handleResponseError.
     */
    private fun handleTypeChange(typeChangeData: TypeChangeData?) {
        when (typeChangeData) {
            TypeChangeData.OwnerRemoveSecondDriver -> {
                // Show toast for owner removing driver
                requireContext().showStyledToastRes(
                    R.string.CA10602_driver_account_removed,
                    ToastType.BottomSuccess
                )
            }

            // The activity result is set before the dialog, so the caller receives the reload flag
            // when finishActivity runs from the non-cancelable dialog's close button.
            TypeChangeData.SecondDriverRemoveYourSelf -> {
                setReloadResult()
                // The name in the message is the customized name when it is non-empty, otherwise
                // the marketing name, or the unknown string when resolveTextOrDefault falls back.
                val name = viewModelDelegate.selectedVehicle.value?.customizedVehicleName.takeIf { !it.isNullOrEmpty() }
                    ?:  requireContext().resolveTextOrDefault(
                        viewModelDelegate.selectedVehicle.value?.marketingName,
                        R.string.common_value_unknown
                    )

                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    required = true,
                    title = R.string.CA20800_removed_successfully,
                    messageText = getString(R.string.CA20800_you_successfully_removed, name ),
                    confirmText = R.string.common_btn_close,
                    cancelable = false,
                    onConfirm = {
                        finishActivity()
                    }
                )
            }

            // The accept succeeded, so the verify code dialog, if still held, is dismissed first.
            TypeChangeData.SecondDriverAcceptRequest -> {
                verifyCodeDialog?.dismiss()
                requireContext().showStyledToastRes(
                    R.string.CA20803_driver_account_added,
                    ToastType.BottomSuccess
                )
                // The flag goes on this fragment's own back stack entry. A destination pushed
                // above this one reads it through its previousBackStackEntry, the same way
                // setupViews reads the flag of the entry below.
                findNavController().currentBackStackEntry?.savedStateHandle?.set(
                    "flag_refresh_data",
                    true
                )
                // Set before prepareRoleInfo, so if roleInfo then emits, navigateToRoleInfo passes
                // true in the bundle. selectedRole is the card from the 263 or primary driver
                // accept path, and with no selected card nothing is prepared.
                loadDriverInfo = true
                selectedRole?.let {
                    viewModelDelegate.prepareRoleInfo(312, it)
                }
                selectedRole = null
            }

            else -> {}
        }
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * A null error is ignored. Otherwise the message depends on which operation failed, taken from
     * the error's typeChangeData.
     */
    private fun handleResponseError(error: ResponseError?) {
        error?.let { responseError ->
            when (responseError.typeChangeData) {
                // Both removal types show the same generic failure dialog and ignore the server
                // message.
                TypeChangeData.OwnerRemoveSecondDriver,
                TypeChangeData.SecondDriverRemoveYourSelf,
                -> {
                    OptionsDialogFragment.show(
                        childFragmentManager = childFragmentManager,
                        iconRes = R.drawable.ic_close_red,
                        title = R.string.common_error,
                        message = R.string.CA20800_failed_to_remove,
                        confirmText = R.string.common_btn_ok,
                    )
                }

                TypeChangeData.SecondDriverAcceptRequest -> {
                    // Error code 400522 is reported inside the verify code dialog through
                    // showError, so the user can enter the code again there.
                    if (responseError.error?.code == ERROR_400522) {
                        verifyCodeDialog?.showError()
                    } else if (verifyCodeDialog?.isVisible == true && responseError.error?.code == "offline") {
                        requireContext().showStyledToast(
                            getString(R.string.CA20803_failed_to_accept),
                            ToastType.BottomFailed
                        )
                    } else {
                        responseError.error?.error?.let { errorMessage ->
                            requireContext().showStyledToast(errorMessage, ToastType.BottomFailed)
                        }
                    }
                    // The accept flow ends on any error here, so the held card is released
                    // whichever message was shown.
                    selectedRole = null
                }

                TypeChangeData.OwnerCancelRequest -> {
                    requireContext().showStyledToastRes(
                        R.string.CA20800_failed_cancel_request,
                        ToastType.BottomFailed
                    )
                }

                else -> {
                    // Other failure types show the server message as a snackbar, or nothing when
                    // it is null.
                    responseError.error?.error?.let { errorMessage ->
                        showFragmentSnackBarText(this, errorMessage, SnackbarType.Failed)
                    }
                }
            }
        }
    }

    /**
     * The state is untyped. Any Boolean, true or false, calls handleAccountState(false), so a null
     * linkAccount at that point does not call fetchRoleInfo again.
     */
    private fun handleActionState(state: Any?) {
        when (state) {
            is Boolean -> {
                handleAccountState(false)
            }

            is ViewModelState.Error -> {
                // Errors and unknown states both end the current flow by clearing selectedRole;
                // only errors show a message.
                selectedRole = null
                handleError(state)
            }

            else -> {
                selectedRole = null
            }
        }
    }

    override fun displayError(error: ViewModelState.Error) {
    }

    /**
     * Offline and timeout codes get a connection dialog (Offline and Unstable types). Any other
     * code shows the error text as a failure snackbar.
     */
    private fun handleError(error: ViewModelState.Error) {
        when (error.code) {
            "offline" -> {
                ConnectionErrorDialogFragment.showError(
                    childFragmentManager,
                    ConnectionErrorDialogFragment.ConnectionErrorType.Offline
                )
            }

            "timeout" -> {
                ConnectionErrorDialogFragment.showError(
                    childFragmentManager,
                    ConnectionErrorDialogFragment.ConnectionErrorType.Unstable
                )
            }

            else ->
                showFragmentSnackBarText(this, error.error, SnackbarType.Failed)
        }
    }

    /**
     * The parameter is put into the switched vehicle message; null shows nothing.
     */
    private fun showSwitchedVehicle(vin: String?) {
        vin?.let {
            val message = getString(R.string.common_switched_vehicle, it)
            showFragmentSnackBarText(this, message, SnackbarType.Success)
        }
    }


    /**
     * The emitted list is not read. Each userRoles emission asks the view model to rebuild the
     * card items with a context, and whatever it publishes next on roleItems is shown by
     * updateRoleList.
     */
    private fun reloadRoles(isRefresh: List<UserRole>?) {
        viewModelDelegate.buildRoleItems(requireContext())
    }

    /**
     * The cast needs the adapter set in setupViews; reading this before then throws.
     */
    private val roleAdapter: ItemRoleVehicleAdapter
        get() = binding.rcvListItem.adapter as ItemRoleVehicleAdapter

    private fun updateRoleList(items: List<ItemRoleVehicle>?) {
        // A null list leaves the current cards unchanged; a new mutable copy is submitted each
        // time.
        items?.let { roleAdapter.submitList(it.toMutableList()) }
    }

    /**
     * Only an explicit true finishes the activity.
     */
    private fun onFinishRequested(shouldFinish: Boolean?) {
        if (shouldFinish == true) {
            requireActivity().finish()
        }
    }

    /**
     * Asks the user to verify the account. The callback only continues for VFAuthenticationResult
     * values, and any other result type is dropped.
     */
    private fun requestAuthentication() {
        accountAuthenticator.authenticate(
            fragment = this,
            typeShowDialog =
                IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                    IAccountAuthenticator.AuthenticationMode.VerifyAccount,
                ),
            callback = { authenticationResult ->
                (authenticationResult as? IAccountAuthenticator.VFAuthenticationResult)?.let(::onAuthenticationResult)
            },
        )
    }

    private fun onAuthenticationResult(authenticationResult: IAccountAuthenticator.VFAuthenticationResult) {
        // Only AuthSuccess runs the pending removal; other results keep pendingAction and
        // selectedRole as they are.
        if (authenticationResult is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
            // Example: after confirming removal of the secondary driver, pendingAction is
            // type_remove_driver, so removeRole gets OwnerRemoveSecondDriver. A null or unknown
            // pendingAction calls nothing but still clears both fields.
            when (pendingAction) {
                removeDriverAction -> {
                    viewModelDelegate.removeRole(
                        TypeChangeData.OwnerRemoveSecondDriver,
                        selectedRole,
                    )
                }

                driverLeaveAction -> {
                    viewModelDelegate.removeRole(
                        TypeChangeData.SecondDriverRemoveYourSelf,
                        selectedRole,
                    )
                }
            }
            pendingAction = null
            selectedRole = null
        }
    }

    /**
     * Must run before readIntentExtras so the adapter exists before roleItems is observed.
     */
    private fun setupViews() {
        // Refresh when the previous destination sets the refresh flag
        findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("flag_refresh_data")
            ?.observe(viewLifecycleOwner) { result ->
                handleRefreshResult(result)
            }
        // A new adapter is created on each view creation; its clicks all go through
        // onRoleItemClicked.
        binding.rcvListItem.adapter = createRoleAdapter()
        binding.btnLearnMore.setDebouncedClickListener {
            openLearnMore(it)
        }
    }

    /**
     * A null result is ignored; only true refreshes the roles. The value read into needRefresh is
     * not used.
     */
    private fun handleRefreshResult(result: Boolean?) {
        Timber.d("result add driver $result")
        result?.let {
            val needRefresh =
                findNavController().previousBackStackEntry?.savedStateHandle?.get<Boolean>("flag_refresh_data")
            if (it) {
                viewModelDelegate.refreshRoles()
            }
        }
    }

    private fun openLearnMore(view: View) {
        findNavController().navigate(R.id.learMoreRoleManagementFragment)
    }

    /**
     * The dialog shows the plate when one is set, otherwise the VIN. The model text is the
     * formatted marketing name, or an empty string when the fragment has no context.
     */
    private fun showRemoveDialog() {
        val phoneAccount = context?.formatPhoneText(viewModelDelegate.selectedMarketingNameRaw()) ?: ""
        val labelRes: Int
        val displayValue: String?

        // Prioritize license plate over VIN
        val hasLicensePlate = !viewModelDelegate.selectedLicensePlate().isNullOrEmpty()

        if (hasLicensePlate) {
            labelRes = R.string.CA20800_license_plate_number
            displayValue = viewModelDelegate.selectedLicensePlate()
        } else {
            labelRes = R.string.common_vin_colon
            displayValue = viewModelDelegate.getVinCode()
        }
        ConfirmToRemoveRoleDialogFragment.show(
            fragmentManager = childFragmentManager,
            vehicleModel = phoneAccount,
            vehicleInformation = displayValue,
            informationTitle = labelRes,
            onSubmitToRemove = { confirmed ->
                onRemoveConfirmed(confirmed)
            },
        )
    }

    /**
     * Removal is not sent directly: confirming stores the action and asks for authentication, and
     * onAuthenticationResult runs removeRole with the card already in selectedRole. Declining
     * releases that card.
     */
    private fun onRemoveConfirmed(confirmed: Boolean) {
        if (confirmed) {
            pendingAction = removeDriverAction
            requestAuthentication()
        } else {
            selectedRole = null
        }
    }

    /**
     * Accept is wired to the negative button and Not now to the positive button, which has no
     * handler here.
     */
    private fun showPendingRequestDialog() {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            required = false,
            title = R.string.CA20800_pending_driver_request,
            message = R.string.CA20800_please_accept_driver,
            positiveText = R.string.CA20800_not_now,
            negativeText = R.string.CA20800_accept,
            onNegative = { onPendingAcceptClicked() }
        )
    }

    /**
     * true means that if linkAccount is still unknown, fetchRoleInfo is called instead of doing
     * nothing.
     */
    private fun onPendingAcceptClicked() {
        handleAccountState(true)
    }

    /**
     * The returned instance is kept so that handleTypeChange and handleResponseError can dismiss
     * it or mark it with an error for the SecondDriverAcceptRequest outcome.
     */
    private fun showVerifyCodeDialog() {
        verifyCodeDialog =
            VerifyCodeDialogFragment.show(
                childFragmentManager,
                isShowErrorMessage = true,
                verifyCodeSuccess = { onVerifyCodeEntered(it) },
                onCancelListener = { onVerifyCodeDismissed() },
            )
    }

    /**
     * The code goes straight to approveDriver; its outcome comes back through typeChanged or
     * removeError.
     */
    private fun onVerifyCodeEntered(code: String) {
        viewModelDelegate.approveDriver(code)
    }

    private fun onVerifyCodeDismissed() {
        verifyCodeDialog = null
    }

    /**
     * The card is passed through the dialog callback to removeRole, so this flow does not use
     * selectedRole.
     */
    private fun showCancelDialog(itemRole: ItemRoleVehicle) {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            required = false,
            title = R.string.common_confirm_cancellation,
            message = R.string.CA20803_are_you_sure_cancel_driver,
            positiveText = R.string.CA20803_yes_cancel_it,
            negativeText = R.string.common_btn_no,
            onPositive = { onCancelConfirmed(itemRole) }
        )
    }

    private fun onCancelConfirmed(itemRole: ItemRoleVehicle) {
        viewModelDelegate.removeRole(TypeChangeData.OwnerCancelRequest, itemRole)
    }

    /**
     * linkAccount decides the accept step. true opens the verify code dialog. false opens payment
     * methods with activityResultLauncher, whose result may later open that dialog. null calls
     * fetchRoleInfo only when isCallAPI is true.
     */
    private fun handleAccountState(isCallAPI: Boolean) {
        when (viewModelDelegate.linkAccount) {
            true -> showVerifyCodeDialog()
            false -> iNavigator.navigateToPaymentMethods(requireContext(), 27, true,activityResultLauncher)
            null -> {
                if (isCallAPI) viewModelDelegate.fetchRoleInfo()
            }
        }
    }

    /**
     * Result code 155 refreshes the roles and then opens the verify code dialog. Any other result
     * ends the accept flow by clearing selectedRole.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == 155) {
            viewModelDelegate.refreshRoles()
            showVerifyCodeDialog()
        } else {
            selectedRole = null
        }
    }

    /**
     * Builds an intent with the reload flag and sets it as the activity's RESULT_OK result. The
     * result only reaches the caller when the activity finishes, which is why it is set before the
     * finishing dialog.
     */
    private fun setReloadResult() {
        val intent = Intent()
        intent.putExtra("key_reload_data_notification", true)
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Not cancelable, so the user must pick Remove or Cancel. pendingAction and selectedRole were
     * already set by the card tap that opened this dialog.
     */
    private fun showRemoveSecondaryDialog() {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            required = false,
            title = R.string.CA20800_remove_as_secondary,
            message = R.string.CA20800_this_will_remove_you,
            positiveText = R.string.common_btn_remove,
            negativeText = R.string.common_btn_cancel,
            cancelable = false,
            onPositive = { onRemoveSecondaryConfirmed() }
        )
    }

    /**
     * Authentication then runs the driver leave removal through pendingAction.
     */
    private fun onRemoveSecondaryConfirmed() {
        requestAuthentication()
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(result)
        }
    /**
     * Read and reset by navigateToRoleInfo. Branches that call prepareRoleInfo set it to true
     * first when the role info screen should load driver info.
     */
    private var loadDriverInfo = false

    /**
     * False when userRoles has no value yet.
     */
    private fun hasPendingSecondaryDriver(): Boolean {
        return viewModelDelegate.userRoles.value?.contains(UserRole.SecondaryDriverPending) == true
    }

    private fun createRoleAdapter(): ItemRoleVehicleAdapter =
        ItemRoleVehicleAdapter(
            isPreOrder = false,
            onClickItem = { action, itemModel -> onRoleItemClicked(action, itemModel) },
        )

    /**
     * Clicks are routed first by itemTag, then by the adapter action code (250 or 251) and the
     * card's noteAction. A null item, an unknown tag or an unmatched code does nothing.
     */
    private fun onRoleItemClicked(
        action: Int,
        itemModel: ItemRoleVehicle?,
    ) {
        itemModel?.let {
            when (it.itemTag) {
                "tag_item_owner" -> {
                    when (action) {
                        250 -> {
                            // Example: noteAction 267 sends from = 12 to the transfer web view,
                            // and any other noteAction sends 10.
                            val isAllowTransferTag = it.noteAction == 267
                            val from = if (isAllowTransferTag) {
                                12
                            } else {
                                10
                            }
                            val action = GLRoleManagementFragmentDirections.toTransferOwnerControlWebView(null, from)
                            findNavController().navigate(action)
                        }

                        251 -> {
                            val allowedRoles = listOf(
                                UserRole.Owner,
                                UserRole.OwnerConfirmedTransferring,
                                UserRole.OwnerPendingConfirmTransfer,
                                UserRole.OwnerTransferRequest,
                                UserRole.NewOwnerTransferring,
                                UserRole.NewOwnerPendingConfirmTransfer,
                                UserRole.NewOwnerConfirmedTransferring
                            )

                            // The role info request only goes out when the user holds one of the
                            // listed owner or transfer roles. Example: noteAction 265 sends 310,
                            // and any other value sends 316.
                            if (viewModelDelegate.hasTargetRole(allowedRoles)) {
                                val action = if (it.noteAction == 265){
                                    310
                                } else {
                                    316
                                }
                                viewModelDelegate.prepareRoleInfo(action, it)
                            }
                        }
                    }
                }

                "tag_second_driver" -> {
                    when (action) {
                        250 -> {
                            when (it.noteAction) {
                                260 -> {
                                    findNavController().navigate(R.id.GLAddDriverFragment)
                                }

                                261 -> {
                                    showCancelDialog(it)
                                }

                                // pendingAction and selectedRole are set before the dialog, so
                                // authentication after confirming can run the leave removal on
                                // this card.
                                262 -> {
                                    pendingAction = driverLeaveAction
                                    selectedRole = it
                                    showRemoveSecondaryDialog()
                                }

                                263 -> {
                                    // With the config enabled, the accept tap opens role info with
                                    // code 314. Otherwise the card is kept and the accept flow
                                    // starts through handleAccountState(true).
                                    if (viewModelDelegate.isConfigEnabled()) {
                                        loadDriverInfo = true
                                        viewModelDelegate.prepareRoleInfo(314, it)
                                    } else {
                                        selectedRole = it
                                        handleAccountState(true)
                                    }
                                }

                                266 -> {
                                    selectedRole = it
                                    showRemoveDialog()
                                }
                            }
                        }

                        251 -> {
                            // Set before the noteAction match, so for a noteAction with no branch
                            // it stays true until the next navigateToRoleInfo. Example: noteAction
                            // 262 requests role info with code 312.
                            loadDriverInfo = true
                            when (it.noteAction) {
                                261 -> {
                                    viewModelDelegate.prepareRoleInfo(313, it)
                                }

                                262 -> {
                                    viewModelDelegate.prepareRoleInfo(312, it)
                                }
                                263 -> {
                                    viewModelDelegate.prepareRoleInfo(314, it)
                                }
                                266 -> {
                                    viewModelDelegate.prepareRoleInfo(315, it)
                                }
                            }
                        }
                    }
                }

                "tag_primary_driver" -> {
                    // Check if there's a pending second driver role
                    if (!hasPendingSecondaryDriver()) {
                        // With a pending secondary driver, the primary card shows the accept
                        // prompt instead of opening role info with code 311.
                        viewModelDelegate.prepareRoleInfo(311, it)
                    } else {
                        showPendingRequestDialog()
                    }
                }

                "tag_item_add_second_driver" -> {
                    val directions = GLRoleManagementFragmentDirections.toAddDriverFragment()
                    findNavController().navigate(directions)
                }

                else -> {}
            }
        }
    }


    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = buildToolbarConfiguration()

    /**
     * Example: a role list of Owner alone enables the car switch, while a list containing
     * SecondaryDriverPending, or no list in the intent, disables it.
     */
    private fun buildToolbarConfiguration(): ToolbarConfiguration {

        val roleList = requireActivity().intent?.extras?.get("list_user_role") as? List<UserRole>
        val canSwitchVehicle = roleList != null && !roleList.contains(UserRole.SecondaryDriverPending)
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_role_management)
            .setCarSwitch(canSwitchVehicle)
            .build()
    }

    /**
     * Exposes the same view model instance that this fragment observes to BaseFragment.
     */
    override fun getViewModel(): BaseViewModel = viewModelDelegate

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialog reference together with the fragment so it is not kept past
        // destruction.
        verifyCodeDialog = null
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // Order matters: setupViews attaches the adapter, and readIntentExtras then prepares the
        // view model and registers the observers that fill it.
        readIntentExtras()
    }

    companion object {
        /**
         * Compared with the error code in handleResponseError to send an accept failure to the
         * verify code dialog.
         */
        private const val ERROR_400522 = "400522"
    }
}
