/*
 * Supplies three fixed walkthrough pages to a ViewPager and builds a new fragment instance for
 * each position the pager requests.
 */
package com.selnozo.companion.launching.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LaunchingAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Must match the number of branches in getItem: if it is raised without a new branch, the
     * extra positions show page 01 again.
     */
    private val count = 3


    override fun getCount(): Int {
        return count
    }

    override fun getItem(position: Int): Fragment {
        // Any position outside 0..2 falls back to the first page instead of throwing.
        return when (position) {
            0 -> {
                LaunchingFragment01.newInstance()
            }
            1 -> {
                LaunchingFragment02.newInstance()
            }
            2 -> {
                LaunchingFragment03.newInstance()
            }
            else -> LaunchingFragment01.newInstance()
        }
    }
}
