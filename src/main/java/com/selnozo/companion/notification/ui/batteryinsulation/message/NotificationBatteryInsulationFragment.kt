/*
 * Shows one battery-insulation notification, read from the fragment arguments under
 * "notificationData", and marks it as read when the view is set up. setupViews first fills the
 * title, date and body from that notification, then attaches the RSA click listener. Inside the
 * body, the hotline string is styled, coloured and made tappable to open a hotline dialog. Both
 * the dialog's data and the RSA button's visibility come from the view model's remote-config
 * lookups.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.applyStyle
import com.selnozo.companion.core.extensions.setClickable
import com.selnozo.companion.core.extensions.setColor
import com.selnozo.companion.core.extensions.setOnClick
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationBatteryInsulationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationBatteryInsulationFragment : Hilt_NotificationBatteryInsulationFragment<FragmentNotificationBatteryInsulationBinding>(FragmentNotificationBatteryInsulationBinding::inflate) {

    private val viewModel: NotificationBatteryInsulationViewModel by viewModels()
    /**
     * Reads the notification from the arguments again on every call. API 33 and later use the
     * typed getParcelable overload, while older releases use the untyped one with a safe cast. On
     * both paths, a missing key or a value of another type yields null.
     */
    private fun notificationData(): Notification? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
            "notificationData", Notification::class.java
        )
        else arguments?.getParcelable<Parcelable>("notificationData") as? Notification
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindContent()
        setupRsaButton()
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    private fun setupRsaButton() {
        binding.btnRsa.setOnClick {
            onRsaClick(it)
        }
    }

    private fun onRsaClick(view: View) {
        iNavigator.navigateToRsaService(requireContext(), false, false)
    }

    private fun bindContent() {
        // A notification is marked read only when the argument is present. If it is missing, read
        // state is left alone and the screen falls back to default text.
        notificationData()?.also {
            viewModel.markNotificationAsRead(listOf(it))
        }
        val timeMillis = notificationData()?.timestamp
        binding.titleText.text = notificationData()?.title ?: getString(R.string.common_dot_default)
        binding.dateText.text = CAppUnitConverter.convertDate(TimeUtils.formatTimestamp(timeMillis))

        // let is called without a safe call, so it also runs when content is null. isNullOrEmpty
        // then gives a missing notification and an empty body the same default text.
        notificationData()?.body.let {
            if (it.isNullOrEmpty()) {
                binding.contentText.setText(R.string.common_dot_default)
            } else {
                val hotline = getString(R.string.common_vf_hotline)
                val content = SpannableString(
                    it,
                ).applyStyle(hotline)
                    .setColor(requireContext(), hotline, R.color.dark_color_accent)
                    .setClickable(hotline) {
                        showHotlines()
                    }
                // Without LinkMovementMethod the clickable span is drawn but never receives taps,
                // so the hotline dialog would not open.
                binding.contentText.movementMethod = LinkMovementMethod.getInstance()
                binding.contentText.text = content
            }

        }
        // Visibility is taken from the feature flag only once, at bind time. A config change
        // afterwards does not update the button.
        binding.btnRsa.setVisible(viewModel.isRsaEnabled())
    }

    private fun showHotlines() {
        // The hotline list is rebuilt from the current market and remote config each time the span
        // is tapped.
        val hotlines = viewModel.hotlines()
        hotlines.openHotlines(childFragmentManager, requireContext())
    }
}
