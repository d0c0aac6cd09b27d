/*
 * Supplies the two pages of the SOTA dashboard pager: position 0 shows all plans and position 1
 * shows the user's plans. Each page is a SotaPageFragment built for its GroupTypePlan.
 * getFragmentAt lets the host reach page fragments that already exist in the same fragment
 * manager, so it can push data into them.
 */
package com.selnozo.companion.sota.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.extensions.findStateFragment
import com.selnozo.companion.shoppingKit.data.model.sota.GroupTypePlan
import com.selnozo.companion.sota.page.SotaPageFragment

class SotaDashBoardAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * The result is nullable, so callers cast it with as? and skip pages that are not found.
     */
    fun getFragmentAt(position: Int): Fragment? =
        findStateFragment(fragmentManager, position)

    /**
     * This count must match the positions handled in createFragment and the host's list of tab
     * titles.
     */
    override fun getItemCount(): Int = 2 // All + My

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> SotaPageFragment.newInstance(GroupTypePlan.All)
            1 -> SotaPageFragment.newInstance(GroupTypePlan.My)
            else -> throw IllegalArgumentException("createFragment SotaDashBoardAdapter")
        }
}
