/*
 * Supplies the two tabs of the virtual assistant pager. Page 0 shows the user's routines and every
 * other position shows recommended ones. FragmentPagerAdapter calls getItem only when no fragment
 * exists yet for a position. instantiateItem first records the container's view id.
 */
package com.selnozo.companion.settings.ui.virtualAssistant

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selnozo.companion.settings.ui.virtualAssistant.myRoutines.MyRoutinesFragment
import com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines.RecommendedRoutinesFragment

class VirtualAssistantPagerAdapter(private val fragmentManager: FragmentManager):
FragmentPagerAdapter(fragmentManager) {
    private var currentPosition = 0
    private var containerId: Int = 0

    /**
     * The count must stay at 2, because getItem maps any position other than 0 to the recommended
     * tab.
     */
    override fun getCount() = 2

    // First tab shows the user's routines, second the recommended ones
    override fun getItem(position: Int): Fragment =
     if (position == 0) MyRoutinesFragment() else RecommendedRoutinesFragment()

    /**
     * Stores the id of the ViewGroup hosting the pages before delegating creation or reuse to the
     * base adapter.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        containerId = container.id
        return super.instantiateItem(container, position)
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }
}
