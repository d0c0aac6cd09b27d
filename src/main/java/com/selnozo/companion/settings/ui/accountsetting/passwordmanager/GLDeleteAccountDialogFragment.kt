/*
 * Confirmation dialog in which No simply dismisses, while Yes shares a locale-tagged copy of the
 * dsrFormWc link from remote config through shareText and then dismisses. Both buttons are wired
 * in onViewCreated, after the binding exists, with debounced listeners that prevent repeated taps
 * from firing twice. Touching outside also dismisses the dialog.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.addLocaleParam
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.shareText
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.settings.databinding.DialogFragmentGlDeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GLDeleteAccountDialogFragment :
    Hilt_GLDeleteAccountDialogFragment<DialogFragmentGlDeleteAccountBinding>(DialogFragmentGlDeleteAccountBinding::inflate) {

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    companion object {
        /**
         * Creates the dialog and shows it at once under a fixed tag, returning the instance to the
         * caller.
         */
        fun show(fm: FragmentManager): GLDeleteAccountDialogFragment {
            return GLDeleteAccountDialogFragment().apply {
                show(fm, "GLDeleteAccountDialogFragment")
            }
        }
    }

    private fun setupButtons() {
        dialog?.setCanceledOnTouchOutside(true)
        with(binding) {
            btnNo.setDebouncedClickListener {
                dismiss()
            }
            btnYes.setDebouncedClickListener {
                shareAccountInfo()
            }
        }
    }

    private fun shareAccountInfo() {
        shareText(
            this, remoteConfigManager.getGeneralConfig().dsrFormWc?.addLocaleParam(
                if (CAppShared.buildConfig.isGlobal) {
                    ""
                } else {
                    "vn_"
                } + VFLocale.sharedInstance.getLanguageCode()
            ) ?: ""
        )
        // The dialog closes right after the share request, whether or not the user completes the
        // share.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }
}
