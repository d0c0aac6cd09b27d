/*
 * Builds one form field from an inflated layout: an optional title, an area-code box, the
 * EditText, a clear button, a password eye toggle, an end icon, a card icon and an expandable
 * error message. readAttributes reads the XML attributes once, wires RxBinding listeners for text
 * and focus, and then sets up input type, colours, the length filter and enabled state; the public
 * setters later change the same fields. Every text change clears any shown error and works out
 * again which end buttons are visible, while validateInput picks a rule by input type and reports
 * failures through setMessageError. Phone inputs need setLifeCycle with the host fragment, which
 * creates a CustomEditTextViewModel and observes its LiveData to keep the dial code, national
 * number and formatting in step. Child view state is saved inside this view's own Bundle instead
 * of the window's shared container.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.CustomEditextItemBinding
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.isValidEmail
import com.selnozo.companion.core.extensions.isValidPassword
import com.selnozo.companion.core.extensions.isValidPhone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.removeControlCharFilter
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showKeyboard
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.toFieldLabel
import com.selnozo.companion.core.utils.getCardBrandIcon
import com.selnozo.companion.core.utils.verifyPhone.CountryModel
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import java.util.UUID

/**
 * Both constructors take an AttributeSet, which may be null, and both run inflateBinding, so
 * attributes are read and views configured before any public setter can be called.
 */
class CustomEditTextItem : LinearLayout {

    companion object {
        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"
        private const val SPARSE_STATE_KEY = "SPARSE_STATE_KEY"
        /**
         * One Handler for every instance. setFocusState clears all of its pending messages before
         * posting, so a keyboard show or hide scheduled by one field is cancelled by the next
         * focus change on any field.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }
    /**
     * Sentinel for "not configured". It holds the resource id of data_unknown, not the integer it
     * resolves to; some checks compare against this id and others against
     * resources.getInteger(unSetValue), so a comparison must use the same form that was stored in
     * the field.
     */
    private val unSetValue = R.integer.data_unknown
    private var inputTypeValue = R.integer.edt_type_normal

    /** The edt_type_* value; assigning it works like [setInputType]. */
    var inputType: Int
        get() = inputTypeValue
        @JvmName("assignInputType") set(value) = setInputType(value)
    private var capsType = unSetValue
    private var digitsInput: String? = null
    private var titleText: String? = null
    private var titleColor = R.color.white
    private var defaultColor = R.color.white
    private var focusColor = R.color.dark_color_secondary_variant
    private var errorColor = R.color.colorTextError
    private var actionType = context.resources.getInteger(R.integer.edt_action_type_clear)
    /**
     * Keeps the attribute's action type so setEnabled(true) can restore it after a disabled start
     * has replaced actionType with the resolved unset value.
     */
    private var configuredActionType = actionType
    private var actionIcon = R.drawable.ic_close_white
    private var hintColor = R.color.dark_text_hint
    private var hintValue: String? = null
    private var textColor = R.color.white
    private var textAreaColor = R.color.white
    private var enableTitle = true
    private var imeOptions = unSetValue
    /**
     * The installed length filter reads this field each time it runs, so a later change takes
     * effect without a new filter; both phone types force it to 17.
     */
    private var maxLength = unSetValue
    private var maxLines = unSetValue
    var content: String? = null
    private var edtHeight = unSetValue
    private var gravityText = unSetValue
    private var itemEnabled = true
    private var customBackground = R.drawable.bg_round_corner_edittext
    private var checkValid = true
    private var validAcceptEmpty = false
    private var iconEndResId = unSetValue
    private var iconEndEnabled = false
    /**
     * True while the password mask is applied; setInputTypeFormat sets it together with the mask
     * and togglePasswordVisibility flips both together.
     */
    private var passwordVisible = false
    private var disableErrorAnimation = false
    private var changeAlphaOnDisable = false

    // Textview for country code
    private var areaValue: String? = null
    /**
     * When true the area box is still shown but is neither clickable nor enabled, and no click
     * listener is attached to it.
     */
    private var disableChangeArea = false

    // view model
    private var hostFragment: Fragment? = null
    private var viewLifecycleOwner: LifecycleOwner? = null
    /**
     * Created only by setLifeCycle. While it is null, phone setText, the country dialog fallback
     * and E.164 building do nothing or yield null.
     */
    var viewModelEditPhone: CustomEditTextViewModel? = null
        private set
    private var countryCode: String? = null
    /**
     * Attached to the EditText only by setFormattingPhoneNumber, which removes this instance and
     * replaces it; until then it is not attached.
     */
    private var phoneFormatWatcher = PhoneNumberFormattingTextWatcher("VN")

    // callbacks
    private var onAreaClickAction: (() -> Unit)? = null
    var onClickIconEndAction: (() -> Unit)? = null
    var onCountryChangeListener: ((CountryModel) -> Unit)? = null
    var onErrorInput: ((String?) -> Unit)? = null
    /**
     * The setter has its own JVM name because the function setOnTextInputOutOfLength(listener)
     * below would otherwise have the same signature.
     */
    @set:JvmName("setOnTextInputOutOfLengthValue")
    var onTextInputOutOfLength: (() -> Unit)? = null
    /**
     * Receives each non-null value of the view model's formatted number, from observeViewModel.
     */
    var prePhoneNumberData: ((String) -> Unit)? = null

    lateinit var viewBinding: CustomEditextItemBinding

    /**
     * Lazy, so every caller gets the same Observable, and it is only built after viewBinding
     * exists.
     */
    private val textChangesSource by lazy { createTextChanges() }
    private val editorActionsSource by lazy { createEditorActions() }
    /**
     * Backs getFocusChanges; setFocusState writes each focus change here before it updates colours
     * and keyboard.
     */
    private val focusState = SingleLiveData<Boolean>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateBinding(context, attrs)
    }

