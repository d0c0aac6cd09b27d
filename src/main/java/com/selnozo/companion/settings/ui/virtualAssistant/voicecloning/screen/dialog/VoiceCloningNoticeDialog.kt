/*
 * Shows a Compose notice dialog whose HTML text comes from the view model's state, and confirming
 * runs an optional callback passed to show() before closing the dialog.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.corecompose.collectState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoiceCloningNoticeDialog : BaseDialogFragment() {

    /**
     * Set only by show(), so it stays null if the dialog is created another way, and confirming
     * then only dismisses.
     */
    private var onClose: (() -> Unit)? = null

    @Inject
    lateinit var iNavigator: INavigator

    private val viewModel: VoiceCloningNoticeDialogViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        val state by collectState(viewModel)

        voiceCloningNoticeDialog(
            htmlContent = state.htmlContent,
            onConfirm = ::onConfirm
        )
    }

    private fun onConfirm() {
        // The callback runs before dismiss(), while the dialog is still showing.
        onClose?.invoke()
        dismiss()
    }

    override fun getNavigator(): INavigator = iNavigator

    companion object {
        fun show(fragmentManager: FragmentManager, onClose: (() -> Unit)? = null): VoiceCloningNoticeDialog {
            val dialog = VoiceCloningNoticeDialog()
            dialog.onClose = onClose
            // The fragment manager tracks the dialog under this tag.
            dialog.show(fragmentManager, "VoiceCloningNoticeDialog")
            return dialog
        }
    }

}
