/*
 * Renders one charging-station row in a list. The header shows the station's max power in kW and
 * an arrow that follows the station's expand flag. Tapping the header reports the current adapter
 * position and the bound station to the caller. Charging points are split into pages of nine,
 * shown in a ViewPager2 backed by CharPointPageAdapter, and a row of dot indicators is kept in
 * step through a page-change callback. bind must run before header taps report anything, because
 * the station starts out null.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selnozo.companion.core.extensions.getDimensionPixelSize
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.unitconvert.formatValue
import kotlin.math.ceil
import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint
import vn.selnozo.chargingkitapi.models.reserve.ChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemReserveChargionStationBinding

internal class ChargingStationViewHolder(
    private val binding: ItemReserveChargionStationBinding,
    private val onStationSelected: (position: Int, station: ChargingStation) -> Unit,
    private val onPointSelected: (position: Int, point: ChargingPoint) -> Unit,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last station passed to bind, so a header tap reports the station shown at that
     * moment.
     */
    private var station: ChargingStation? = null
    /**
     * Holds one dot per pager page, in page order, so a page index can be used directly as an
     * index into this list.
     */
    private var dotViews = mutableListOf<ImageView>()
    /**
     * Moves the selected dot whenever the pager settles on a new page.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectDot(position)
        }
    }

    /**
     * Returns early with fewer than two dots, since the dot row is hidden then; with three dots
     * and position 1, only the second dot ends up selected.
     */
    private fun selectDot(position: Int) {
        if (dotViews.size < 2) return
        dotViews.forEachIndexed { index, image ->
            image.isSelected = index == position
        }
    }

    /**
     * Computes the page count from the list size: 20 points gives ceil(2.22) = 3 dots, 9 points
     * gives 1, and an empty list gives 0, so the last two hide the row.
     */
    private fun updateDots(list: List<ChargingPoint>) {
        val context = binding.root.context
        // one page (and one dot) per nine charging points
        val dotCount = ceil(list.size / 9f).toInt()

        if (dotCount < 2) {
            binding.dotLayout.hide()
        } else if (dotCount >= 2) {
            binding.dotLayout.show()
            // Clearing the old views and list first keeps a recycled holder from piling the
            // previous station's dots onto the new ones.
            binding.dotLayout.removeAllViews()
            dotViews.clear()
            val margin = context.getDimensionPixelSize(R.dimen.dimen5dp)

            for (index in (0..<dotCount)) {
                val dot = ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(margin, 0, margin, 0)
                    }
                    setImageResource(R.drawable.ic_dot_white_selector)
                    // Only the first dot starts selected, matching page 0 of the newly set
                    // adapter.
                    isSelected = index == 0
                }
                dotViews.add(dot)
                binding.dotLayout.addView(dot)
            }
        }
    }

    private fun registerPageChangeCallback() {
        binding.vpPoint.unregisterOnPageChangeCallback(pageChangeListener)
        binding.vpPoint.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Builds a new adapter on every bind, so the pages of a recycled holder's previous station are
     * replaced; the page count uses the same nine-per-page rule as the dots.
     */
    private fun setupPagerAdapter(chargingPoints: List<ChargingPoint>) {
        val page = ceil(
            chargingPoints.size / 9f
        ).toInt()
        binding.vpPoint.apply {
            isUserInputEnabled = true
            // Keeps as many pages on each side as there are pages in total, so every page stays
            // retained once it has been created.
            offscreenPageLimit = page.coerceAtLeast(1)
            adapter = CharPointPageAdapter(
                pageCount = page,
                chargingPoints = chargingPoints,
                onPointSelectedCallBack = onPointSelected,
                fragmentManager = fragmentManager,
                lifecycle = lifecycle
            )
        }

    }

    /**
     * Expands or collapses expandContent, and shows an up arrow when expanded and a down arrow
     * when collapsed.
     */
    private fun updateExpandState(isExpand: Boolean) {
        val context = itemView.context
        if (isExpand) {
            binding.viewExpandContent.expand()
            binding.downImage.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_white_type_one)
            )
        } else {
            binding.viewExpandContent.collapse()
            binding.downImage.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_white_type_one)
            )
        }
    }

    fun bind(item: ChargingStation) {
        station = item
        showMaxPower(item.maxPower)
        updateExpandState(item.isExpand)
        bindChargingPoints(item.chargingPoints)
        updateDots(item.chargingPoints)
    }

    private fun bindChargingPoints(chargingPoints: List<ChargingPoint>) {
        setupPoints(chargingPoints)
        updateDots(chargingPoints)
    }

    private fun setupPoints(chargingPoints: List<ChargingPoint>) {
        setupPagerAdapter(chargingPoints)
        registerPageChangeCallback()
    }

    /**
     * Divides maxPower by 1000 before formatting it, so 7400 becomes 7.4, and puts the result into
     * the common_kw_value string.
     */
    private fun showMaxPower(maxPower: Float) {
        val context = binding.root.context
        val formattedMaxPower = context.getString(R.string.common_kw_value).format(
            (maxPower / 1000).formatValue(maxLength = 1)
        )
        binding.titleName.text = formattedMaxPower
    }

    /**
     * Does nothing before the first bind; reads bindingAdapterPosition at tap time, so the
     * reported position reflects the adapter's current state.
     */
    private fun onItemClicked(v: View) {
        station?.let {
            onStationSelected.invoke(bindingAdapterPosition, it)
        }
    }

    companion object {
        /**
         * Inflates the item layout against parent and passes the callbacks, fragment manager and
         * lifecycle through for the pager adapter.
         */
        fun create(
            parent: ViewGroup,
            onStationSelected: (Int, ChargingStation) -> Unit,
            onPointSelected: (Int, ChargingPoint) -> Unit,
            fragmentManager: FragmentManager,
            lifecycle: Lifecycle
        ): ChargingStationViewHolder =
            ChargingStationViewHolder(
                binding = ItemReserveChargionStationBinding.bind(
                    parent.inflateView(R.layout.item_reserve_chargion_station)
                ),
                onStationSelected = onStationSelected,
                onPointSelected = onPointSelected,
                fragmentManager = fragmentManager,
                lifecycle = lifecycle
            )
    }

    init {
        // Sets the listener once for each holder; it reads station on each tap, so it still works
        // after the holder is rebound.
        binding.headerLayout.setOnClickListener {
            onItemClicked(it)
        }
    }
}
