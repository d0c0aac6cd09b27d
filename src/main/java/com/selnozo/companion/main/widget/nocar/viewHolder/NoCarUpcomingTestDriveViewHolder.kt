/*
 * Shows upcoming test drives in a ViewPager of home views, one dot per item. A page transformer
 * makes the centered page largest and pulls the side pages toward it. The init block measures once
 * to derive the scale offsets, then installs the transformer and a page listener. bind supplies
 * the items, rebuilds the dots and rebuilds the adapter's home views. On page selection the
 * listener rebinds the selected page and its neighbours from items and moves the dot, so items
 * must be stored before pages change.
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
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.VhNoCarUpcomingTestDriveBinding
import com.selnozo.companion.main.widget.nocar.testdrive.NoCarTestDriveAdapter
import com.selnozo.companion.main.widget.nocar.testdrive.NoCarTestDriveHomeView
import com.selnozo.companion.main.widget.nocar.testdrive.NoCarTestDriveViewPager
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import kotlin.math.abs
import kotlin.math.max

class NoCarUpcomingTestDriveViewHolder(
    private val binding: VhNoCarUpcomingTestDriveBinding,
    private val onClickItem: (ItemTestDriveNoCar) -> Unit
) : BaseViewHolder<List<ItemTestDriveNoCar>>(binding.root) {

  private var itemCount = 0
  private val adapter = NoCarTestDriveAdapter()
  private var items = listOf<ItemTestDriveNoCar>()
  private val dots = ArrayList<ImageView>()
  private val layoutManager: LinearLayoutManager =
      LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

  init {
    var screenWidth = getScreenWidth()
    if (screenWidth == 0) {
      // getScreenWidth can return 0 when measuring yields no width, and 1080 is then used so the
      // offsets below are not zero.
      screenWidth = 1080
    }
    val context = itemView.context
    // Falls back to 16 pixels when no resources are reachable.
    val padding = context?.resources?.getDimensionPixelSize(R.dimen.dimen12dp) ?: 16
    // Sums the side gap left by each page scale, 0.15 / 2 + 0.225 / 2 of the width, about 0.1875
    // of it, so a 1080 px width gives roughly 202 px. residualOffset then subtracts the padding.
    val maximumOffset = (screenWidth * (1 - 0.85f)) / 2 + (screenWidth * (1 - 0.775f) / 2)
    val residualOffset: Float = maximumOffset - padding
    // First estimate of the vertical overlap, about 15% of the width minus 20 px. It is replaced
    // below when a sample page can be measured.
    var heightScale = (screenWidth * (1 - 0.85f)).toInt() - 20
    var touchH = 0
    binding.vpTestDriveNoCar.run {
      // A throwaway page view is measured only to learn its natural height.
      val sampleHomeView = NoCarTestDriveHomeView(this.context, null as AttributeSet?)
      val w =
          View.MeasureSpec.makeMeasureSpec(
              max(0, View.MeasureSpec.getSize(sampleHomeView.measuredWidth) - paddingLeft - paddingRight),
              View.MeasureSpec.getMode(sampleHomeView.measuredWidth))
      // A height spec of 0 means UNSPECIFIED with size 0, so the view reports the height it wants.
      sampleHomeView.measure(w, 0)
      touchH = sampleHomeView.measuredHeight
      if (touchH > 0) {
        // Height lost by scaling a page to 0.85, taken from the measured page height rather than
        // the width.
        heightScale = (touchH * (1 - 0.85f)).toInt()
      }
      this.heightScale = heightScale
      // Negative top and bottom padding of half heightScale each lets the pager draw its scaled
      // pages over that vertical space. transformPage clears it for one page and restores it for
      // more.
      setPadding(paddingLeft, -heightScale / 2, paddingRight, -(heightScale / 2))
      // The true argument reverses the drawing order of the pages.
      setPageTransformer(true) { page, position ->
        transformPage(
            minScale = 0.775f,
            holder = this@NoCarUpcomingTestDriveViewHolder,
            pager = this,
            defaultHeight = heightScale,
            startPosition = 0.3f,
            endPosition = 0.7f,
            residualOffset = residualOffset,
            maxScale = 0.85f,
            page = page,
            position = position)
      }
      addOnPageChangeListener(
          object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
              // Rebinds the selected page and its left and right neighbours. The lookups in items
              // assume the adapter holds one home view per entry of items, in the same order.
              this@NoCarUpcomingTestDriveViewHolder.adapter
                  .getHomeView(position)
                  .bindItem(items[position])
              val previous = position - 1
              val next = position + 1
              if (previous >= 0) {
                this@NoCarUpcomingTestDriveViewHolder.adapter
                    .getHomeView(previous)
                    .bindItem(items[previous])
              }
              if (next < items.size) {
                this@NoCarUpcomingTestDriveViewHolder.adapter
                    .getHomeView(next)
                    .bindItem(items[next])
              }
              updateDotSelection(position)
            }
          })
    }
  }

  private fun setupDots(list: List<ItemTestDriveNoCar>) {
    // The indicator is shown only for two or more test drives.
    if (list.size < 2) {
      binding.llDot.gone()
    } else {
      binding.llDot.show()
      createDots(itemView.context, list)
    }
  }

  private fun setTitleVisible(isShow: Boolean) {
    binding.tvTitle.setTitleText(R.string.CA10801_upcoming_test)
    binding.tvTitle.showOrGone(isShow)
  }

  private fun getScreenWidth(): Int {
    // Measures the root with the display width as AT_MOST and an unspecified height, so the result
    // is the root's own wanted width capped at the display width.
    val wm = itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    display.getSize(size)
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    binding.root.measure(widthMeasureSpec, heightMeasureSpec)
    return binding.root.measuredWidth
  }

  // Shrinks and shifts side pages toward the center; a single page is shown unscaled.
  private fun transformPage(
      minScale: Float,
      holder: NoCarUpcomingTestDriveViewHolder,
      pager: NoCarTestDriveViewPager,
      defaultHeight: Int,
      startPosition: Float,
      endPosition: Float,
      residualOffset: Float,
      maxScale: Float,
      page: View,
      position: Float
  ) {
    var ratedPosition = abs(position)
    // With a single page, heightScale and vertical padding drop to 0 so the page keeps its full
    // size.
    if (holder.adapter.count == 1) {
      page.scaleY = 1f
      page.scaleX = 1f
      var offset = 0f
      page.translationX = -offset
      pager.heightScale = 0
      pager.setPadding(pager
          .paddingLeft,0, pager.paddingRight,0)
    } else {
      // Restores the negative padding when the pager now has several pages but heightScale was
      // zeroed by bind or by the single-page branch.
      if (holder.adapter.count > 1 && holder.binding.vpTestDriveNoCar.heightScale == 0) {
        pager.heightScale = defaultHeight
        pager.setPadding(
          pager.paddingLeft, -defaultHeight / 2, pager.paddingRight, -defaultHeight / 2)
      }
      var scale: Float
      var offset: Float
      // Between 0.3 and 0.7 of a page from center, scale and offset blend linearly. Position 0.5
      // gives partialPosition 0.5, an offset of half of residualOffset, and a scale of 0.85 - 0.5
      // * 0.075 = 0.8125.
      if (ratedPosition > startPosition && ratedPosition < endPosition) {
        var partialPosition = (ratedPosition - startPosition) / (endPosition - startPosition)
        offset = residualOffset * partialPosition
        scale = maxScale - partialPosition * abs(minScale - maxScale)
      } else if (ratedPosition <= startPosition) {
        offset = 0f
        scale = maxScale
      } else {
        offset = residualOffset
        scale = minScale
      }
      page.scaleY = scale
      page.scaleX = scale
      // Pages right of center shift left and pages left of center shift right, so both move toward
      // the middle.
      if (position > 0) {
        page.translationX = -offset
      } else {
        page.translationX = offset
      }
    }
  }

  private fun createDots(context: Context, listUpcoming: List<ItemTestDriveNoCar>) {
    if (listUpcoming.isNotEmpty()) {
      // One dot per test drive, so 4 items give 4 dots, with the first selected.
      itemCount = listUpcoming.size
      binding.llDot.removeAllViews()
      dots.clear()
      val margin = context.getDimensionPixels(R.dimen.dimen5dp)
      for (i in 0 until itemCount) {
        val dot = ImageView(context)
        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(margin, 0, margin, 0)
        dot.layoutParams = params
        dot.setImageResource(R.drawable.ic_dot_white_selector)
        dot.isSelected = i == 0
        dots.add(dot)
        binding.llDot.addView(dot)
      }
    }
  }

  private fun updateDotSelection(dotPosition: Int) {
    if (dots.size < 2) {
      return
    } else {
      for (i in dots.indices) {
        val dot = dots[i]
        dot.isSelected = i == dotPosition
      }
    }
  }

  override fun bind(itemList: List<ItemTestDriveNoCar>) {
    // An empty list hides the title.
    setTitleVisible(itemList.isNotEmpty())
    setupDots(itemList)
    // Stored before the adapter is rebuilt, because onPageSelected indexes this list.
    items = itemList
    binding.vpTestDriveNoCar.run {
      adapter = this@NoCarUpcomingTestDriveViewHolder.adapter
      // Keeps up to 3 pages on each side attached, so the scaled side pages stay laid out.
      offscreenPageLimit = 3
      val padding = DimensionUtils.dpToPx(8F).toInt()
      // A single item gets heightScale 0 and 8 dp side padding with no vertical padding; several
      // items keep the padding set up in init.
      if (itemList.size == 1) {
        heightScale = 0
        setPadding(padding, 0, padding, 0)
      }
      val context: Context? = itemView.context
      // reset runs before any home view is added for this list.
      this@NoCarUpcomingTestDriveViewHolder.adapter.reset(this)
      // If the context is null, no home views are added.
      context?.run {
        itemList.forEach {
          val homeView = NoCarTestDriveHomeView(context = this, onClickItem = onClickItem)
          homeView.bindItem(it)
          this@NoCarUpcomingTestDriveViewHolder.adapter.addHomeView(homeView)
        }
      }
      // notifyDataSetChanged lets the pager pick up the home views added above.
      this@NoCarUpcomingTestDriveViewHolder.adapter.notifyDataSetChanged()
    }
  }
}