    private fun inflateBinding(context: Context, attrs: AttributeSet?) {
        // attachToParent is true, so the layout's views become children of this LinearLayout;
        // viewBinding has to be set before readAttributes touches any view.
        viewBinding = CustomEditextItemBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.root.tag = "CompanionAppCustomEditText"
        readAttributes(attrs)
    }

    private fun createEditorActions(): Observable<Int> {
        return viewBinding.inputText.editorActions()
    }

    /**
     * Picks the end controls from text, focus and type. Empty text hides the clear button and eye
     * and shows the end icon. Non-empty focused text shows clear in place of the end icon.
     * Non-empty unfocused text shows the end icon. The password type adds the eye whenever text is
     * non-empty. Nothing changes while the item is disabled.
     */
    private fun updateClearVisibility() {
        // Enabled Only
        if (!itemEnabled) return

        // Show Clear Button
        viewBinding.inputText.text?.let { text ->
            if (text.toString().isEmpty()) {
                setActionVisibility(View.GONE)
                if (iconEndEnabled) setIconEndVisibility(View.VISIBLE)
                viewBinding.btnEyePassword.gone()
            } else {
                if (viewBinding.inputText.isFocused) {
                    setActionVisibility(View.VISIBLE)
                    if (iconEndEnabled) setIconEndVisibility(View.GONE)
                } else {
                    setActionVisibility(View.GONE)
                    if (iconEndEnabled) setIconEndVisibility(View.VISIBLE)
                }
                if (inputTypeValue == resources.getInteger(R.integer.edt_type_password)) {
                    viewBinding.btnEyePassword.show()
                }
            }
        }
    }

