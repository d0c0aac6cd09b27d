/*
 * Shows one driver-management or ownership-transfer notification passed in the fragment arguments:
 * its title, body and timestamp, an optional second message for its category, and an action button
 * that opens role management, transfer control or the billing list. When the view is created, the
 * list is set up, the view model observers are registered, and then the notification is bound.
 * Binding marks it read, starts a status check and builds its detail items. The status LiveData
 * decides whether the action button is shown. actionTextRes, set during binding, is read by both
 * the click handler and the visibility update.
 */
package com.selnozo.companion.notification.ui.caraccess

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentAddDriverInfoNotificationBinding
import com.selnozo.companion.notification.ui.caraccess.adapter.ItemTextInfoAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationCarManageFragment : Hilt_NotificationCarManageFragment<FragmentAddDriverInfoNotificationBinding>(
    FragmentAddDriverInfoNotificationBinding::inflate
) {

    private val carManageViewModel: NotificationCarManageViewModel by viewModels()
    /**
     * -1 means the category has no action. Both bindNotification and updateActionVisibility hide
     * the button while it keeps that value.
     */
    private var actionTextRes: Int = -1
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment starts. Only navigateToRoleSelection passes this launcher on.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(result) }


    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // A refresh happens only on RESULT_OK with key_reload_data_notification set to true. A
            // missing intent or extra compares as false.
            if (result.data?.getBooleanExtra("key_reload_data_notification", false) == true) {
                refreshStatus()
            }
        }
    }

    /**
     * The adapter must exist before the items observer submits to it. observeViewModel also calls
     * bindNotification as its last step, so this order matters.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeViewModel()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun getViewModel(): BaseViewModel = carManageViewModel

    /**
     * Error states from the view model produce no UI here.
     */
    override fun displayError(error: ViewModelState.Error) {}

    /**
     * Returns early when no Notification parcel was passed, which leaves the inflated layout
     * unfilled.
     */
    private fun bindNotification() {
        if (notificationArg == null) return
        val notificationItem = notificationArg ?: return

        // Mark notification as read when detail view is opened
        carManageViewModel.markNotificationAsRead(listOf(notificationItem))

        // Starts the status check for this category. Its later results reach the button through
        // updateActionVisibility.
        refreshStatus()
        // The unknown-value string and locale are passed so the view model can fill the detail
        // rows. Those rows arrive through getItemsLiveData.
        carManageViewModel.buildNotificationItems(getString(R.string.common_value_unknown), requireContext().getLocale(), notificationArg ?: return)
        val vinCode = notificationArg ?: return
        val vinCodeStr = vinCode.vinCode
        val title = notificationArg!!.title
        val message = notificationArg?.body
        val binding = viewBinding
        var messageText2: Int? = null
        // For example, ManagerDriverReject sets the make-another message and the role management
        // button. TransferOwnershipDebtSettlement sets only the billing button, so the second
        // message and divider are hidden. Any category in else leaves actionTextRes at -1.
        when (notificationItem.category) {
            NotificationCategory.ManagerDriverPendingDriver -> {
                messageText2 = R.string.CA10602_please_goto_accept_request
                actionTextRes = R.string.CA10602_btn_goto_role_management
            }
            NotificationCategory.ManagerDriverTimeOutOwner, NotificationCategory.ManagerDriverReject -> {
                messageText2 = R.string.CA10602_please_goto_make_another
                actionTextRes = R.string.CA10602_btn_goto_role_management
            }
            NotificationCategory.ManagerDriverApprovedOwner -> {
                messageText2 = R.string.CA10602_goto_role_to_remove_driver
                actionTextRes = R.string.CA10602_btn_goto_role_management
            }
            NotificationCategory.ManagerDriverDriverLeave -> {
                messageText2 = R.string.CA10602_goto_role_to_add_driver
                actionTextRes = R.string.CA10602_btn_goto_role_management
            }
            NotificationCategory.TransferOwnershipReadyCurrentOwner -> {
                messageText2 = R.string.CA10602_goto_transfer_track_progress
                actionTextRes = R.string.CA10602_btn_goto_transfer_owner_control
            }
            NotificationCategory.TransferOwnershipTimeoutCurrentOwner -> {
                actionTextRes = R.string.CA10602_btn_goto_role_management
            }
            NotificationCategory.TransferOwnershipDebtSettlement -> {
                actionTextRes = R.string.CA10602_btn_goto_bill_list
            }
            else -> {
                // Other categories are not handled in this fragment
            }
        }
        binding.timeText.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(notificationArg?.timestamp))
        binding.titleText.text = title
        binding.messageText1.text = message

        if (messageText2 != null) {
            binding.tvMessage2.show()
            binding.dividerBinding.root.show()
            binding.tvMessage2.setText(messageText2)
        } else {
            binding.tvMessage2.gone()
            binding.dividerBinding.root.gone()
        }

        // Visibility here uses the status value at this moment. If the status is still unset, the
        // button starts hidden until the observer receives true.
        if (actionTextRes != -1) {
            binding.btnAction.visibility = if (carManageViewModel.getStatusLiveData().value == true) View.VISIBLE else View.GONE
            binding.btnAction.setText(actionTextRes)
            binding.btnAction.setDebouncedClickListener {
                // A null vinCode makes the click do nothing. Otherwise the stored resource id
                // picks the destination.
                vinCodeStr?.let {
                    when (actionTextRes) {
                        R.string.CA10602_btn_goto_transfer_owner_control -> {
                            navigateToTransferOwner(it)
                        }
                        R.string.CA10602_btn_goto_bill_list -> {
                            iNavigator.navigateToBillingList(requireContext())
                        }
                        else -> {
                            // This branch covers every other action resource, which here means
                            // role management.
                            navigateToRoleSelection(it)
                        }
                    }
                }
            }
        } else {
            binding.btnAction.gone()
            binding.tvMessage2.gone()
            binding.dividerBinding.root.gone()
        }
    }

    /**
     * recordId and driverId come from the notification metadata and may be null; they are passed
     * on unchanged. The five manager-driver categories go to handleDriverNotification and the two
     * current-owner transfer categories go to checkTransferStatus. No check is started for any
     * other category.
     */
    private fun refreshStatus() {
        val item = notificationArg ?: return

        val data = item.metadata
        val recordId = data?.get("recordId")
        val driverId = data?.get("driverId")

        // A notification without a category starts no status check.
        val category = item.category ?: return
        when (category) {
            // Owner notifications - main action is Role Management
            NotificationCategory.ManagerDriverPendingDriver,
            NotificationCategory.ManagerDriverTimeOutOwner,
            NotificationCategory.ManagerDriverApprovedOwner,
            NotificationCategory.ManagerDriverReject,
            NotificationCategory.ManagerDriverDriverLeave -> {
                carManageViewModel.handleDriverNotification(category, driverId, item.vinCode, recordId)
            }

            // Transfer current owner notifications
            NotificationCategory.TransferOwnershipReadyCurrentOwner,
            NotificationCategory.TransferOwnershipTimeoutCurrentOwner -> {
                carManageViewModel.checkTransferStatus(category, item.vinCode, recordId)
            }

            else -> {}
        }
    }

    /**
     * The safe cast returns null if the adapter is missing or of another type. In that case
     * submitted items are dropped.
     */
    private fun getItemAdapter(): ItemTextInfoAdapter? {
        return viewBinding.contentList.adapter as? ItemTextInfoAdapter
    }

    //region Private Methods
    private val notificationArg: Notification? by lazy{
        // Read once, on first access, from the "notificationData" argument. API 33 and later use
        // the typed getParcelable. Older versions use the deprecated form with a safe cast, so a
        // parcel of another type yields null.
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("notificationData") as? Notification
            }
        }
    }

    /**
     * The result launcher is passed along so that returning with the reload flag refreshes the
     * status. The role list is limited to SecondaryDriverPending.
     */
    private fun navigateToRoleSelection(vinCode: String) {
        iNavigator.navigateToRoleManager(
            context = requireContext(),
            vinCode = vinCode,
            listUserRole = listOf(UserRole.SecondaryDriverPending), taskResult = resultLauncher
        )
    }

    /**
     * No result launcher is passed, so returning from this screen never reaches
     * handleActivityResult.
     */
    private fun navigateToTransferOwner(vinCode: String) {
        iNavigator.navigateToRoleManager(
            context = requireContext(),
            pagePosition = 30, vinCode = vinCode,
        )
    }

    private fun observeViewModel() {
        carManageViewModel.getStatusLiveData()
            .observe(viewLifecycleOwner) { hasPending ->
                updateActionVisibility(hasPending)
            }

        // Null lists are ignored, so the adapter keeps its previous items.
        carManageViewModel.getItemsLiveData().observe(viewLifecycleOwner) { items ->
            items ?: return@observe
            getItemAdapter()?.submitList(items)
        }
        bindNotification()
    }

    /**
     * The button is shown only when the category has an action and hasPending is exactly true.
     * Only an explicit false also hides the second message and divider; null leaves them as bound.
     */
    private fun updateActionVisibility(hasPending: Boolean?) {
        viewBinding.btnAction.visibility =
            if (actionTextRes != -1 && hasPending == true) View.VISIBLE else View.GONE
        if(hasPending == false){
            viewBinding.tvMessage2.gone()
            viewBinding.dividerBinding.root.gone()
        }
    }

    private fun setupRecyclerView() {
        viewBinding.contentList.apply {
            // With no item animator, list updates apply without change animations.
            itemAnimator = null
            addItemDecoration(RecyclerViewVerticalSpacing(requireContext(), R.dimen.dimen12dp, R.dimen.dimen0dp, R.dimen.dimen0dp))
            adapter = ItemTextInfoAdapter()
        }
    }
    //endregion
}
