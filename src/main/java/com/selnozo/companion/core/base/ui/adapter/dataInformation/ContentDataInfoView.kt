/*
 * A bullet-style text row that can be set up from XML attributes or from a DataTextInformation.
 * The init block inflates the layout into this view and applies the styled attributes. bindData
 * later overrides the dot, divider, padding and text for list use. Text may be plain, come from a
 * string resource or be a prebuilt spannable, and an optional target substring can become a
 * clickable, possibly bold, link.
 */
package com.selnozo.companion.core.base.ui.adapter.dataInformation

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.databinding.ItemContentDataInfoBinding
import com.selnozo.companion.core.extensions.applyBoldSpan
import com.selnozo.companion.core.extensions.applyClickSpan

class ContentDataInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Nullable and replaceable through setViewBinding. Every access uses safe calls, so while it
     * is null all the setters do nothing.
     */
    private var binding: ItemContentDataInfoBinding? = null

    init {
        binding = ItemContentDataInfoBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    fun getViewBinding(): ItemContentDataInfoBinding? {
        return binding
    }

    fun setViewBinding(binding: ItemContentDataInfoBinding?) {
        this.binding = binding
    }

    private fun applyAttributes(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int,
    ) {
        // The try/finally recycles the TypedArray even if one of the reads throws.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.DataInformation, defStyleAttr, defStyleRes
        )

        try {
            val content = typedArray.getString(R.styleable.DataInformation_DI_content)
            // Defaults when an attribute is absent: divider hidden, first dot shown, content
            // colour white, dot type 0.
            val showDivider = typedArray.getBoolean(R.styleable.DataInformation_DI_isShowDivider, false)
            val showFirstDot = typedArray.getBoolean(R.styleable.DataInformation_DI_isShowFirstDot, true)
            val contentColor = typedArray.getColor(
                R.styleable.DataInformation_DI_contentColor,
                ContextCompat.getColor(context, R.color.white)
            )

            val dotType = typedArray.getInt(R.styleable.DataInformation_DI_dotType, 0)


            binding?.rlDot?.setVisibility(if (showFirstDot) VISIBLE else GONE)
            // Only dot type 1 selects the gray circle. Any other value, including the default 0,
            // gives the white one.
            binding?.ivDot?.setImageResource(
                if (dotType == 1) R.drawable.bg_cycle_gray
                else R.drawable.bg_cycle_white
            )
            binding?.tvContent?.setText(content)
            binding?.tvContent?.setTextColor(contentColor)
            binding?.viewDivider?.setVisibility(if (showDivider) VISIBLE else GONE)

        } finally {
            typedArray.recycle()
        }
    }

    fun bindData(dataInfo: DataTextInformation) {
        binding?.rlDot?.setVisibility(if (dataInfo.isShowFirstDot) VISIBLE else GONE)
        binding?.viewDivider?.setVisibility(if (dataInfo.isShowDivider) VISIBLE else GONE)
        // marginTop is a dimension resource id applied as top padding, with start, end and bottom
        // reset to zero. When it is null, the existing padding is left as it was.
        dataInfo.marginTop?.let {
            binding?.root?.setPaddingRelative(0, context.resources.getDimensionPixelSize(it), 0, 0)
        }
        binding?.tvContent?.let { tvContent ->
            if (dataInfo.contentClick != null) {
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                val fullContent = when {
                    !dataInfo.content.isNullOrEmpty() -> dataInfo.content
                    dataInfo.contentRes != null -> tvContent.context.getString(dataInfo.contentRes)
                    else -> null
                }
                val spannable = if (!fullContent.isNullOrEmpty()) {
                    SpannableString(fullContent)
                } else {
                    dataInfo.spannableStringContent
                }
                // If no source yields non-empty text, the text view keeps whatever it showed
                // before.
                if (!spannable.isNullOrEmpty()) {
                    spannable.applyClickSpan(
                        target = dataInfo.contentClick,
                        onClick = { dataInfo.onClickContent?.invoke() }
                    )
                    if (dataInfo.isBoldContentClick) {
                        spannable.applyBoldSpan(
                            target = dataInfo.contentClick
                        )
                    }
                    tvContent.text = spannable
                }
            } else {
                // All three sources are applied in order, so a later non-null one overwrites an
                // earlier one: the spannable beats the resource, and the resource beats plain
                // content.
                dataInfo.content?.let { tvContent.text = it }
                dataInfo.contentRes?.let { tvContent.setText(it) }
                dataInfo.spannableStringContent?.let { tvContent.text = it }
            }
        }
    }
}
