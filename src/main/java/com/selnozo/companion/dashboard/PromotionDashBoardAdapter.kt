/*
 * Supplies the dashboard's ViewPager2 pages: the page count follows the group-type list, but each
 * page is picked only by its index. getFragmentAt passes this adapter's fragment manager to
 * findFragmentByPosition, and IChildAction is how the host fragment asks a page about its filter.
 */
package com.selnozo.companion.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.extensions.findFragmentByPosition
import com.selnozo.companion.promotion.list.PromotionListFragment
import com.selnozo.companion.promotionkit.domain.model.GroupTypePromotion
import com.selnozo.companion.voucher.vouchers.VouchersFragment

class PromotionDashBoardAdapter(
    private val listGroupType: List<GroupTypePromotion>,
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    fun getFragmentAt(position: Int): Fragment? {
        return findFragmentByPosition(fragmentManager, position)
    }

    override fun getItemCount(): Int = listGroupType.size

    /**
     * The list entries are never read here. Because the fragment builds AutoApply first and then
     * optionally Vouchers, positions 0 and 1 line up with that list. Any other position throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PromotionListFragment.newInstance()
            1 -> VouchersFragment.newInstance()
            else -> throw IllegalArgumentException("createFragment PromotionDashBoardAdapter")
        }
    }

    /**
     * Page fragments that own a filter implement this. The host passes updateToolbarIcon through
     * setCallback, and isFilterActive picks the icon colour.
     */
    interface IChildAction {
        fun setCallback(callback: (() -> Unit)?)
        fun isFilterActive(): Boolean
    }
}
