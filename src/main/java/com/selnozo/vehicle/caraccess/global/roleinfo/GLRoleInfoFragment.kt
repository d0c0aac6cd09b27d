/*
 * Shows one person's role on a vehicle and the actions allowed for it, based on the role type code
 * in the RoleInfo held by GLRoleInfoViewModel. The arguments seed the view model, which may also
 * reload the driver info. Each emission of roleInfoLiveData rebuilds the item list, toolbar title
 * and button visibility for that role type. Button taps are routed by role type to confirmation
 * dialogs, account authentication, a billing-address check or the verify-code dialog. These end in
 * view model calls whose outcomes return through typeChangeEvent, errorEvent, accountInfoEvent and
 * notificationCategoryEvent, with pendingActionType and verifyCodeDialog carrying state from a
 * request to its callback.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showSnackBar
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.core.base.ui.widget.showToastMessage
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.formatVehicleName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.vehiclekit.model.RoleInfo
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.VerifyCodeDialogFragment
import com.selnozo.vehicle.caraccess.global.dialog.ConfirmToRemoveRoleDialogFragment
import com.selnozo.vehicle.databinding.FragmentGlRoleInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * Hilt injects accountAuthenticator into this fragment, and the view model comes from the
 * Hilt-aware viewModels() delegate.
 */
@AndroidEntryPoint
class GLRoleInfoFragment: BaseFragment<FragmentGlRoleInfoBinding>({ FragmentGlRoleInfoBinding.inflate(it) }) {

    companion object

    // Records which removal the user confirmed, because the authentication callback only receives
    // a result and not the action. Only "type_remove_driver" and "type_driver_leave" lead to a
    // view model call after a successful authentication. The value is never cleared, so a later
    // success would reuse the last tag.
    private var pendingActionType: String? = null
    private val viewModel: GLRoleInfoViewModel by viewModels()

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    // Built on first access, which happens in setupViews when the RecyclerView is given its
    // adapter.
    private val adapter: ItemCustomAdapter by lazy {
        createItemAdapter()
    }

    // Registered in a field initializer so it exists before the fragment is started, as the
    // Activity Result API requires. It receives the result of the payment-methods screen that
    // checkVerificationStatus opens when no billing address is known.
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onBillingAddressResult(it)
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    // Held so the accept-success path can dismiss the dialog and the 400522 error path can show an
    // error inside it. onVerifyCodeDismissed sets it back to null when the user cancels.
    private var verifyCodeDialog: VerifyCodeDialogFragment? = null

    // The navigateUp argument is ignored. When the view model reports changed data,
    // "flag_refresh_data" is written into the previous back stack entry's SavedStateHandle so that
    // screen can reload. dataChanged is then reset so the flag is not written twice. Popping to
    // GLRoleManagementFragment with inclusive=false keeps that screen and removes everything above
    // it.
    override fun handleBack(navigateUp: Boolean) {
        if (viewModel.dataChanged) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("flag_refresh_data", true)
            viewModel.dataChanged = false
        }

        findNavController().popBackStack(R.id.GLRoleManagementFragment, false)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both reads go through the nullable arguments bundle. loadFromApi is therefore a
        // Boolean?, and only an explicit true triggers the reload below.
        val roleInfo = arguments?.get("key_role_data") as? RoleInfo
        val loadFromApi = arguments?.getBoolean("key_load_driver_info", false)
        // Listeners and the adapter are attached before the observers, so that bindRoleInfo can
        // use them once setRoleInfo emits.
        setupViews()
        observeViewModel()

        // Set ban đầu, tránh API
        viewModel.setRoleInfo(roleInfo)

