/*
 * Shows one thermal-runaway notification message and marks it read once it is displayed. The
 * fragment reads the notification from its arguments and fills in the title, date and body. Inside
 * the body, the hotline phrase is colored and made tappable, and a tap opens the market's hotline
 * list. The RSA button is shown only when the view model reports the remote feature flag as on,
 * and it navigates to the RSA service screen. The view model is scoped to this fragment and is
 * handed to the base fragment.
 */
package com.selnozo.companion.notification.ui.thermal.dialog.message

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.applyStyle
import com.selnozo.companion.core.extensions.setClickSpan
import com.selnozo.companion.core.extensions.setColorSpan
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationThermalRunawayBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NotificationThermalRunawayFragment :
    Hilt_NotificationThermalRunawayFragment<FragmentNotificationThermalRunawayBinding>(
        FragmentNotificationThermalRunawayBinding::inflate
    ) {

    private val viewModel: NotificationThermalRunawayViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()

    /**
     * Binding runs before the button listener is attached, and both run only once the base
     * fragment has created the view binding.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindNotification()
        setupRsaButton()
    }

    private fun setupRsaButton() {
        binding.btnRsa.setDebouncedClickListener { navigateToRsa(it) }
    }

    private fun navigateToRsa(view: View) {
        // Both boolean flags are passed as false; the view argument is not used.
        iNavigator.navigateToRsaService(requireContext(), false, false)
    }

    private fun bindNotification() {
        // Each read of notificationData parses the arguments bundle again, and it is null when the
        // key is missing or holds another type.
        val openedAt = notificationData?.timestamp
        // The notification is marked read as a one-element list as soon as the screen binds, and
        // this step is skipped when there is no notification.
        notificationData?.let { viewModel.markNotificationAsRead(listOf(it)) }
        binding.apply {
            title.text = notificationData?.title ?: getString(R.string.common_dot_default)
            date.text = CAppUnitConverter.instance.formatDateTime(TimeUtils.toDate(openedAt))
            // A null or empty body falls back to the same default placeholder that a missing title
            // uses.
            if (notificationData?.body?.isNotEmpty() == true) {
                val text = getString(R.string.common_vf_hotline)
                // The style, color and click spans all target the hotline label text, so only that
                // phrase in the body becomes colored and tappable.
                val body = SpannableString(notificationData?.body)
                    .applyStyle(text)
                    .setColorSpan(requireContext(), text, R.color.dark_color_accent)
                    .setClickSpan(text) { showHotlines() }
                // The click span only receives touches when a LinkMovementMethod is set, so it
                // must be set for the hotline tap to work.
                content.movementMethod = LinkMovementMethod.getInstance()
                content.text = body
            } else {
                content.text = getString(R.string.common_dot_default)
            }
            // The button is shown or hidden again from the current remote flag each time the
            // notification is bound.
            btnRsa.showOrGone(viewModel.isRsaEnabled())
        }
    }

    private val notificationData: Notification?
        get() {
            // The typed getParcelable overload is only available from API 33
            return if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable("notificationData", Notification::class.java)
            } else {
                // Older API levels use the untyped overload, and the as? cast turns a value of
                // another Parcelable type into null.
                arguments?.getParcelable<Parcelable>("notificationData") as? Notification?
            }
        }

    private fun showHotlines() {
        // The hotlines are built from the current market and remote config at tap time, then shown
        // through the child fragment manager.
        viewModel.getHotlines().openHotlines(childFragmentManager, requireContext())
    }
}
