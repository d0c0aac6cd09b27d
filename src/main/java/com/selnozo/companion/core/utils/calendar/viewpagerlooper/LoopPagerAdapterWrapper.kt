package com.selnozo.companion.core.utils.calendar.viewpagerlooper

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * [LoopPagerAdapterWrapper] is a [PagerAdapter] that wraps another [PagerAdapter] and adds
 * one extra position at each end so that paging can loop.
 */
class LoopPagerAdapterWrapper(private val adapter: PagerAdapter) : PagerAdapter() {
    private val destroyedItems = SparseArray<ToDestroy>()
    private var cacheBoundaries = false

    /**
     * Get real count [PagerAdapter].
     * @return real count [PagerAdapter].
     */
    private val realCount: Int
        get() = adapter.count

    /**
     * Get the first position available for scrolling.
     * @return The first position available for scrolling.
     */
    private fun getFirstPosition(): Int {
        return 1
    }

    /**
     * Get the last position available for scrolling.
     * @return The last position available for scrolling.
     */
    private fun getLastPosition(): Int {
        // Equals realCount, so the boundaries used in destroyItem are the first and last real
        // pages, not the padding pages.
        return getFirstPosition() + realCount - 1
    }

    /**
     * Convert real position to pager position.
     * @param realPosition real position.
     * @return pager position.
     */
    fun toPagerPosition(realPosition: Int): Int {
        return realPosition + 1
    }

    /**
     * Get the real position given some other position.
     * @param position position from which to find the corresponding real position.
     * @return The real position to which the provided position corresponds.
     */
    fun toRealPosition(position: Int): Int {
        val realCount = realCount
        // An empty adapter maps every position to 0 and avoids a modulo by zero.
        if (realCount == 0) {
            return 0
        }
        // Kotlin % keeps the dividend's sign, so position 0 gives -1 and is corrected below. With
        // realCount 3: pager 0 → 2, 1 → 0, 4 → 0.
        var realPosition = (position - 1) % realCount
        if (realPosition < 0) {
            realPosition += realCount
        }
        return realPosition
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val firstPosition = getFirstPosition()
        val lastPosition = getLastPosition()
        // fragment adapters get the pager position unchanged
        val pos = if ((adapter !is FragmentPagerAdapter) && (adapter !is FragmentStatePagerAdapter)) {
            toRealPosition(position)
        } else {
            position
        }

        // with boundary caching, boundary items are kept instead of being destroyed
        if (cacheBoundaries && (position == firstPosition || position == lastPosition)) {
            // Keyed by pager position, so only instantiateItem at the same pager position reuses
            // the item.
            destroyedItems.put(position, ToDestroy(container, pos, `object`))
        } else {
            adapter.destroyItem(container, pos, `object`)
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        adapter.finishUpdate(container)
    }

    override fun getCount(): Int {
        // Position 0 shows the last real item and position count + 1 shows the first, so a swipe
        // past either end lands on a page that matches.
        return adapter.count + 2
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // fragment adapters get the pager position unchanged
        val pos = if ((adapter !is FragmentPagerAdapter) && (adapter !is FragmentStatePagerAdapter)) {
            toRealPosition(position)
        } else {
            position
        }
        if (cacheBoundaries) {
            val cached: ToDestroy? = destroyedItems[position]
            if (cached != null) {
                // Removed on reuse, so a cached object is handed back at most once.
                destroyedItems.remove(position)
                return cached.`object`
            }
        }
        return adapter.instantiateItem(container, pos)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return adapter.isViewFromObject(view, `object`)
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        adapter.restoreState(state, loader)
    }

    override fun saveState(): Parcelable? {
        return adapter.saveState()
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        adapter.setPrimaryItem(container, position, `object`)
    }

    override fun startUpdate(container: ViewGroup) {
        adapter.startUpdate(container)
    }

    /**
     * Container for a boundary item kept instead of being destroyed.
     */
    class ToDestroy(private val container: ViewGroup, private val position: Int, val `object`: Any)

    /**
     * Return the [PagerAdapter] wrapped
     * @return the [PagerAdapter] wrapped
     */
    fun getAdapter(): PagerAdapter {
        return adapter
    }

    /**
     * Set whether or not this wrapper should cache boundary items before they
     * roll off. The default setting is false.
     *
     * @param cacheBoundaries
     * whether or not to cache boundary items for this wrapper
     */
    fun setCacheBoundaries(cacheBoundaries: Boolean) {
        this.cacheBoundaries = cacheBoundaries
    }
}
