/*
 * Supplies one NotificationPageFragment per GroupType to a pager and forwards toolbar, search,
 * delete-mode and delete-selected actions to the page fragments that already exist. Pages are
 * found through the container id captured in instantiateItem plus the item id from getItemId, so
 * lookups only succeed after the pager has created that page. currentPosition, set from outside,
 * picks the page for the single-page actions.
 */
package com.selnozo.companion.notification.ui.list.pageraadapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selnozo.companion.core.extensions.findPagerFragmentById
import com.selnozo.companion.notification.ui.list.NotificationPageFragment
import com.selnozo.companion.notificationkit.model.GroupType

class NotificationPageAdapter(
    private var groupTypes: List<GroupType>,
    private val fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Stays zero until instantiateItem first runs, so lookups made earlier pass 0 as the container
     * id.
     */
    private var containerId: Int = 0
    /**
     * Offsets each item id, so position 2 maps to baseId + 2; the base class tags fragments with
     * these ids and the lookups here use the same values.
     */
    private val baseId: Long = System.currentTimeMillis()

    fun refreshCurrentPage() {
        val fragment = findPagerFragmentById(
            fragmentManager,
            containerId,
            getItemId(currentPosition)
        ) as? NotificationPageFragment
        fragment?.onToolbarIconEnd()
    }

    /**
     * Pages whose fragment is not found, or is not a NotificationPageFragment, give null from the
     * safe cast and are skipped.
     */
    fun filterPages(query: String) {
        for (position in 0 until groupTypes.size) {
            val fragment = findPagerFragmentById(
                fragmentManager,
                containerId,
                getItemId(position)
            ) as? NotificationPageFragment
            fragment?.search(query)
        }
    }

    private var currentPosition = 0
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun getCount(): Int {
        return groupTypes.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        containerId = container.id
        return super.instantiateItem(container, position)
    }

    override fun getItem(position: Int): Fragment {
        return NotificationPageFragment.newInstance(groupTypes[position])
    }

    override fun getItemId(position: Int): Long {
        return baseId + position
    }

    /**
     * Walks every fragment held by the manager rather than the pager positions, so any
     * NotificationPageFragment there is switched.
     */
    fun setDeleteMode(isDeleteMode: Boolean) {
        for (fragment in fragmentManager.fragments) {
            if (fragment is NotificationPageFragment) {
                fragment.setDeleteMode(isDeleteMode)
            }
        }
    }

    fun clearCurrentSelection() {
        val fragment = findPagerFragmentById(
            fragmentManager,
            containerId,
            getItemId(currentPosition)
        ) as? NotificationPageFragment
        fragment?.deleteSelected()
    }

}
