/*
 * Supplies one page fragment per group type to a ViewPager2. The page count comes from groupTypes,
 * and isPaid picks paid or unpaid page fragments. Each fragment receives only its adapter
 * position, not the group type, so the page index rather than the type's position field decides
 * what a page loads.
 */
package vn.selnozo.paymentkitui.ui.billingList.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.selnozo.paymentkitui.ui.billingList.page.BillingPageFragment
import vn.selnozo.paymentkitui.ui.billingPaidList.page.BillingPaidPageFragment

class BillingListPagerAdapter(
    private val groupTypes: List<BillingListGroupType>,
    private val isPaid: Boolean,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return groupTypes.size
    }

    override fun createFragment(position: Int): Fragment =
        if (isPaid) {
            BillingPaidPageFragment.newInstance(position)
        } else BillingPageFragment.newInstance(position)
}
