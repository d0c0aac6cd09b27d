package com.selnozo.companion.core.base.ui.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * A tab bar built from a list of titles; the selected position goes to the listener set with
 * [setOnSelectedTabListener].
 */
open class VfTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabLayout(context, attrs) {

    private var onSelected: ((Int) -> Unit)? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                onSelected?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: Tab) = Unit
            override fun onTabReselected(tab: Tab) = Unit
        })
    }

    fun setTabs(titles: List<String>) {
        val listener = onSelected
        onSelected = null
        removeAllTabs()
        titles.forEach { addTab(newTab().setText(it)) }
        onSelected = listener
    }

    fun setTabTitles(titles: List<String>) = setTabs(titles)

    fun setTabsWithIndicatorDiff(titles: List<String>) = setTabs(titles)

    fun setOnSelectedTabListener(listener: (Int) -> Unit) {
        onSelected = listener
    }

    /** Selects the tab at [position]; with [notify] false the listener is not called. */
    fun setSelectedTabPosition(position: Int, notify: Boolean = true) {
        val tab = getTabAt(position) ?: return
        if (notify) {
            selectTab(tab)
        } else {
            val listener = onSelected
            onSelected = null
            selectTab(tab)
            onSelected = listener
        }
    }
}
