/*
 * Shows a bottom sheet that asks the user for a name. The companion show function builds the
 * dialog, copies the title, the starting name and the two optional callbacks into private fields,
 * and then shows it under a fixed tag. BuildContent passes these values to
 * SetVoiceNameDialogContent, with hasCancel true only when an onCancel handler was supplied. Each
 * button runs the caller's handler, when present, and then dismisses the sheet.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.navigation.INavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetVoiceNameDialog : Hilt_SetVoiceNameDialog() {

    private var title: String = ""
    private var initialName: String = ""
    private var onCancel: (() -> Unit)? = null
    private var onSave: ((String) -> Unit)? = null

    @Inject
    lateinit var iNavigator: INavigator

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            title: String = "",
            initialName: String = "",
            onCancel: (() -> Unit)? = null,
            onSave: ((String) -> Unit)? = null
        ): SetVoiceNameDialog {
            val dialog = SetVoiceNameDialog().apply {
                this.title = title
                this.initialName = initialName
                this.onCancel = onCancel
                this.onSave = onSave
            }
            dialog.show(fragmentManager, "SetVoiceNameDialog")
            return dialog
        }
    }

    @Composable
    override fun composeContent() {
        SetVoiceNameDialogContent(
            title = title,
            initialName = initialName,
            hasCancel = onCancel != null,
            onCancel = {
                onCancel?.invoke()
                dismiss()
            },
            onSave = { name ->
                onSave?.invoke(name)
                dismiss()
            }
        )
    }

    /**
     * iNavigator is lateinit and is filled by Hilt injection, so calling this before that
     * injection throws UninitializedPropertyAccessException.
     */
    override val navigator: INavigator
        get() = iNavigator
}
