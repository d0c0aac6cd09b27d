/*
 * A dialog fragment that asks the user to confirm deleting a voice. The companion's show puts the
 * texts and callbacks on a new instance and displays it. BuildContent then renders them, and each
 * button closes the dialog after running its callback.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.navigation.INavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteVoiceDialog : Hilt_DeleteVoiceDialog() {

    @Inject
    lateinit var iNavigator: INavigator

    /**
     * Both callbacks are optional. When one is null, its button only dismisses the dialog.
     */
    private var onCancel: (() -> Unit)? = null
    private var onDelete: (() -> Unit)? = null
    private var title: String = ""
    private var message: String = ""
    private var cancelTitle: String = ""
    private var deleteTitle: String = ""

    @Composable
    override fun composeContent() {
        // For either button, each handler runs the caller's callback first and then dismisses.
        DeleteVoiceDialog(
            title = title,
            message = message,
            onCancel = {
                onCancel?.invoke()
                dismiss()
            },
            onDelete = {
                onDelete?.invoke()
                dismiss()
            },
            cancelTitle = cancelTitle,
            deleteTitle = deleteTitle
        )
    }

    override val navigator: INavigator get() = iNavigator

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            cancelTitle: String,
            onCancel: (() -> Unit)? = null,
            deleteTitle: String,
            onDelete: (() -> Unit)? = null
        ): DeleteVoiceDialog = DeleteVoiceDialog().apply {
            // These fields are set before show, so the first composition reads the caller's texts
            // instead of the empty defaults.
            this.title = title
            this.message = message
            this.cancelTitle = cancelTitle
            this.onCancel = onCancel
            this.deleteTitle = deleteTitle
            this.onDelete = onDelete
            // The fixed tag lets the fragment manager find this dialog by name.
            show(fragmentManager, "DeleteVoiceDialog")
        }
    }
}
