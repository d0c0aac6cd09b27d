/*
 * A dialog that shows a title and a message from string resource ids. The companion show() creates
 * it, sets both ids and shows it under a fixed tag.
 */
package com.selnozo.companion.notification.ui.ecall.dialogHelper

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.notification.databinding.DialogFragmentWhatIsEcallBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogWhatIsEcallFragment :
    Hilt_DialogWhatIsEcallFragment<DialogFragmentWhatIsEcallBinding>({ inflater ->
        DialogFragmentWhatIsEcallBinding.inflate(inflater)
    }) {

    // Must be set before the content is prepared; null leaves messageText with its layout text.
    var contentResId: Int? = null
    override fun prepareContent() {
        contentResId?.let {
            binding.messageText.setText(it)
        }
    }

    override fun onContentReady() {

    }


    companion object {
        fun show(
            manager: FragmentManager,
            titleResId: Int?,
            contentResId: Int?
        ) {
            val dialog = DialogWhatIsEcallFragment()
            // Title and content ids are set before show(), so they are in place when the dialog
            // builds its views.
            dialog.localizeResId = titleResId
            dialog.contentResId = contentResId
            dialog.show(manager, "DialogWhatIsEcallFragment")
        }
    }
}
