/*
 * Shows an email-marketing consent switch and routes its toggles through the view model. Turning
 * the switch on calls setConsent(true) at once. Turning it off first shows a confirmation dialog,
 * and only its positive action logs the event and calls setConsent(false). After the repository
 * call completes, the view model updates customData and posts consentEvent; the fragment rebinds
 * the item and, for a false result, shows an unsubscribed notice.
 */
package com.selnozo.companion.settings.ui.emailcomunication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentEmailCommunicationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailCommunicationFragment : Hilt_EmailCommunicationFragment<FragmentEmailCommunicationBinding>(
    FragmentEmailCommunicationBinding::inflate
) {
    /**
     * The view model.
     */
    private val emailCommunicationViewModel: EmailCommunicationViewModel by viewModels()

    /**
     * Observer view model
     */
    private fun observeViewModel() {
        // loadConsent asks the repository for the server status. On completion it re-posts
        // customData with the stored consent_status value, which the observer below binds into the
        // switch item.
        emailCommunicationViewModel.loadConsent()
        emailCommunicationViewModel.consentEvent.observe(viewLifecycleOwner) { newConsent ->
            onConsentResult(newConsent)
        }
        emailCommunicationViewModel.customData.observeNonNullOnce(viewLifecycleOwner) { custom ->
            onCustomItemChanged(custom)
        }
    }

    /**
     * Handle result when user changed consent status
     */
    private fun onConsentResult(newConsent: Boolean?) {
        // A null event is ignored, so neither the redraw nor the dialog runs.
        if (newConsent == null) return
        viewBinding.itemEmailMarketing.invalidate()

        // Only a false (unsubscribed) result gets a notice. A true result is shown only through
        // the rebound switch.
        if (!newConsent) {
            OptionsDialogFragment.show(
                fragmentManager = childFragmentManager,
                cancelable = true,
                title = R.string.CA20560_unsubscribe_successful,
                contentMessage = R.string.CA20560_you_have_been_unsubscribed,
                closeBtnTitle = R.string.common_btn_close
            )
        }
    }

    /**
     * Update UI when consent item changed.
     */
    private fun onCustomItemChanged(custom: ItemCustom?) {
        // Binding runs only for a non-null item.
        custom ?: return
        viewBinding.itemEmailMarketing.bindItem(custom)
    }

    /**
     * Setup the consent switch listener.
     */
    private fun setupConsentSwitch() {
        viewBinding.itemEmailMarketing.setOnSwitchChange { isChecked, _ ->
            onSwitchChanged(isChecked)
        }
    }

    /**
     * Handle when switch is toggled.
     */
    private fun onSwitchChanged(isTurnOn: Boolean) {
        // The dialog can't be dismissed by tapping outside it. Only the positive button is wired
        // to onUnsubscribeConfirmed; no listener is given for the negative button.
        if (!isTurnOn) {
            OptionsDialogFragment.show(
                fragmentManager = childFragmentManager,
                cancelable = false,
                title = R.string.CA20560_confirm_to_unsubscribe,
                contentMessage = R.string.CA20560_are_you_sure_unsubcribe,
                positiveBtnTitle = R.string.CA20560_yes_unsubscribe,
                negativeBtnTitle = R.string.common_btn_no,
                listener = ::onUnsubscribeConfirmed
            )
        } else {
            fLog.logEvent(FLogKey.EmailSetting)
            // setConsent returns without a request when the value equals the stored
            // consent_status, so toggling back to the stored state sends nothing.
            emailCommunicationViewModel.setConsent(true)
        }
    }

    /**
     * Called after user confirmed unsubscribe.
     */
    private fun onUnsubscribeConfirmed() {
        fLog.logEvent(FLogKey.EmailSetting)
        emailCommunicationViewModel.setConsent(false)
    }

    /**
     * Toolbar configuration info
     *
     * @return created Toolbar configuration
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration
            .Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20501_email)
            .build()
    }

    /**
     * @see [BaseFragment.onContentViewCreated]
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The switch listener is attached first; observeViewModel then starts the server load and
        // subscribes to both streams.
        setupConsentSwitch()
        observeViewModel()
    }

    /**
     * @see [BaseFragment.getViewModel]
     */
    override fun getViewModel(): BaseViewModel? = emailCommunicationViewModel
}
