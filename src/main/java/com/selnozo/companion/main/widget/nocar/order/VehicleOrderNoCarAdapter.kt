package com.selnozo.companion.main.widget.nocar.order

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pager adapter over prebuilt views. Each page object is the view itself.
 */
class VehicleOrderNoCarAdapter : PagerAdapter() {

    private val views = ArrayList<Any>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(views[position] as View)
    }

    override fun getCount(): Int = views.size

    /**
     * POSITION_NONE makes ViewPager destroy pages that are gone. Otherwise the current index lets
     * it move the page.
     */
    override fun getItemPosition(obj: Any): Int {
        val idx = views.indexOf(obj)
        return if (idx == -1) POSITION_NONE else idx
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = views[position] as View
        container.addView(v)
        return v
    }

    /**
     * Identity check, since instantiateItem returns the view as its object.
     */
    override fun isViewFromObject(v: View, o: Any): Boolean = v === o

    /**
     * Adds a view to the views set.
     * The view is added at the end of collection.
     */
    fun addView(v: VehicleOrderHomeView): Int {
        return addViewAt(v, views.size)
    }

    /**
     * Adds a view to the views set.
     * The view is added at the specified position.
     */
    fun addViewAt(v: VehicleOrderHomeView, position: Int): Int {
        // position must be in 0..size. Callers must call notifyDataSetChanged after adding.
        views.add(position, v)
        return position
    }

    /**
     * Loads the adapter to a view pager
     */
    fun attachToPager(pager: ViewPager) {
        // Detaching first makes the pager drop its current pages before the list is emptied.
        pager.adapter = null
        views.clear()
        pager.adapter = this
    }

    fun getViewAt(position: Int) = views[position] as VehicleOrderHomeView
}
