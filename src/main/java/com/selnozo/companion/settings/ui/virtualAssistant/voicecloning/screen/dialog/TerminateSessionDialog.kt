/*
 * Shows a bottom sheet that confirms a delete action. The companion show function stores the
 * optional cancel and delete handlers in fields, then shows the dialog under a fixed tag.
 * BuildContent wires those handlers into TerminateSessionDialogContent, so each button first runs
 * its handler, if one was given, and then dismisses the sheet.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.navigation.INavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TerminateSessionDialog : Hilt_TerminateSessionDialog() {

    private var onCancel: (() -> Unit)? = null
    private var onDelete: (() -> Unit)? = null

    @Inject
    lateinit var iNavigator: INavigator

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            onCancel: (() -> Unit)? = null,
            onDelete: (() -> Unit)? = null
        ): TerminateSessionDialog {
            val dialog = TerminateSessionDialog().apply {
                this.onCancel = onCancel
                this.onDelete = onDelete
            }
            dialog.show(fragmentManager, "TerminateSessionDialog")
            return dialog
        }
    }

    @Composable
    override fun composeContent() {
        TerminateSessionDialogContent(
            onCancel = {
                onCancel?.invoke()
                dismiss()
            },
            onDelete = {
                onDelete?.invoke()
                dismiss()
            }
        )
    }

    /**
     * This returns the Hilt-injected lateinit field, which throws if it is read before injection
     * has happened.
     */
    override val navigator: INavigator
        get() = iNavigator
}
