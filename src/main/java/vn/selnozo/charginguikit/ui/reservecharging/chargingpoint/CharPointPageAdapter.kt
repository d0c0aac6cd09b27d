/*
 * Splits a list of charging points into ViewPager2 pages of nine, each shown by a
 * ChargingPointPageFragment that reports selections through the shared callback.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint

class CharPointPageAdapter(
    private val pageCount: Int,
    private val chargingPoints: List<ChargingPoint>,
    private val onPointSelectedCallBack : (Int, ChargingPoint) -> Unit,
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = pageCount

    override fun createFragment(position: Int): Fragment {
        val pageCount = 9
        val totalPoints = chargingPoints.size
        // Each page takes at most nine points, stopping at the end of the list. For 20 points,
        // page 2 gets indices 18 and 19. If a page's start index passes the list size, subList
        // throws.
        val pageChargingPoints = chargingPoints.subList(
            position * pageCount,
            minOf(position * pageCount + pageCount, totalPoints)
        )
        return ChargingPointPageFragment.newInstance(pageChargingPoints, onPointSelectedCallBack)
    }

    companion object
}
