/*
 * Shows one notification taken from the fragment arguments, marks it read through the view model
 * and fills the title, time and body views. The notification's metadata is parsed into the
 * executeTime and isRollbackSuccess fields before the views are bound, and the flag decides
 * whether tvGotoFota or llCallHotline is visible. onContentViewCreated binds the data first and
 * then attaches the click handlers. A hotline click asks the view model for a hotline list built
 * from remote config at that moment.
 */
package com.selnozo.companion.notification.ui.fota

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseVBContainFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentFotaInstallFailedNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFotaInstallFailedFragment :
    Hilt_NotificationFotaInstallFailedFragment<FragmentFotaInstallFailedNotificationBinding>(
        FragmentFotaInstallFailedNotificationBinding::inflate
    ) {

    private val fotaViewModel: NotificationFotaInstallFailedViewModel by viewModels()

    /**
     * Stays null when metadata or its executeTime entry is missing or not numeric, and is passed
     * to TimeUtils.toDate either way.
     */
    private var executeTime: Long? = null
    /**
     * Defaults to false, so a notification without metadata shows the hotline action.
     */
    private var isRollbackSuccess: Boolean = false

    override fun getViewModel(): BaseViewModel {
        return fotaViewModel
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.lifecycleOwner = this

        bindNotificationData()
        setupClickListeners()
    }

    private fun bindNotificationData() {
        arguments?.let {
            val notificationData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("notificationData", Notification::class.java)
                else
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("notificationData") as? Notification

            notificationData?.let { notification ->
                fotaViewModel.markNotificationAsRead(listOf(notification))

                notification.metadata?.let { extraData ->
                    executeTime = extraData["executeTime"]?.toLongOrNull()
                    // The nullable toBoolean is true only for "true" in any letter case; null, "1"
                    // or "yes" give false.
                    isRollbackSuccess = extraData["isRollbackSuccess"].toBoolean()
                }

                viewBinding.apply {
                    // A missing title or body is shown as "---" rather than left blank.
                    titleView.text = notification.title ?: "---"
                    timeView.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(executeTime))
                    contentView.text = notification.body ?: "---"

                    // After a successful rollback the user may retry the update, otherwise offer the hotline
                    if (isRollbackSuccess) {
                        llCallHotline.gone()
                        tvGotoFota.show()
                    } else {
                        llCallHotline.show()
                        tvGotoFota.gone()
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        // Debounced, so rapid repeated taps do not open the contact screen more than once.
        viewBinding.tvGotoFota.setDebouncedClickListener {
            iNavigator.navigateToContactUs(requireContext())
        }

        viewBinding.llCallHotline.setDebouncedClickListener {
            // Built on every click, so it reflects the current remote config and market.
            val district = fotaViewModel.getHotlines()
            district.openHotlines(childFragmentManager, requireContext())
        }
    }
}
