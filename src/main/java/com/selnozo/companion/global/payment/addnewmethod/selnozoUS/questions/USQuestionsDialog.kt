package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.DialogUsQuestionsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The title, body text and card image live in plain fields that show() sets before the dialog is
 * shown; a recreated dialog, which has lost them, closes itself.
 */
@AndroidEntryPoint
class USQuestionsDialog :
    Hilt_USQuestionsDialog<DialogUsQuestionsBinding>({ inflater: LayoutInflater -> DialogUsQuestionsBinding.inflate(inflater) }) {

    private var title: Int? = null
    private var content: String? = null
    private var cardImage: Int? = null

    override fun onContentReady() = Unit

    override fun prepareContent() {
        localizeResId = title
        binding.tvContent.text = content
        // With no card image given, the expiration-date picture is shown.
        binding.imgCard.setImageResource(cardImage ?: R.drawable.ic_expiration_date)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pans the window instead of resizing it when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields set by show do not survive recreation, so a recreated dialog closes itself.
        if (savedInstanceState != null) dismiss()
    }

    companion object {

        fun show(
            @StringRes title: Int?,
            content: String?,
            @DrawableRes cardImage: Int?,
            fm: FragmentManager
        ): USQuestionsDialog {
            val dialog = USQuestionsDialog()
            dialog.title = title
            dialog.content = content
            dialog.cardImage = cardImage
            // The tag "USQuestionsDialog" is the name this dialog is registered under in the
            // FragmentManager.
            dialog.show(fm, "USQuestionsDialog")
            return dialog
        }
    }
}
