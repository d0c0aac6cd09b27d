/*
 * Shows one eSIM notification read from the fragment arguments, marks it read, and fills title,
 * message and time. For some categories the body is a format template filled from metadata, and a
 * button is shown that opens a landing page URL. The URL is fetched by the view model only when
 * the button is shown, and it is checked again on each click.
 */
package com.selnozo.companion.notification.ui.esim

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentEsimExpireNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationESIMExpireFragment : Hilt_NotificationESIMExpireFragment<FragmentEsimExpireNotificationBinding>(
    FragmentEsimExpireNotificationBinding::inflate
) {
    private val viewModel: NotificationESIMExpireViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().setHasBackButton(true).setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message).build()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindNotification()
    }

    private fun bindNotification() {
        // From API 33 the typed getParcelable is used; older versions cast the untyped result. A
        // missing or wrongly typed argument returns before anything is bound or marked read.
        val notification = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("notificationData", Notification::class.java)
            } else {
                it.getParcelable<Parcelable>("notificationData") as? Notification
            }
        } ?: return
        // Marked read before the views are filled, as soon as a valid notification is found.
        viewModel.markNotificationAsRead(listOf(notification))
        with(viewBinding) {
            tvTitle.text = notification.title
            var content = notification.body ?: ""
            // Only ESIMBasicWillExpire and ESIMBasicExpireToday clear this. With null metadata the
            // whole when is skipped, so even those keep the button hidden.
            var isGoneButton = true
            notification.metadata?.let { data ->
                when (notification.category) {
                    NotificationCategory.ESIMVoiceAboutRunOut -> {
                        // The body is a format template: body "%s min left" with minute "30" gives
                        // "30 min left", and a missing key gives "--".
                        val minute = data["minute"] ?: "--"
                        content = String.format(content, minute)
                    }

                    NotificationCategory.ESIMBasicWillExpire -> {
                        val day = data["day"] ?: "--"
                        content = String.format(content, day)
                        isGoneButton = false
                    }

                    NotificationCategory.ESIMBasicExpireToday ->{
                        isGoneButton = false
                    }

                    else -> {}
                }
            }
            tvContent.text = content
            tvTime.text = CAppUnitConverter.instance.formatDateTime(
                TimeUtils.toDate(notification.timestamp)
            )
            // The listener is always attached; visibility is changed only below, otherwise it
            // keeps its layout value.
            btnGoToLandingPage.setDebouncedClickListener { button ->
                openLandingPage(button)
            }
            if (!isGoneButton) {
                btnGoToLandingPage.visibility = View.VISIBLE
                // The URL load starts only when the button is shown, so clicks right after showing
                // may still find it empty.
                viewModel.loadLandingPageUrl()
            }
        }
    }

    private fun openLandingPage(view: View) {
        // An empty or not-yet-loaded URL fails this check and shows a service-unavailable error
        // instead.
        if (URLUtil.isValidUrl(viewModel.landingPageUrl)) {
            openUrl(viewModel.landingPageUrl)
        } else {
            val errorMessage = getString(R.string.msg_service_unavailable)
            displayError(ViewModelState.Error(error = errorMessage, shouldNotify = true))
        }
    }
}
