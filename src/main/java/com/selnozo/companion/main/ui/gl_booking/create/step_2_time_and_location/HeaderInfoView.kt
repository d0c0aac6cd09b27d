/*
 * A horizontal header row with a title, an optional action text and an info icon, configured from
 * XML attributes and later through setters. The constructor reads the attributes into fields first
 * and then inflates the layout, so the fields feed the views once. After that, the setters write
 * straight to the views. Clicks are wired once in initViews and forward to nullable lambdas, which
 * callers can replace at any time through setActionClickListener and setInfoClickListener.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.HeaderInfoViewLayoutInternalBinding

class HeaderInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: HeaderInfoViewLayoutInternalBinding? = null

    private var titleText: String? = null
    private var actionText: String? = null

    private var showAction: Boolean = false
    /**
     * Defaults to true, so titles are shown in capitals unless the XML sets the attribute to
     * false.
     */
    private var capsLockAll: Boolean = true

    private var actionClickListener: (() -> Unit)? = null
    private var infoClickListener: (() -> Unit)? = null

    /**
     * readAttributes must run before initViews; otherwise the views would receive the default null
     * texts and flags.
     */
    init {
        readAttributes(context, attrs, defStyleAttr, defStyleRes)
        initViews()
    }

    fun setTitleButton(@StringRes titleButton: Int) {
        binding?.tvAction?.setText(titleButton)
    }

    fun setTitleText(@StringRes titleText: Int) {
        binding?.tvTitle?.setText(titleText)
    }

    /**
     * The overloads take either a string resource or a literal. Neither updates titleText or
     * actionText, which are read only during construction.
     */
    fun setTitleButton(titleButton: String) {
        binding?.tvAction?.setText(titleButton)
    }

    fun setTitleText(titleText: String) {
        binding?.tvTitle?.setText(titleText)
    }

    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        binding = HeaderInfoViewLayoutInternalBinding.inflate(LayoutInflater.from(context), this)

        binding?.tvTitle?.let { title ->
            title.text = titleText
            title.isAllCaps = capsLockAll
        }

        binding?.tvAction?.let { action ->
            action.text = actionText
            // Visibility and enabled state change together so a hidden action cannot be clicked;
            // setVisibilityAction keeps the same pairing.
            action.visibility = if (showAction) View.VISIBLE else View.GONE
            action.isEnabled = showAction
            action.expandTouchArea(0f, 8f, 0f, 8f)
            action.setOnClickListener { onActionClick() }
        }

        binding?.imageInfo?.let { imageInfo ->
            imageInfo.expandTouchArea(8f, 8f, 8f, 8f)
            imageInfo.setOnClickListener { onInfoClick() }
        }
    }

    private fun onActionClick() {
        actionClickListener?.invoke()
    }

    private fun onInfoClick() {
        infoClickListener?.invoke()
    }

    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HeaderInfoView,
            defStyleAttr,
            defStyleRes
        )
        titleText = typedArray.getString(R.styleable.HeaderView_HV_titleText)
        actionText = typedArray.getString(R.styleable.HeaderView_HV_titleAction)
        showAction = typedArray.getBoolean(R.styleable.HeaderView_HV_showAction, showAction)
        capsLockAll = typedArray.getBoolean(R.styleable.HeaderView_HV_isCapsLockAll, capsLockAll)

        // Start padding defaults to the 16dp dimension and end padding to 0. Top is always 0 and
        // bottom is always the 8dp dimension, whatever the XML says.
        val defaultPadding = context.resources.getDimensionPixelSize(R.dimen.dimen16dp)
        val paddingStart = typedArray.getDimensionPixelSize(R.styleable.HeaderView_android_paddingStart, defaultPadding)
        val paddingEnd = typedArray.getDimensionPixelSize(R.styleable.HeaderView_android_paddingEnd, 0)
        setPaddingRelative(paddingStart, 0, paddingEnd, context.resources.getDimensionPixelSize(R.dimen.dimen8dp))

        // Recycled only after every value has been read, since a recycled TypedArray must not be
        // used again.
        typedArray.recycle()
    }

    fun setActionClickListener(onClickListener: () -> Unit) {
        actionClickListener = onClickListener
    }

    fun setInfoClickListener(onClickListener: () -> Unit) {
        infoClickListener = onClickListener
    }

    fun setVisibilityAction(isShow: Boolean) {
        binding?.tvAction?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.tvAction?.isEnabled = isShow
    }
}
