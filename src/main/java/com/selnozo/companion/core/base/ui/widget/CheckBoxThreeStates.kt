/*
 * Extends a CheckBox with a third, warning state that looks unchecked but shows a warning icon and
 * appends a styled warning message under the label. The state field tracks which of the three is
 * shown, while the underlying isChecked only holds checked or not. User toggles go through the
 * listener installed in init and always leave the warning state. setState is the only way in, and
 * the drawable and message are refreshed after every change.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.CheckBox
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.applyColorSpan
import com.selnozo.companion.core.extensions.applySizeSpan

class CheckBoxThreeStates : CheckBox {
    private var state = 0

    var warningMessage: String? = null

    var onCheckedChange: ((Boolean) -> Unit)? = null

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CustomCheckbox, 0, 0
            )
            try {
                // The message comes from the CustomCheckbox_warmingMessage attribute; without
                // attrs it stays null and no text is ever appended.
                warningMessage = typedArray.getString(R.styleable.CustomCheckbox_warmingMessage)
            } finally {
                typedArray.recycle()
            }
        }
        state = UNCHECKED
        updateButtonDrawable()
        // This is the single platform listener, and it keeps state in step with isChecked. Another
        // setOnCheckedChangeListener call would replace it, so callers use onCheckedChange
        // instead.
        setOnCheckedChangeListener { _, isChecked ->
            state = if (isChecked) CHECKED else UNCHECKED
            updateButtonDrawable()
            onCheckedChange?.invoke(isChecked)
        }
    }

    private fun updateButtonDrawable() {
        val buttonDrawable: Int
        if (state == WARNING) {
            buttonDrawable = R.drawable.ic_checkbox_off_warning
            appendWarning()
        } else {
            removeWarning()
            if (state == CHECKED) {
                buttonDrawable = R.drawable.ic_checkbox_on_blue
            } else {
                buttonDrawable = R.drawable.ic_checkbox_off_white
            }
        }
        setButtonDrawable(buttonDrawable)
    }

    fun removeWarning() {
        val curText = text.toString()
        if (!warningMessage.isNullOrEmpty()) {
            if (curText.contains(warningMessage!!)) {
                // Removes only the newline-prefixed copy that appendWarning adds.
                text = curText.replace("\n$warningMessage", "")
            }
        }
    }

    fun appendWarning() {
        if (!warningMessage.isNullOrEmpty()) {
            var curText = text.toString()
            // The message is appended once, so repeated warning updates do not stack copies.
            if (!curText.contains(warningMessage!!)) {
                curText += "\n$warningMessage"
            }
            // The SpannableString is rebuilt from plain text each time, then the message part gets
            // the error colour and the 12 size.
            var ss = SpannableString(curText)
            ss = ss.applyColorSpan(
                context = context,
                sentence = warningMessage!!,
                textColorId = R.color.colorTextError
            )
            ss = ss.applySizeSpan(
                context = context,
                sentence = warningMessage!!,
                textSizeId = R.dimen.text_size_12
            )
            text = ss

        }
    }

    /**
     * Setting isChecked first can fire the listener, which resets state and calls onCheckedChange.
     * The value given is then stored and redrawn. For example, WARNING on a checked box reports
     * false, shows the plain unchecked icon, then the warning icon and message.
     */
    fun setState(state: Int) {
        when (state) {
            CHECKED -> isChecked = true
            WARNING, UNCHECKED -> isChecked = false
            else -> {}
        }
        this.state = state
        updateButtonDrawable()
    }

    companion object {
        const val WARNING: Int = -1
        const val UNCHECKED: Int = 0
        const val CHECKED: Int = 1
    }
}
