/*
 * Shows one battery leasing notification in detail. It reads the notification from the arguments,
 * marks it read through the view model, fills in the title, time and body, and sets up a single
 * action button. The default hotline number in the body is swapped for a placeholder before the
 * text goes to the view model's hotline helper. Two separate when blocks pick the button label and
 * the click target by notification category, so a category needs a branch in both to get a label
 * and an action. Each action goes through iNavigator or the hotline helper.
 */
package com.selnozo.companion.notification.ui.batteryleasing

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentBatteryLeasingNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationBatteryLeasingFragment :
    Hilt_NotificationBatteryLeasingFragment<FragmentBatteryLeasingNotificationBinding>(FragmentBatteryLeasingNotificationBinding::inflate) {

    /**
     * Created lazily by the viewModels delegate and handed to the base class through getViewModel.
     */
    private val viewModel: NotificationBatteryLeasingViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message).build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        readNotificationArgs()
    }

    private fun readNotificationArgs() {
        // From API 33 the typed getParcelable overload is used. Older versions use the untyped
        // call with a safe cast, so a stored object of another type gives null.
        val notification =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("notificationData", Notification::class.java)
            } else {
                arguments?.getParcelable("notificationData") as? Notification
            }
        // Without a notification, nothing is marked read or bound, and the button gets no click
        // listener.
        if (notification != null) {
            // Marks only this one notification as read, wrapped in a single-item list.
            viewModel.markNotificationAsRead(listOf(notification))
            bindNotification(notification = notification)
        }
    }

    /**
     * Each step reads only the given notification and writes its own views.
     */
    private fun bindNotification(notification: Notification) {
        // Set title
        bindTitle(notification = notification)

        // Time
        bindTime(notification = notification)

        // Content
        bindHotlines(notification = notification)

        // Update text
        updateGotoText(notification = notification)

        bindGotoButton(notification = notification)
    }

    private fun bindHotlines(notification: Notification) {
        var bodyText = notification.body

        // Every occurrence of the metadata hotline value in the body is replaced with %s. For
        // example, "Call 12345 now" with hotline "12345" becomes "Call %s now". With no hotline
        // value the body is passed on unchanged, and a null body falls back to the bare %s
        // template.
        val hotlineDefault = notification.metadata?.get("hotline")
        if (hotlineDefault != null) {
            bodyText = bodyText?.replace(hotlineDefault, "%s")
        }

        viewModel.getHotlines().setHotlineText(childFragmentManager, requireContext(), viewBinding.tvContent, bodyText ?: "%s")
    }

    private fun bindGotoButton(notification: Notification) {
        viewBinding.apply {
            btnGoto.setDebouncedClickListener {
                // The category decides the destination. The bill branches need a billId in
                // metadata, and if metadata or billId is missing the click does nothing. A missing
                // billType is sent as an empty string.
                when (notification.category) {
                    NotificationCategory.BatteryLeasingChangePackageApplyFlexible,
                    NotificationCategory.BatteryLeasingChangePackageApplyFixed,
                    NotificationCategory.BatteryLeasingChangePackageRequested,
                    NotificationCategory.BatteryLeasingChangePackageCancelled,
                    -> {
                        openPackageScreen()
                    }

                    // Monthly payments and unpaid bills open the details screen with isPaid set to
                    // false.
                    NotificationCategory.BatteryLeasingPaymentMonthly,
                    NotificationCategory.CCarBatteryLeasingUnpaidBills,
                    -> {
                        // Open bill details screen
                        val metadata = notification.metadata ?: return@setDebouncedClickListener
                        val billId = metadata["billId"] ?: return@setDebouncedClickListener
                        val billTypeBe = metadata["billType"] ?: ""
                        openBillList(billId = billId, billTypeBe = billTypeBe)
                    }

                    // Successful and extended payments open the same details screen with isPaid
                    // set to true.
                    NotificationCategory.BatteryLeasingPaymentSuccess,
                    NotificationCategory.BatteryLeasingPaymentExtendSuccess,
                    -> {
                        // Open bill details screen
                        val metadata = notification.metadata ?: return@setDebouncedClickListener
                        val billId = metadata["billId"] ?: return@setDebouncedClickListener
                        val billTypeBe = metadata["billType"] ?: ""
                        openBillDetails(billId = billId, billTypeBe = billTypeBe)
                    }

                    // Stopping, reactivating and arrears categories all go to the billing list.
                    NotificationCategory.BatteryLeasingStopService,
                    NotificationCategory.BatteryLeasingReactiveService,
                    NotificationCategory.CCarBatteryLeasingPaymentInArrears,
                    NotificationCategory.CCarBatteryLeasingPaymentInArrearsMonthly,
                    -> {
                        openServiceScreen()
                    }

                    // The free fee category opens the hotline helper instead of navigating to
                    // another screen.
                    NotificationCategory.BatteryLeasingFreeFee -> {
                        viewModel.getHotlines().openHotlines(childFragmentManager, requireContext())
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun updateGotoText(notification: Notification) {
        viewBinding.apply {
            // Labels are chosen here independently of the click mapping in bindGotoButton.
            // Categories that fall into else keep the label from the layout.
            when (notification.category) {
                NotificationCategory.BatteryLeasingChangePackageApplyFlexible,
                NotificationCategory.BatteryLeasingChangePackageApplyFixed,
                NotificationCategory.BatteryLeasingChangePackageRequested,
                NotificationCategory.BatteryLeasingChangePackageCancelled,
                -> {
                    // Set text
                    btnGoto.text = getString(R.string.CA10602_goto_battery_leasing)
                }

                NotificationCategory.BatteryLeasingPaymentMonthly,
                -> {
                    // Set text
                    btnGoto.text = getString(R.string.CA10602_btn_goto_bill_details)
                }

                NotificationCategory.BatteryLeasingPaymentSuccess,
                NotificationCategory.BatteryLeasingPaymentExtendSuccess,
                NotificationCategory.CCarBatteryLeasingUnpaidBills,
                -> {
                    // Set text
                    btnGoto.text = getString(R.string.CA10602_btn_goto_bill_details)
                }

                NotificationCategory.BatteryLeasingStopService,
                NotificationCategory.BatteryLeasingReactiveService,
                NotificationCategory.CCarBatteryLeasingPaymentInArrears,
                NotificationCategory.CCarBatteryLeasingPaymentInArrearsMonthly,
                -> {
                    // Set text
                    btnGoto.text = getString(R.string.CA10602_btn_goto_bill_list)
                }

                NotificationCategory.BatteryLeasingFreeFee -> {
                    // Set text
                    btnGoto.text = getString(R.string.common_vf_hotline)
                }

                // Ending the lease hides the button entirely, and bindGotoButton has no branch for
                // this category.
                NotificationCategory.CCarBatteryLeasingEnd -> {
                    btnGoto.gone()
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun openServiceScreen() {
        iNavigator.navigateToBillingList(context = requireContext())
    }

    private fun openPackageScreen() {
        iNavigator.navigateToLanguage(context = requireContext())
    }

    /**
     * Both bill actions open the battery leasing details screen. isPaid is true here and false
     * in openBillList.
     */
    private fun openBillDetails(billId: String, billTypeBe: String) {
        iNavigator.navigateToBatteryLeasingDetails(context = requireContext(), id = billId, isPaid = true, billTypeBe = billTypeBe)
    }

    private fun openBillList(billId: String, billTypeBe: String) {
        iNavigator.navigateToBatteryLeasingDetails(context = requireContext(), id = billId, isPaid = false, billTypeBe = billTypeBe)
    }

    private fun bindTitle(notification: Notification) {
        viewBinding.titleText.text = notification.title
    }

    private fun bindTime(notification: Notification) {
        // The timestamp is converted to a date by TimeUtils, then formatted for display by
        // CAppUnitConverter.
        val date = TimeUtils.toDate(notification.timestamp)
        viewBinding.dateText.text = CAppUnitConverter.formatDateTime(date)
    }
}
