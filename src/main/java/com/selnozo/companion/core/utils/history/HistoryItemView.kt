/*
 * Custom LinearLayout row that shows a label and a value, inflated from ViewHistoryItemBinding
 * into itself. Construction inflates the binding first, then applies the hiv_title and hiv_des
 * resources from XML attributes. Setters called later overwrite the label or value and can add an
 * end icon to the value.
 */
package com.selnozo.companion.core.utils.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ViewHistoryItemBinding

class HistoryItemView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors lead here; the binding must exist before the attributes are
     * applied, because those writes go through binder and would be skipped while it is null.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
        applyStyledAttributes(attrs, defStyleAttr)
    }

    fun setTitle(@StringRes title: Int) {
        binder?.label?.setText(title)
    }

    fun setValue(data: String?) {
        binder?.desc?.setText(data)
    }

    fun setValue(@StringRes data: Int) {
        binder?.desc?.setText(data)
    }

    fun setDrawableEnd(drawableEnd: Int?) {
        // Null or 0 means no icon, so any existing end drawable is left as is.
        if (drawableEnd == null || drawableEnd == 0) return
        binder?.desc?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
    }

    private var binder: ViewHistoryItemBinding? = null

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binder = ViewHistoryItemBinding.inflate(inflater, this)
    }

    private fun applyStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HistoryItemView,
            defStyleAttr,
            0
        )

        val title = typedArray.getResourceId(R.styleable.HistoryItemView_hiv_title, 0)
        if (title != 0) binder?.label?.setText(title)

        val desc = typedArray.getResourceId(R.styleable.HistoryItemView_hiv_des, 0)
        if (desc != 0) binder?.desc?.setText(desc)

        // Recycling returns the TypedArray to the pool, so every value is read before this call.
        typedArray.recycle()
    }
}
