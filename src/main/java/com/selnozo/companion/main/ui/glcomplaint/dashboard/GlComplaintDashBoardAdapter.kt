/*
 * Supplies the two pages of the dashboard pager. Position 0 builds a page for the Open group and
 * position 1 builds one for the Close group; any other position throws. getFragmentAt reaches a
 * page that already exists so that it can be refreshed.
 */
package com.selnozo.companion.main.ui.glcomplaint.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.extensions.findFragmentAt
import com.selnozo.companion.main.ui.glcomplaint.page.GlComplaintPageFragment
import com.selnozo.companion.serviceskit.data.persistent.model.GroupType

class GlComplaintDashBoardAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> GlComplaintPageFragment.newInstance(GroupType.Open.instance)
        1 -> GlComplaintPageFragment.newInstance(GroupType.Close.instance)
        else -> throw IllegalArgumentException("createFragment GlComplaintDashBoardAdapter")
    }

    /**
     * Searches the same FragmentManager that the adapter was built with. It returns null when no
     * fragment exists yet for that position.
     */
    fun getFragmentAt(position: Int): Fragment? =
        findFragmentAt(fragmentManager, position)
}
