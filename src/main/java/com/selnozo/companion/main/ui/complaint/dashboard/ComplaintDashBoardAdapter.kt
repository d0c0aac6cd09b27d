/*
 * Supplies a ViewPager2 with exactly two ComplaintPageFragment pages: position 0 is built for
 * GroupType.Open and position 1 for GroupType.Close. FragmentStateAdapter calls createFragment
 * lazily, and any other position throws. getFragmentAt looks up an already created page through
 * the same fragment manager passed to the superclass, so a host can reach a live page.
 */
package com.selnozo.companion.main.ui.complaint.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.extensions.findFragmentAtPosition
import com.selnozo.companion.main.ui.complaint.page.ComplaintPageFragment
import com.selnozo.companion.serviceskit.data.persistent.model.GroupType

class ComplaintDashBoardAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val grouptype = when (position) {
            0 -> GroupType.Open.instance
            1 -> GroupType.Close.instance
            else -> throw IllegalArgumentException("createFragment ComplaintDashBoardAdapter")
        }
        return ComplaintPageFragment.newInstance(grouptype)
    }

    /**
     * The result is nullable, so callers must handle a page that cannot be found.
     */
    fun getFragmentAt(position: Int): Fragment? =
        findFragmentAtPosition(fragmentManager, position)

}
