/*
 * Row view that inflates the bill-detail binding unattached, adds its root as its child in init,
 * and then, when an AttributeSet is given, sets label and desc text from the BillDetailLeasingView
 * attributes. Views made in code without attributes keep the inflated layout's text.
 */
package com.selnozo.companion.core.utils.billdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ViewBillDetailCustomBinding

class BillItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewBillDetailCustomBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )
    
    init {
        addView(binding.root)
        attrs?.let { applyAttributes(it) }
    }
    
    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BillDetailLeasingView,
            0, 0
        )
        
        binding.apply {
            // getString yields null for an unset attribute, which leaves that text empty.
            label.text = typedArray.getString(R.styleable.BillDetailLeasingView_title_detail)
            desc.text = typedArray.getString(R.styleable.BillDetailLeasingView_des_detail)
        }
        typedArray.recycle()
    }
}