    /**
     * Order matters here: attributes are read and the TypedArray recycled first, then listeners
     * are wired, then views are set up from the fields. Enabled state, max length and gravity come
     * last, after setInputTypeFormat has run.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        viewBinding.btnEyePassword.gone()
        viewBinding.btnAction.gone()
        viewBinding.btnAction.expandTouchArea()
        viewBinding.btnEyePassword.expandTouchArea()
        viewBinding.btnIconEnd.gone()
        viewBinding.ivCard.gone()
        viewBinding.btnIconEnd.expandTouchArea()
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomEditTextItem, 0, 0
        )
        try {
            inputTypeValue = typedArray.getInteger(
                R.styleable.CustomEditTextItem_inputType,
                R.integer.edt_type_normal
            )
            digitsInput = typedArray.getString(R.styleable.CustomEditTextItem_digitsInput)
            // Stays unset unless the attribute is given; setInputTypeFormat then adds no caps
            // flag.
            capsType = typedArray.getInteger(R.styleable.CustomEditTextItem_inputCapsType, unSetValue)
            titleText = typedArray.getString(R.styleable.CustomEditTextItem_titleValue)
            titleColor = typedArray.getResourceId(R.styleable.CustomEditTextItem_titleColor, R.color.white)
            areaValue = typedArray.getString(R.styleable.CustomEditTextItem_areaValue)
            disableChangeArea = typedArray.getBoolean(R.styleable.CustomEditTextItem_disableChangeArea, false)
            enableTitle = typedArray.getBoolean(R.styleable.CustomEditTextItem_enableTitle, true)
            content = typedArray.getString(R.styleable.CustomEditTextItem_text)
            defaultColor = typedArray.getResourceId(R.styleable.CustomEditTextItem_colorDefault, R.color.white)
            focusColor = typedArray.getResourceId(R.styleable.CustomEditTextItem_colorFocus, R.color.dark_color_secondary_variant)
            errorColor = typedArray.getResourceId(R.styleable.CustomEditTextItem_colorError, R.color.colorTextError)
            actionIcon = typedArray.getResourceId(R.styleable.CustomEditTextItem_iconAction, R.drawable.ic_close_white)
            hintColor = typedArray.getResourceId(R.styleable.CustomEditTextItem_hintColor, R.color.dark_text_hint)
            hintValue = typedArray.getString(R.styleable.CustomEditTextItem_hintValue)
            textColor = typedArray.getResourceId(R.styleable.CustomEditTextItem_textColor, R.color.white)
            textAreaColor = typedArray.getResourceId(R.styleable.CustomEditTextItem_textAreaColor, R.color.white_op_60)
            customBackground =
                typedArray.getResourceId(
                    R.styleable.CustomEditTextItem_customBackground,
                    R.drawable.bg_round_corner_edittext
                )
            checkValid = typedArray.getBoolean(R.styleable.CustomEditTextItem_checkValid, true)
            validAcceptEmpty = typedArray.getBoolean(R.styleable.CustomEditTextItem_validAcceptEmpty, false)
            itemEnabled = typedArray.getBoolean(R.styleable.CustomEditTextItem_itemEnable, true)
            changeAlphaOnDisable = typedArray.getBoolean(R.styleable.CustomEditTextItem_isChangeAlphaDisable, false)
            disableErrorAnimation = typedArray.getBoolean(R.styleable.CustomEditTextItem_disableAnimationErrorMessage, false)
            imeOptions = typedArray.getInteger(R.styleable.CustomEditTextItem_android_imeOptions, unSetValue)
            maxLength = typedArray.getInteger(R.styleable.CustomEditTextItem_android_maxLength, unSetValue)
            maxLines = typedArray.getInteger(R.styleable.CustomEditTextItem_maxLine, unSetValue)
            // A pixel size; when unset, applyHeight leaves the EditText's layout height alone.
            edtHeight = typedArray.getDimensionPixelSize(R.styleable.CustomEditTextItem_edtHeight, unSetValue)
            // Defaults to the clear action resolved in the field initializer.
            actionType = typedArray.getInteger(R.styleable.CustomEditTextItem_actionType, actionType)
            configuredActionType = actionType
            gravityText = typedArray.getInt(R.styleable.CustomEditTextItem_edtGravityText, unSetValue)
            iconEndEnabled = typedArray.getBoolean(R.styleable.CustomEditTextItem_iconEndEnable, false)
            iconEndResId = typedArray.getResourceId(R.styleable.CustomEditTextItem_iconEndResId, R.drawable.ic_close_white)
        } finally {
            typedArray.recycle()
        }
        // On each change: collapse the error, tint for focus, reset error flags, work out the end
        // buttons again, then copy the text into content. For edt_type_phone the raw text also
        // goes to the view model as the national number.
        viewBinding.inputText.textChanges().subscribeSafelyOnNext {
            viewBinding.viewExpandError.collapse()
            setBackgroundTintColor(focusColor)
            refreshErrorState()
            updateClearVisibility()
            content = it.toString()
            // If phone type, set content to view model
            if (isPhoneInput()) {
                viewModelEditPhone?.setNationalNumber(it.toString())
            }
        }

        viewBinding.inputText.focusChanges().subscribeSafelyOnNext { focus ->
            setFocusState(focus)
        }

        // A click does nothing while disabled; otherwise it swaps the mask and the eye icon.
        viewBinding.btnEyePassword.setOnClickListener {
            if (itemEnabled) {
                togglePasswordVisibility()
            }
        }
        viewBinding.btnAction.setDebouncedClickListener {
            if (itemEnabled) {
                // Only the clear action type acts. Setting empty text fires the text-change
                // subscriber above, which updates content and hides the clear button.
                when (actionType) {
                    context.resources.getInteger(R.integer.edt_action_type_clear) -> {
                        viewBinding.inputText.setText(viewBinding.inputText.text)
                        viewBinding.inputText.setText("")
                    }
                }
            }
        }
        viewBinding.btnIconEnd.setDebouncedClickListener {
            if (itemEnabled) {
                // The keyboard is hidden before the callback runs, so the handler starts with it
                // dismissed.
                viewBinding.inputText.hideKeyboard()
                onClickIconEndAction?.invoke()
            }
        }
        // Resource 0 removes the EditText's own background; the visible frame comes from
        // inputTextWrapper.
        viewBinding.inputText.setBackgroundResource(0)
        viewBinding.btnAction.setImageResource(actionIcon)
        // iconEndResId defaults to ic_close_white, so an image is set unless the attribute holds
        // the unset id itself.
        if (iconEndResId != unSetValue) {
            viewBinding.btnIconEnd.setImageResource(iconEndResId)
        }
        updateAreaView()
        viewBinding.inputText.contentDescription = titleText
        if (imeOptions != unSetValue) {
            viewBinding.inputText.imeOptions = imeOptions
        }
        // hintValue wins; without it the title also serves as the hint.
        viewBinding.inputText.hint = hintValue ?: titleText
        viewBinding.tvTitle.setTextColor(resources.getColor(titleColor, context.theme))
        viewBinding.areaCode.setTextColor(resources.getColor(textAreaColor, context.theme))
        viewBinding.inputText.setTextColor(resources.getColorStateList(textColor, context.theme))
        viewBinding.errorMessage.setTextColor(resources.getColor(errorColor, context.theme))
        // With a custom background, setBackgroundTintColor returns early, so focus and error
        // colours never tint the wrapper.
        if (customBackground != unSetValue) {
            viewBinding.inputTextWrapper.setBackgroundResource(customBackground)
            viewBinding.inputTextWrapper.setCanUpdateBackground(false)
        } else {
            viewBinding.inputTextWrapper.setCanUpdateBackground(true)
            viewBinding.inputTextWrapper.setBackgroundColor(resources.getColor(R.color.transparent, context.theme))
            setBackgroundTintColor(defaultColor)
            // getDimension returns pixels, truncated by toInt. Left padding is only added when an
            // area code is present, leaving room next to the area box.
            val paddingLeft = (context?.resources?.getDimension(R.dimen.dimen12dp) ?: 21).toInt()
            val paddingBottom = (context?.resources?.getDimension(R.dimen.dimen4dp) ?: 10).toInt()
            viewBinding.inputText.setPadding(if (areaValue.isNullOrEmpty()) 0 else paddingLeft, 0, 0, paddingBottom)
        }
        // Also applies maxLines and height; the password type forces one line and turns the mask
        // on.
        setInputTypeFormat(inputTypeValue)
        if (!enableTitle || titleText.isNullOrEmpty()) {
            viewBinding.tvTitle.gone()
        } else {
            viewBinding.tvTitle.text = titleText ?: ""
        }
        // A text attribute fills the EditText, which fires the text-change subscriber like user
        // typing would.
        content?.let { contentValue ->
            viewBinding.inputText.setText(contentValue)
            titleText?.let { title -> viewBinding.tvTitle.text = title }
        }
        viewBinding.inputText.isEnabled = itemEnabled
        // A disabled start stores the resolved unset integer in actionType, which
        // setActionVisibility treats as "never show"; configuredActionType still holds the real
        // value.
        if (!itemEnabled) {
            actionType = context.resources.getInteger(unSetValue)
            setBackgroundTintColor(defaultColor)
        }
        // Phone inputs use a fixed max length
        if (isPhoneInput(true)) maxLength = 17
        applyMaxLength()
        // Disabled View
        isEnabled = itemEnabled
        applyGravity()
    }

    /**
     * Flips the mask and eye icon together, then moves the caret to the end, collapses any error
     * and tints with the default colour.
     */
    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        viewBinding.inputText.apply {
            if (passwordVisible) {
                transformationMethod = PasswordTransformationMethod()
                viewBinding.btnEyePassword.setImageResource(R.drawable.ic_eye_white)
            } else {
                transformationMethod = null
                viewBinding.btnEyePassword.setImageResource(R.drawable.ic_eye_white_off)
            }
            text?.let { setSelection(it.length) }
            // Color
            viewBinding.viewExpandError.collapse()
            setBackgroundTintColor(defaultColor)
        }
    }

    /**
     * edt_type_phone always gets a non-null, empty area code, so the area box shows and waits for
     * the dial code from the view model. Other types hide the box only when no area value was
     * given.
     */
    private fun updateAreaView() {
        when {
            isPhoneInput() -> {
                // Phone input starts with an empty area code
                areaValue = ""
            }
            areaValue == null -> {
                viewBinding.viewArea.gone()
            }
        }
        // Any non-null areaValue, even an empty one, shows the box and clears the error state.
        if (areaValue != null) {
            if (!disableChangeArea) {
                viewBinding.viewArea.setDebouncedClickListener {
                    // onAreaClickAction takes precedence. The dialog fallback needs hostFragment
                    // from setLifeCycle; without it, and with no action set, the click does
                    // nothing.
                    if (onAreaClickAction != null) {
                        onAreaClickAction?.invoke()
                    } else {
                        hostFragment?.requireActivity()?.supportFragmentManager?.let {
                            SelectCountryCodeDialog.show(
                                it,
                                viewModelEditPhone
                            )
                        }
                    }
                }
            }
            viewBinding.viewArea.isClickable = !disableChangeArea
            viewBinding.viewArea.isEnabled = !disableChangeArea
            viewBinding.viewArea.show()
            viewBinding.areaCode.text = areaValue
            refreshErrorState()
        }

        // With animation disabled, the message is only visible at full expansion and invisible
        // during the expand and collapse steps.
        if (disableErrorAnimation) {
            viewBinding.viewExpandError.setOnExpansionUpdateListener { expansionFraction, _ ->
                if (expansionFraction == 1f) {
                    viewBinding.errorMessage.visibility = View.VISIBLE
                } else {
                    viewBinding.errorMessage.visibility = View.INVISIBLE
                }
            }
        }
    }

    // Observe viewmodel - Using when view is phone input and lifecycle owner is set
    private fun observeViewModel() {
        // Runs only after setLifeCycle has given a lifecycle owner, and only for edt_type_phone.
        // Dial code goes to the area box, national number to content and the EditText, selected
        // country to the listener and a new formatter, and formatted number to prePhoneNumberData.
        viewLifecycleOwner?.let { lifecycleOwner ->
            if (isPhoneInput()) {
                viewModelEditPhone?.dialCodeLiveData?.observeNonNullOnce(lifecycleOwner) {
                    it?.let {
                        areaValue = it
                        viewBinding.areaCode.text = areaValue
                        refreshErrorState()
                    }
                }
                viewModelEditPhone?.nationalNumberLiveData?.observeNonNullOnce(lifecycleOwner) {
                    it?.let {
                        this.content = it
                        // Setting the text fires the text-change subscriber, which in phone mode
                        // sends the same text back through setNationalNumber.
                        viewBinding.inputText.setText(this.content)
                    }
                }
                viewModelEditPhone?.selectedCountryLiveData?.observeNonNullOnce(lifecycleOwner) {
                    it?.let { countryModel ->
                        onCountryChangeListener?.invoke(countryModel)
                        // Locale.ROOT keeps the uppercase region code the same whatever the device
                        // locale.
                        setFormattingPhoneNumber(countryModel.getCountryCode().uppercase(Locale.ROOT))
                    }
                }
                viewModelEditPhone?.formattedNumberLiveData?.observeNonNullOnce(lifecycleOwner) {
                    it?.let { prePhone ->
                        prePhoneNumberData?.invoke(prePhone)
                    }
                }
            }
        }
    }

    /**
     * Each child reads from the private array filled by saveChildStates, so child ids only need to
     * be unique within one instance of this view.
     */
    private fun restoreChildStates(childViewStates: SparseArray<Parcelable>) {
        children.forEach { view ->
            view.restoreHierarchyState(childViewStates)
        }
    }

    /**
     * Collects every child's hierarchy state into a fresh array that onSaveInstanceState stores
     * under SPARSE_STATE_KEY.
     */
    private fun saveChildStates(): SparseArray<Parcelable?> {
        val childViewStates = SparseArray<Parcelable?>()
        children.forEach { child ->
            child.saveHierarchyState(childViewStates)
        }
        return childViewStates
    }

    private fun applyHeight() {
        if (edtHeight != unSetValue) {
            viewBinding.inputText.apply {
                // The existing params are changed and then assigned back; assigning layoutParams
                // makes the view request a new layout.
                val layoutParams = this.layoutParams.apply {
                    height = edtHeight
                }
                this.layoutParams = layoutParams
            }
        }
    }

    private fun applyGravity() {
        if (gravityText != unSetValue) {
            viewBinding.inputText.gravity = gravityText
        }
    }

    /**
     * Inserts a slash after two digits. Each setText inside onTextChanged fires the watcher again,
     * but the three-character result matches no case, so it stops there.
     */
    private fun addDateTextWatcher() {
        viewBinding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val text = s.toString()
                when {
                    // A first digit other than 0 or 1 is padded: typing "5" gives "05/" with the
                    // caret at 3, after the slash.
                    text.length == 1 && !(text == "0" || text == "1") -> {
                        viewBinding.inputText.setText("0$text/")
                        viewBinding.inputText.setSelection(text.length + 2)
                    }
                    // start == 1 means the second character was just typed: "1" then "2" gives
                    // "12/" with the caret at 3.
                    text.length == 2 && start == 1 -> {
                        viewBinding.inputText.setText("$text/")
                        viewBinding.inputText.setSelection(text.length + 1)
                    }
                    // before == 1 at length 2 means one character was deleted: backspace on "12/"
                    // leaves "12", which is cut to "1", so the slash and the second digit go
                    // together.
                    text.length == 2 && before == 1 -> {
                        viewBinding.inputText.setText(text.substring(0, 1))
                        viewBinding.inputText.setSelection(text.substring(0, 1).length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * maxLines 1 also turns on single-line mode, so the field does not wrap.
     */
    private fun applyMaxLines() {
        if (maxLines != unSetValue) {
            viewBinding.inputText.maxLines = maxLines
            if (maxLines == 1) {
                viewBinding.inputText.isSingleLine = true
            }
        }
    }

    private fun createTextChanges(): Observable<String> {
        return viewBinding.inputText.textChanges().map { s -> s.toString() }
    }

    /**
     * Does nothing when a custom background is set. A disabled item always uses defaultColor,
     * whatever colour is asked for.
     */
    private fun setBackgroundTintColor(color: Int) {
        if (customBackground != unSetValue) return
        val colorSet = if (itemEnabled) color else defaultColor
        viewBinding.inputTextWrapper.updateBackgroundTint(colorSet)
    }

    /**
     * Maps the edt_type_* value and caps type to Android InputType flags; password and date types
     * also change other state on the way.
     */
    private fun setInputTypeFormat(type: Int) {
        applyMaxLines()
        applyHeight()
        val inputTypeInt: Int = when (type) {
            // general text type
            resources.getInteger(R.integer.edt_type_normal) -> {
                InputType.TYPE_CLASS_TEXT
            }
            // email
            resources.getInteger(R.integer.edt_type_email) -> {
                getEditText().removeControlCharFilter()
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            // Forcing maxLines to 1 before the mask keeps the password field to a single line.
            resources.getInteger(R.integer.edt_type_password) -> {
                maxLines = 1
                applyMaxLines()
                viewBinding.inputText.transformationMethod = PasswordTransformationMethod()
                passwordVisible = true
                // Password type uses the text password variation without suggestions, combined
                // with any caps flag.
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
            // number type
            resources.getInteger(R.integer.edt_type_number) -> {
                InputType.TYPE_CLASS_NUMBER
            }
            // phone number
            resources.getInteger(R.integer.edt_type_phone),
            resources.getInteger(R.integer.edt_type_phone_no_country_code),
            resources.getInteger(R.integer.edt_type_number_special) -> {
                // Both phone types and number_special share the phone keyboard class.
                InputType.TYPE_CLASS_PHONE
            }
            resources.getInteger(R.integer.edt_type_multi_line) -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            resources.getInteger(R.integer.edt_type_date) -> {
                // Adds a new date watcher each time this branch runs.
                addDateTextWatcher()
                InputType.TYPE_CLASS_NUMBER
            }
            else -> {
                unSetValue
            }
        }
        val capsInt = when (capsType) {
            resources.getInteger(R.integer.edt_cap_words_type) -> {
                InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
            resources.getInteger(R.integer.edt_cap_sentences_type) -> {
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            resources.getInteger(R.integer.edt_cap_characters_type) -> {
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            else -> {
                unSetValue
            }
        }
        // Example: normal type with cap words gives TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_CAP_WORDS.
        // If neither value resolves, the EditText keeps its current inputType.
        val finalType = if (inputTypeInt != unSetValue) {
            if (capsInt != unSetValue) {
                inputTypeInt or capsInt
            } else {
                inputTypeInt
            }
        } else if (capsInt != unSetValue) {
            capsInt
        } else {
            unSetValue
        }
        if (finalType != unSetValue) {
            viewBinding.inputText.inputType = finalType
        }
        // digits input
        digitsInput?.let {
            // Applied last, so the characters allowed by digitsInput apply on top of the type just
            // set.
            viewBinding.inputText.keyListener = DigitsKeyListener.getInstance(it)
        }
    }

    /**
     * Compares against the resolved unset integer, the same form readAttributes stores for a
     * disabled start; the none action type also keeps the button as it is.
     */
    private fun setActionVisibility(viewType: Int) {
        if (actionType != context.resources.getInteger(unSetValue)
            && actionType != context.resources.getInteger(R.integer.edt_action_type_none)
        ) {
            viewBinding.btnAction.visibility = viewType
        }
    }

    /**
     * With no end icon resource the button is hidden whatever visibility is asked for.
     */
    private fun setIconEndVisibility(viewType: Int) {
        if (actionType != unSetValue) {
            if (iconEndResId != unSetValue) {
                viewBinding.btnIconEnd.visibility = viewType
            } else {
                viewBinding.btnIconEnd.gone()
            }
        }
    }

    /**
     * With noCheckPhoneCode true, edt_type_phone_no_country_code also counts as phone; by default
     * only edt_type_phone does.
     */
    private fun isPhoneInput(noCheckPhoneCode: Boolean = false): Boolean {
        return if (noCheckPhoneCode) {
            (inputTypeValue == resources.getInteger(R.integer.edt_type_phone_no_country_code) || inputTypeValue == resources.getInteger(R.integer.edt_type_phone))
        } else {
            inputTypeValue == resources.getInteger(R.integer.edt_type_phone)
        }
    }

    /**
     * keep is how many characters fit after the replaced range is removed. Example: maxLength 10,
     * dest of 8 characters, nothing selected, source "abc": keep = 10 - 8 = 2, so "ab" is inserted
     * and onTextInputOutOfLength fires.
     */
    private fun applyMaxLength() {
        if (this.maxLength != unSetValue) {
            val filters = viewBinding.inputText.filters
            val maxLengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
                val keep = this.maxLength - ((dest?.length ?: 0) - (dend - dstart))
                when {
                    // No room left: the insertion is dropped, and the out-of-length callback does
                    // not fire in this case.
                    keep <= 0 -> ""
                    keep >= end - start -> null
                    // Cut the source down to the remaining length
                    else -> {
                        var movePos = keep + start
                        source?.let { charSequence ->
                            if (Character.isHighSurrogate(charSequence[movePos - 1]) && --movePos == start) {
                                return@InputFilter ""
                            }
                            onTextInputOutOfLength?.invoke()
                            charSequence.subSequence(start, movePos)
                        }
                    }
                }
            }
            // Appends to the EditText's current filters, keeping any set earlier. Each call adds
            // another filter, and every one reads the current maxLength.
            val newFilters = filters + maxLengthFilter
            viewBinding.inputText.filters = newFilters
        }
    }

    fun clearInputFocus() {
        viewBinding.inputText.clearFocus()
    }

    fun hasInputFocus(): Boolean = viewBinding.inputText.hasFocus()

    /**
     * Runs on every text change, so an error shown by validation disappears at the next keystroke;
     * onErrorInput gets null to match.
     */
    fun refreshErrorState() {
        viewBinding.viewExpandError.collapse()
        when {
            viewBinding.inputText.isFocused -> setBackgroundTintColor(focusColor)
            else -> setBackgroundTintColor(defaultColor)
        }
        viewBinding.inputText.setError(false)
        viewBinding.inputTextWrapper.setError(false)
        onErrorInput?.invoke(null)
    }

    /**
     * Keyboard work is delayed and cancels anything pending on the shared handler: focus shows the
     * keyboard after 500 ms, and blur hides it after 80 ms unless handelKeyboard is false. If a
     * field gains focus after another lost it, the pending hide is cancelled.
     */
    fun setFocusState(isFocus: Boolean, handelKeyboard: Boolean = true) {
        focusState.value = isFocus
        when {
            isFocus -> {
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed({
                    viewBinding.inputText.showKeyboard()
                }, 500)
                setBackgroundTintColor(focusColor)
                viewBinding.inputTextWrapper.setFocus(true)
            }
            else -> {
                if (handelKeyboard) {
                    mainHandler.removeCallbacksAndMessages(null)
                    mainHandler.postDelayed({
                        viewBinding.inputText.hideKeyboard()
                    }, 80)
                }
                setBackgroundTintColor(defaultColor)
                viewBinding.inputTextWrapper.setFocus(false)
            }
        }
        updateClearVisibility()
    }

    /**
     * Only this view's own state is read from the window's container; children are restored from
     * the Bundle in onRestoreInstanceState, so repeated child ids across instances do not
     * overwrite each other.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Only this view's own state goes to the shared container; child state is stored inside this
     * view's Bundle.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * With checkValid false every input passes. Only edt_type_phone gets the phone rule; the
     * no-country-code type falls back to the required check.
     */
    fun validateInput(isFocus: Boolean = true): Boolean {
        if (!checkValid) {
            return true
        }
        return when (inputTypeValue) {
            context.resources.getInteger(R.integer.edt_type_email) -> validateEmail(isFocus = isFocus)
            context.resources.getInteger(R.integer.edt_type_password) -> validatePassword(isFocus)
            context.resources.getInteger(R.integer.edt_type_phone) -> validatePhone(isFocus)
            else -> validateRequired(isFocus)
        }
    }

    /**
     * inValidBlank is false when called from validateInput, so the message is always shown when
     * isValidEmail runs the block. isFocus moves the caret to the end and focuses the field.
     */
    private fun validateEmail(inValidBlank: Boolean = false, isFocus: Boolean): Boolean {
        val email = content ?: ""
        return email.isValidEmail(context, validAcceptEmpty, titleText.toFieldLabel()) {
            if (!inValidBlank || email.isNotEmpty()) {
                setMessageError(it)
            }
            if (isFocus) {
                with(viewBinding.inputText) {
                    setSelection(text.toString().length)
                    requestFocus()
                }
            }
        }
    }

    private fun validatePassword(isFocus: Boolean): Boolean {
        return (content ?: "").isValidPassword(context, titleText.toFieldLabel()) {
            setMessageError(it)
            if (isFocus) {
                with(viewBinding.inputText) {
                    setSelection(text.toString().length)
                    requestFocus()
                }
            }
        }
    }

    /**
     * Checks getTextInputTrim, the number built by the view model for edt_type_phone, not the
     * typed text; it is empty when no view model exists.
     */
    private fun validatePhone(isFocus: Boolean): Boolean {
        return getTextInputTrim().isValidPhone(context, validAcceptEmpty, titleText.toFieldLabel()) {
            setMessageError(it)
            if (isFocus) {
                with(viewBinding.inputText) {
                    setSelection(text.toString().length)
                    requestFocus()
                }
            }
        }
    }

    /**
     * Example: content "  " trims to empty; the field is focused if asked, and with
     * validAcceptEmpty false it shows the cannot-be-empty message and returns false. With
     * validAcceptEmpty true it returns true.
     */
    private fun validateRequired(isFocus: Boolean): Boolean {
        val isEmpty = content?.trim().isNullOrEmpty()
        if (isEmpty) {
            if (isFocus) {
                with(viewBinding.inputText) {
                    setSelection(text.toString().length)
                    requestFocus()
                }
            }
            if (!validAcceptEmpty) {
                setMessageError(
                    context.getString(
                        R.string.common_msg_field_cannot_empty,
                        titleText.toFieldLabel()
                    )
                )
                return false
            }
        }
        return true
    }

    fun getEditText(): EditText {
        return viewBinding.inputText
    }

    fun getEditorActions() = editorActionsSource

    fun getFocusChanges() = focusState

    fun getMaxLengthInput(): Int = maxLength

    /**
     * Sets the max length of the input; phone inputs always use 17.
     * @param value Int
     */
    fun setMaxLengthInput(value: Int) {
        if (isPhoneInput(true)) {
            this.maxLength = 17
        } else {
            this.maxLength = value
            applyMaxLength()
        }
    }

    fun getTextChanges() = textChangesSource

    /** The screens read these getters as properties too. */
    val textChanges @JvmName("textChangesValue") get() = getTextChanges()

    val editorActions @JvmName("editorActionsValue") get() = getEditorActions()

    val editText: EditText @JvmName("editTextValue") get() = getEditText()

    val textInputTrim: String @JvmName("textInputTrimValue") get() = getTextInputTrim()

    fun validateInputWithDefault(): Boolean = validateInput()

    val focusChanges @JvmName("focusChangesValue") get() = getFocusChanges()

    val maxLengthInput: Int @JvmName("maxLengthInputValue") get() = getMaxLengthInput()

    /** The typed text, as [content]; assigning it works like [setText]. */
    var text: String?
        @JvmName("textValue") get() = content
        /**
         * A null value becomes "", so setText always gets a string; in phone mode it goes to the
         * view model.
         */
        @JvmName("assignText") set(value) = setText(value.orEmpty())

    /** Function form of [content]; its own JVM name avoids the property getter. */
    @JvmName("contentText")
    fun getContent(): String? = content

    fun setOnTextInputOutOfLength(listener: () -> Unit) {
        onTextInputOutOfLength = listener
    }

    /** Hides the error message and puts back the state colour. */
    fun clearError() = refreshErrorState()

    /**
     * Phone types return the built phone number, or "" if none; other types return content
     * trimmed, or "" when it is null.
     */
    fun getTextInputTrim(): String {
        return if (isPhoneInput(true)) getFullPhoneNumber() ?: "" else content?.trim() ?: ""
    }

    /**
     * edt_type_phone_no_country_code parses locally with libphonenumber and returns the national
     * number; edt_type_phone asks the view model for an E.164 string and gives null without one.
     */
    private fun getFullPhoneNumber(): String? {
        var fullPhoneNumber: String? = if (inputTypeValue == resources.getInteger(R.integer.edt_type_phone_no_country_code)) {
            val inputPhone = content?.trim() ?: ""
            try {
                val phoneUtil = PhoneNumberUtil.getInstance()
                val phoneNumber = phoneUtil?.parse(inputPhone, countryCode ?: "UNSPECIFIED")
                // If parsing throws, only digits are kept: "(090) 123-4567" gives "0901234567".
                phoneNumber?.nationalNumber?.toString() ?: inputPhone.replace("[^0-9]".toRegex(), "")
            } catch (e: Exception) {
                e.printStackTrace()
                inputPhone.replace("[^0-9]".toRegex(), "")
            }
        } else {
            viewModelEditPhone?.buildE164Number(countryCode)
        }
        return fullPhoneNumber
    }

    fun getTitleValue(): String {
        return viewBinding.tvTitle.text.toString()
    }

    /**
     * A Bundle is unpacked into child states and the super state; any other state goes straight to
     * super.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var restoredState = state
        if (state is Bundle) {
            val bundle = state
            bundle.getSparseParcelableArray<Parcelable>(SPARSE_STATE_KEY)?.let {
                restoreChildStates(it)
            }
            restoredState = bundle.getParcelable(SUPER_STATE_KEY)
        }
        super.onRestoreInstanceState(restoredState)
    }

    /**
     * Packs the super state and every child's hierarchy state into one Bundle, which pairs with
     * dispatchFreezeSelfOnly.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putSparseParcelableArray(SPARSE_STATE_KEY, saveChildStates())
        return bundle
    }

    /**
     * Only a null cardType hides the icon; any string, even an empty one, goes to
     * getCardBrandIcon.
     */
    fun setCardImage(cardType: String?) {
        if (cardType?.uppercase() == null) {
            viewBinding.ivCard.gone()
        } else {
            val iconId = getCardBrandIcon(cardType)
            viewBinding.ivCard.setImageResource(iconId)
            viewBinding.ivCard.show()
        }
    }

    fun setCheckValid(check: Boolean) {
        checkValid = check
    }

    /**
     * Enabling restores the configured action type; disabling leaves actionType as it is, but
     * updateClearVisibility then returns early, so the end buttons stay as they are. The area box
     * is enabled only when changes are also allowed.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        itemEnabled = enabled
        if (enabled) actionType = configuredActionType
        viewBinding.inputText.isEnabled = enabled
        viewBinding.inputTextWrapper.isEnabled = enabled
        viewBinding.btnEyePassword.isEnabled = enabled
        viewBinding.btnAction.isEnabled = enabled
        viewBinding.viewArea.isEnabled = enabled && !disableChangeArea
      if (changeAlphaOnDisable) {
        if (enabled) {
          viewBinding.inputText.alpha = 1f
          viewBinding.inputTextWrapper.alpha = 1f
          viewBinding.btnEyePassword.alpha = 1f
          viewBinding.btnAction.alpha = 1f
          viewBinding.viewArea.alpha = 1f
        } else {
          // Every control in the field dims to the same alpha while disabled.
          viewBinding.inputText.alpha = 0.36f
          viewBinding.inputTextWrapper.alpha = 0.36f
          viewBinding.btnEyePassword.alpha = 0.36f
          viewBinding.btnAction.alpha = 0.36f
          viewBinding.viewArea.alpha = 0.36f
        }
      }
    }

    /**
     * post runs the request on the UI thread after pending work, so the caret lands at the end
     * even when called while the view is still being set up.
     */
    fun setFocusInput() {
        viewBinding.inputText.post {
            viewBinding.inputText.requestFocus()
            viewBinding.inputText.setSelection(viewBinding.inputText.length())
        }
    }

    /**
     * Only for phone types. The old watcher is removed before the new one is added, so only one
     * formatter is attached; setting the content again formats the existing text for the new
     * country.
     */
    fun setFormattingPhoneNumber(countryCode: String?) {
        if (isPhoneInput(true)) {
            this.countryCode = countryCode
            try {
                viewBinding.inputText.removeTextChangedListener(phoneFormatWatcher)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this.phoneFormatWatcher = PhoneNumberFormattingTextWatcher(this.countryCode)
            viewBinding.inputText.addTextChangedListener(phoneFormatWatcher)
            viewBinding.inputText.setText(content)
        }
    }

    /**
     * Stores the string as well, so hintValue matches what the EditText shows.
     */
    fun setHintText(textResID: Int) {
        hintValue = context?.getString(textResID)
        viewBinding.inputText.setHint(textResID)
    }

    fun setImeOption(newIme: Int) {
        imeOptions = newIme
        viewBinding.inputText.imeOptions = imeOptions
    }

    /**
     * Does not re-run the 17-character phone rule or attach view model observers. setLifeCycle
     * checks the type when it runs, so set a phone type before calling it.
     */
    fun setInputType(type: Int) {
        inputTypeValue = type
        setInputTypeFormat(type)
        updateAreaView()
    }

    /**
     * The view model is stored in the fragment under a random UUID key, so each field, and each
     * call, gets its own instance. It must exist before observeViewModel, and the default country
     * sets up formatting first.
     */
    fun setLifeCycle(currentFragment: Fragment) {
        this.hostFragment = currentFragment
        this.viewLifecycleOwner = currentFragment.viewLifecycleOwner
        viewModelEditPhone = ViewModelProvider(currentFragment).get(UUID.randomUUID().toString(), CustomEditTextViewModel::class.java)
        context?.let {
            setFormattingPhoneNumber(viewModelEditPhone?.selectDefaultCountry())
        }
        observeViewModel()
    }

    /**
     * An empty message still sets the error colour and flags but leaves the message collapsed.
     */
    fun setMessageError(message: String) {
        setBackgroundTintColor(errorColor)
        viewBinding.errorMessage.text = message
        if (message.isNotEmpty()) {
            viewBinding.viewExpandError.expand()
        }
        viewBinding.inputText.setError(true)
        viewBinding.inputTextWrapper.setError(true)
        onErrorInput?.invoke(message)
    }

    fun setNotAllowEmoji() {
        getEditText().removeControlCharFilter()
    }

    /**
     * Phone input hands the raw value to the view model, which feeds the EditText back through its
     * LiveData; without a view model nothing changes.
     */
    fun setText(value: String) {
        if (isPhoneInput()) {
            viewModelEditPhone?.parseRawPhoneNumber(value)
        } else {
            this.content = value
            viewBinding.inputText.setText(this.content)
        }
    }

    /**
     * Shows the title even when the enableTitle attribute was false.
     */
    fun setTitleValue(title: Int) {
        titleText = context.getString(title)
        viewBinding.tvTitle.show()
        viewBinding.tvTitle.text = titleText
    }

    fun setTitleValueString(title: String?) {
        titleText = title
        if (title.isNullOrEmpty()) {
            viewBinding.tvTitle.gone()
        } else {
            viewBinding.tvTitle.show()
            viewBinding.tvTitle.text = titleText
        }
    }

    /**
     * Used by the email, phone and required checks; the password check ignores it.
     */
    fun setValidAccessEmptyValue(access: Boolean) {
        this.validAcceptEmpty = access
    }
}
