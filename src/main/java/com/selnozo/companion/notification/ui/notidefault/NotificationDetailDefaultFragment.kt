/*
 * Shows one notification's title, body and formatted creation time, and asks the view model to
 * mark it as read. The notification comes from the fragment arguments under the notificationData
 * key once the content view exists. If the arguments or the notification are missing, the views
 * stay untouched and nothing is marked.
 */
package com.selnozo.companion.notification.ui.notidefault

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationDetailDefaultBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationDetailDefaultFragment :
    Hilt_NotificationDetailDefaultFragment<FragmentNotificationDetailDefaultBinding>(
        FragmentNotificationDetailDefaultBinding::inflate
    ) {
    private val detailViewModel by viewModels<NotificationDetailDefaultViewModel>()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_message)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return detailViewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadNotificationData()
    }

    private fun loadNotificationData() {
        val arguments = arguments ?: return
        // API 33 offers the typed getParcelable; older versions read an untyped Parcelable and
        // cast it, giving null when the value is not a Notification.
        val notification = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("notificationData", Notification::class.java)
        } else {
            arguments.getParcelable<Parcelable>("notificationData") as? Notification
        }
        notification?.let {
            // Wrapped in a one-element list and sent before the views are filled.
            detailViewModel.markNotificationAsRead(listOf(it))
            with(viewBinding) {
                titleMessage.text = it.title
                contentMessage.text = it.body
                // The raw timestamp is first turned into a Date by TimeUtils, then formatted for
                // display.
                timeCreate.text =
                    CAppUnitConverter.formatDateTime(TimeUtils.toDate(it.timestamp))
            }
        }
    }
}
