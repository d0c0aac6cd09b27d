/*
 * Shows a horizontal header row with a title and an optional clickable action text, both
 * configured from XML attributes. Every constructor ends in the four-argument one. It reads the
 * attributes into fields and sets padding before initViews inflates the layout and copies those
 * fields into the views; reversing that order would show the defaults instead. Setters called
 * later write straight to the bound views, and taps on the action go to the lambda given to
 * setActionClickListener.
 */
package com.selnozo.companion.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView
import com.selnozo.companion.core.databinding.HeaderViewLayoutInternalBinding
import com.selnozo.companion.core.extensions.expandTouchArea

class HeaderView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        applyAttributes(context, attrs, defStyleAttr, defStyleRes)
        initViews()
    }

    /**
     * Property initializers run before the constructor body, so these defaults are in place when
     * applyAttributes falls back to them; binding stays null only until initViews runs.
     */
    private var binding: HeaderViewLayoutInternalBinding? = null

    private var titleText: String? = null
    private var titleAction: String? = null
    private var showAction = false
    private var capsLockAll = true

    fun setTitleButton(@StringRes titleButton: Int) {
        binding?.tvAction?.setLocalize(titleButton)
    }

    fun setTitleText(@StringRes titleText: Int) {
        binding?.tvTitle?.setLocalize(titleText)
    }

    fun setTitleButton(titleButton: String) {
        binding?.tvAction?.text = titleButton
    }


    fun setTitleText(titleText: String) {
        binding?.tvTitle?.text = titleText
    }

    private fun initViews() {
        this.orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val binding =
            HeaderViewLayoutInternalBinding.inflate(LayoutInflater.from(this.context), this)
        this.binding = binding
        binding.tvTitle.apply {
            text = titleText
            isAllCaps = capsLockAll
        }
        binding.tvAction.apply {
            text = titleAction
            // Visibility and enabled state both follow showAction, so a hidden action can't
            // receive clicks; setVisibilityAction applies the same pair later.
            visibility = if (showAction) VISIBLE else GONE
            isEnabled = showAction
            expandTouchArea(0f, 8f, 0f, 8f)
            setOnClickListener { handleActionClick(it) }
        }
    }


    private fun applyAttributes(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.HeaderView, defStyleAttr, defStyleRes
        )
        titleText = typedArray.getString(R.styleable.HeaderView_HV_titleText)
        titleAction = typedArray.getString(R.styleable.HeaderView_HV_titleAction)
        // Without these attributes, the action stays hidden and the title stays all caps.
        showAction = typedArray.getBoolean(R.styleable.HeaderView_HV_showAction, showAction)
        capsLockAll = typedArray.getBoolean(R.styleable.HeaderView_HV_isCapsLockAll, capsLockAll)

        // Start padding falls back to the 16dp dimension and end padding to 0. Top padding is
        // always 0 and bottom padding is always the 8dp dimension, whatever the layout sets.
        setPaddingRelative(
            typedArray.getDimensionPixelSize(
                R.styleable.HeaderView_android_paddingStart,
                context.resources.getDimensionPixelSize(R.dimen.dimen16dp)
            ),
            0,
            typedArray.getDimensionPixelSize(R.styleable.HeaderView_android_paddingEnd, 0),
            context.resources.getDimensionPixelSize(R.dimen.dimen8dp)
        )

        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be used again.
        typedArray.recycle()
    }

    private var actionClickListener: (() -> Unit)? = null

    private fun handleActionClick(view: View) {
        // If no listener has been set, a tap on the action does nothing.
        actionClickListener?.invoke()
    }

    fun setActionClickListener(onClickListener: () -> Unit) {
        actionClickListener = onClickListener
    }

    fun setVisibilityAction(isShow: Boolean) {
        binding?.let {
            it.tvAction.visibility = if (isShow) VISIBLE else GONE
            it.tvAction.isEnabled = isShow
        }
    }
}
