package com.selnozo.companion.core.base.ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper

/**
 * A list that settles on one whole item per swipe, like a pager.
 */
open class RecyclerViewWithPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseRecyclerView(context, attrs) {

    init {
        PagerSnapHelper().attachToRecyclerView(this)
    }
}
