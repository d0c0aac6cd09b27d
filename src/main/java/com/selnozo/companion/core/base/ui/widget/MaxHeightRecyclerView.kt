/*
 * Caps the list's measured height at the rv_maxHeight XML attribute, read once at construction;
 * onMeasure passes an AT_MOST spec for a positive limit.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R

/**
 * Custom recycler view with a maximum height
 */
class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    private var maxHeight = 0

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.MaxHeightRecyclerView
        )

        // A match_parent or wrap_content value comes back negative, so like the default 0 it
        // leaves the height uncapped.
        maxHeight = typedArray.getLayoutDimension(
            R.styleable.MaxHeightRecyclerView_rv_maxHeight,
            maxHeight
        )

        // recycle the typed array
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val heightSpecCustom = when {
            maxHeight > 0 -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else -> heightSpec
        }

        super.onMeasure(widthSpec, heightSpecCustom)
    }
}
