/*
 * Builds a card-shaped bottom bar of four tab items in which exactly one tab is marked selected
 * and changes are reported to a single listener. Every tab starts hidden with its badge off, and
 * setupViews then shows the requested tabs, sizes them by how many there are and selects HOME.
 * Clicks and programmatic calls both go through setTab, which notifies the listener, stores the
 * new tab and pushes the selected flag into each item. Badges can be toggled per tab at any time,
 * independently of selection.
 */
package com.selnozo.companion.main.newui.bottomnav

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.databinding.ViewBottomNavigationBinding

class VFBottomNavigationView(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {

    private var tabChangeListener: OnTabChangeListener? = null
    /**
     * Starts as HOME, so the first setTab(HOME) from setupViews reports a reselection rather than
     * a selection.
     */
    private var currentTab: Tab = Tab.HOME
    private val binding = customViewInflate(ViewBottomNavigationBinding::inflate)

    val currentTabIndex: Tab
        get() = currentTab

    /**
     * Tabs stay hidden until setupViews shows them; clicks pass true so the listener can tell taps
     * from programmatic selection.
     */
    init {
        Tab.entries.forEach {
            setTabBadge(it, false)
            initTab(it)
        }

        binding.homeTab.setOnClickListener { setTab(Tab.HOME, true) }
        binding.mapTab.setOnClickListener { setTab(Tab.MAP, true) }
        binding.shoppingTab.setOnClickListener { setTab(Tab.SHOPPING, true) }
        binding.accountTab.setOnClickListener { setTab(Tab.ACCOUNT, true) }
    }

    private fun initTab(tab: Tab) {
        when (tab) {
            Tab.HOME -> binding.homeTab.gone()
            Tab.MAP -> binding.mapTab.gone()
            Tab.SHOPPING -> binding.shoppingTab.gone()
            Tab.ACCOUNT -> binding.accountTab.gone()
        }
    }

    private fun setupTab(tab: Tab) {
        when (tab) {
            Tab.HOME -> binding.homeTab.show()
            Tab.MAP -> binding.mapTab.show()
            Tab.SHOPPING -> binding.shoppingTab.show()
            Tab.ACCOUNT -> binding.accountTab.show()
        }
    }

    /**
     * Applied to all four items, hidden ones included; the stored params take effect only when an
     * item's selected flag is next set.
     */
    private fun setupTabParams(maxTab: Int) {
        binding.homeTab.setupParams(maxTab)
        binding.mapTab.setupParams(maxTab)
        binding.shoppingTab.setupParams(maxTab)
        binding.accountTab.setupParams(maxTab)
    }

    fun setTabBadge(tab: Tab, isEnabled: Boolean) {
        when (tab) {
            Tab.HOME -> binding.homeTab.badgeEnabled = isEnabled
            Tab.MAP -> binding.mapTab.badgeEnabled = isEnabled
            Tab.SHOPPING -> binding.shoppingTab.badgeEnabled = isEnabled
            Tab.ACCOUNT -> binding.accountTab.badgeEnabled = isEnabled
        }
    }

    fun setOnTabChangeListener(listener: OnTabChangeListener) {
        tabChangeListener = listener
    }

    /**
     * The listener gets the ordinal (HOME 0 to ACCOUNT 3), and currentTab changes only after the
     * callback, so a listener reading currentTabIndex still sees the previous tab.
     */
    fun setTab(tab: Tab, onUserInteraction: Boolean = false) {
        if (tab == currentTab) {
            tabChangeListener?.onTabReselected(tab.ordinal)
        } else {
            tabChangeListener?.onTabSelected(tab.ordinal, onUserInteraction)
        }
        currentTab = tab
        // Each assignment re-runs that item's appearance update, so selected and unselected layout
        // params are swapped in one pass.
        binding.homeTab.tabSelected = tab == Tab.HOME
        binding.mapTab.tabSelected = tab == Tab.MAP
        binding.shoppingTab.tabSelected = tab == Tab.SHOPPING
        binding.accountTab.tabSelected = tab == Tab.ACCOUNT
    }

    /**
     * Params must be set before setTab so the selected item picks them up. HOME is selected even
     * if it is not in the list, and a repeated call only shows more tabs, never hides any.
     */
    fun setupViews(tabs: List<Tab>) {
        tabs.forEach { tab ->
            setupTab(tab)
        }
        setupTabParams(tabs.size)
        setTab(Tab.HOME)
    }

    interface OnTabChangeListener {
        fun onTabSelected(index: Int, userInteraction: Boolean)
        fun onTabReselected(index: Int)
    }

    enum class Tab {
        HOME, MAP, SHOPPING, ACCOUNT
    }
}
