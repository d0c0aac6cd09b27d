/*
 * Shows one notification passed in the fragment arguments: its title, its formatted time, and its
 * body with a tappable hotline label. For bug report result categories it also shows a button that
 * leads to the related support case. onViewReady calls bindNotification, which reads the argument,
 * hands it to the view model, fills the views and then calls bindCategoryLink. getCaseId is shared
 * by the button's visibility check and by openCase. The hotline list is fetched from the view
 * model at the moment of each tap, not when the view is bound.
 */
package com.selnozo.companion.notification.ui.supportrequest

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setClickableSpan
import com.selnozo.companion.core.extensions.setColorSpan
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.setStyleSpan
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.managers.localizedContext
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentBugReportNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationBugReportFragment :
    Hilt_NotificationBugReportFragment<FragmentBugReportNotificationBinding>(FragmentBugReportNotificationBinding::inflate) {

    companion object {
        private const val ARG_NOTIFICATION = "notificationData"
    }

    /**
     * Scoped to this fragment through the viewModels delegate and exposed to the base class
     * through getBaseViewModel.
     */
    private val viewModelLazy by viewModels<NotificationBugReportViewModel>()
    private val viewModel: NotificationBugReportViewModel
        get() = viewModelLazy

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setShowMenu(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        bindNotification()
    }

    private fun bindNotification() {
        // On API 33 and later this uses the typed getParcelable, and on older versions the untyped
        // one with a safe cast. Either way the result is null when the arguments, the key or a
        // matching type is missing, and then nothing is bound.
        val notification = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_NOTIFICATION, Notification::class.java)
            } else {
                it.getParcelable(ARG_NOTIFICATION) as? Notification
            }
        }
        notification?.let {
            // The view model takes a list, so the single notification is wrapped in a one-element
            // list.
            viewModel.markNotificationAsRead(listOf(it))
            val context = requireContext()
            val notificationDetail = binding
            notificationDetail.titleText.text = it.title
            notificationDetail.timeText.text = CAppUnitConverter.formatDateTime((TimeUtils.parseDate(it.timestamp)))
            // A null body is turned into an empty string before formatting.
            val html = TimeUtils.formatMessage(requireContext(), it.body.orEmpty())
            // The style, colour and click spans each look up the same localized hotline label, so
            // all three target the same text in the body.
            val textWithLabel = SpannableString(html)
                .setStyleSpan(requireContext().localizedContext().getString(R.string.common_vf_hotline))
            // The hotline label opens the hotline picker for the current market
            val styleText = textWithLabel
                .setColorSpan(
                    requireContext(),
                    context.localizedContext().getString(R.string.common_vf_hotline),
                    R.color.dark_color_accent
                )
                .setClickableSpan(context.localizedContext().getString(R.string.common_vf_hotline)) {
                    viewModel.getHotlines().openHotlines(childFragmentManager, requireContext())
                }
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            // Without this line the hotline label would not react.
            notificationDetail.contentText.movementMethod = LinkMovementMethod.getInstance()
            notificationDetail.contentText.text = styleText
            bindCategoryLink(it)
        }
    }

    private fun bindCategoryLink(notification: Notification) {
        val category = notification.category
        val actionButton = binding.goToButton
        // Only bug report results link to their support case
        if (category == NotificationCategory.ComplaintBugReportSuccess ||
            category == NotificationCategory.ComplaintBugReportFalse
        ) {
            // The button is visible only when caseId is present and non-empty. The click listener
            // is attached either way, and openCase guards against null on its own.
            actionButton.setVisible(getCaseId(notification).isNullOrEmpty().not())
            actionButton.setOnSafeClickListener {
                openCase(notification)
            }
        } else {
            actionButton.gone()
        }
    }

    private fun getCaseId(notification: Notification): String? {
        // Returns null when the additional data or its caseId entry is absent.
        return notification.metadata?.get("caseId")
    }

    private fun openCase(notification: Notification) {
        getCaseId(notification)?.let { value ->
            iNavigator.openSupportRequestDetail(requireContext(), value, false)
        }
    }
}
