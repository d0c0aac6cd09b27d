package com.selnozo.companion.core.base.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.databinding.FragmentOptionsStateDialogBinding
import com.selnozo.companion.core.extensions.gone

/**
 * A result dialog: a state icon, a title, up to three message lines and up to three option
 * buttons (btnOption the single one, btnOption1 the secondary, btnOption2 the primary). Each
 * button runs its callback and closes the dialog. The companion's show takes the settings under
 * the argument names that its callers use; texts are string resource ids or any CharSequence.
 */
class OptionsStateDialogFragment : DialogFragment() {

    internal var spec = DialogSpec()
    private var binding: FragmentOptionsStateDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOptionsStateDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.tvQuestion.gone()
        bindSpec(
            spec,
            title = binding.tvTitle,
            messages = listOf(binding.tvMessage, binding.tvMessage2, binding.tvMessage3),
            buttons = listOf(binding.btnOption, binding.btnOption1, binding.btnOption2),
            close = binding.ivClose,
            icon = binding.ivIcon,
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        spec.onCancel?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        spec.onDismiss?.invoke()
    }

    /** Adds [listener] to what runs when the dialog closes; returns this dialog. */
    fun onDismiss(listener: () -> Unit): OptionsStateDialogFragment = apply {
        val previous = spec.onDismiss
        spec.onDismiss = { previous?.invoke(); listener() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The survey screen's form of [Companion.show]. */
    object SurveyForm {
        fun show(
            btnLabel: Any? = null,
            cancelLabel: Any? = null,
            content: Any? = null,
            manager: Any? = null,
            message: Any? = null,
            onButtonClick: (() -> Unit)? = null,
            showCancelButton: Boolean? = null,
        ): OptionsStateDialogFragment = open(
            fm = manager,
            cancelable = null,
            required = null,
            showClose = null,
            dismissOnClick = null,
            messages = listOf(content, message),
            negative = listOf(cancelLabel.takeIf { showCancelButton != false }),
            positive = listOf(btnLabel),
            onNeutral = listOf(onButtonClick),
        )
    }

    companion object {
        const val TAG = "OptionsStateDialogFragment"

        private fun open(
            fm: Any?,
            cancelable: Boolean?,
            required: Boolean?,
            showClose: Boolean?,
            dismissOnClick: Boolean?,
            titles: List<Any?> = emptyList(),
            messages: List<Any?> = emptyList(),
            neutral: List<Any?> = emptyList(),
            negative: List<Any?> = emptyList(),
            positive: List<Any?> = emptyList(),
            icons: List<Any?> = emptyList(),
            onNeutral: List<(() -> Unit)?> = emptyList(),
            onNegative: List<(() -> Unit)?> = emptyList(),
            onPositive: List<(() -> Unit)?> = emptyList(),
            onAny: List<(() -> Unit)?> = emptyList(),
            onClose: List<(() -> Unit)?> = emptyList(),
            onDismiss: List<(() -> Unit)?> = emptyList(),
            onCancel: List<(() -> Unit)?> = emptyList(),
            formatArgs: Any? = null,
            tag: String? = null,
        ): OptionsStateDialogFragment {
            val dialog = OptionsStateDialogFragment()
            dialog.spec = DialogSpec.of(
                cancelable, required, showClose, dismissOnClick, titles, messages, neutral, negative, positive,
                icons, onNeutral, onNegative, onPositive, onAny, onClose, onDismiss, onCancel, formatArgs
            )
            val manager = DialogSpec.fragmentManager(fm)
            if (!manager.isStateSaved) dialog.show(manager, tag ?: TAG)
            return dialog
        }

        fun show(
            fragmentManager: Any? = null,
            cancelable: Boolean? = null,
            actionText: Any? = null,
            buttonRes: Any? = null,
            closeBtnTxt: Any? = null,
            closeButtonId: Any? = null,
            confirmAction: (() -> Unit)? = null,
            contentText: Any? = null,
            description: Any? = null,
            descriptionRes: Any? = null,
            descriptionText: Any? = null,
            detailTextRes: Any? = null,
            flag: Boolean? = null,
            fm: Any? = null,
            headerText: Any? = null,
            highlightText: Any? = null,
            hintText: Any? = null,
            icon: Any? = null,
            iconId: Any? = null,
            iconRes: Any? = null,
            imageId: Any? = null,
            imageRes: Any? = null,
            imageResource: Any? = null,
            img: Any? = null,
            isCancelable: Boolean? = null,
            isCancelableOutSide: Boolean? = null,
            isError: Boolean? = null,
            isStatus: Boolean? = null,
            isSuccess: Boolean? = null,
            isWarningIcon: Boolean? = null,
            leftBtnTextRes: Any? = null,
            localizeEnable: Boolean? = null,
            message: Any? = null,
            messageRes: Any? = null,
            messageStr: Any? = null,
            negativeButtonText: Any? = null,
            negativeButtonTextColor: Any? = null,
            onButton1Click: (() -> Unit)? = null,
            onButtonClick: (() -> Unit)? = null,
            onClickedExtra1: (() -> Unit)? = null,
            onClickedOk: (() -> Unit)? = null,
            onClickSingleOption: (() -> Unit)? = null,
            onNegativeButtonClick: (() -> Unit)? = null,
            onPositiveButtonClick: (() -> Unit)? = null,
            onPrimaryClick: (() -> Unit)? = null,
            onRightBtnClickListener: (() -> Unit)? = null,
            onSecondaryClick: (() -> Unit)? = null,
            positiveBtnListener: (() -> Unit)? = null,
            positiveBtnRes: Any? = null,
            positiveButtonText: Any? = null,
            positiveButtonTextColor: Any? = null,
            positiveKeyRes: Any? = null,
            positiveText: Any? = null,
            primaryText: Any? = null,
            resId: Any? = null,
            rightBtnTextRes: Any? = null,
            singleOptionText: Any? = null,
            stateIcon: Any? = null,
            subTitle: Any? = null,
            subtitleRes: Any? = null,
            tertiaryButtonTextRes: Any? = null,
            textCancelRes: Any? = null,
            textExtra1Res: Any? = null,
            textOkRes: Any? = null,
            title: Any? = null,
            titleButton1: Any? = null,
            titleRes: Any? = null,
            titleText: Any? = null,
            typeState: Any? = null,
            onDismiss: (() -> Unit)? = null,
        ): OptionsStateDialogFragment = open(
            fm = fragmentManager ?: fm,
            cancelable = cancelable ?: isCancelable ?: isCancelableOutSide,
            required = null,
            // A status dialog (an action's outcome) closes by its icon, which runs the secondary action.
            showClose = isStatus,
            dismissOnClick = null,
            titles = listOf(headerText, title, titleRes, titleText, typeState),
            messages = listOf(contentText, description, descriptionRes, descriptionText, detailTextRes, highlightText, hintText, message, messageRes, messageStr, subTitle, subtitleRes),
            neutral = listOf(buttonRes, closeBtnTxt, closeButtonId, singleOptionText, tertiaryButtonTextRes, textExtra1Res),
            negative = listOf(leftBtnTextRes, negativeButtonText, textCancelRes, titleButton1),
            positive = listOf(actionText, positiveBtnRes, positiveButtonText, positiveKeyRes, positiveText, primaryText, rightBtnTextRes, textOkRes),
            icons = listOf(icon, iconId, iconRes, imageId, imageRes, imageResource, img, resId, stateIcon),
            onNeutral = listOf(onButtonClick, onClickedExtra1, onClickSingleOption),
            onNegative = listOf(onNegativeButtonClick, onSecondaryClick),
            onPositive = listOf(confirmAction, onClickedOk, onPositiveButtonClick, onPrimaryClick, onRightBtnClickListener, positiveBtnListener),
            onAny = listOf(onButton1Click),
            onClose = listOf(onSecondaryClick.takeIf { isStatus == true }),
            onDismiss = listOf(onDismiss),
        )
    }
}

