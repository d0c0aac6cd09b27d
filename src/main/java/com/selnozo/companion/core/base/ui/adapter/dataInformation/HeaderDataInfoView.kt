/*
 * A header text row bound from DataTextInformation. It handles text and links the same way as
 * ContentDataInfoView but has no dot and reads no XML attributes. Init only inflates the layout.
 * bindData sets the divider, the optional top padding and the text, and a non-null contentClick
 * turns that substring into a link that calls onClickContent.
 */
package com.selnozo.companion.core.base.ui.adapter.dataInformation

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.databinding.ItemHeaderDataInfomationBinding
import com.selnozo.companion.core.extensions.applyBoldSpan
import com.selnozo.companion.core.extensions.applyClickSpan

class HeaderDataInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Nullable and swappable through setViewBinding. All uses go through safe calls, so a null
     * binding makes bindData do nothing.
     */
    private var binding: ItemHeaderDataInfomationBinding? = null

    init {
        binding = ItemHeaderDataInfomationBinding.inflate(LayoutInflater.from(context), this)
    }

    fun getViewBinding(): ItemHeaderDataInfomationBinding? {
        return binding
    }

    fun setViewBinding(binding: ItemHeaderDataInfomationBinding?) {
        this.binding = binding
    }

    fun bindData(dataInfo: DataTextInformation) {
        binding?.viewDivider?.setVisibility(if (dataInfo.isShowDivider) View.VISIBLE else View.GONE)
        // The dimension resource becomes top padding with the other sides set to zero. A null
        // marginTop leaves the previous padding in place.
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
                // Each non-null source overwrites the one before, so with several set the
                // spannable content is what shows.
                dataInfo.content?.let { tvContent.text = it }
                dataInfo.contentRes?.let { tvContent.setText(it) }
                dataInfo.spannableStringContent?.let { tvContent.text = it }
            }
        }
    }
}
