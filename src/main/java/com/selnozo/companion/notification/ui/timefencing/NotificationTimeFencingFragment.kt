/*
 * Shows one notification passed in the fragment arguments and offers a shortcut to a
 * vehicle-related detail screen. onContentViewCreated fills the views first and then attaches the
 * click handler. Filling the views reads the Notification, marks it read through the view model
 * and decides whether the goto button is visible, using the view model's vehicle list. A click
 * navigates through iNavigator and passes activityLauncher, whose result is ignored.
 */
package com.selnozo.companion.notification.ui.timefencing

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentTimeFencingNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationTimeFencingFragment :
    Hilt_NotificationTimeFencingFragment<FragmentTimeFencingNotificationBinding>(FragmentTimeFencingNotificationBinding::inflate) {

    private val viewModel by viewModels<NotificationTimeFencingViewModel>()

    /**
     * The launcher is a field so that registration happens while the fragment is being
     * constructed, which AndroidX requires to happen before the fragment reaches the started
     * state.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onStartActivityResult(it)
    }

    private fun onStartActivityResult(result: ActivityResult) {
        // The result of the launched screen is not used.
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindNotification()
        setupGotoButton()
    }

    private fun setupGotoButton() {
        viewBinding.btnGoto.setDebouncedClickListener {
            onGotoClicked(it)
        }
    }

    private fun onGotoClicked(view: View) {
        iNavigator.navigateToNotifyDetail(requireContext(), true, activityLauncher)
    }

    private fun bindNotification() {
        val arguments = arguments ?: return
        // API 33 and later use the typed getter. Older releases read an untyped Parcelable and use
        // a safe cast, so a value of another type becomes null. A missing or wrong value returns
        // early, and then nothing is marked read and the views stay unfilled.
        val notification = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("notificationData", Notification::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("notificationData") as? Notification
        } ?: return
        // The notification is marked read before any view is filled, so it counts as read even
        // though the user only opened this screen.
        viewModel.markNotificationAsRead(listOf(notification))
        viewBinding.tvTitle.text = notification.title ?: getString(R.string.common_dot_default)
        viewBinding.tvDate.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(notification.timestamp))
        viewBinding.tvContent.text = notification.body ?: getString(R.string.common_dot_default)
        // If metadata is null, both lookups yield null, and the goto button is then hidden.
        val marketingName = notification.metadata?.get("marketingName")
        val vinCode = notification.metadata?.get("vinCode")
        // Only a vehicle whose vinCode equals the notification's vinCode and where the user holds
        // the PrimaryDriver role counts as authorized.
        val authorizedVehicle = viewModel.getVehicles().find {
            it.vinCode == vinCode && it.hasRole(UserRole.PrimaryDriver)
        }
        // For example, a matching primary-driver vehicle together with a non-null marketingName
        // shows the button. The same vehicle without a marketingName hides it.
        viewBinding.btnGoto.isVisible = authorizedVehicle != null && marketingName != null
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
