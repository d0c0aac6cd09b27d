/*
 * Builds a fixed placeholder list inside a shimmer layout from XML attributes. The item layout is
 * inflated a set number of times into one vertical LinearLayout, with optional dividers between
 * items. Attributes are read first in init because inflation depends on them, and the list is
 * built only once, during construction. start and stop only toggle the shimmer animation.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import com.facebook.shimmer.ShimmerFrameLayout
import com.selnozo.companion.core.R

class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // <editor-fold desc="Declarations">
    private var itemLayoutRes: Int = 0
    private var itemCount: Int = 0
    private var dividerDrawable: Drawable? = null
    private var dividerColor: Int? = null
    private var dividerHeight: Int = 0
    // </editor-fold>

    // <editor-fold desc="Functions">
    init {
        readAttributes(context, attrs, defStyleAttr, defStyleRes)
        initItems()
    }

    private fun initItems() {
        inflateItems()
    }

    private fun inflateItems() {
        // With no item layout or a zero count, nothing is added and the shimmer has no child.
        if (itemLayoutRes == 0 || itemCount == 0) return

        val inflater = LayoutInflater.from(context)
        val containerLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        val dividerLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dividerHeight
        )

        // For an itemCount of 3 the container gets item, divider, item, divider, item: five
        // children, with nothing after the last item.
        repeat(itemCount) { index ->
            // Inflate each item and add it to the container
            val itemView = inflater.inflate(itemLayoutRes, this, false)
            containerLayout.addView(itemView)

            // Add divider if not the last item
            if (index < itemCount - 1) {
                // The drawable wins over the colour, and the colour over a blank Space. Every
                // branch needs dividerHeight above zero, so with the default height of 0 the items
                // sit directly against each other.
                when {
                    dividerDrawable != null && dividerHeight > 0 -> {
                        val dividerView = View(context)
                        dividerView.background = dividerDrawable
                        containerLayout.addView(dividerView, dividerLayoutParams)
                    }
                    dividerColor != null && dividerHeight > 0 -> {
                        val dividerView = View(context)
                        dividerView.setBackgroundColor(dividerColor!!)
                        containerLayout.addView(dividerView, dividerLayoutParams)
                    }
                    dividerDrawable == null && dividerHeight > 0 -> {
                        // Use a Space as a simple divider
                        containerLayout.addView(Space(context), dividerLayoutParams)
                    }
                }
            }
        }
        // Only the container becomes a direct child of the shimmer layout; the inflated items sit
        // inside it.
        addView(containerLayout)
    }

    /** Starts the shimmer animation (BaseFragment's ShimmerView progress type). */
    fun start() = startShimmer()

    /** Stops the shimmer animation. */
    fun stop() = stopShimmer()

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShimmerView, defStyleAttr, defStyleRes)
        itemLayoutRes = typedArray.getResourceId(R.styleable.ShimmerView_SV_itemLayout, itemLayoutRes)
        itemCount = typedArray.getInteger(R.styleable.ShimmerView_SV_itemCount, itemCount)
        // hasValue tells an absent colour (null) apart from an explicit colour of 0, so a
        // transparent colour still draws a View divider rather than a Space.
        dividerColor = if (typedArray.hasValue(R.styleable.ShimmerView_SV_itemDividerColor)) typedArray.getColor(R.styleable.ShimmerView_SV_itemDividerColor, 0) else null
        dividerDrawable = typedArray.getDrawable(R.styleable.ShimmerView_SV_itemDividerDrawable)
        dividerHeight = typedArray.getDimensionPixelSize(R.styleable.ShimmerView_SV_itemDividerHeight, dividerHeight)
        typedArray.recycle()
    }
    // </editor-fold>
}
