/*
 * Shows a single vehicle installment contract notification. The fragment reads a Notification from
 * its arguments and asks its view model to mark it read. It then fills the title, time and content
 * views. A detail button is shown only for the vehicle restriction categories, and tapping it
 * opens the contract detail screen through the navigator.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.onSingleClick
import com.selnozo.companion.core.extensions.visibleIf
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationVehicleInstallmentContractBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationVehicleInstallmentContractFragment : Hilt_NotificationVehicleInstallmentContractFragment<FragmentNotificationVehicleInstallmentContractBinding>(
    FragmentNotificationVehicleInstallmentContractBinding::inflate) {
    private val viewModel: NotificationVehicleInstallmentContractViewModel by viewModels()
    /**
     * Hands the fragment-scoped view model to the base class, so the shared base logic works on
     * this same instance.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel
    override fun getToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_message)
            .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Android 13 added a typed getParcelable overload. Older releases use the untyped getter
        // with a safe cast, so a value of another type becomes null instead of throwing.
        val notificationData: Notification? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("notificationData", Notification::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("notificationData") as? Notification
        }
        // If the argument is missing or is not a Notification, nothing is marked read and the
        // views keep their layout defaults.
        notificationData?.let {
            // The notification is wrapped in a one-element list, so a single item goes through the
            // list-based markAsRead.
            viewModel.markNotificationAsRead(listOf(notificationData))
            binding.titleText.text = it.title
            // The stored time value is converted to a Date first, and the formatter then renders
            // that Date for display.
            binding.timeText.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(it.timestamp))
            // A null content becomes an empty string, so formatTimeInContent always receives text,
            // and an empty body shows as blank.
            val content = it.body ?: ""
            binding.contentText.text= TimeUtils.formatTimeInContent(requireContext(), content)
            // The detail action is only offered for vehicle restriction notifications
            val isVehicleRestrict = it.category == NotificationCategory.VehicleRestrictApply ||
                    it.category == NotificationCategory.VehicleRestrictApplyReminder
            binding.viewDetailButton.visibleIf(isVehicleRestrict)
            binding.viewDetailButton.onSingleClick {
                iNavigator.openContractDetail(requireContext())
            }
        }
    }
}
