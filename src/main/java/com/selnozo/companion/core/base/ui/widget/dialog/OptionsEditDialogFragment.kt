/*
 * Shows a dialog with an optional title, message, two input fields, up to three buttons and a
 * close icon, all set up through the companion newInstance. newInstance copies each argument into
 * a private field and shows the fragment. Once the view exists, onViewCreated runs setupViews,
 * which reads those fields to fill and reveal views and binds clicks to the public callbacks. Each
 * button and the close icon run their callback and then dismiss the dialog, except the second
 * option button, which first needs both fields to validate. Every dismissal then reports through
 * onDismissListener.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.databinding.FragmentOptionsEditDialogBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show

/**
 * The layout is inflated by the base class through FragmentOptionsEditDialogBinding::inflate;
 * setupViews reads `binding`, so it may run only after the view exists.
 */
class OptionsEditDialogFragment :
    BaseDialogFragment<FragmentOptionsEditDialogBinding>(FragmentOptionsEditDialogBinding::inflate) {

    /**
     * Configuration fields are written by newInstance before the fragment is shown and read once
     * in setupViews; setting them later does not change views already bound.
     */
    private var cancelable = false
    private var title: String? = null
    private var titleResId: Int? = null
    private var message: String? = null
    private var messageResId: Int? = null

    private var textView1: String? = null
    private var textView1ResId: Int? = null

    private var textView2: String? = null
    private var textView2ResId: Int? = null

    private var editText1: String? = null
    private var editText2: String? = null

    private var edt1Type: Int? = null
    private var edt2Type: Int? = null
    /**
     * Nullable on purpose: null skips setCheckValid on both fields, while false passes false to
     * them.
     */
    private var checkValid: Boolean? = false
    private var editTextHintResId1: Int? = null
    private var editTextHintResId2: Int? = null
    private var editTextLength1: Int? = null
    private var editTextLength2: Int? = null

    private var optionText: String? = null
    private var optionResId: Int? = null

    private var option1Text: String? = null
    private var option1ResId: Int? = null

    private var option2Text: String? = null
    private var option2ResId: Int? = null

    /**
     * Public, so it can also be changed after newInstance, up to the moment setupViews reads it.
     */
    var isShowBtnClose =false

    var onOptionCloseClicked: (() -> Unit)? = null
    var editText1OutOfRange: (() -> Unit)? = null
    var editText2OutOfRange: (() -> Unit)? = null

    var onOptionClicked: (() -> Unit)? = null
    var onOption1Clicked: (() -> Unit)? = null
    /**
     * Receives the trimmed text of the first field, then of the second, and only once both have
     * validated.
     */
    var onOption2Clicked: ((String, String) -> Unit)? = null

    var onDismissListener: (() -> Unit)? = null

    /**
     * Both option buttons share the llOption container, so showing either button also reveals the
     * container.
     */
    private fun showOption1Layout() {
        binding.llOption.show()
        binding.btnOption1.show()
    }

    private fun showOption2Layout() {
        binding.llOption.show()
        binding.btnOption2.show()
    }

    private fun setupViews() {
        // Cancelability is applied here, at view creation, from the value newInstance stored.
        setCancelable(cancelable)
        binding.edt2.setLifeCycle(this)

        // Each text is given as a string or a resource id; the string is applied first and the
        // resource second, so if both are set the resource text wins, e.g. title "A" plus
        // titleResId shows the resource.
        title?.let {
            binding.tvTitle.text = it
            binding.tvTitle.show()
        }

        titleResId?.let {
            binding.tvTitle.setText(it)
            binding.tvTitle.show()
        }

        message?.let {
            binding.tvMessage.text = it
            binding.tvMessage.show()
        }

        messageResId?.let {
            binding.tvMessage.setText(it)
            binding.tvMessage.show()
        }

        // newInstance passes 100 for both types unless the caller overrides it; passing null
        // leaves the field's own input type unchanged.
        edt1Type?.let {
            binding.edt1.setInputType(it)
        }

        edt2Type?.let {
            binding.edt2.setInputType(it)
        }

        checkValid?.let {
            binding.edt1.setCheckValid(it)
            binding.edt2.setCheckValid(it)
        }

        textView1ResId?.let {
            binding.edt1.setTitleValue(it)
        }

        textView2ResId?.let {
            binding.edt2.setTitleValue(it)
        }

        // A field is shown only when its initial text is non-null, and its hint is applied only in
        // that case; a hint resource given without initial text is ignored.
        editText1?.let {
            binding.edt1.setText(it)
            binding.edt1.show()
            editTextHintResId1?.let {
                binding.edt1.setHintText(it)
            }
        }

        editText2?.let {
            binding.edt2.setText(it)
            binding.edt2.show()
            editTextHintResId2?.let {
                binding.edt2.setHintText(it)
            }
        }

        // The length limit is set whether or not the field is shown; going past it triggers the
        // out-of-range callback bound further down.
        editTextLength1?.let {
            binding.edt1.setMaxLengthInput(it)
        }

        editTextLength2?.let {
            binding.edt2.setMaxLengthInput(it)
        }

        // The main button is hidden unless it has a label; option buttons 1 and 2 are only ever
        // shown here, never hidden, so their default comes from the layout.
        if (optionResId == null && optionText == null) {
            binding.btnOption.gone()
        } else {
            binding.btnOption.show()
        }
        if (option1Text != null || option1ResId != null) {
            showOption1Layout()
        }
        if (option2Text != null || option2ResId != null) {
            showOption2Layout()
        }

        optionText?.let {
            binding.btnOption.text = it
        }
        optionResId?.let {
            binding.btnOption.setText(it)
        }
        option1Text?.let {
            binding.btnOption1.text = it
        }
        option1ResId?.let {
            binding.btnOption1.setText(it)
        }
        option2Text?.let {
            binding.btnOption2.text = it
        }
        option2ResId?.let {
            binding.btnOption2.setText(it)
        }

        // Without a title, an empty title row is shown so the close button still has a place
        if (title.isNullOrEmpty() && titleResId == null) {
            if (isShowBtnClose){
                binding.tvTitle.text = ""
                binding.tvTitle.show()
                binding.ivClose.show()
                // The icon's touch target is enlarged only when it is shown.
                binding.ivClose.expandTouchArea()
            } else {
                binding.ivClose.gone()
            }
        } else {
            if (isShowBtnClose){
                binding.ivClose.show()
                binding.ivClose.expandTouchArea()
            } else {
                binding.ivClose.gone()
            }
        }

        // Debounced listeners guard against a fast double tap running the callback and dismiss
        // twice.
        binding.btnOption.setDebouncedClickListener {
            onOptionClicked?.invoke()
            dismiss()
        }

        binding.btnOption1.setDebouncedClickListener {
            onOption1Clicked?.invoke()
            dismiss()
        }

        // The && short-circuits, so if the first field fails validation the second is not checked.
        // The dialog stays open until both pass.
        binding.btnOption2.setDebouncedClickListener {
            if (binding.edt1.validateInputWithDefault() && binding.edt2.validateInputWithDefault()) {
                onOption2Clicked?.invoke(
                    binding.edt1.getTextInputTrim(),
                    binding.edt2.getTextInputTrim()
                )
                dismiss()
            }
        }

        binding.ivClose.setDebouncedClickListener {
            onOptionCloseClicked?.invoke()
            dismiss()
        }

        // These listeners fire while the user types past the limit set by setMaxLengthInput, and
        // do not close the dialog.
        binding.edt1.setOnTextInputOutOfLength {
            editText1OutOfRange?.invoke()
        }

        binding.edt2.setOnTextInputOutOfLength {
            editText2OutOfRange?.invoke()
        }

    }

    /**
     * Runs for every dismissal path, including the dismiss() calls in the click listeners and a
     * back press or outside tap when the dialog is cancelable. It runs after the button's own
     * callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs here rather than earlier because it needs the inflated binding.
        setupViews()
    }

    companion object {
        /**
         * All arguments are optional. Text arguments come in string/resource pairs, where the
         * resource wins if both are given. The dialog is shown at once under a fixed tag, and the
         * returned instance lets the caller change public callbacks before the view is set up.
         */
        fun newInstance(
            fm: FragmentManager,
            cancelable: Boolean = false,
            title: String? = null,
            titleResId: Int? = null,
            message: String? = null,
            messageResId: Int? = null,
            optionText: String? = null,
            optionResId: Int? = null,
            textView1: String? = null,
            textView1ResId: Int? = null,
            textView2: String? = null,
            textView2ResId: Int? = null,
            checkValid: Boolean? = false,
            edt1Type: Int? = 100,
            edt2Type: Int? = 100,
            editText1: String? = null,
            editText2: String? = null,
            editTextHintResId1: Int? = null,
            editTextHintResId2: Int? = null,
            editTextLength1: Int? = null,
            editTextLength2: Int? = null,
            option1Text: String? = null,
            option1ResId: Int? = null,
            option2Text: String? = null,
            option2ResId: Int? = null,
            isShowBtnClose: Boolean = false,
            onOptionCloseClicked: (() -> Unit)? = null,
            editText1OutOfRange: (() -> Unit)? = null,
            editText2OutOfRange: (() -> Unit)? = null,
            onOptionClicked: (() -> Unit)? = null,
            onOption1Clicked: (() -> Unit)? = null,
            onOption2Clicked: ((String, String) -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null,
        ): OptionsEditDialogFragment {
            val dialogFragment = OptionsEditDialogFragment()
            dialogFragment.cancelable = cancelable
            dialogFragment.title = title
            dialogFragment.titleResId = titleResId
            dialogFragment.message = message
            dialogFragment.messageResId = messageResId
            dialogFragment.textView1 = textView1
            dialogFragment.textView1ResId = textView1ResId
            dialogFragment.textView2 = textView2
            dialogFragment.textView2ResId = textView2ResId
            dialogFragment.editText1 = editText1
            dialogFragment.editText2 = editText2
            dialogFragment.edt1Type = edt1Type
            dialogFragment.edt2Type = edt2Type
            dialogFragment.checkValid = checkValid
            dialogFragment.editTextHintResId1 = editTextHintResId1
            dialogFragment.editTextHintResId2 = editTextHintResId2
            dialogFragment.editTextLength1 = editTextLength1
            dialogFragment.editTextLength2 = editTextLength2
            dialogFragment.optionText = optionText
            dialogFragment.optionResId = optionResId
            dialogFragment.option1Text = option1Text
            dialogFragment.option1ResId = option1ResId
            dialogFragment.option2Text = option2Text
            dialogFragment.option2ResId = option2ResId
            dialogFragment.isShowBtnClose = isShowBtnClose
            dialogFragment.onOptionCloseClicked = onOptionCloseClicked
            dialogFragment.editText1OutOfRange = editText1OutOfRange
            dialogFragment.editText2OutOfRange = editText2OutOfRange
            dialogFragment.onOptionClicked = onOptionClicked
            dialogFragment.onOption1Clicked = onOption1Clicked
            dialogFragment.onOption2Clicked = onOption2Clicked
            dialogFragment.onDismissListener = onDismissListener
            // show commits the fragment transaction, so the fields must all be set before this
            // call; setupViews reads them once the view is created.
            dialogFragment.show(fm, "OptionsDialogFragment")
            return dialogFragment
        }
    }

}
