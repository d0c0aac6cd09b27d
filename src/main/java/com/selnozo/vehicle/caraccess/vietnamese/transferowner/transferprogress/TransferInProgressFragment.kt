/*
 * Shows a pending vehicle ownership transfer from either the current owner's or the new owner's
 * side and lets the user cancel or reject it. The fragment passes the VIN and role arguments to
 * TransferInProgressViewModel. It then renders the view model's transfer info, loading and
 * vehicle-load LiveData into two role-specific panels. Confirmation dialogs guard each action, and
 * cancelling also needs account authentication. Each result observer ends by showing a toast,
 * popping back to the role management screen, or finishing the hosting activity.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.vehiclekit.data.persistent.model.TransferRequestInfo
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog.LearMoreTransferOwnerDialogFragment
import com.selnozo.vehicle.databinding.FragmentTransferInProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields of this screen. The role stored in the view model decides the layout of
 * the screen, which buttons are shown, and where the back action leads.
 */
@AndroidEntryPoint
class TransferInProgressFragment :
    Hilt_TransferInProgressFragment<FragmentTransferInProgressBinding>(
        FragmentTransferInProgressBinding::inflate
    ) {

    /**
     * Used only to open the billing list when the current owner taps the pay-bill button.
     */
    @Inject
    lateinit var appNavigator: INavigator
    private val transferViewModel by viewModels<TransferInProgressViewModel>()

    override fun getViewModel(): BaseViewModel = transferViewModel

    /**
     * Gives the authentication step that must succeed before a cancel request reaches the view
     * model.
     */
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator
    @Inject
    lateinit var vehicleBillingListRepository: IVehicleBillingListRepository

    /**
     * Builds a two-part message joined by a single newline. It shows a dialog the user cannot
     * dismiss, so the transfer action runs only from the primary button.
     */
    private fun onRejectClicked(view: View) {
        val strMsg =
            getString(R.string.CA20811_you_wont_have) + "\n" + getString(R.string.CA20803_are_you_sure_reject_request)
        OptionsDialogFragment.show(
            isCancelable = false,
            title = R.string.CA20803_confirm_to_reject,
            strMsgVal = strMsg,
            strBtnPrimary = R.string.CA20803_yes_reject,
            strBtnSecondary = R.string.common_btn_no,
            primaryPressedCallback = {
                onRejectConfirmed()
            },
            containerDialog = childFragmentManager
        )
    }

    private fun onRejectConfirmed() {
        transferViewModel.acceptOwnershipTransfer()
    }

    private fun openPayBill(view: View) {
        appNavigator.navigateToBillingList(requireContext())
    }

    private fun showLearnMoreDialog(view: View) {
        LearMoreTransferOwnerDialogFragment.show(childFragmentManager)
    }

    /**
     * Logs the cancel event before the dialog appears, so the event is recorded even if the user
     * then answers no. The message parts are separated by a blank line.
     */
    private fun onCancelClicked(view: View) {
        fLog.logEvent(FLogKey.CancelTransfer)
        val strMsg =
            getString(R.string.CA20811_you_will_remain) + "\n\n" + getString(R.string.CA20811_are_you_sure)
        OptionsDialogFragment.show(
            isCancelable = false,
            title = R.string.CA20803_cancel_request,
            strMsgVal = strMsg,
            strBtnPrimary = R.string.CA20811_yes_cancel,
            strBtnSecondary = R.string.common_btn_no,
            primaryPressedCallback = {
                onCancelConfirmed()
            },
            containerDialog = childFragmentManager
        )
    }

    /**
     * Confirming the dialog does not cancel the transfer yet; it first asks the user to verify
     * their account.
     */
    private fun onCancelConfirmed() {
        requestAuthentication()
    }


    /**
     * The position is ignored. The bundle carries the current transfer info value, which may still
     * be null if no info has arrived yet.
     */
    private fun onVehicleItemClicked(pos: Int, item: ItemRoleVehicle) {
        val bundle = bundleOf(
            "key_transfer_info" to transferViewModel.transferInfo.value
        )
        findNavController().navigate(
            R.id.transferVehicleInfoFragment,
            bundle
        )
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_transfer_owner_control)
            .build()
    }

    /**
     * The current owner returns to the role management destination, which is kept on the stack
     * because inclusive is false. Any other role closes the whole activity instead.
     */
    override fun handleBack(navigateUp: Boolean) {
        if (isOwnerTransferring()) {
            findNavController().popBackStack(R.id.roleManagementFragment, false)
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Compares the role string the view model holds with the value of UserRole.OwnerTransferring.
     * Every layout branch in this fragment depends on that result.
     */
    private fun isOwnerTransferring(): Boolean {
        return transferViewModel.role == UserRole.OwnerTransferring.value
    }

    /**
     * Fills the screen from a TransferRequestInfo. First it picks the role panel, then it sets the
     * texts for the READY or non-READY status, then it binds the vehicle, the new owner's email
     * and the expiry time.
     */
    private fun bindTransferInfo(transferInfo: TransferRequestInfo) {
        val isOldOwner = isOwnerTransferring()
        if (isOldOwner) {
            viewBinding.viewDetailOfNewOwner.gone()
            viewBinding.viewDetailOfOldOwner.show()
            // The action area with the buttons is visible only while the status is exactly
            // "PENDING". With READY or any other status it is hidden.
            viewBinding.viewAction.visibility =
                if (transferInfo.status == "PENDING") View.VISIBLE else View.GONE
            viewBinding.btnCancel.show()
            viewBinding.btnReject.gone()
        } else {

            viewBinding.viewDetailOfNewOwner.show()
            viewBinding.viewDetailOfOldOwner.gone()
            viewBinding.viewAction.visibility =
                if (transferInfo.status == "PENDING") View.VISIBLE else View.GONE
            viewBinding.btnCancel.gone()
            viewBinding.btnReject.show()
        }
        // In the READY state the current owner sees the showroom text, and the second title,
        // second description and pay-bill button are hidden. bindStatusText may show them again
        // once the vehicles have loaded.
        if (transferInfo.status == "READY") {
            viewBinding.viewExpireTime.gone()
            if (isOwnerTransferring()) {
                viewBinding.tvTileOwner1.gone()
                viewBinding.tvDescOwner1.setText(R.string.CA20811_new_owner_at_showroom)
                viewBinding.tvTitleOwner2.gone()
                viewBinding.tvDescOwner2.gone()
                viewBinding.btnPayBill.gone()
            } else {
                viewBinding.tvMessageNewOwner.setText(R.string.CA10602_selnozo_processing_contract)
                viewBinding.btnLearnMore.gone()
            }
        } else {
            if (isOwnerTransferring()) {
                viewBinding.tvTileOwner1.show()
                viewBinding.btnPayBill.gone()
                viewBinding.tvTileOwner1.setText(R.string.CA20811_transfer_ownership_request)
                viewBinding.tvDescOwner1.setText(R.string.CA20811_please_remind_the)
                viewBinding.tvTitleOwner2.gone()
                viewBinding.tvDescOwner2.gone()
            } else {
                viewBinding.tvMessageNewOwner.setText(R.string.CA20811_please_bring_the)
                viewBinding.btnLearnMore.show()
            }
        }

        // Bind vehicle item
        val vehicleItem = ItemRoleVehicle(
            titleValue = transferInfo.vehicleModel,
            descValue = getString(R.string.common_vin_number_value, transferInfo.vinCode),
            urlImage = transferInfo.vehicleImage,
            isShowVehicle = true
        )
        viewBinding.itemVehicle.bindItem(vehicleItem)

        // Bind new owner info
        val newOwnerInfo = ItemCustomUtils.createItemCustom(
            itemTag = "new_owner_info",
            titleResId = R.string.common_email_address,
            iconEnd = null,
            desc = transferInfo.newOwnerEmail)
        viewBinding.itemNewOwnerInfo.bindItem(newOwnerInfo)

        // Bind expire time
        var expireTime = getString(R.string.common_unknown)
        transferInfo.requestExpiredAt?.toLong()?.let {
            val date = TimeUtils.toDate(it)
            expireTime = CAppUnitConverter.formatLongDateTime(date, getAppLocale(requireContext()))
        }
        viewBinding.tvExpireTime.text = expireTime
    }

    /**
     * Connects every view model stream to its handler. It has to run after viewLifecycleOwner
     * exists, so the observers stop when the view is destroyed.
     */
    fun observeViewModel() {
        transferViewModel.transferInfo.observeNonNullOnce(viewLifecycleOwner) { transferInfo ->
            bindTransferInfo(transferInfo)
        }
        transferViewModel.completed.observe(viewLifecycleOwner) {
            onCancelRequestResult(it)
        }
        transferViewModel.transferSuccess.observe(viewLifecycleOwner) {
            onRejectResult(it)
        }
        transferViewModel.loading.observeNonNullOnce(viewLifecycleOwner) {
            bindLoadingState(it)
        }
        transferViewModel.cancelled.observeNonNullOnce(viewLifecycleOwner) {
            onRemoveAccountResult(it)
        }
        transferViewModel.rejected.observeNonNullOnce(viewLifecycleOwner) {
            onFinishResult(it)
        }
        transferViewModel.vehicles.observe(viewLifecycleOwner) {
            bindStatusText(it)
        }
    }

    /**
     * Acts only when the vehicles stream reports true and transfer info is present. It overwrites
     * the second title and description that bindTransferInfo hid, and it adds the pay-bill button
     * only for READY. It does not check the role.
     */
    private fun bindStatusText(isLoaded: Boolean?) {
        if (isLoaded == true) {
            val initialVehicleInfo = transferViewModel.transferInfo.value ?: return
            if (initialVehicleInfo.status == "READY") {
                viewBinding.tvDescOwner1.setText(R.string.CA20811_new_owner_at_showroom)
                viewBinding.tvTitleOwner2.setText(R.string.CA20811_you_have_some)
                viewBinding.tvDescOwner2.setText(R.string.CA20811_please_complete_payment_soon)
                viewBinding.tvTitleOwner2.show()
                viewBinding.tvDescOwner2.show()
                viewBinding.btnPayBill.show()
            } else {
                viewBinding.tvTitleOwner2.setText(R.string.CA20811_you_have_some)
                viewBinding.tvDescOwner2.setText(R.string.CA20811_well_notify_you)
                viewBinding.tvTitleOwner2.show()
                viewBinding.tvDescOwner2.show()
            }
        }
    }

    /**
     * Finishes the activity for any emitted value, false included.
     */
    private fun onFinishResult(it: Boolean?) {
        requireActivity().finish()
    }

    /**
     * Changes the hosting activity's intent before popping back. It drops the role list extra and
     * sets the remove-account flag, so the flag stays on the intent after this fragment is gone.
     */
    private fun onRemoveAccountResult(it: Boolean?) {
        requireActivity().intent?.removeExtra("list_user_role")
        requireActivity().intent?.putExtra("flag_remove_account", true)
        findNavController().popBackStack(R.id.roleManagementFragment, false)
    }

    /**
     * Swaps between the shimmer placeholder and the real transfer content. A null value counts as
     * not loading, so the content is shown.
     */
    private fun bindLoadingState(loading: Boolean?) {
        if (loading == true) {
            viewBinding.shimmerView.visibility = View.VISIBLE
            viewBinding.shimmerView.startShimmer()
            viewBinding.viewTransferInfo.gone()
        } else {
            viewBinding.shimmerView.visibility = View.GONE
            viewBinding.shimmerView.stopShimmer()
            viewBinding.viewTransferInfo.show()
        }
    }

    /**
     * Only a true result has an effect. It shows a success toast, makes the same intent changes as
     * onRemoveAccountResult and pops back to role management.
     */
    private fun onCancelRequestResult(it: Boolean?) {
        if (it == true) {
            showStyledToastRes(
                requireContext(),
                R.string.common_request_cancelled,
                ToastType.BottomSuccess
            )
            requireActivity().intent?.removeExtra("list_user_role")
            requireActivity().intent?.putExtra("flag_remove_account", true)
            findNavController().popBackStack(R.id.roleManagementFragment, false)
        }
    }

    /**
     * Only a true result has an effect. It shows the rejected toast and closes the activity.
     */
    private fun onRejectResult(it: Boolean?) {
        if (it == true) {
            showStyledToastRes(
                requireContext(),
                R.string.CA20101_request_rejected,
                ToastType.BottomSuccess
            )
            requireActivity().finish()
        }
    }

    /**
     * The view model gets the arguments before isOwnerTransferring reads its role. The panels are
     * switched here at once so the correct one shows before any transfer info arrives.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        val vinCode = arguments?.getString("key_vincode_transfer")
        val role = arguments?.getString("key_role")
        transferViewModel.startTransfer(vinCode, role)
        bindClickListeners()
        observeViewModel()
        if (isOwnerTransferring()) {
            viewBinding.viewDetailOfNewOwner.gone()
            viewBinding.viewDetailOfOldOwner.show()
        } else {
            viewBinding.viewDetailOfNewOwner.show()
            viewBinding.viewDetailOfOldOwner.gone()
        }
    }

    fun bindClickListeners() {
        viewBinding.btnCancel.setDebouncedClickListener {
            onCancelClicked(it)
        }
        viewBinding.btnReject.setDebouncedClickListener {
            onRejectClicked(it)
        }
        // Item clicks with a null item are ignored. The position arrives in another numeric type
        // and is converted to Int.
        viewBinding.itemVehicle.onClickItem = { pos, item ->
            item?.let { onVehicleItemClicked(pos.toInt(), it) }
        }
        viewBinding.btnLearnMore.setDebouncedClickListener {
            showLearnMoreDialog(it)
        }
        viewBinding.btnPayBill.setDebouncedClickListener {
            openPayBill(it)
        }
    }

    /**
     * Asks for account verification through a biometric-style dialog. Callback values that are not
     * a VFAuthenticationResult are dropped without any action.
     */
    private fun requestAuthentication() {
        accountAuthenticator.authenticate(
            fragment = this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                authenticationMode = IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { (it as? IAccountAuthenticator.VFAuthenticationResult)?.let(::onAuthenticationResult) }
        )
    }

    /**
     * Only AuthSuccess goes on to cancelOwnershipTransfer. Any other result leaves the transfer as
     * it is, with no message to the user.
     */
    private fun onAuthenticationResult(result: IAccountAuthenticator.VFAuthenticationResult) {
        if (result is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
            transferViewModel.cancelOwnershipTransfer()
        }
    }

    companion object
}
