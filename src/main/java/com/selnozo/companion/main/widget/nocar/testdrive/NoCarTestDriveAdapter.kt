/*
 * Backs a ViewPager with a list of pre-built test-drive home views, one page per view; the view
 * itself is the page object, so isViewFromObject compares identity.
 */
package com.selnozo.companion.main.widget.nocar.testdrive

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class NoCarTestDriveAdapter: PagerAdapter() {
    private val homeViews = arrayListOf<View>()

    override fun getItemPosition(`object`: Any): Int {
        // A view no longer in the list yields POSITION_NONE, so the pager drops it on refresh.
        val index = homeViews.indexOfFirst { `object` == it }
        return if (index == -1) POSITION_NONE else index
    }
    override fun getCount(): Int = homeViews.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = homeViews[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(homeViews[position])
    }
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    private fun insertView(v: NoCarTestDriveHomeView, position: Int): Int {
        homeViews.add(position, v)
        return position
    }

    fun reset(pager: ViewPager) {
        // Detaching first keeps the pager from using pages of the old list; reattaching rebuilds
        // it from the empty one.
        pager.adapter = null
        homeViews.clear()
        pager.adapter = this
    }

    fun getHomeView(position: Int) = homeViews[position] as NoCarTestDriveHomeView

    fun addHomeView(v: NoCarTestDriveHomeView): Int = insertView(v, homeViews.size)
}