        // Nếu cần thì tự gọi API sau khi đã set
        if (loadFromApi == true) {
            // If no RoleInfo was passed, all three identifiers reach the view model as null.
            viewModel.loadUserDriverInfo(
                roleInfo?.userID,
                roleInfo?.vinCode,
                roleInfo?.vehicleName
            )
        }
    }

    // Hides the action area and the verify-code block until bindRoleInfo chooses what the current
    // role type shows.
    fun setupViews() {
        binding.viewAction.apply {
            gone()
        }

        binding.viewVerifyCode.apply {
            gone()
        }

        // The consent checkbox gates the primary button. Its starting state is set by the
        // roleInfoLiveData observer: the button is disabled only while the checkbox is shown.
        binding.cbAcceptConsent.setOnCheckedChangeListener { _, isChecked ->
            binding.btnPrimaryAction.isEnabled = isChecked
        }

        binding.btnPrimaryAction.apply {
            setOnSafeClickListener {
                onPrimaryActionClick(it)
            }
        }

        binding.btnSecondaryAction.apply {
            setOnSafeClickListener {
                onSecondaryActionClick(it)
            }
        }

        binding.rcvListItem.apply {
            this.adapter = this@GLRoleInfoFragment.adapter
        }

        // Reads the latest RoleInfo at tap time. When verifyCode is null, nothing is copied and no
        // message is shown.
        binding.btnCopyVerifyCode.setOnSafeClickListener {
            val roleInfo = viewModel.roleInfoLiveData.value
            val code = roleInfo?.verifyCode
            if (code != null) {
                requireContext().copyToClipboard(code, messageSuccessResId = R.string.CA20803_verification_code_copied)
            }
        }
    }

    // Role type 313 asks to cancel the pending request. Role type 314 accepts: in debug mode the
    // consent is updated directly, otherwise the billing-address check decides between the code
    // dialog and the payment setup. Any other role type does nothing.
    private fun onPrimaryActionClick(view: View) {
        when (viewModel.roleInfoLiveData.value?.roleType) {
            313 -> showCancelDriverConfirmation()
            314 -> {
                if (viewModel.isDebugMode()) {
                    viewModel.updateConsentSecurity()
                } else {
                    checkVerificationStatus()
                }
            }
        }
    }

    // Role 315 removes a driver, 310 opens the transfer-owner web view, 312 leaves the vehicle and
    // 314 rejects a request. Each of these matches the label that bindRoleInfo gives the secondary
    // button for that type.
    private fun onSecondaryActionClick(view: View) {
        when (viewModel.roleInfoLiveData.value?.roleType) {
            315 -> showRemoveDriverConfirmation()
            310 -> {
                findNavController().navigate(
                    GLRoleInfoFragmentDirections.toTransferOwnerControlWebView(null, 10)
                )
            }
            312 -> {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = false,
                    titleRes = R.string.CA20800_remove_as_secondary,
                    descriptionRes = R.string.CA20800_this_will_remove_you,
                    noTextRes = R.string.common_btn_cancel,
                    yesTextRes = R.string.common_btn_remove,
                    dismissOnClick = false,
                    onClickYes = {
                        onLeaveConfirmed()
                    }
                )
            }
            314 -> {
                // The two strings are joined with a newline because the dialog takes one
                // description string here, not a resource id.
                val description = getString(R.string.CA20803_you_wont_have) + "\n" + getString(R.string.CA20803_are_you_sure_reject_request )
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = false,
                    titleRes = R.string.CA20803_confirm_to_reject,
                    description = description,
                    noTextRes = R.string.common_btn_no,
                    yesTextRes = R.string.CA20803_yes_reject,
                    dismissOnClick = false,
                    onClickYes = {
                        onRejectConfirmed()
                    }
                )
            }
        }
    }

    // Leaving needs account verification first. The tag is stored before the prompt so that
    // onAuthenticationResult knows which removal to run.
    private fun onLeaveConfirmed() {
        pendingActionType = "type_driver_leave"
        requestAuthentication()
    }

    // Rejecting needs no authentication and calls the view model directly. The result arrives as
    // SecondDriverRejectRequest on typeChangeEvent, or on errorEvent if it fails.
    private fun onRejectConfirmed() {
        pendingActionType = "type_driver_reject"
        viewModel.approveOrRejectDriver("12345", "REJECTED")
    }

    // Item taps are forwarded to onItemClicked.
    private fun createItemAdapter(): ItemCustomAdapter {
        return ItemCustomAdapter(
            true,
            onClickMoreInfo = { onItemClicked(it) }
        )
    }

    private fun onItemClicked(item: ItemCustom) {
    }

    // The callback casts the result to VFAuthenticationResult and drops any other type, so nothing
    // follows from an unexpected result.
    private fun requestAuthentication() {
        accountAuthenticator.authenticate(
            fragment = this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                authenticationMode = IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { (it as? IAccountAuthenticator.VFAuthenticationResult)?.let(::onAuthenticationResult) },
        )
    }

    // Only AuthSuccess acts. Failure or cancellation leaves the screen as it is, and the role is
    // not changed.
    private fun onAuthenticationResult(result: IAccountAuthenticator.VFAuthenticationResult) {
        when(result) {
            is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess -> {
                when (pendingActionType) {
                    "type_remove_driver" ->  {
                        viewModel.removeSecondDriver(TypeChangeData.OwnerRemoveSecondDriver)
                    }
                    "type_driver_leave" -> {
                        viewModel.removeSecondDriver(TypeChangeData.SecondDriverRemoveYourSelf)
                    }
                }
            }
            else -> Unit
        }
    }

    // The name from getRoleInfoName is shown with the license-plate label. When the name is null
    // or empty, the VIN is shown with the VIN label instead. For example, a name of "" shows
    // getRoleInfoVin() labelled as VIN.
    private fun showRemoveDriverConfirmation() {
        val vinName = context?.formatVehicleName(viewModel.getRoleInfoName()).orEmpty()
        val driverName = viewModel.getRoleInfoName()
        val typeText = if (!driverName.isNullOrEmpty()) R.string.CA20800_license_plate_number else R.string.common_vin_colon
        val driverNameValue = if (driverName.isNullOrEmpty()) viewModel.getRoleInfoVin() else driverName
        ConfirmToRemoveRoleDialogFragment.show(
            fragmentManager = childFragmentManager,
            vehicleModel = vinName,
            vehicleInformation = driverNameValue,
            informationTitle = typeText,
            onSubmitToRemove = { onRemoveDriverConfirmed(it) }
        )
    }

    // A false result means the user backed out, so nothing is stored and no authentication is
    // requested.
    private fun onRemoveDriverConfirmed(result: Boolean) {
        if (result) {
            pendingActionType = "type_remove_driver"
            requestAuthentication()
        }
    }

    // Shown after a driver removes themselves. Closing it ends the whole activity rather than
    // returning to the role list.
    private fun showRemovedSuccessDialog() {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            isCancelable = true,
            titleRes = R.string.CA20800_removed_successfully,
            description = getString(R.string.CA20800_you_successfully_removed, context?.formatVehicleName(viewModel.getRoleInfoName()).orEmpty()),
            closeTextRes = R.string.common_btn_close,
            onClickClose = { onRemovedSuccessDismissed() }
        )
    }

    private fun onRemovedSuccessDismissed() {
        requireActivity().finish()
    }

    // The returned dialog is kept in verifyCodeDialog. An entered code goes to
    // approveOrRejectDriver with "APPROVED", and cancelling only drops the reference.
    private fun showVerifyCodeDialog() {
        verifyCodeDialog = VerifyCodeDialogFragment.show(childFragmentManager, true, verifyCodeSuccess = {
            onVerifyCodeEntered(it)
        }, onCancelListener = {
            onVerifyCodeDismissed()
        })
    }

    private fun onVerifyCodeEntered(it: String) {
        viewModel.approveOrRejectDriver(it, "APPROVED")
    }

    // Setting the reference to null stops later events from dismissing, or showing errors in, a
    // dialog the user already closed.
    private fun onVerifyCodeDismissed() {
        verifyCodeDialog = null
    }

    // Confirming cancels the pending request through removeSecondDriver with OwnerCancelRequest.
    // No authentication is asked for.
    private fun showCancelDriverConfirmation() {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            isCancelable = false,
            titleRes = R.string.common_confirm_cancellation,
            descriptionRes = R.string.CA20803_are_you_sure_cancel_driver,
            noTextRes = R.string.common_btn_no,
            yesTextRes = R.string.CA20803_yes_cancel_it,
            onClickYes = { onCancelDriverConfirmed() }
        )
    }

    private fun onCancelDriverConfirmed() {
        viewModel.removeSecondDriver(TypeChangeData.OwnerCancelRequest)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .build()


    // Rebuilds the whole list on each RoleInfo emission: name and email first, then the role row
    // and an optional time row for the role type. The same branch also sets the toolbar title and
    // which buttons and blocks are visible. For example, role 313 with a null expiresTime gives
    // name, email, the pending role and the common_unknown text under the expiry title, plus a
    // visible verify-code block.
    private fun bindRoleInfo(roleInfo: RoleInfo) {
        // The avatar loads only when userImage is non-null and the role type is one of the listed
        // ones. Otherwise the ImageView keeps whatever it showed before.
        roleInfo.userImage?.let { url ->
            val code = roleInfo.roleType
            when (code) {
                316,
                310,
                311,
                312,
                314 -> {
                    ImageUtils.loadImageCircle(binding.ivAvatar, url, R.drawable.circle_background_avatar)
                }
            }

        }

        val items = ArrayList<ItemCustom>()

        items += ItemCustomUtils.createItemCustom(
            itemTag = "item_name",
            titleResId = R.string.common_full_name,
            desc = roleInfo.userName,
            itemPosition = 101,
            iconEnd = null,
            iconStart = null,
            enableSwitch = false
        )

        items += ItemCustomUtils.createItemCustom(
            itemTag = "item_email",
            titleResId = R.string.common_email_address,
            desc = roleInfo.userEmail,
            itemPosition = 102,
            iconStart = null,
            enableSwitch = false
        )

        // A role type not listed here adds no role row and leaves the toolbar and buttons as they
        // were before.
        when(roleInfo.roleType) {
            309, 310, 316 -> {
                val roleName = getString(R.string.common_role_owner)
                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_role",
                    titleResId = R.string.CA20802_role,
                    desc = roleName,
                    itemPosition = 103,
                    iconStart = null,
                    enableSwitch = false
                )
                getToolbar()?.setTitleText(getString(R.string.common_role_owner))
                // The action area appears for role 310 only if the view model allows transferring
                // owner control. It then shows only the secondary button, which opens the transfer
                // web view.
                if (roleInfo.roleType == 310
                    && viewModel.isTransferOwnerControlEnabled()) {
                    binding.viewAction.visible()
                    binding.btnPrimaryAction.gone()
                    binding.btnSecondaryAction.visible()
                    binding.btnSecondaryAction.setText(R.string.feature_name_transfer_owner_control)
                } else {
                    binding.viewAction.gone()
                }
                binding.viewVerifyCode.gone()
            }
            311 -> {
                val roleName = getString(R.string.common_role_primary_driver)
                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_role",
                    titleResId = R.string.CA20802_role,
                    desc = roleName,
                    itemPosition = 103,
                    iconStart = null,
                    enableSwitch = false
                )
                getToolbar()?.setTitleText(getString(R.string.common_role_primary_driver))
                binding.viewAction.gone()
                binding.viewVerifyCode.gone()
            }
            312 -> {
                val roleName = getString(R.string.common_role_seconday_driver)
                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_role",
                    titleResId = R.string.CA20802_role,
                    desc = roleName,
                    itemPosition = 102,
                    iconStart = null,
                    enableSwitch = false
                )

                // A null activeTime shows the common_unknown string instead of a formatted date.
                // Dates are formatted in the context's current locale.
                val timeText = roleInfo.activeTime?.let {
                    CAppUnitConverter.formatDate(TimeUtils.toDate(it), requireContext().getCurrentLocale())
                } ?: getString(R.string.common_unknown)

                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_active_time",
                    titleResId = R.string.CA20803_activation_time,
                    desc = timeText,
                    itemPosition = 103,
                    iconStart = null,
                    enableSwitch = false
                )

                getToolbar()?.setTitleText(getString(R.string.common_role_seconday_driver))
                binding.viewAction.visible()
                binding.btnPrimaryAction.gone()
                binding.btnSecondaryAction.visible()
                binding.viewVerifyCode.gone()
                binding.btnSecondaryAction.setText(R.string.common_btn_remove)
            }

            315 -> {
                val roleName = getString(R.string.common_role_seconday_driver)
                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_role",
                    titleResId = R.string.CA20802_role,
                    desc = roleName,
                    itemPosition = 102,
                    iconStart = null,
                    enableSwitch = false
                )

                val timeText = roleInfo.activeTime?.let {
                    CAppUnitConverter.formatDate(TimeUtils.toDate(it), requireContext().getCurrentLocale())
                } ?: getString(R.string.common_unknown)

                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_active_time",
                    titleResId = R.string.CA20803_activation_time,
                    desc = timeText,
                    itemPosition = 103,
                    iconStart = null,
                    enableSwitch = false
                )

                getToolbar()?.setTitleText(getString(R.string.common_role_seconday_driver))
                binding.viewAction.visible()
                binding.btnPrimaryAction.gone()
                binding.btnSecondaryAction.visible()
                binding.viewVerifyCode.gone()
                binding.btnSecondaryAction.setText(R.string.common_btn_remove)
            }

            313 -> {
                val roleName = getString(R.string.common_role_pending_driver)
                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_role",
                    titleResId = R.string.CA20802_role,
                    desc = roleName,
                    itemPosition = 102,
                    iconStart = null,
                    enableSwitch = false
                )

                // Pending requests show the expiry time, not the activation time, under the same
                // item tag.
                val timeText = roleInfo.expiresTime?.let {
                    CAppUnitConverter.formatDate(TimeUtils.toDate(it), requireContext().getCurrentLocale())
                } ?: getString(R.string.common_unknown)

                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_active_time",
                    titleResId = R.string.CA20803_request_expires_on,
                    desc = timeText,
                    itemPosition = 103,
                    iconStart = null,
                    enableSwitch = false
                )

                getToolbar()?.setTitleText(getString(R.string.common_role_seconday_driver))
                binding.viewAction.visible()
                binding.btnPrimaryAction.visible()
                binding.btnSecondaryAction.gone()
                binding.btnPrimaryAction.setText(R.string.CA20803_cancel_request)
                binding.viewVerifyCode.visible()
                // The code shown here is the one copied by btnCopyVerifyCode.
                binding.tvVerifyCode.text = roleInfo.verifyCode ?: getString(R.string.common_unknown)
            }
            314 -> {
                val roleName = getString(R.string.common_role_pending_driver)
                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_role",
                    titleResId = R.string.CA20802_role,
                    desc = roleName,
                    itemPosition = 102,
                    iconStart = null,
                    enableSwitch = false
                )

                val timeText = roleInfo.expiresTime?.let {
                    CAppUnitConverter.formatDate(TimeUtils.toDate(it), requireContext().getCurrentLocale())
                } ?: getString(R.string.common_unknown)

                items += ItemCustomUtils.createItemCustom(
                    itemTag = "item_active_time",
                    titleResId = R.string.CA20803_request_expires_on,
                    desc = timeText,
                    itemPosition = 103,
                    iconStart = null,
                    enableSwitch = false
                )

                getToolbar()?.setTitleText(getString(R.string.common_role_seconday_driver))
                binding.viewAction.visible()
                binding.btnPrimaryAction.visible()
                // Role 314 is the only case that shows both buttons, accept and reject.
                binding.btnSecondaryAction.visible()
                binding.btnPrimaryAction.setText(R.string.CA20803_accept_request)
                binding.btnSecondaryAction.setText(R.string.CA20803_reject_request)
                binding.viewVerifyCode.gone()
            }
        }

       // The adapter gets a new list built on this call, and nothing is appended to an earlier
       // list.
       adapter.submitList(items)
    }

    // Only result code 155 acts, and any other result leaves the user on this screen without
    // change. On 155 the billing address is reloaded, parent listeners are told through the
    // "key_update_billing_address" fragment result, and the verify-code dialog opens directly.
    private fun onBillingAddressResult(it: ActivityResult) {
        if (it.resultCode == 155) {
            viewModel.loadBillingAddress()
            setFragmentResult("key_update_billing_address", bundleOf("key_update_billing_address" to true))
            showVerifyCodeDialog()
        }
    }

    // Stores an OK result with "key_reload_data_notification" on the activity. It reaches the
    // caller only when the activity finishes.
    private fun setReloadResult() {
        val resultIntent = Intent().apply {
            putExtra("key_reload_data_notification", true)
        }
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    // The base class's error display does nothing here. Errors reach the user through the
    // errorEvent and accountInfoEvent observers instead.
    override fun displayError(error: ViewModelState.Error) = Unit

    // hasBillingAddress is three-valued. For example, a first tap while it is still null triggers
    // loadBillingAddress. When the view model then posts BillingAddress, handleAccountInfo calls
    // back here with isCallAPI=false, so a value that is still null cannot start another load.
    private fun checkVerificationStatus(isCallAPI: Boolean = true) {
        val hasBillingAddress = viewModel.hasBillingAddress
        when (hasBillingAddress) {
            true -> {
                // Đã có billing address → Show dialog nhập mã
                showVerifyCodeDialog()
            }
            false -> {
                // Chưa có billing address → Điều hướng để setup
                iNavigator.navigateToPaymentMethods(requireContext(), 27, true, resultLauncher)
            }
            null -> {
                // Chưa load xong → Chỉ call API nếu được phép
                if (isCallAPI) {
                    viewModel.loadBillingAddress()
                }
            }
        }
    }

    // The error codes "offline" and "timeout" open the connection-error dialog as Offline or
    // Unstable. Any other code shows error.error in a failure snackbar.
    private fun showError(error: ViewModelState.Error) {
        when (error.code) {
            "offline" -> {
                ConnectionErrorDialogFragment.showError(
                    fm = childFragmentManager,
                    errorType = ConnectionErrorDialogFragment.ConnectionErrorType.Offline
                )
            }

            "timeout" -> {
                ConnectionErrorDialogFragment.showError(
                    fm = childFragmentManager,
                    errorType = ConnectionErrorDialogFragment.ConnectionErrorType.Unstable
                )
            }

            else -> {
                showSnackBar(error.error, SnackbarType.Failed)
            }
        }
    }

    // ConsentSecurity rechecks with loading allowed, and BillingAddress rechecks without it, which
    // stops a load-then-recheck cycle. Any other event shows its dataError if one is present, and
    // a null event does nothing.
    private fun handleAccountInfo(event: TypeAccountInfo?) {
        when (event) {
            TypeAccountInfo.ConsentSecurity -> checkVerificationStatus(isCallAPI = true)
            TypeAccountInfo.BillingAddress -> checkVerificationStatus(isCallAPI = false)
            else -> {
                event?.dataError?.let { showError(it) }
            }
        }
    }

    // Every observer is tied to viewLifecycleOwner, so the callbacks stop once the view is
    // destroyed and never touch a released binding.
    private fun observeViewModel() {
        viewModel.roleInfoLiveData.observe(viewLifecycleOwner) { roleInfo ->
            roleInfo?.let {
                bindRoleInfo(it)

                // This runs after bindRoleInfo and so overrides its button state. In debug mode
                // with role 314 the checkbox is shown and accept stays disabled until it is
                // ticked; in every other case the checkbox is hidden and the primary button is
                // enabled.
                val isChecked = viewModel.isDebugMode() && it.roleType == 314
                binding.cbAcceptConsent.isVisible = isChecked
                binding.btnPrimaryAction.isEnabled = !isChecked
            }

        }

        // Handles successful changes; the matching failures are handled on errorEvent below.
        viewModel.typeChangeEvent.observe(viewLifecycleOwner) { event ->
            event?.let { type ->
                when (type) {
                    TypeChangeData.OwnerRemoveSecondDriver -> {
                        requireContext().showToast(R.string.CA10602_driver_account_removed, ToastType.BottomSuccess)
                        // The reload result is set before going back, so the caller sees it when
                        // the activity ends.
                        setReloadResult()
                        onBackPressed()
                    }
                    TypeChangeData.OwnerCancelRequest -> {
                        onBackPressed()
                    }
                    TypeChangeData.SecondDriverRemoveYourSelf -> showRemovedSuccessDialog()
                    TypeChangeData.SecondDriverRejectRequest -> {
                        requireContext().showToast(R.string.CA20101_request_rejected, ToastType.BottomSuccess)
                        setReloadResult()
                        // For role 313, dataChanged is set before going back so that handleBack,
                        // when it runs, marks the previous entry for refresh. Any other role type
                        // ends the activity instead.
                        if (viewModel.roleInfoLiveData.value?.roleType == 313) {
                            viewModel.dataChanged = true
                            // Cập nhật lại trạng thái
                            onBackPressed()
                        } else {
                            requireActivity().finish()
                        }
                    }
                    TypeChangeData.SecondDriverAcceptRequest -> {
                        // The code dialog is closed before onConsentSuccess, and debug mode shows
                        // a dialog naming the VIN instead of a toast.
                        verifyCodeDialog?.dismiss()
                        viewModel.onConsentSuccess()
                        if (viewModel.isDebugMode()) {
                            val vinName = viewModel.getRoleInfoVin() ?: getString(R.string.common_value_unknown)
                            OptionsDialogFragment.show(
                                childFragmentManager = childFragmentManager,
                                isCancelable = true,
                                titleRes = R.string.CA20803_driver_account_added,
                                description = getString(
                                    R.string.CA20803_driver_account_added_detailed,
                                    vinName
                                ),
                                noTextRes = R.string.common_btn_ok
                            )
                        } else {
                            requireContext().showToast(R.string.CA20803_driver_account_added, ToastType.BottomSuccess)
                        }
                    }
                }
            }
        }

        // Failures are matched by the operation that failed, so each one gets its own message.
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event?.let {
                when (event.typeChangeData) {
                    TypeChangeData.OwnerRemoveSecondDriver -> {
                        OptionsDialogFragment.show(
                            childFragmentManager = childFragmentManager,
                            iconSrc = R.drawable.ic_close_red,
                            titleRes =  R.string.common_error,
                            descriptionRes =  R.string.CA20800_failed_to_remove,
                            closeTextRes =  R.string.common_btn_ok ,
                        )
                    }

                    TypeChangeData.SecondDriverAcceptRequest -> {
                        val code = event.error
                        // Error code 400522 is shown inside the open verify-code dialog, and
                        // nothing happens if no dialog is held. An offline error shows a toast
                        // only while the dialog is visible. Anything else shows a snackbar only
                        // when a message exists.
                        if (code?.code == "400522") {
                            // Update UI ở đây
                            verifyCodeDialog?.showError()
                        } else if (verifyCodeDialog?.isVisible == true && event.error?.code == "offline") {
                            requireContext().showToastMessage(getString(R.string.CA20803_failed_to_accept), ToastType.BottomFailed)
                        } else {
                            if (code?.error != null) {
                                showSnackBar(code.error.toString(), SnackbarType.Failed)
                            }
                        }
                    }
                    TypeChangeData.SecondDriverRemoveYourSelf -> {
                        OptionsDialogFragment.show(
                            childFragmentManager = childFragmentManager,
                            iconSrc = R.drawable.ic_close_red,
                            titleRes =  R.string.common_error,
                            descriptionRes =  R.string.CA20800_failed_to_remove,
                            closeTextRes =  R.string.common_btn_ok ,
                        )
                    }
                    TypeChangeData.OwnerCancelRequest -> {
                        requireContext().showToast(R.string.CA20800_failed_cancel_request, ToastType.BottomFailed)
                    }
                    else -> {
                        if (event.error?.error != null) {
                            showSnackBar(
                                event.error?.error.toString(),
                                SnackbarType.Failed
                            )
                        }
                    }
                }
            }
        }

        // Closes this screen when one of the listed driver-management notifications arrives.
        // Reject, driver leave and owner timeout return to GLRoleManagementFragment, the other
        // listed categories end the activity, and any other category is ignored.
        viewModel.notificationCategoryEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                NotificationCategory.ManagerDriverCancelByTransfer,
                NotificationCategory.ManagerDriverTimeOutOwner,
                NotificationCategory.ManagerDriverTimeOutDriver,
                NotificationCategory.ManagerDriverRemovedByOwner,
                NotificationCategory.ManagerDriverDriverLeave,
                NotificationCategory.ManagerDriverOwnerCancelRequest,
                NotificationCategory.ManagerDriverReject ->  {
                    if (
                        event == NotificationCategory.ManagerDriverReject ||
                        event == NotificationCategory.ManagerDriverDriverLeave
                        || event == NotificationCategory.ManagerDriverTimeOutOwner
                    ) {
                        findNavController().popBackStack(R.id.GLRoleManagementFragment, false)
                    } else {
                        requireActivity().finish()
                    }
                }
                else -> {}
            }
        }

        // Forwards billing and consent status changes to handleAccountInfo, which may open the
        // code dialog or the payment setup.
        viewModel.accountInfoEvent.observe(viewLifecycleOwner) { event ->
            handleAccountInfo(event)
        }
    }
}
