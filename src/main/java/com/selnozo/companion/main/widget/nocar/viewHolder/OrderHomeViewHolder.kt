/*
 * Shows a list of car orders as a horizontally swiped pager of VehicleOrderHomeView pages, with a
 * row of indicator dots below it. The init block works out scale, side shift and a page height
 * from the measured root width, then installs transformPage and a page-change listener. bind fills
 * the VehicleOrderNoCarAdapter with one view per order and rebuilds the dots. On each page change
 * the listener rebinds the selected page and its neighbours from items and moves the selected dot,
 * so bind must run before any swipe. transformPage also switches the pager between a plain
 * single-page layout and the scaled multi-page one.
 */
package com.selnozo.companion.main.widget.nocar.viewHolder

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.VhNoCarOrderBinding
import com.selnozo.companion.main.widget.nocar.order.VehicleOrderHomeView
import com.selnozo.companion.main.widget.nocar.order.VehicleOrderNoCarAdapter
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import kotlin.math.abs

class OrderHomeViewHolder(
    private val binding: VhNoCarOrderBinding,
    private val onClickCheckNow: (CarOrderModel) -> Unit
) : BaseViewHolder<List<CarOrderModel>>(binding.root) {
    private val adapter = VehicleOrderNoCarAdapter()
    private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Last list passed to bind; the page listener and refreshCurrentPage index into it by pager
     * position.
     */
    private var items: List<CarOrderModel> = emptyList()
    /**
     * Pager position of the shown page; bind resets it to 0 and onPageSelected updates it.
     */
    private var selectedPosition = 0
    private val dots = arrayListOf<ImageView>()
    private var dotCount = 0

    init {
        val context = itemView.context
        // A measured width of zero falls back to 1080 pixels so that the geometry below stays
        // non-zero.
        val screenWidth = getScreenWidth().takeIf { it != 0 } ?: 1080
        val parentSpace = context?.resources?.getDimensionPixelSize(R.dimen.dimen12dp) ?: 16
        val sideScale = 0.775f
        val centerScale = 0.85f
        // Horizontal room freed when a page is drawn at centerScale, e.g. 1080 * 0.15 = 162
        // pixels; with parentSpace 36 the shift below becomes 81 + 121.5 - 36 = 166.5 pixels.
        val centerGap = screenWidth * (1f - centerScale)

        // Horizontal shift that pulls the side pages towards the centered one
        val padding =
            centerGap / 2 + (screenWidth * (1 - sideScale) / 2) - parentSpace
        binding.viewPagerOrderNoCar.run {
            // A separate page is created only so its height can be read; it is never added to the
            // pager.
            val pageView = VehicleOrderHomeView(this.context, null as AttributeSet?)
            pageView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    (View.MeasureSpec.getSize(pageView.measuredWidth) - paddingLeft - paddingRight).coerceAtLeast(0),
                    View.MeasureSpec.getMode(pageView.measuredWidth)
                ),
                0
            )
            val measuredHeight = pageView.measuredHeight
            // Height to trim is 15% of the measured page height, e.g. 400 gives 60, so 30 pixels
            // of negative padding at top and bottom; an unmeasured page falls back to centerGap
            // minus 20, which is 142 at a width of 1080.
            val pageHeight = if (measuredHeight > 0) (measuredHeight * (1f - centerScale)).toInt()
            else centerGap.toInt() - 20
            // transformPage reads heightScale 0 as the sign that the single-page layout is active
            // and restores this value and the negative padding when more pages appear.
            heightScale = pageHeight
            setPadding(paddingLeft, -pageHeight / 2, paddingRight, -pageHeight / 2)
            // The first argument asks the pager to draw pages in reverse order; the lambda passes
            // the fixed geometry above together with each page's offset.
            setPageTransformer(true) { page, position ->
                transformPage(
                    sideScale,
                    pageHeight,
                    0.3f,
                    0.7f,
                    padding,
                    centerScale,
                    page,
                    position
                )
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Rebinds the newly selected page and the page on each side from items, skipping
                // neighbours outside 0 until items.size, then moves the dot selection.
                override fun onPageSelected(position: Int) {
                    selectedPosition = position
                    val leftPosition = position - 1
                    val rightPosition = position + 1
                    this@OrderHomeViewHolder.adapter.getViewAt(position).bind(items[position])
                    if (leftPosition >= 0) this@OrderHomeViewHolder.adapter.getViewAt(leftPosition)
                        .bind(items[leftPosition])
                    if (rightPosition < items.size) this@OrderHomeViewHolder.adapter.getViewAt(rightPosition)
                        .bind(items[rightPosition])
                    updateDots(position)
                }
            })
        }
    }

    /**
     * Rebinds only the shown page with its model; an empty list or a position past the end does
     * nothing.
     */
    fun refreshCurrentPage() {
        if (items.size > selectedPosition) {
            adapter.getViewAt(selectedPosition).bind(items[selectedPosition])
        }
    }

    /**
     * Dots are rebuilt from itemList first; then the adapter is attached and gets one new page
     * view per model, each bound at once.
     */
    override fun bind(itemList: List<CarOrderModel>) {
        showDots(itemList)
        items = itemList
        with(binding) {
            viewPagerOrderNoCar.setAdapter(adapter)
            // Keeps up to three pages on each side of the current one alive, so the neighbours
            // that the transformer scales stay built.
            viewPagerOrderNoCar.offscreenPageLimit = 3
            val context = itemView.context
            adapter.attachToPager(viewPagerOrderNoCar)
            if (context != null && itemList.isNotEmpty()) {
                itemList.forEach {
                    adapter.addView(VehicleOrderHomeView(context, onClickCheckNow).apply {
                        bind(it)
                    })
                }
            }
            // Reset together with the new data so that refreshCurrentPage targets the first order
            // until a page change is reported.
            selectedPosition = 0
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Zero or one order hides the dot row without rebuilding it; two or more show the row and
     * build one dot per order.
     */
    private fun showDots(itemList: List<CarOrderModel>) {
        if (itemList.size < 2) {
            binding.llDot.gone()
            return
        }
        binding.llDot.visible()
        addDots(itemView.context, itemList)
    }

    /**
     * Measures the root with AT_MOST against the display width and returns the measured width, so
     * the result is the layout's own width, capped by the display.
     */
    private fun getScreenWidth(): Int {
        val wm = itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(widthMeasureSpec, heightMeasureSpec)
        return binding.root.measuredWidth
    }

    /**
     * Replaces any earlier dots with one selector image per order, spaced by dimen5dp on each
     * side; the first dot starts selected, matching the pager's first page.
     */
    private fun addDots(context: Context, listUpcoming: List<CarOrderModel>) {
        if (listUpcoming.isEmpty()) return
        dotCount = listUpcoming.size
        binding.llDot.removeAllViews()
        dots.clear()
        val dotMargin = context.getDimensionPixels(R.dimen.dimen5dp)
        for (i in 0 until dotCount) {
            val imageView = ImageView(context)
            val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            (params as LinearLayout.LayoutParams).setMargins(dotMargin, 0, dotMargin, 0)
            imageView.layoutParams = params
            imageView.setImageResource(R.drawable.ic_dot_white_selector)
            imageView.isSelected = i == 0
            dots.add(imageView)
            binding.llDot.addView(imageView)
        }
    }

    /**
     * With fewer than two dots nothing changes; otherwise only the dot at position is selected,
     * e.g. position 2 of 4 selects the third dot and clears the other three.
     */
    private fun updateDots(position: Int) {
        if (dots.size < 2) return
        for (i in dots.indices) {
            dots[i].isSelected = i == position
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClickCheckNow: (CarOrderModel) -> Unit
        ): OrderHomeViewHolder {
            return OrderHomeViewHolder(
                VhNoCarOrderBinding.bind(parent.inflate(R.layout.vh_no_car_order)),
                onClickCheckNow
            )
        }
    }

    // Scales and shifts pages: full centerScale near the middle, sideScale beyond endOffset,
    // interpolated in between. A single page is shown unscaled with plain side padding.
    private fun transformPage(
        sideScale: Float,
        pageHeight: Int,
        startOffset: Float,
        endOffset: Float,
        padding: Float,
        centerScale: Float,
        page: View,
        position: Float
    ) {
        // This page's distance from the centre, counted in pages: 0 when centred, 1 when one page
        // away on either side.
        val absPosition = abs(position)
        with(binding) {
            // A single page has nothing beside it, so it is drawn unscaled and unshifted, with 8dp
            // side padding and no negative vertical padding.
            if (adapter.getCount() == 1) {
                page.scaleY = 1f
                page.scaleX = 1f
                page.translationX = 0f
                val horizontalPadding = DimensionUtils.dpToPx(8f).toInt()
                viewPagerOrderNoCar.heightScale = 0
                viewPagerOrderNoCar.setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
                )
                return
            }
            // Puts back the negative vertical padding the first time a multi-page layout is
            // transformed after the single-page branch cleared it.
            if (adapter.getCount() > 1 && viewPagerOrderNoCar.heightScale == 0) {
                viewPagerOrderNoCar.heightScale = pageHeight
                viewPagerOrderNoCar.setPadding(
                    viewPagerOrderNoCar.paddingLeft,
                    -pageHeight / 2,
                    viewPagerOrderNoCar.paddingRight,
                    -pageHeight / 2
                )
            }
            var scale = sideScale
            var translation = padding
            // Between the offsets, scale and shift are interpolated: with 0.3 and 0.7 and a page
            // at 0.5, scaleFactor is 0.5, scale is 0.85 - 0.5 * 0.075 = 0.8125 and the shift is
            // half of padding; from 0.7 on, the page gets sideScale and the full padding.
            if (absPosition > startOffset && absPosition < endOffset) {
                val scaleFactor =
                    (absPosition - startOffset) / (endOffset - startOffset)
                translation *= scaleFactor
                scale = centerScale - scaleFactor * abs(sideScale - centerScale)
            } else if (absPosition <= startOffset) {
                translation = 0f
                scale = centerScale
            }
            page.scaleY = scale
            page.scaleX = scale
            // Pages right of centre move left and pages left of centre move right, which pulls
            // both neighbours in towards the middle page.
            page.translationX = if (position > 0f) -translation
            else translation
        }
    }
}
