/*
 * A titled text input with an optional start icon, an end action icon, a clear button and an error
 * line under a divider whose color shows focus or error. init runs in a fixed order: it inflates
 * the layout, registers this view as its own TextWatcher, then reads the attributes, which also
 * applies them and binds the icon listeners. Only then does it install the focus handler. Edits
 * reach callers through onTextChange, and setTextInternal lets a caller write text without firing
 * that callback.
 */
package vn.selnozo.paymentkitui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ViewBaseInputWithTitleBinding
import vn.selnozo.paymentkitui.extension.setInvisible
import vn.selnozo.paymentkitui.extension.setVisible
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

class InputWithTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    TextWatcher {

    /**
     * Assigned in inflateLayout as the first step of init, and every other step depends on it.
     */
    private lateinit var viewBinding: ViewBaseInputWithTitleBinding
    private var showClearButton: Boolean = false
    private var startIcon: Drawable? = null
    private var endIcon: Drawable? = null
    /**
     * Null only until attributes are read, because getInteger then always returns a value or
     * DEFAULT_TYPE.
     */
    private var inputType: Int? = null
    private var maxLength: Int? = null
    var onTextChange: ((Editable) -> Unit)? = null
    private var hint: String? = ""
    private var title: String? = ""
    private var initialText: String? = ""
    var onClickBtnEnd: (() -> Unit)? = null

    init {
        inflateLayout()
        // The watcher is attached before readAttributes, so the initial text set in
        // applyAttributes passes through afterTextChanged and can already show the clear icon.
        setupTextChangeListener()
        // With no attribute set, applyAttributes and bindListeners never run, so the clear and end
        // icons get no click listeners and the 50-character limit is not applied.
        attrs?.run {
            readAttributes(this)
        }
        setupView()
    }

    private fun inflateLayout(): View {
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewBaseInputWithTitleBinding.inflate(inflater, this, true)
        return viewBinding.root
    }

    private fun readAttributes(attrs: AttributeSet) {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BaseInputWithTitleStyleable, 0, 0
        )
        try {
            hint = attributeArray.getString(R.styleable.BaseInputWithTitleStyleable_textHint)
            title = attributeArray.getString(R.styleable.BaseInputWithTitleStyleable_textTitle)
            initialText = attributeArray.getString(R.styleable.BaseInputWithTitleStyleable_textInput)
            startIcon = attributeArray.getDrawable(R.styleable.BaseInputWithTitleStyleable_drawableStart)
            endIcon = attributeArray.getDrawable(R.styleable.BaseInputWithTitleStyleable_drawableEnd)
            showClearButton = attributeArray.getBoolean(R.styleable.BaseInputWithTitleStyleable_isShowClear, false)
            inputType = attributeArray.getInteger(R.styleable.BaseInputWithTitleStyleable_android_inputType, DEFAULT_TYPE)
            maxLength = attributeArray.getInteger(R.styleable.BaseInputWithTitleStyleable_android_maxLength, DEFAULT_LENGTH)
        } finally {
            attributeArray.recycle()
            applyAttributes()
            bindListeners()
        }
    }

    private fun applyAttributes() {
        startIcon?.run {
            viewBinding.startIcon.setImageDrawable(this)
            viewBinding.startIcon.setVisible()
        }

        endIcon?.run {
            viewBinding.endIcon.setImageDrawable(this)
            viewBinding.endIcon.setVisible()
        }

        inputType?.run { viewBinding.editText.inputType = this }

        maxLength?.run {
            // Replaces any filters from the layout; with the default of 50, a 60-character paste
            // is cut to 50.
            viewBinding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(this))
        }

        viewBinding.editText.hint = hint
        viewBinding.editText.setText(initialText)
        viewBinding.titleText.text = title
    }

    private fun bindListeners() {
        viewBinding.clearIcon.setOnClickListener { clearText() }
        viewBinding.endIcon.setDebouncedClickListener { onClickBtnEnd?.invoke() }
    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return
        // onTextChange is still null during init, so it is only reached for edits made after
        // construction.
        onTextChange?.invoke(s)

        // Clear icon visibility is touched only when isShowClear is true; otherwise it stays as
        // laid out.
        if (showClearButton) {
            viewBinding.clearIcon.setVisibleOrGone(viewBinding.editText.text.isNotEmpty())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    fun clearText() {
        viewBinding.editText.setText("")
    }

    fun getText(): String {
        return viewBinding.editText.text?.toString()?.trim() ?: ""
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * A null message restores the normal state: the error text becomes invisible but keeps its
     * space, and the divider returns to the hint color.
     */
    fun setErrorMessage(message: CharSequence? = null) {
        if (message != null) {
            viewBinding.errorText.setVisible()
            viewBinding.errorText.text = message
            viewBinding.divider.setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorInputError)
            )
            return
        }

        viewBinding.errorText.setInvisible()
        viewBinding.divider.setBackgroundColor(
            ContextCompat.getColor(context, R.color.colorInputHintCommon)
        )
    }

    /**
     * This goes through the watcher, so onTextChange fires and the clear icon updates.
     */
    fun setText(text: String) {
        viewBinding.editText.setText(text)
    }

    /**
     * The watcher is detached around the write so that onTextChange does not fire, which lets it
     * be called from inside onTextChange without recursing. The cursor then moves to the end, for
     * example to 3 for "123".
     */
    fun setTextInternal(text: String) {
        viewBinding.editText.removeTextChangedListener(this)

        viewBinding.editText.setText(text)
        viewBinding.editText.setSelection(text.length)

        viewBinding.editText.addTextChangedListener(this)
    }

    /**
     * Called once from init; each further call adds the same watcher again, so every edit would
     * invoke onTextChange one more time.
     */
    fun setupTextChangeListener() {
        viewBinding.editText.addTextChangedListener(this)
    }

    @SuppressLint("ResourceType")
    fun setupView() {
        // Losing focus resets the divider to the hint color, replacing the error color set by
        // setErrorMessage.
        viewBinding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.divider.setBackgroundColor(Color.WHITE)
            } else {
                viewBinding.divider.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorInputHintCommon)
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_TYPE = InputType.TYPE_CLASS_TEXT
        private const val DEFAULT_LENGTH = 50
    }
}
