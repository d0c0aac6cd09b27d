/*
 * Compound view for one bill row. It inflates a label and a value text and fills them from the
 * bill_title and bill_value XML attributes. Afterwards, only the value can be changed, through
 * setValue.
 */
package com.selnozo.companion.global.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemBillViewBinding

class GLItemBillView : RelativeLayout {

    private lateinit var binding: ItemBillViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Inflate layout using ViewBinding
        binding = ItemBillViewBinding.inflate(LayoutInflater.from(context), this, false)
        // Inflated without attaching, so the root is added here as a child.
        addView(binding.root)

        // Nếu có attribute từ XML thì bind vào UI
        if (attrs != null) {
            bindAttributes(attrs)
        }
    }

    private fun bindAttributes(attrs: AttributeSet) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ItemBillView, 0, 0)
        with(binding) {
            labelText.text = typedArray.getString(R.styleable.ItemBillView_bill_title)
            descriptionText.text = typedArray.getString(R.styleable.ItemBillView_bill_value)
        }
        // Recycled only after both strings are read; an absent attribute yields null and leaves
        // that text empty.
        typedArray.recycle()
    }

    fun setValue(value: String?) {
        binding.descriptionText.text = value
    }

}
