/*
 * Shows one car-order notification in detail and offers a button that opens order tracking or
 * order details. On view creation, bindNotification reads the Notification from the
 * "notificationData" argument, asks the view model to mark it read, and fills title, body, time
 * and the optional cancelled-order block. Order id, status and dealer flag are parsed from the
 * metadata map into fields. The click listener reads those fields later, so they must be set
 * before a tap.
 */
package com.selnozo.companion.notification.ui.order

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentCarOrderNotificationBinding
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationCarOrderFragment :
    Hilt_NotificationCarOrderFragment<FragmentCarOrderNotificationBinding>(FragmentCarOrderNotificationBinding::inflate) {

    /**
     * Scoped to this fragment; it only receives the read-marking request.
     */
    private val viewModel by viewModels<NotificationCarOrderViewModel>()
    /**
     * These three stay null/false when the notification has no metadata; the click listener reads
     * them only when tapped.
     */
    private var orderId: String? = null
    private var orderStatus: CarOrderStatus? = null
    private var orderFromDealer = false

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setHasBackButton(true).setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message).build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindNotification()
    }

    private fun bindNotification() {
        // API 33+ uses the typed lookup; older versions read it untyped and cast with as?, so a
        // value of another type becomes null and nothing is bound.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("notificationData", Notification::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("notificationData") as? Notification
        }
        // With no notification the layout keeps its default content and nothing is marked read.
        notification?.let { noti_ ->
            viewModel.markNotificationAsRead(listOf(noti_))
            binding.apply {
                tvTitle.text = noti_.title
                val body = noti_.body ?: ""
                // Stays false when metadata is null, because it is only reassigned inside the
                // metadata block.
                var showOrderButton = false
                noti_.metadata?.let { metadata ->
                    orderId = metadata["orderId"]
                    orderStatus = CarOrderStatus.fromValue(metadata["status"])
                    // String?.toBoolean is true only for "true" in any case: "TRUE" gives true,
                    // while "yes" or a missing key gives false.
                    orderFromDealer = metadata["orderFromDealer"].toBoolean()

                    // Six categories get the button; CarOrderCancelledChangeBu also shows the
                    // order info block below, while plain CarOrderCancelled shows the block
                    // without the button.
                    showOrderButton = when (noti_.category) {
                        NotificationCategory.CarOrderDepositSucceed,
                        NotificationCategory.CarOrderInfoVerified,
                        NotificationCategory.CarOrderVehicleReadyToDeliver,
                        NotificationCategory.CarOrderRemindToPay,
                        NotificationCategory.CarOrderPaymentSuccess,
                        NotificationCategory.CarOrderCancelledChangeBu -> true

                        else -> false
                    }

                    // Show order info
                    if (noti_.category == NotificationCategory.CarOrderCancelled || noti_.category == NotificationCategory.CarOrderCancelledChangeBu) {
                        // Missing orderCode or vehicleModel keys fall back to the shared
                        // unknown-value string rather than an empty label.
                        viewOrderInfo.show()
                        tvOrderId.text = metadata["orderCode"] ?: getString(R.string.common_value_unknown)
                        tvVehicleModel.text =
                            metadata["vehicleModel"] ?: getString(R.string.common_value_unknown)
                    }
                }
                tvContent.text = body
                tvTime.text =
                    CAppUnitConverter.instance.formatDateTime(TimeUtils.toDate(noti_.timestamp))
                btnGotoOrderTracking.apply {
                    // The label depends only on the dealer flag, not on the status that picks the
                    // destination.
                    text = if (orderFromDealer) getString(R.string.CA10602_btn_goto_order_details) else getString(
                        R.string.CA10602_btn_goto_order_tracking
                    )
                    visibility = if (showOrderButton) View.VISIBLE else View.GONE
                    setDebouncedClickListener {
                        // Both branches pass the same orderId bundle, which may hold null; the
                        // status and dealer flag pick the navigator call.
                        if (CarOrderStatus.shouldShowOrderDetails(orderStatus, orderFromDealer)) {
                            iNavigator.navigateToRemoteControl(
                                requireContext(), bundleOf("KEY_BUNDLE_ORDER_ID" to orderId)
                            )
                        } else {
                            iNavigator.navigateToCarOrder(
                                requireContext(), bundleOf("KEY_BUNDLE_ORDER_ID" to orderId)
                            )
                        }
                    }
                }
            }
        }
    }
}
