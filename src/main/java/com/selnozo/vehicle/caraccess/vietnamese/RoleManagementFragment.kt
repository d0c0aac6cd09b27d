/*
 * Shows the selected vehicle's header and a list of role items, and turns taps on those items into
 * navigation, confirmation dialogs, account authentication or view-model requests. A tap reaches
 * the adapter callback, which picks a handler by the item's tag; the handler then branches on a
 * page value and the item's noteAction. Results come back through the LiveData observers in
 * observeViewModel, which show toasts, show dialogs, open the role detail screen or finish the
 * activity. Two fields carry state across asynchronous steps: pendingAction lasts through the
 * authentication callback, and loadDriverInfo lasts until roleInfoEvent arrives. The view model is
 * seeded from the intent extras before any observer is attached.
 */
package com.selnozo.vehicle.caraccess.vietnamese

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemRoleVehicleAdapter
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.formatVehicleName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.VerifyCodeDialogFragment
import com.selnozo.vehicle.caraccess.global.roleinfo.TypeChangeData
import com.selnozo.vehicle.databinding.FragmentCarMangementBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects accountAuthenticator. The generated base class receives the lambda that inflates
 * the view binding.
 */
@AndroidEntryPoint
class RoleManagementFragment :
    Hilt_RoleManagementFragment<FragmentCarMangementBinding>({
        FragmentCarMangementBinding.inflate(it)
    }) {

    // Used only by requestAuthentication, to confirm the account before a transfer or removal goes
    // ahead.
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    // The three action keys below are compared only inside the authentication callback, to decide
    // what a successful authentication should trigger.
    private val typeTransferOwnership = "type_transfer_ownership"
    private val typeRemoveDriver = "type_remove_driver"
    private val typeDriverLeave = "type_driver_leave"
    // Set just before authentication is requested, and cleared only after an AuthSuccess result.
    // Any other result leaves the last value in place.
    private var pendingAction: String? = null
    // Holds the open verify-code dialog so that later events can reach it. Accept success
    // dismisses it, accept failure shows an error in it, and displayError checks whether it is
    // visible. The reference is cleared when the dialog is cancelled and in onDestroy.
    private var verifyCodeDialog: VerifyCodeDialogFragment? = null
    // Set to true just before a role-info request. It is copied into the bundle for the role
    // detail screen when roleInfoEvent fires, then reset to false.
    private var loadDriverInfo = false

    private val viewModel: RoleManagementViewModel by viewModels()
    // Built lazily, once per fragment instance, so it outlives the fragment's views. setupView
    // attaches it to each new RecyclerView, and onDestroyView detaches it.
    private val vehicleAdapter by lazy {
        // Null items are ignored. The page is converted with toInt(), so it must hold a number.
        // Any tag other than the three listed does nothing.
        ItemRoleVehicleAdapter(false) { page, item ->
            item ?: return@ItemRoleVehicleAdapter
            // Example: a "tag_second_driver" item with page 251 and noteAction 261 ends in
            // viewModel.updateRoleInfo(313).
            when (item.itemTag) {
                "tag_second_driver" -> handleSecondDriverLimit(page.toInt(), item)
                "tag_primary_driver" -> handlePrimaryDriverLimit()
                "tag_item_owner" -> handleOwnerLimit(page.toInt(), item)
            }
        }
    }

    // On page 250, noteAction 265 starts the ownership transfer behind authentication, and 264
    // opens the transfer-in-progress screen. Page 251 requests role info instead. Any other page
    // or noteAction does nothing.
    private fun handleOwnerLimit(
        page: Int,
        item: ItemRoleVehicle
    ) {
        when (page) {
            250 -> when (item.noteAction) {
                265 -> {
                    fLog.logEvent(FLogKey.TransferOwnership)
                    // Must be stored before authentication starts, because the success callback
                    // reads it to decide to navigate to the transfer screen.
                    pendingAction = typeTransferOwnership
                    requestAuthentication()
                }

                // Passes the item's VIN together with the OwnerTransferring role value to the
                // transfer-in-progress screen.
                264 -> findNavController().navigate(
                    R.id.transferInProgressFragment,
                    bundleOf(
                        "key_vincode_transfer" to (item.vinCode),
                        "key_role" to UserRole.OwnerTransferring.value
                    )
                )
            }

            // A noteAction of 264 does nothing on this page. A pending secondary-driver request
            // shows the pending dialog instead of any request. Otherwise a null noteAction
            // requests 309 and any other value requests 310; for example, noteAction 265 with
            // nothing pending gives 310.
            251 -> if (item.noteAction != 264) {
                if (!hasPendingSecondaryDriver()) {
                    if (item.noteAction == null) {
                        viewModel.updateRoleInfo(309)
                    } else {
                        viewModel.updateRoleInfo(310)
                    }
                } else {
                    showPendingRequestDialog()
                }
            }
        }
    }

    // The same noteAction values lead to different outcomes depending on the page. Only 260, which
    // opens the add-driver screen, behaves the same on both pages. Page 250 opens dialogs, and
    // page 251 sends role-info requests.
    private fun handleSecondDriverLimit(
        page: Int,
        item: ItemRoleVehicle
    ) {
        when (page) {
            250 -> when (item.noteAction) {
                260 -> {
                    fLog.logEvent(FLogKey.AddDriver)
                    findNavController().navigate(R.id.addDriverFragment)
                }

                261 -> {
                    fLog.logEvent(FLogKey.CancelAddDriver)
                    showCancelRequestDialog()
                }

                // Passes true, so pendingAction becomes typeDriverLeave and authentication ends in
                // SecondDriverRemoveYourSelf. Unlike 266, no event is logged here.
                262 -> showRemoveDriverDialog(true)

                266 -> {
                    fLog.logEvent(FLogKey.RemoveDriver)
                    showRemoveDriverDialog(false)
                }

                263 -> {
                    fLog.logEvent(FLogKey.AcceptDriverRequest)
                    showVerifyCodeDialog()
                }
            }

            251 -> when (item.noteAction) {
                260 -> {
                    fLog.logEvent(FLogKey.AddDriver)
                    findNavController().navigate(R.id.addDriverFragment)
                }

                261 -> viewModel.updateRoleInfo(313)

                262 -> viewModel.updateRoleInfo(312)

                266 -> viewModel.updateRoleInfo(315)

                263 -> {
                    // Set before the request so that the roleInfoEvent observer passes the true
                    // flag on to the role detail screen.
                    loadDriverInfo = true
                    viewModel.updateRoleInfo(314)
                }
            }
        }
    }

    // While a secondary-driver request is pending, the user is shown the pending dialog and no
    // role info is requested.
    private fun handlePrimaryDriverLimit() {
        if (hasPendingSecondaryDriver()) {
            showPendingRequestDialog()
        } else {
            viewModel.updateRoleInfo(311)
        }
    }

    // Called once from readIntentExtras, after the view model has been seeded. Every observer here
    // is bound to viewLifecycleOwner.
    private fun observeViewModel() {
        viewModel.vehicleSelectResult
            .observe(viewLifecycleOwner) {
                it ?: return@observe
                // A true first value with a non-null name shows a success snackbar. A true first
                // value with a null name does nothing. A false first value goes back.
                if (it.first) {
                    it.second?.let { name ->
                        showFragmentSnackBarText(
                            this,
                            getString(R.string.common_switched_vehicle, name),
                            SnackbarType.Success
                        )
                    }
                } else {
                    onBackPressed()
                }
            }

        // Any profile change rebuilds the role items. The items then come back through roleItems
        // and are submitted to the adapter.
        viewModel.userProfiles.observe(viewLifecycleOwner) {
            viewModel.buildRoleItems(requireContext())
        }

        // A fresh mutable copy of the list is submitted each time. A null list is skipped.
        viewModel.roleItems.observe(viewLifecycleOwner) { list ->
            list?.let { vehicleAdapter.submitList(it.toMutableList()) }
        }

        viewModel.typeChangeEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it) {
                TypeChangeData.OwnerRemoveSecondDriver -> {
                    requireContext().showStyledToastRes(
                        R.string.CA10602_driver_account_removed,
                        ToastType.BottomSuccess
                    )
                }

                // The reload result is set first, so the caller receives it when the dialog's
                // close button finishes the activity. The name is the customized name if it is
                // non-empty; otherwise it is the formatted marketing name, with an "unknown"
                // fallback.
                TypeChangeData.SecondDriverRemoveYourSelf -> {
                    setReloadResult()
                    val vehicleName = if (viewModel.selectedVehicle.value?.customizedVehicleName.isNullOrEmpty()) {
                        requireContext().formatPhoneText(
                            viewModel.selectedVehicle.value?.marketingName,
                            R.string.common_value_unknown
                        )
                    } else {
                        viewModel.selectedVehicle.value?.customizedVehicleName ?: getString(R.string.common_value_unknown)
                    }
                    OptionsDialogFragment.show(
                        parentFragmentManager = childFragmentManager,
                        isCancelable = true,
                        titleRes = R.string.CA20800_removed_successfully,
                        messageText = getString(R.string.CA20800_you_successfully_removed, vehicleName),
                        singleButtonTextRes = R.string.common_btn_close,
                        showCloseButton = false,
                        onSingleButtonAction = { requireActivity().finish() }
                    )
                }

                TypeChangeData.OwnerCancelRequest -> {
                    requireContext().showStyledToastRes(
                        R.string.CA20800_driver_account_request,
                        ToastType.BottomSuccess
                    )
                }

                // Closes the verify dialog and flags the previous back-stack entry to refresh. It
                // then requests role info 312 with loadDriverInfo set, so the detail screen opens
                // with driver info.
                TypeChangeData.SecondDriverAcceptRequest -> {
                    verifyCodeDialog?.dismiss()
                    requireContext().showStyledToastRes(
                        R.string.CA20803_driver_account_added,
                        ToastType.BottomSuccess
                    )
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("flag_refresh_data", true)
                    loadDriverInfo = true
                    viewModel.updateRoleInfo(312)
                }
                else -> {}
            }
        }

        // Failures are routed by the change type. For SecondDriverAcceptRequest the verify dialog
        // stays open and shows the error itself; types not listed are ignored.
        viewModel.responseError.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it.typeChangeData) {
                TypeChangeData.OwnerRemoveSecondDriver,
                TypeChangeData.SecondDriverRemoveYourSelf -> {
                    OptionsDialogFragment.show(
                        parentFragmentManager = childFragmentManager,
                        titleRes = R.string.common_error,
                        messageRes = R.string.CA20800_failed_to_remove,
                        singleButtonTextRes = R.string.common_btn_ok,
                        iconStatusRes = R.drawable.ic_close_red
                    )
                }

                TypeChangeData.OwnerCancelRequest -> {
                    requireContext().showStyledToastRes(
                        R.string.CA20800_failed_cancel_request,
                        ToastType.BottomFailed
                    )
                }

                TypeChangeData.SecondDriverAcceptRequest -> {
                    verifyCodeDialog?.showError()
                }
                else -> {}
            }
        }

        viewModel.vehicleNotFound.observe(viewLifecycleOwner) {
            if (it == true) requireActivity().finish()
        }

        viewModel.selectedVehicle.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The transfer-pending note is visible exactly while the vehicle has the
            // OwnerTransferring role.
            val hasPending = it.hasRole(UserRole.OwnerTransferring)
            viewBinding.tvNoteTransferPending.isVisible = hasPending
            viewBinding.tvVinCode.text = getString(R.string.common_vin_number_value, it.vinCode)
            // The fallback here uses formatVehicleName on the vehicle type's marketing name, which
            // differs from the fallback used in the removal dialog.
            viewBinding.tvVehicleName.text = if (it.customizedVehicleName.isNullOrEmpty()) {
                requireContext().formatVehicleName(it.vehicleType?.marketingName?.value)
            } else {
                it.customizedVehicleName
            }
            // The image is loaded only when a URL exists. With a null URL the view keeps whatever
            // it showed before.
            it.imageUrl?.let { url ->
                ImageUtils.loadImageWithPlaceholder(
                    viewBinding.imageVehicle,
                    url,
                    R.drawable.bg_car_not_button_add
                )
            }
        }

        // While loading, the shimmer runs and both content views are hidden. Any other value stops
        // the shimmer and shows the content again.
        viewModel.loading
            .observeNonNullOnce(viewLifecycleOwner) {
                if (it == true) {
                    viewBinding.shimmerView.isVisible = true
                    viewBinding.shimmerView.start()
                    viewBinding.viewRoleInfo.gone()
                    viewBinding.viewVehicle.gone()
                } else {
                    viewBinding.shimmerView.isVisible = false
                    viewBinding.shimmerView.stop()
                    viewBinding.viewRoleInfo.show()
                    viewBinding.viewVehicle.show()
                }
            }

        // Navigates with the role data and the current loadDriverInfo, then resets the flag so
        // later navigations default to false.
        viewModel.roleInfoEvent.observeNonNullOnce(viewLifecycleOwner) {
            it ?: return@observeNonNullOnce
            findNavController().navigate(
                R.id.roleDataInfoFragment,
                bundleOf(
                    "key_role_data" to it,
                    "key_load_driver_info" to loadDriverInfo
                )
            )
            loadDriverInfo = false
        }

        viewModel.driverCanceled.observeNonNullOnce(viewLifecycleOwner) {
            if (it == true) requireActivity().finish()
        }

        // A pending secondary-driver request disables the toolbar. Otherwise the title is restored
        // and the toolbar is enabled again.
        viewModel.userRoles.observe(viewLifecycleOwner) {
            if (hasPendingSecondaryDriver()) {
                this.setToolbarEnabled(false)
            } else {
                this.getToolbar()?.setTitleText(getString(R.string.feature_name_role_management))
                this.setToolbarEnabled(true)
            }
        }
    }

    // Marks the activity result RESULT_OK with the reload flag set to true, so the caller sees it
    // once the activity finishes.
    private fun setReloadResult() = Intent().run {
        putExtra("key_reload_data_notification", true)
        requireActivity().setResult(Activity.RESULT_OK, this)
    }

    // Null roles count as having no pending request.
    private fun hasPendingSecondaryDriver(): Boolean {
        val r = viewModel.userRoles.value
        return r != null && r.contains(UserRole.SecondaryDriverPending)
    }

    // pendingAction is stored before the dialog opens, and authentication runs only from the
    // positive button. Dismissing with the negative button leaves pendingAction set.
    private fun showRemoveDriverDialog(isRemoveYourself: Boolean) {
        pendingAction = if (isRemoveYourself) typeDriverLeave else typeRemoveDriver
        OptionsDialogFragment.show(
            parentFragmentManager = childFragmentManager,
            isCancelable = false,
            titleRes = if (isRemoveYourself) (R.string.CA20800_remove_yourself_as) else (R.string.CA20803_remove_driver),
            messageRes = if (isRemoveYourself) (R.string.CA20800_this_will_totally) else (R.string.CA20807_this_will_totally),
            positiveButtonTextRes = if (isRemoveYourself) (R.string.common_btn_remove) else (R.string.CA20803_remove_driver),
            negativeButtonTextRes = R.string.common_btn_cancel,
            showCloseButton = false,
            onPositiveButtonAction = { requestAuthentication() }
        )
    }

    // The car switch appears only when the intent carries a role list without
    // SecondaryDriverPending; with no list there is no switch. readIntentExtras removes that
    // extra, so this sees the list only if it runs before that removal.
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
            val rules = requireActivity().intent?.extras?.get("list_user_role") as? List<UserRole>
            val hasSwitch = rules != null && !rules.contains(UserRole.SecondaryDriverPending)
            return ToolbarConfiguration.Builder()
                .setEnabled(true)
                .setHasRefreshLayout(false)
                .setTitleRes(R.string.feature_name_role_management)
                .setCarSwitch(hasSwitch)
                .build()
        }

    override fun provideViewModel(): BaseViewModel = viewModel

    // setupView runs before readIntentExtras, so the adapter and refresh observer exist before the
    // view model is seeded and observed.
    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupView()
        readIntentExtras()
    }

    // Each extra is read and then removed. A later pass over the same activity intent therefore
    // finds nothing, and the removal requested by flag_remove_account is not sent again.
    private fun readIntentExtras() {
        val vinCode = requireActivity().intent?.extras?.getString("key_vincode")
        val roles = requireActivity().intent?.extras?.get("list_user_role") as? List<UserRole>
        val removeAccount = requireActivity().intent?.extras?.getBoolean("flag_remove_account")
        requireActivity().intent?.removeExtra("key_vincode")
        requireActivity().intent?.removeExtra("list_user_role")
        requireActivity().intent?.removeExtra("flag_remove_account")
        viewModel.onVehicleRoleChanged(vinCode, roles)
        // A null or false flag skips the removal. A true flag starts SecondDriverRemoveYourSelf at
        // once, with no authentication step.
        if (removeAccount == true) viewModel.removeSecondaryDriver(TypeChangeData.SecondDriverRemoveYourSelf)
        observeViewModel()
    }

    // Only an AuthSuccess result acts. It dispatches on pendingAction and then clears it. A null
    // or unmatched pendingAction does nothing but is still cleared.
    private fun requestAuthentication() {
        accountAuthenticator.authenticate(
            fragment = this@RoleManagementFragment,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = {
                if (it is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
                    when (pendingAction) {
                        typeTransferOwnership -> {
                            findNavController().navigate(R.id.transferOwnerShipFragment)
                        }

                        typeRemoveDriver -> {
                            viewModel.removeSecondaryDriver(TypeChangeData.OwnerRemoveSecondDriver)
                        }

                        typeDriverLeave -> {
                            viewModel.removeSecondaryDriver(TypeChangeData.SecondDriverRemoveYourSelf)
                        }
                    }
                    pendingAction = null
                }
            }
        )
    }

    // A true value under "flag_refresh_data" on this screen's entry forces a data refresh and is
    // cleared to false. Null and false do nothing.
    private fun setupView() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("flag_refresh_data")?.observe(viewLifecycleOwner) { res ->
                Timber.d("result add driver $res")
                res ?: return@observe
                if (res) {
                    // Clearing the flag before refreshing stops the same true value from
                    // refreshing again when LiveData redelivers it to a new view lifecycle.
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("flag_refresh_data", false)
                    viewModel.refreshState(true)
                }
            }
        // The lazily built adapter is attached here to each new view.
        viewBinding.rcvListItem.adapter = vehicleAdapter
        viewBinding.btnLearMore.setDebouncedClickListener {
            fLog.logEvent(FLogKey.RoleDetails)
            findNavController().navigate(R.id.learMoreRoleManagementFragment)
        }
    }

    // "Accept" is the negative button and opens the verify-code dialog. "Not now" is the positive
    // button and only closes the dialog.
    private fun showPendingRequestDialog() {
        OptionsDialogFragment.show(
            parentFragmentManager = childFragmentManager,
            isCancelable = false,
            titleRes = R.string.CA20800_pending_driver_request,
            messageRes = R.string.CA20800_please_accept_driver,
            positiveButtonTextRes = R.string.CA20800_not_now,
            negativeButtonTextRes = R.string.CA20800_accept,
            onNegativeButtonAction = { showVerifyCodeDialog() }
        )
    }

    // A successful code is passed to approveDriver. The outcome comes back through typeChangeEvent
    // or responseError as SecondDriverAcceptRequest.
    private fun showVerifyCodeDialog() {
        verifyCodeDialog = VerifyCodeDialogFragment.show(
            childFragmentManager,
            isShowErrorMessage = true,
            verifyCodeSuccess = { viewModel.approveDriver(it) },
            onCancelListener = {
                verifyCodeDialog = null
            }
        )
    }

    // Confirming cancels the request directly, with no authentication step, unlike removing a
    // driver.
    private fun showCancelRequestDialog() {
        OptionsDialogFragment.show(
            parentFragmentManager = childFragmentManager,
            isCancelable = false,
            titleRes = R.string.common_confirm_cancellation,
            messageRes = R.string.CA20803_are_you_sure_cancel_driver,
            positiveButtonTextRes = R.string.CA20803_yes_cancel_it,
            negativeButtonTextRes = R.string.common_btn_no,
            onPositiveButtonAction = { viewModel.removeSecondaryDriver(TypeChangeData.OwnerCancelRequest) }
        )
    }

    // While the verify dialog is visible, errors are shown as a toast: "offline" maps to a fixed
    // message, and any other code uses error.error. Otherwise the base class handles the error.
    override fun displayError(error: ViewModelState.Error) {
        // Block error API
        if (error.code == "400522") return
        if (verifyCodeDialog?.isVisible == true) {
            val message = when (error.code) {
                "offline" -> getString(R.string.CA20803_failed_to_accept)
                else -> error.error
            }
            requireContext().showStyledToast(
                message!!,
                ToastType.BottomFailed
            )
        } else {
            super.displayError(error)
        }
    }

    // The adapter is detached so the RecyclerView from the destroyed view no longer holds it,
    // since the adapter lives as long as the fragment.
    override fun onDestroyView() {
        viewBinding.rcvListItem.adapter = null
        super.onDestroyView()
    }

    // Drops the dialog reference along with the fragment.
    override fun onDestroy() {
        super.onDestroy()
        verifyCodeDialog = null
    }
}
