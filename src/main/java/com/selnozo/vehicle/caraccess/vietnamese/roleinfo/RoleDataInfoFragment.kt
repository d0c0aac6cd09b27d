/*
 * Shows one person's role for a vehicle and offers the actions allowed for that role: transferring
 * ownership, removing or leaving as a secondary driver, and cancelling, accepting or rejecting a
 * pending driver request. Role data arrives through fragment arguments, is handed to
 * RoleDataInfoViewModel, and comes back through roleInfoLiveData, where updateRoleInfo rebuilds
 * the item list, toolbar title and button visibility for the numeric roleType. Click handlers read
 * the current roleType at click time, show confirmation dialogs, and either call the ViewModel
 * directly or first run account authentication, with pendingActionType carrying the chosen action
 * into the asynchronous callback. Outcomes return through typeChangeEvent and errorEvent, while
 * categoryEvent closes the screen.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.vehiclekit.model.RoleInfo
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.VerifyCodeDialogFragment
import com.selnozo.vehicle.caraccess.global.roleinfo.ResponseError
import com.selnozo.vehicle.caraccess.global.roleinfo.TypeChangeData
import com.selnozo.vehicle.databinding.FragmentRoleInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RoleDataInfoFragment :
    Hilt_RoleDataInfoFragment<FragmentRoleInfoBinding>(FragmentRoleInfoBinding::inflate) {

    /**
     * Tags for the rows built in updateRoleInfo; itemActiveTimeKey also tags the expiry row of the
     * pending roles, under a different title.
     */
    private val itemNameKey = "item_name"
    private val itemEmailKey = "item_email"
    private val itemRoleKey = "item_role"
    private val itemActiveTimeKey = "item_active_time"

    /**
     * Values stored in pendingActionType and matched in onAuthenticationResult once authentication
     * succeeds.
     */
    private val transferOwnershipType = "type_transfer_ownership"
    private val removeDriverType = "type_remove_driver"
    private val driverLeaveType = "type_driver_leave"
    private val driverRejectType = "type_driver_reject"

    /**
     * Scoped to this fragment by viewModels(); its roleInfoLiveData is the single source every
     * click handler reads the role type from.
     */
    private val viewModel: RoleDataInfoViewModel by viewModels()

    /**
     * Injected by Hilt; only startAuthentication uses it.
     */
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    /**
     * Nullable so it can be dropped with the view; setupViews creates a new one when this is null.
     */
    private var adapter: ItemCustomAdapter? = null
    /**
     * Held so handleResponseError can route an error into the open dialog and handleTypeChange can
     * dismiss it; onVerifyCodeDismissed clears it.
     */
    private var verifyCodeDialog: VerifyCodeDialogFragment? = null
    /**
     * The authenticator reports back through a callback, so the requested action is remembered
     * here; every caller sets it before calling startAuthentication.
     */
    private var pendingActionType: String? = null

    /**
     * The adapter is released with each view in onDestroyView; the verify code dialog reference
     * is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter here makes setupViews build a fresh one for the next view instead
        // of reusing the old instance.
        adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        // Both references are cleared when the fragment itself is destroyed, the dialog included.
        verifyCodeDialog = null
    }

    /**
     * Must run before observeViewModel: updateRoleInfo submits through adapter?., so a list
     * delivered while no adapter exists would be dropped silently.
     */
    fun setupViews() {
        with(viewBinding) {
            // Both panels start hidden; updateRoleInfo shows them only for the role types that use
            // them, and unknown types leave them hidden.
            viewAction.gone()
            viewVerifyCode.gone()

            // The handlers look up the role type when tapped, not here, so they follow later
            // updates of roleInfoLiveData.
            btnActionBlue.setDebouncedClickListener { onActionBlueClicked(it) }
            btnActionWhite.setDebouncedClickListener { onActionWhiteClicked(it) }

            // Creates the adapter when none is held; a recreated view gets a new adapter
            // instance.
            if (adapter == null) {
                adapter = ItemCustomAdapter(true)
            }
            // The RecyclerView is new for each view, so the adapter has to be attached again even
            // when it already exists.
            rcvListItem.adapter = adapter

            btnCopyVerifyCode.setDebouncedClickListener { onCopyVerifyCodeClicked(it) }
        }
    }

    /**
     * updateRoleInfo shows the blue button only for role types 313 and 314, the two branches
     * handled here.
     */
    private fun onActionBlueClicked(view: View) {
        // The safe cast gives null when no role is loaded, which makes type null and falls through
        // to the empty else branch.
        val roleInfo = viewModel.roleInfoLiveData.value as? RoleInfo
        val type = roleInfo?.roleType
        when (type) {
            // Pending driver: the owner can cancel the request
            313 -> {
                fLog.logEvent(FLogKey.CancelAddDriver)
                showCancelDriverDialog()
            }

            // Pending driver: the invited driver can accept the request
            314 -> {
                fLog.logEvent(FLogKey.AcceptDriverRequest)
                showVerifyCodeDialog()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The white button is shown for 310, 312, 315 and 314; each case here matches the label
     * updateRoleInfo gave it.
     */
    private fun onActionWhiteClicked(view: View) {
        val roleInfo = viewModel.roleInfoLiveData.value as? RoleInfo
        val type = roleInfo?.roleType
        when (type) {
            310 -> {
                fLog.logEvent(FLogKey.TransferOwnership)
                // Set before authenticating; onAuthenticationResult then navigates to the transfer
                // screen.
                pendingActionType = transferOwnershipType
                startAuthentication()
            }

            // 312 takes the leave path and 315 takes the removal path. For example, 312 gives
            // isLeaveRequest true, the leave title and message, a Remove button, driverLeaveType
            // and finally SecondDriverRemoveYourSelf. 315 logs RemoveDriver, uses the
            // remove-driver texts, and ends in OwnerRemoveSecondDriver.
            312, 315 -> {
                val secondRoleInfo = viewModel.roleInfoLiveData.value as? RoleInfo
                val isLeaveRequest = secondRoleInfo?.roleType == 312

                // Only the removal path is logged; the leave path sends no analytics event.
                if (!isLeaveRequest) {
                    fLog.logEvent(FLogKey.RemoveDriver)
                }

                val title = if (isLeaveRequest) {
                    R.string.CA20800_remove_yourself_as
                } else {
                    R.string.CA20803_remove_driver
                }
                val message = if (isLeaveRequest) {
                    R.string.CA20800_this_will_totally
                } else {
                    R.string.CA20807_this_will_totally
                }
                val buttonText = if (isLeaveRequest) {
                    R.string.common_btn_remove
                } else {
                    R.string.CA20803_remove_driver
                }

                // The dialog cannot be dismissed by tapping outside, so the user must choose;
                // authentication starts only from the positive button.
                OptionsDialogFragment.show(
                    childFragmentManager,
                    isCancelable = false,
                    titleId = title,
                    messageId = message,
                    positiveBtnTextId = buttonText,
                    negativeBtnTextId = R.string.common_btn_cancel,
                    showCloseButton = false,
                    onPositiveClick = {
                        authenticateForDriverChange(isLeaveRequest)
                    }
                )
            }

            // The two strings are joined with a newline into one message, so this dialog uses
            // message instead of messageId.
            314 -> {
                val message = getString(R.string.CA20803_you_wont_have) +
                        "\n" + getString(R.string.CA20803_are_you_sure_reject_request)
                OptionsDialogFragment.show(
                    childFragmentManager,
                    isCancelable = false,
                    titleId = R.string.CA20803_confirm_to_reject,
                    message = message,
                    positiveBtnTextId = R.string.CA20803_yes_reject,
                    negativeBtnTextId = R.string.common_btn_no,
                    showCloseButton = false,
                    onPositiveClick = {
                        onRejectConfirmed()
                    }
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Turns the dialog's Boolean into one of the action type strings, then requests
     * authentication.
     */
    private fun authenticateForDriverChange(isLeaveRequest: Boolean) {
        val actionType = if (isLeaveRequest) {
            driverLeaveType
        } else {
            removeDriverType
        }
        pendingActionType = actionType
        startAuthentication()
    }

    /**
     * Unlike removal and ownership transfer, rejection goes straight to the ViewModel without
     * authentication.
     */
    private fun onRejectConfirmed() {
        pendingActionType = driverRejectType
        viewModel.approveDriver("12345", "REJECTED")
    }

    /**
     * No role info returns early, and a null verifyCode copies nothing. The label's unknown-text
     * fallback is never copied, because the raw field is read here.
     */
    private fun onCopyVerifyCodeClicked(view: View) {
        val roleInfo = viewModel.roleInfoLiveData.value ?: return
        val verifyCode = roleInfo.verifyCode
        if (verifyCode != null) {
            requireContext().copyToClipboard(
                valueToCopy = verifyCode,
                messageSuccessResId = R.string.CA20803_verification_code_copied
            )
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    override fun displayError(error: ViewModelState.Error) {
    }

    /**
     * Only toolbar behaviour is configured here; the title is set per role later in updateRoleInfo
     * through getToolbar().
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(true)
            .setHasBackButton(false)
            .setEnabled(false)
            .build()
    }

    /**
     * The navigateUp argument is ignored. When a reload happened, flag_refresh_data is written to
     * the previous back stack entry's savedStateHandle for that screen to read, and the flag is
     * reset so it is published only once.
     */
    override fun handleBack(navigateUp: Boolean) {
        if (viewModel.isListReloaded) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "flag_refresh_data",
                true
            )
            viewModel.isListReloaded = false
        }
        // With inclusive false, roleManagementFragment stays and becomes the top destination; if
        // it is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.roleManagementFragment, false)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The untyped Bundle.get plus a safe cast yields null for a missing or mistyped value.
        // isLoadDriverInfo is null when there are no arguments, which the == true check treats as
        // false.
        val roleInfo = arguments?.get("key_role_data") as? RoleInfo
        val isLoadDriverInfo = arguments?.getBoolean("key_load_driver_info", false)

        // The adapter must exist before the observers can deliver the first role info.
        setupViews()
        observeViewModel()

        // The passed role is shown first. A fetch is requested only when the flag is set, keyed by
        // that role's vehicleName, which is null when no role was passed.
        viewModel.setRoleInfo(roleInfo)
        if (isLoadDriverInfo == true) {
            viewModel.fetchRoleInfo(roleInfo?.vehicleName)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observers are removed with the view and registered again
     * for each new view through onContentViewCreated.
     */
    private fun observeViewModel() {
        viewModel.roleInfoLiveData.observe(viewLifecycleOwner) { roleInfo ->
            updateRoleInfo(roleInfo)
        }

        viewModel.categoryEvent.observe(viewLifecycleOwner) { category ->
            handleNotificationCategory(category)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
            handleResponseError(errorEvent)
        }

        viewModel.typeChangeEvent.observe(viewLifecycleOwner) { typeChange ->
            handleTypeChange(typeChange)
        }
    }

    /**
     * Null input changes nothing. Otherwise the list always begins with name and email,
     * role-specific rows follow, and the whole list is replaced at the end. An unhandled roleType
     * shows just those two rows and keeps the earlier toolbar title and button state.
     */
    private fun updateRoleInfo(roleInfo: RoleInfo?) {
        with(viewBinding) {
            roleInfo?.let { info ->
                val imageUrl = info.userImage
                // Without a URL the ImageView keeps whatever it displayed before.
                if (imageUrl != null) {
                    ImageUtils.loadImageWithPlaceholder(
                        ivAvatar,
                        imageUrl,
                        R.drawable.circle_background_avatar
                    )
                }
                val items = arrayListOf(
                    ItemCustomUtils.createItemCustom(
                        itemTag = itemNameKey,
                        titleResId = R.string.common_name,
                        isClickable = false,
                        desc = info.userName,
                        itemPosition = 101,
                        enableSeparateView = false),
                    ItemCustomUtils.createItemCustom(
                        itemTag = itemEmailKey,
                        titleResId = R.string.common_email_address,
                        isClickable = false,
                        desc = info.userEmail,
                        itemPosition = 102)
                )
                // Each branch adds a role row, sets the toolbar title, and decides which of the
                // action panel, the two buttons and the verify code panel are visible.
                when (info.roleType) {
                    // Owner
                    309, 310 -> {
                        items.add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = itemRoleKey,
                                titleResId = R.string.CA20802_role,
                                isClickable = false,
                                desc = getString(R.string.common_role_owner),
                                itemPosition = 103)
                        )

                        getToolbar()?.setTitleText(getString(R.string.common_role_owner))

                        // 309 gets no actions; 310 shows only the white button, labelled for
                        // ownership transfer, which onActionWhiteClicked handles as type 310.
                        if (info.roleType == 309) {
                            viewAction.gone()
                        } else {
                            viewAction.show()
                            btnActionBlue.gone()
                            btnActionWhite.show()

                            btnActionWhite.setText(R.string.feature_name_transfer_owner_control)
                        }
                        viewVerifyCode.gone()
                    }

                    // Primary driver
                    311 -> {
                        items.add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = itemRoleKey,
                                titleResId = R.string.CA20802_role,
                                isClickable = false,
                                desc = getString(R.string.common_role_primary_driver),
                                itemPosition = 103)
                        )

                        getToolbar()?.setTitleText(getString(R.string.common_role_primary_driver))

                        viewAction.gone()
                        viewVerifyCode.gone()
                    }

                    // Secondary driver
                    312, 315 -> {
                        items.add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = itemRoleKey,
                                titleResId = R.string.CA20802_role,
                                isClickable = false,
                                desc = getString(R.string.common_role_seconday_driver),
                                itemPosition = 102)
                        )

                        val activeTime = info.activeTime
                        // A missing activation time shows the common unknown text instead of a
                        // date; otherwise the value is formatted in the context's current locale.
                        val activeTimeText = if (activeTime != null) {
                            val date = TimeUtils.toDate(activeTime.toLong())
                            val currentLocale = requireContext().getLocale()
                            CAppUnitConverter.formatLongDateTime(
                                dateInput = date,
                                locale = currentLocale
                            )
                        } else {
                            getString(R.string.common_unknown)
                        }
                        items.add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = itemActiveTimeKey,
                                titleResId = R.string.CA20803_activation_time,
                                isClickable = false,
                                desc = activeTimeText,
                                itemPosition = 103)
                        )

                        getToolbar()?.setTitleText(getString(R.string.common_role_seconday_driver))

                        viewAction.show()
                        btnActionBlue.gone()
                        btnActionWhite.show()
                        viewVerifyCode.gone()

                        btnActionWhite.setText(R.string.common_btn_remove)
                    }

                    // Pending driver, seen by the owner
                    313 -> {
                        items.add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = itemRoleKey,
                                titleResId = R.string.CA20802_role,
                                isClickable = false,
                                desc = getString(R.string.common_role_pending_driver),
                                itemPosition = 102)
                        )

                        val expiresTime = info.expiresTime
                        // Same formatting as the activation time, applied to the request expiry;
                        // null also falls back to the unknown text.
                        val expiryTimeText = if (expiresTime != null) {
                            val date = TimeUtils.toDate(expiresTime.toLong())
                            val currentLocale = requireContext().getLocale()
                            CAppUnitConverter.formatLongDateTime(
                                dateInput = date,
                                locale = currentLocale
                            )
                        } else {
                            getString(R.string.common_unknown)
                        }
                        items.add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = itemActiveTimeKey,
                                titleResId = R.string.CA20803_request_expires_on,
                                isClickable = false,
                                desc = expiryTimeText,
                                itemPosition = 103)
                        )

                        getToolbar()?.setTitleText(getString(R.string.common_role_pending_driver))

                        // Only the blue cancel button is shown, matching the 313 branch of
                        // onActionBlueClicked.
                        viewAction.show()
                        btnActionBlue.show()
                        btnActionWhite.gone()

                        btnActionBlue.setText(R.string.CA20803_cancel_request)
                        // 313 is the only role that shows the verify code panel; a null code is
                        // displayed as unknown text, and the copy button then copies nothing.
                        viewVerifyCode.show()
                        tvVerifyCode.text = info.verifyCode ?: getString(R.string.common_unknown)
                    }

                    // Pending driver, seen by the invited driver
                    314 -> {
                        items.add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = itemRoleKey,
                                titleResId = R.string.CA20802_role,
                                isClickable = false,
                                desc = getString(R.string.common_role_pending_driver),
                                itemPosition = 102)
                        )

                        val expiresTime = info.expiresTime
                        val expiryTimeText = if (expiresTime != null) {
                            val date = TimeUtils.toDate(expiresTime.toLong())
                            val currentLocale = requireContext().getLocale()
                            CAppUnitConverter.formatLongDateTime(
                                dateInput = date,
                                locale = currentLocale
                            )
                        } else {
                            getString(R.string.common_unknown)
                        }
                        items.add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = itemActiveTimeKey,
                                titleResId = R.string.CA20803_request_expires_on,
                                isClickable = false,
                                desc = expiryTimeText,
                                itemPosition = 103)
                        )

                        getToolbar()?.setTitleText(getString(R.string.common_role_pending_driver))
                        // Both buttons are shown: blue accepts through the verify code dialog and
                        // white opens the reject confirmation, matching the 314 branches of both
                        // click handlers.
                        viewAction.show()
                        btnActionBlue.show()
                        btnActionWhite.show()

                        btnActionBlue.setText(R.string.CA20803_accept_request)
                        btnActionWhite.setText(R.string.CA20803_reject_request)
                        viewVerifyCode.gone()
                    }

                    else -> {
                        // Do nothing
                    }
                }
                // Replaces the full list on every update rather than patching single rows.
                adapter?.submitList(items)
            }
        }
    }

    /**
     * Null is ignored. The three listed categories pop back to role management inside this
     * activity, and any other category finishes the hosting activity.
     */
    private fun handleNotificationCategory(category: NotificationCategory?) {
        category?.let { type ->
            if (type == NotificationCategory.ManagerDriverReject || type == NotificationCategory.ManagerDriverDriverLeave || type == NotificationCategory.ManagerDriverTimeOutOwner) {
                findNavController().popBackStack(R.id.roleManagementFragment, false)
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Chooses the feedback by the action that failed: a dialog for removals, toasts for cancel and
     * accept, and a snackbar for everything else.
     */
    private fun handleResponseError(respDataError: ResponseError?) {
        respDataError ?: return

        when (respDataError.typeChangeData) {
            TypeChangeData.OwnerRemoveSecondDriver, TypeChangeData.SecondDriverRemoveYourSelf -> {
                OptionsDialogFragment.show(
                    childFragmentManager,
                    titleId = R.string.common_error,
                    messageId = R.string.CA20800_failed_to_remove,
                    neutralBtnTextId = R.string.common_btn_ok,
                    iconDrawable = R.drawable.ic_close_red,
                )
            }

            TypeChangeData.OwnerCancelRequest -> {
                requireContext().showStyledToastRes(
                    text = R.string.CA20800_failed_cancel_request,
                    toastType = ToastType.BottomFailed
                )
            }

            TypeChangeData.SecondDriverAcceptRequest -> {
                // Error code "400522" is routed to the verify code dialog's own error display;
                // once the reference has been cleared, the ?. call does nothing.
                if (respDataError.error?.code == "400522") {
                    verifyCodeDialog?.showError()
                } else if (verifyCodeDialog?.isVisible == true && respDataError.error?.code == "offline") {
                    requireContext().showStyledToast(
                        text = getString(R.string.CA20803_failed_to_accept),
                        toastType = ToastType.BottomFailed
                    )
                } else {
                    respDataError.error?.error?.let { message ->
                        requireContext().showStyledToast(
                            text = message,
                            toastType = ToastType.BottomFailed
                        )
                    }
                }
            }

            else -> {
                // Other action types show the server message as a failed snackbar, or nothing when
                // there is no message.
                respDataError.error?.error?.let { message ->
                    showFragmentSnackBarText(
                        message = message,
                        type = SnackbarType.Failed
                    )
                }
            }
        }
    }

    /**
     * Handles successful outcomes of the actions started from this screen; null and unlisted
     * results are ignored.
     */
    private fun handleTypeChange(result: TypeChangeData?) {
        result ?: return
        when (result) {
            TypeChangeData.OwnerRemoveSecondDriver -> {
                requireContext().showStyledToastRes(
                    text = R.string.CA10602_driver_account_removed,
                    toastType = ToastType.BottomSuccess
                )
                // The activity result is set before leaving, so the reload flag is in place
                // whenever the hosting activity finishes.
                setReloadResult()
                onBackPressed()
            }

            TypeChangeData.SecondDriverRemoveYourSelf -> {
                showRemovedSuccessDialog()
            }

            TypeChangeData.OwnerCancelRequest -> {
                requireContext().showStyledToastRes(
                    text = R.string.CA20800_driver_account_request,
                    toastType = ToastType.BottomSuccess
                )
                onBackPressed()
            }

            TypeChangeData.SecondDriverAcceptRequest -> {
                // The verify code dialog is closed first, then the ViewModel is asked to select
                // the vehicle, and the success toast is shown last.
                verifyCodeDialog?.dismiss()
                viewModel.tryToSelectVehicle()
                requireContext().showStyledToastRes(
                    text = R.string.CA20803_driver_account_added,
                    toastType = ToastType.BottomSuccess
                )
            }

            TypeChangeData.SecondDriverRejectRequest -> {
                requireContext().showStyledToastRes(
                    text = R.string.CA20101_request_rejected,
                    toastType = ToastType.BottomSuccess
                )
                // Set for both branches below; only the activity-finishing branch depends on it
                // directly.
                setReloadResult()
                val roleInfo = viewModel.roleInfoLiveData.value as? RoleInfo
                // For 313 the user stays in this activity, and isListReloaded makes handleBack
                // publish flag_refresh_data. For any other role, finishing the activity returns
                // the reload result set above.
                if (roleInfo?.roleType == 313) {
                    viewModel.isListReloaded = true
                    onBackPressed()
                    return
                } else {
                    requireActivity().finish()
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside; confirming asks the ViewModel to cancel
     * the request, without authentication.
     */
    private fun showCancelDriverDialog() {
        OptionsDialogFragment.show(
            childFragmentManager,
            isCancelable = false,
            titleId = R.string.common_confirm_cancellation,
            messageId = R.string.CA20803_are_you_sure_cancel_driver,
            positiveBtnTextId = R.string.CA20803_yes_cancel_it,
            negativeBtnTextId = R.string.common_btn_no,
            onPositiveClick = {
                onCancelOwnerRequestConfirmed()
            }
        )
    }

    private fun onCancelOwnerRequestConfirmed() {
        viewModel.removeSecondDriver(TypeChangeData.OwnerCancelRequest)
    }

    /**
     * Marks the hosting activity's result as RESULT_OK with a key_reload_data_notification extra;
     * the caller receives it only when the activity finishes.
     */
    private fun setReloadResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("key_reload_data_notification", true)
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
    }

    /**
     * Sends the code typed into the verify code dialog together with the "APPROVED" status.
     */
    private fun onVerifyCodeEntered(code: String) {
        viewModel.approveDriver(code, "APPROVED")
    }

    /**
     * Clearing the reference stops later error handling from targeting a dialog that is already
     * gone.
     */
    private fun onVerifyCodeDismissed() {
        verifyCodeDialog = null
    }

    /**
     * Requests verification of the account; callback results that are not VFAuthenticationResult
     * are dropped by the safe cast.
     */
    private fun startAuthentication() {
        accountAuthenticator.authenticate(
            this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { result -> (result as? IAccountAuthenticator.VFAuthenticationResult)?.let(::onAuthenticationResult) }
        )
    }

    private fun onAuthenticationResult(result: IAccountAuthenticator.VFAuthenticationResult) {
        when (result) {
            is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess -> {
                // Only AuthSuccess triggers work, and pendingActionType is not cleared afterwards,
                // so each action must set it again before authenticating. A type without a branch
                // here does nothing.
                when (pendingActionType) {
                    removeDriverType -> {
                        viewModel.removeSecondDriver(TypeChangeData.OwnerRemoveSecondDriver)
                    }

                    driverLeaveType -> {
                        viewModel.removeSecondDriver(TypeChangeData.SecondDriverRemoveYourSelf)
                    }

                    transferOwnershipType -> {
                        // Ownership transfer only navigates; no ViewModel call is made from this
                        // screen.
                        findNavController().navigate(R.id.transferOwnerShipFragment)
                    }
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Uses the current role's vehicleName, formatted with formatPhoneText, or the unknown text
     * when it is null. The close button finishes the activity, while the cancelable dialog can
     * also be dismissed without leaving.
     */
    private fun showRemovedSuccessDialog() {
        val roleInfo = viewModel.roleInfoLiveData.value as? RoleInfo
        val rawVehicleName = roleInfo?.vehicleName
        val vehicleName = if (rawVehicleName != null) {
            requireContext().formatPhoneText(rawVehicleName)
        } else {
            getString(R.string.common_value_unknown)
        }

        OptionsDialogFragment.show(
            childFragmentManager,
            isCancelable = true,
            titleId = R.string.CA20800_removed_successfully,
            message = getString(R.string.CA20800_you_successfully_removed, vehicleName),
            neutralBtnTextId = R.string.common_btn_close,
            showCloseButton = false,
            onNeutralClick = {
                requireActivity().finish()
            }
        )
    }

    private fun showVerifyCodeDialog() {
        // Keeps the returned dialog so errors and success can reach it later; an entered code goes
        // to approveDriver, and dismissal clears the reference.
        verifyCodeDialog = VerifyCodeDialogFragment.show(
            childFragmentManager,
            true,
            { code: String ->
                onVerifyCodeEntered(code)
            },
            {
                onVerifyCodeDismissed()
            }
        )
    }

    companion object
}
