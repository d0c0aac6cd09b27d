package com.selnozo.companion.notification.ui.thermal.dialog

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseDialogFragment
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.withClickSpan
import com.selnozo.companion.core.extensions.withColorSpan
import com.selnozo.companion.core.extensions.withSpan
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.DialogFragmentThermalRunawayBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ThermalRunawayDialogFragment :
    Hilt_ThermalRunawayDialogFragment<DialogFragmentThermalRunawayBinding>(DialogFragmentThermalRunawayBinding::inflate) {

    // --- Dependencies & ViewModel ---

    /**
     * The application's central [INavigator] for in-app screen transitions.
     */
    @Inject
    lateinit var iNavigator: INavigator

    /**
     * ViewModel managing data like hotlines and feature flags.
     */
    private val viewModel: ThermalRunawayDialogViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    // --- Lifecycle Methods ---

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.i("#Screen ========> " + ThermalRunawayDialogFragment::class.java.name)
        super.onViewCreated(view, savedInstanceState)
        setupContent()
        setupViews()
    }

    // --- UI Setup & Logic ---

    /**
     * Retrieves the notification data passed via arguments.
     */
    private fun getNotificationData() =
        arguments?.let {
            // Android 13 and later use the typed lookup. Older versions cast the result, so a
            // value of another type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("notificationData") as? Notification
            }
        }

    /**
     * Sets up click listeners for the close and RSA buttons.
     */
    private fun setupViews() = binding.run {
        closeImageButton.expandTouchArea()
        closeImageButton.setOnClickListener(::dismissOnClick)
        btnClose.setDebouncedClickListener(::onCloseButtonClick)
        btnRsa.setDebouncedClickListener(::onRsaButtonClick)
    }

    /**
     * Handles click for the small 'x' close button.
     */
    private fun dismissOnClick(v: View) {
        // Dismiss the dialog
        dismiss()
    }

    /**
     * Handles the 'CLOSE' button click.
     */
    private fun onCloseButtonClick(v: View) {
        // Dismiss the dialog
        dismiss()
    }

    /**
     * Handles the 'RSA' button click.
     */
    private fun onRsaButtonClick(v: View) {
        // This does not call dismiss(), so the dialog stays under the RSA screen until a close
        // button is used.
        iNavigator.navigateToRsaService(requireContext(), false, false)
    }

    /**
     * Sets the primary dialog content, including the alert message and hotline link.
     */
    private fun setupContent() = binding.run {
        // These lines log null when no notification was passed, because the arguments Bundle is
        // null in that case.
        Timber.d("---> Tittle: ${getNotificationData()?.title}")
        Timber.d("---> Content: ${getNotificationData()?.body}")

        // Localized texts
        val rawHotlineText = requireContext().localized().getString(R.string.common_vf_hotline)
        val contentBaseText = requireContext().localized().getString(R.string.CA40701_charging_sub_contact_support)
        val baseText = SpannableString(contentBaseText)

        // 1. Style the hotline part of the text
        val styledSpannableHotlineText = baseText.withSpan(rawHotlineText)

        // 2. Apply the color, then attach the click listener
        val authenticHotlineText = styledSpannableHotlineText
            .withColorSpan(requireContext(), rawHotlineText, R.color.dark_color_accent)
            .withClickSpan(rawHotlineText, clickAction = ::onHotlineClick)

        hotlineText.apply {
            // Without LinkMovementMethod the TextView ignores taps on the click span, so the
            // hotline link would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            text = authenticHotlineText
        }

        // Show the RSA button only when the feature is enabled
        btnRsa.showOrGone(viewModel.isRsaEnabled())
    }

    /**
     * Handles click on the hotline text to open a picker dialog.
     */
    private fun onHotlineClick() {
        // The picker is attached to childFragmentManager, so it belongs to this dialog and is
        // removed along with it.
        viewModel.getHotlines().openHotlines(childFragmentManager, requireContext())
    }

    // --- Public API & Factory ---

    /** Shows the dialog, tagged with the class name. */
    fun showDialog(manager: FragmentManager) {
        show(manager, getDeclaringClassName())
    }

    companion object {
        /**
         * Factory method to create and configure a new instance of [ThermalRunawayDialogFragment].
         *
         * @param notification Optional notification data to display within the dialog.
         * @return A configured [ThermalRunawayDialogFragment] instance.
         */
        fun newInstance(notification: FcmNotification? = null) = ThermalRunawayDialogFragment().apply {
            // Back presses and outside touches cannot dismiss the dialog; only the close buttons
            // can.
            isCancelable = false
            // Arguments are left null when there is no notification, and getNotificationData()
            // then returns null.
            notification?.let {
                arguments = bundleOf(
                    "notificationData" to notification,
                )
            }
        }
    }
}
