/*
 * A vertical text field with a title and an error line, set up from the InputView XML attributes:
 * hint, input type, initial text, title and whether the error line shows. Every edit clears
 * errorMsg, calls onTextChanged and refreshes the end icon. That icon is a white-tinted close
 * drawable shown only while the field has text, and tapping it empties the field. getText returns
 * the trimmed content.
 */
package vn.selnozo.paymentkitui.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.LayoutInputAtmInfoViewBinding
import vn.selnozo.paymentkitui.extension.clearDrawables
import vn.selnozo.paymentkitui.extension.setEndDrawableTinted
import vn.selnozo.paymentkitui.extension.setOnIconClickListener
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

class InputATMInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val viewBinding = LayoutInputAtmInfoViewBinding.inflate(LayoutInflater.from(context), this)
    var onTextChanged: (() -> Unit)? = null
    /**
     * Stays 0 until setupAttrs sets it to white.
     */
    private var iconTint = 0
    var errorMsg: String? = null
        set(value) {
            field = value
            viewBinding.errorText.text = field
        }

    init {
        orientation = VERTICAL
        setupAttrs(attrs)
    }

    private fun updateClearIcon() {
        with(viewBinding.editText) {
            // For example, one typed character shows the close icon, and deleting it removes all
            // compound drawables.
            if (length() > 0) {
                setEndDrawableTinted(R.drawable.ic_close_white, iconTint)
            } else {
                clearDrawables()
            }
        }
    }

    private fun setupAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView)
        // The tint is fixed to white and not read from the attributes.
        iconTint = Color.parseColor("#ffffff")
        val showError = typedArray.getBoolean(R.styleable.InputView_iv_error, false)
        viewBinding.errorText.setVisibleOrGone(showError)

        val inputTypeId = typedArray.getInt(R.styleable.InputView_android_inputType, InputType.TYPE_CLASS_TEXT)
        val hint = typedArray.getString(R.styleable.InputView_android_hint)
        val id = typedArray.getString(R.styleable.InputView_android_text)
        val title = typedArray.getString(R.styleable.InputView_text_title)

        with(viewBinding.editText) {
            setHint(hint)
            inputType = inputTypeId
            // The text is set before the watcher is attached, so the initial text neither clears
            // errorMsg nor calls onTextChanged, and the clear icon stays hidden until the first
            // edit.
            setText(id)

            // 2: index of the end compound drawable
            setOnIconClickListener(2) {
                setText("")
                // Setting the text to empty already refreshes the icon through the watcher, so
                // this call repeats that refresh.
                updateClearIcon()
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears a shown error message, but the error line keeps its
                    // visibility.
                    errorMsg = ""
                    onTextChanged?.invoke()
                    updateClearIcon()
                }
            })
        }
        viewBinding.titleText.text = title

        // The typed array is recycled only after every attribute has been read.
        typedArray.recycle()
    }

    fun getText(): String {
        return viewBinding.editText.text.toString().trim()
    }
}
