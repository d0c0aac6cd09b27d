/*
 * Shows the message variant of the theft alert detail screen on a Hilt-generated base. It gives
 * that base its own view model, a toolbar with a back button and no refresh layout, and a route
 * onward to the images screen.
 */
package com.selnozo.companion.notification.ui.theftalert.message

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.ui.theftalert.detail.TheftAlertDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class TheftAlertDetailMessageFragment :
    Hilt_TheftAlertDetailMessageFragment() {

    private val viewModel: TheftAlertDetailMessageViewModel by viewModels()

    override fun getViewModel(): TheftAlertDetailViewModel {
        return viewModel
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration
            .Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun navigateToAlertDetails() {
        // The notification the view model currently holds becomes the required notificationData
        // argument of the images destination.
        val currentNotification = getViewModel().currentNotification
        val action =
            TheftAlertDetailMessageFragmentDirections.actionToTheftAlertImages(
                currentNotification
            )
        findNavController().navigate(action)
    }
}
