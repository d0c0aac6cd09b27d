/*
 * Shows a single notification, passed in through navigation arguments, in a RecyclerView adapter
 * that offers three navigation actions. On content view creation the notification is first marked
 * as read through the view model, then the adapter is installed, then the notification is handed
 * to it. That order matters because submitNotification reads the adapter back from the
 * RecyclerView. The view model supplies the primary-driver flag used by the subscription-plan
 * action.
 */
package com.selnozo.companion.notification.ui.subscriptionplan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationSubscriptionPlanBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSubscriptionPlanFragment : Hilt_NotificationSubscriptionPlanFragment<FragmentNotificationSubscriptionPlanBinding>(
    FragmentNotificationSubscriptionPlanBinding::inflate
) {

    private val viewModel: NotificationSubscriptionViewModel by viewModels()
    private val navArgs: NotificationSubscriptionPlanFragmentArgs by navArgs()

    private fun submitNotification() {
        getPlanAdapter().submitNotification(getNotificationData())
    }

    /**
     * Precondition: setupAdapter must already have run, otherwise the adapter is null and the
     * unchecked cast throws.
     */
    private fun getPlanAdapter() = viewBinding.recyclerView.adapter as NotificationSubscriptionPlanAdapter

    private fun getNotificationData() = navArgs.notificationData

    private fun setupAdapter() {
        // Each callback hands navigation to iNavigator with the current context, and none of them
        // changes this fragment's state.
        viewBinding.recyclerView.adapter = NotificationSubscriptionPlanAdapter(
            onGoToSubscriptionPlan = {
                iNavigator.navigateToPrimaryVehicle(requireContext(), viewModel.isPrimaryDriver())
            },
            onGoToPaymentMethodManager = {
                iNavigator.navigateToPaymentMethods(requireContext())
            },
            onGoToBills = {
                iNavigator.navigateToBillingList(requireContext())
            }
        )
    }

    /**
     * Titled toolbar with no menu and no pull-to-refresh, since this screen has nothing to reload.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.feature_name_message)
            .setEnabled(true)
            .setShowMenu(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wraps the one notification in a single-element list and marks it read before anything is
        // displayed.
        viewModel.markNotificationAsRead(listOf(getNotificationData()))
        setupAdapter()
        submitNotification()
    }
}
