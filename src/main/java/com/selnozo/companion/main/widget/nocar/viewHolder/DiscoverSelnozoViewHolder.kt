/*
 * Shows a horizontally scrolling list of discover vehicles at two per page, with a shimmer
 * placeholder, an error view and page dots. bind only sets the title. The vehicles arrive through
 * showVehicles, which first picks the visible state in renderVehicles and then rebuilds the dots.
 * The dots follow the scroll: each time scrolling comes to rest, updateDotSelection reads the
 * first fully visible position from the shared layoutManager and marks the matching page dot.
 */
package com.selnozo.companion.main.widget.nocar.viewHolder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.snapblock.SnapToBlock
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.VhNoCarDiscoverBinding
import com.selnozo.companion.main.widget.nocar.discover.DiscoverAdapter
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import kotlin.math.ceil

class DiscoverSelnozoViewHolder(
    private val binding: VhNoCarDiscoverBinding,
    private val onClickItemVehicle: (vehicleId: DiscoverVehicle) -> Unit
) : BaseViewHolder<List<DiscoverVehicle>>(binding.root) {
  private var pageCount = 0
  private val itemsPerPage = 2
  /**
   * Page indicator views, rebuilt by createDots and read by updateDotSelection; empty until a list
   * with more than itemsPerPage vehicles is shown.
   */
  private val dots = ArrayList<ImageView>()
  private val layoutManager: LinearLayoutManager =
      LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
  /**
   * Lazy, but read in init, so the adapter is created as soon as the holder is constructed.
   */
  private val adapter: Lazy<DiscoverAdapter> = lazy { createAdapter() }

  init {
    binding.discoverList.layoutManager = layoutManager
    binding.discoverList.addItemDecoration(
        MarginItemDecoration(
            marginRight = itemView.context.getDimensionPixels(R.dimen.dimen16dp), spanCount = 1))
    binding.discoverList.adapter = adapter.value
    val snapToBlock = SnapToBlock(2)
    snapToBlock.attachToRecyclerView(binding.discoverList)
    // Dots change only when scrolling becomes idle, not on every scroll frame, so a fling moves
    // the selection once it stops.
    binding.discoverList.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              updateDotSelection()
            }
          }
        })
  }

  private fun setupDots(vehicles: List<DiscoverVehicle>) {
    // Two or fewer vehicles fit on one page, so the dot layout is hidden instead of being rebuilt.
    if (vehicles.size <= itemsPerPage) {
      binding.dotLayout.gone()
    } else {
      createDots(itemView.context, vehicles)
      updateDotSelection()
    }
  }

  override fun bind(item: List<DiscoverVehicle>) {
    setTitle()
  }

  fun setTitle() {
    binding.titleView.setTitleText(R.string.CA10001_discover_selnozo)
  }

  fun showVehicles(vehicles: List<DiscoverVehicle>) {
    renderVehicles(vehicles)
    setupDots(vehicles)
  }

  private fun renderVehicles(vehicles: List<DiscoverVehicle>) {
    when {
      // A single item with id "discover_vehicle_error" counts as a failure marker, and the empty
      // view replaces the content.
      vehicles.size == 1 && vehicles[0].id == "discover_vehicle_error" -> {
        setShimmerVisible(false)
        binding.emptyView.root.show()
        binding.contentView.gone()
      }
      // An empty list shows only the running shimmer, with both the content and the empty view
      // hidden.
      vehicles.isEmpty() -> {
        setShimmerVisible(true)
        binding.contentView.gone()
        binding.emptyView.root.gone()
      }
      else -> {
        setShimmerVisible(false)
        binding.contentView.show()
        binding.emptyView.root.gone()
        binding.dotLayout.isVisible = vehicles.size > itemsPerPage
        // With more vehicles than fit on one page, columnCount is set to 100. Otherwise it equals
        // the list size, for example 1 for a single vehicle.
        if (vehicles.size > itemsPerPage) {
          adapter.value.columnCount = 100
        } else {
          adapter.value.columnCount = vehicles.size
        }
        adapter.value.submitList(vehicles)
      }
    }
  }

  private fun createAdapter(): DiscoverAdapter {
    // Passes itemsPerPage to the adapter and starts with a columnCount of 2 until renderVehicles
    // overrides it.
    return DiscoverAdapter(onClickItemVehicle, itemsPerPage).apply { columnCount = itemsPerPage }
  }

  private fun updateDotSelection() {
    // With zero or one dot there is nothing to switch.
    if (dots.size < 2) {
      return
    } else {
      // findFirstCompletelyVisibleItemPosition is negative when no item is fully visible, and that
      // case falls back to page 0.
      val firstVisibleItemPosition =
          layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { position: Int ->
            position >= 0
          }
              ?: 0
      // A partly scrolled page rounds up to the next dot. A first fully visible position of 3
      // gives 3 / 2 + 1 = 2, position 4 gives 4 / 2 = 2, and position 0 gives 0.
      val completeDotPosition =
          if (firstVisibleItemPosition % itemsPerPage != 0) {
            firstVisibleItemPosition / itemsPerPage + 1
          } else {
            firstVisibleItemPosition / itemsPerPage
          }

      for (i in dots.indices) {
        val dot = dots[i]
        dot.isSelected = i == completeDotPosition
      }
    }
  }

  private fun createDots(context: Context, vehicles: List<DiscoverVehicle>) {
    if (vehicles.isNotEmpty()) {
      // One dot per started page, so 5 vehicles give ceil(5 / 2) = 3 dots.
      pageCount = ceil(vehicles.size.toDouble() / itemsPerPage.toDouble()).toInt()
      // Old dots are removed from both the layout and the list, so repeated calls do not stack
      // indicators.
      binding.dotLayout.removeAllViews()
      dots.clear()
      val margin = context.getDimensionPixels(R.dimen.dimen5dp)
      for (i in 0 until pageCount) {
        val dot = ImageView(context)
        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(margin, 0, margin, 0)
        dot.layoutParams = params
        dot.setImageResource(R.drawable.ic_dot_white_selector)
        // The first page starts selected, matching a list scrolled to its start.
        dot.isSelected = i == 0
        dots.add(dot)
        binding.dotLayout.addView(dot)
      }
    }
  }

  private fun setShimmerVisible(isShow: Boolean) {
    // The shimmer animation starts and stops together with its visibility, so it does not run
    // while hidden.
    if (isShow) {
      binding.shimmerView.startShimmer()
      binding.shimmerView.show()
    } else {
      binding.shimmerView.stopShimmer()
      binding.shimmerView.gone()
    }
  }
}
