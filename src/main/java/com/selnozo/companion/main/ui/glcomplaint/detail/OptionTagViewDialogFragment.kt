/*
 * A dialog that asks the user for input: a title and message, up to two edit fields, a group of
 * selectable cancel-reason tags, and up to three buttons. Each part appears only when its text or
 * resource was supplied. newInstance copies all settings and callbacks into private fields and
 * then shows the dialog. When the view exists, onViewCreated calls bindViewData, which applies
 * those fields to the views and wires each button to run its callback and then dismiss. onDismiss
 * finally fires the dismiss listener, so it runs after whichever button callback closed the
 * dialog.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.base.ui.widget.tagview2.Tag2
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.databinding.FragmentOptionsTagviewDialogBinding
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveCancelReason

@Suppress("UNUSED")
class OptionTagViewDialogFragment :
    BaseDialogFragment<FragmentOptionsTagviewDialogBinding>(
        FragmentOptionsTagviewDialogBinding::inflate
    ) {

    /**
     * Applied to isCancelable in bindViewData. With the default false, back presses and outside
     * taps do not close the dialog, so only the buttons or the close icon end it.
     */
    private var cancelable: Boolean = false

    /**
     * Text and resource id pairs like this one are applied in that order in bindViewData, so when
     * both are set the resource text wins.
     */
    private var title: String? = null
    private var titleResId: Int? = null

    private var message: String? = null
    private var messageResId: Int? = null
    /**
     * Holds only the reasons that newInstance kept. When the list is empty, bindViewData hides
     * both the tag group and its title.
     */
    private val tagList: MutableList<Tag2> = mutableListOf()

    private var textView1: String? = null
    private var textView1ResId: Int? = null

    private var textView2: String? = null
    private var textView2ResId: Int? = null

    private var editText1: String? = null
    private var edt1Type: Int? = null
    private var editTextLength1: Int? = null

    private var editText2: String? = null
    private var edt2Type: Int? = null
    private var editTextLength2: Int? = null
    /**
     * Nullable on purpose: when it is null, setCheckValid is skipped for both edit fields and each
     * keeps its own default.
     */
    private var checkValid: Boolean? = false
    private var editTextHintResId1: Int? = null
    private var editTextHintResId2: Int? = null

    private var option1Text: String? = null
    private var option1ResId: Int? = null

    private var option2Text: String? = null
    private var option2ResId: Int? = null

    private var optionText: String? = null
    private var optionResId: Int? = null

    private var isShowBtnClose: Boolean = true
    private var onOptionClicked: (() -> Unit)? = null
    private var onOption1Clicked: ((String, String) -> Unit)? = null
    private var onOption2Clicked: ((List<String?>, String) -> Unit)? = null
    private var onOptionCloseClicked: (() -> Unit)? = null
    private var onEditText1OutOfRange: (() -> Unit)? = null
    private var onEditText2OutOfRange: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Returns each selected tag's id. newInstance built every id from a reason's value, so callers
     * receive value strings, and an empty list when nothing is checked.
     */
    private fun getSelectedTagValues(): List<String?> {
        return binding.categoryTag.selectedTags.map { it.id }
    }

    private fun showOption1() {
        binding.llOption.show()
        binding.btnOption1.show()
    }

    private fun showOption2() {
        binding.llOption.show()
        binding.btnOption2.show()
    }

    /**
     * Runs once the binding exists, from onViewCreated. Apart from btnOption and the close icon,
     * it only ever shows views; any view whose field is null keeps the visibility the layout gives
     * it.
     */
    private fun bindViewData() = with(binding) {
        isCancelable = cancelable
        secondEditItem.setLifeCycle(this@OptionTagViewDialogFragment)

        if (title != null) {
            tvTitle.text = title
            tvTitle.show()
        }

        if (titleResId != null) {
            tvTitle.setText(titleResId!!)
            tvTitle.show()
        }

        if (message != null) {
            tvMessage.text = message
            tvMessage.show()
        }

        if (messageResId != null) {
            tvMessage.setText(messageResId!!)
            tvMessage.show()
        }

        // newInstance passes 100 for both edit types by default, so these branches run unless a
        // caller passes null explicitly.
        if (edt1Type != null) {
            firstEditItem.setInputType(edt1Type!!)
        }

        if (edt2Type != null) {
            secondEditItem.setInputType(edt2Type!!)
        }

        if (checkValid != null) {
            firstEditItem.setCheckValid(checkValid!!)
            secondEditItem.setCheckValid(checkValid!!)
        }

        if (textView1ResId != null) {
            firstEditItem.setTitleValue(textView1ResId!!)
        }

        if (textView2ResId != null) {
            secondEditItem.setTitleValue(textView2ResId!!)
        }

        // An edit field becomes visible only when its initial text is non-null. An empty string
        // still shows the field, and its hint is applied only in that case.
        if (editText1 != null) {
            firstEditItem.setText(editText1!!)
            firstEditItem.show()

            if (editTextHintResId1 != null) {
                firstEditItem.setHintText(editTextHintResId1!!)
            }
        }

        if (editText2 != null) {
            secondEditItem.setText(editText2!!)
            secondEditItem.show()

            if (editTextHintResId2 != null) {
                secondEditItem.setHintText(editTextHintResId2!!)
            }
        }

        if (editTextLength1 != null) {
            firstEditItem.setMaxLengthInput(editTextLength1!!)
        }

        if (editTextLength2 != null) {
            secondEditItem.setMaxLengthInput(editTextLength2!!)
        }

        // btnOption is the only button that is explicitly hidden when it has no label. Buttons 1
        // and 2 share the llOption container, and showing either one also shows the container.
        if (optionText != null || optionResId != null) {
            btnOption.show()
        } else {
            btnOption.gone()
        }

        if (option1Text != null || option1ResId != null) {
            showOption1()
        }

        if (option2Text != null || option2ResId != null) {
            showOption2()
        }

        if (optionText != null) {
            btnOption.text = optionText
        }

        if (optionResId != null) {
            btnOption.setText(optionResId!!)
        }

        if (option1Text != null) {
            btnOption1.text = option1Text
        }

        if (option1ResId != null) {
            btnOption1.setText(option1ResId!!)
        }

        if (option2Text != null) {
            btnOption2.text = option2Text
        }

        if (option2ResId != null) {
            btnOption2.setText(option2ResId!!)
        }

        // With a non-empty title, the flag alone decides whether the close icon shows. Without
        // one, for example title "" and titleResId null, a visible close icon also shows the title
        // view with empty text.
        if (!title.isNullOrEmpty() || titleResId != null) {
            if (isShowBtnClose) {
                ivClose.show()
                ivClose.expandTouchArea()
            } else {
                ivClose.gone()
            }
        } else {
            if (isShowBtnClose) {
                tvTitle.text = ""
                tvTitle.show()
                ivClose.show()
                ivClose.expandTouchArea()
            } else ivClose.gone()
        }

        if (tagList.isEmpty()) {
            categoryTag.gone()
            tvReasonTitle.gone()
        } else {
            binding.categoryTag.setTags(tagList)
        }


        // The callback runs before dismiss(). onDismissListener therefore fires after it, through
        // onDismiss.
        btnOption.setDebouncedClickListener {
            onOptionClicked?.invoke()
            dismiss()
        }

        // Unlike btnOption1, this button skips field validation. It passes the ids of the selected
        // tags plus the trimmed text of the first field only.
        btnOption2.setDebouncedClickListener {
            val list = getSelectedTagValues()
            val value = firstEditItem.getTextInputTrim()
            onOption2Clicked?.invoke(list, value)
            dismiss()
        }

        btnOption1.setDebouncedClickListener {
            // Because || short-circuits, the second field is not validated when the first one
            // fails. Any failure returns early, so the dialog stays open and the callback does not
            // run.
            if (!firstEditItem.validateInputWithDefault() || !secondEditItem.validateInputWithDefault()) return@setDebouncedClickListener
            onOption1Clicked?.invoke(
                firstEditItem.getTextInputTrim(),
                secondEditItem.getTextInputTrim()
            )
            dismiss()
        }

        ivClose.setDebouncedClickListener {
            onOptionCloseClicked?.invoke()
            dismiss()
        }

        // These fire while the dialog stays open, so the caller can warn the user without the
        // input being lost.
        firstEditItem.setOnTextInputOutOfLength {
            onEditText1OutOfRange?.invoke()
        }

        secondEditItem.setOnTextInputOutOfLength {
            onEditText2OutOfRange?.invoke()
        }

        // Any change in checked state enables btnOption2. Nothing here disables it again, even
        // when every tag is later unchecked.
        categoryTag.setOnCheckedChangeListener { _, _ ->
            binding.btnOption2.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewData()
    }

    /**
     * Runs on every way the dialog closes: each button, the close icon and, when cancelable, a
     * cancel. Callers therefore get one notification per dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    companion object {
        /**
         * Builds the dialog, shows it under the fixed tag "OptionsDialogFragment", and returns it.
         * listContentTag is the only parameter without a default. Views are bound only later, in
         * onViewCreated, so the fields must all be set before that point.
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
            listContentTag: List<GlTestDriveCancelReason>,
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
            isShowBtnClose: Boolean = true,
            onOptionCloseClicked: (() -> Unit)? = null,
            editText1OutOfRange: (() -> Unit)? = null,
            editText2OutOfRange: (() -> Unit)? = null,
            onOptionClicked: (() -> Unit)? = null,
            onOption2Clicked: ((List<String?>, String) -> Unit)? = null,
            onOption1Clicked: ((String, String) -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null
        ): OptionTagViewDialogFragment {
            val dialog = OptionTagViewDialogFragment()
            dialog.cancelable = cancelable
            dialog.title = title
            dialog.titleResId = titleResId
            dialog.message = message
            dialog.messageResId = messageResId
            dialog.textView1 = textView1
            dialog.textView1ResId = textView1ResId
            dialog.textView2 = textView2
            dialog.textView2ResId = textView2ResId

            // Reasons missing either string are dropped. For example, with [(value "a",
            // stringLocalize "A"), (value null, stringLocalize "B")] only Tag2("a", "A") is added,
            // and "a" is what getSelectedTagValues later returns.
            listContentTag.forEach {
                if (!it.value.isNullOrEmpty() && !it.stringLocalize.isNullOrEmpty()){
                    dialog.tagList.add(Tag2(it.value!!, it.stringLocalize!!))
                }
            }
            dialog.editText1 = editText1
            dialog.editText2 = editText2
            dialog.edt1Type = edt1Type
            dialog.edt2Type = edt2Type
            dialog.checkValid = checkValid
            dialog.editTextHintResId1 = editTextHintResId1
            dialog.editTextHintResId2 = editTextHintResId2
            dialog.editTextLength1 = editTextLength1
            dialog.editTextLength2 = editTextLength2
            dialog.optionText = optionText
            dialog.optionResId = optionResId
            dialog.option1Text = option1Text
            dialog.option1ResId = option1ResId
            dialog.option2Text = option2Text
            dialog.option2ResId = option2ResId
            dialog.isShowBtnClose = isShowBtnClose
            dialog.onOptionCloseClicked = onOptionCloseClicked
            dialog.onEditText1OutOfRange = editText1OutOfRange
            dialog.onEditText2OutOfRange = editText2OutOfRange
            dialog.onOptionClicked = onOptionClicked
            dialog.onOption1Clicked = onOption1Clicked
            dialog.onOption2Clicked = onOption2Clicked
            dialog.onDismissListener = onDismissListener
            // show() commits a fragment transaction, so the returned dialog may not have its views
            // yet when the caller receives it.
            dialog.show(fm, "OptionsDialogFragment")
            return dialog
        }
    }
}
