/*
 * Supplies a fixed two-page fragment pager: position 0 builds a new buy-package page and every
 * other position a manage-package page. Each time a page is instantiated it records the container
 * view's id before delegating, and it also keeps a position that callers set from outside.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter.page.SmartFeatureBuyPackageFragment
import com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter.page.SmartFeatureManagePackageFragment

class SmartFeaturePackagePagerAdapter(
    private val fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager) {
    private var currentPosition = 0
    private var containerId: Int = 0

    override fun getCount(): Int = 2
    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter calls this only when no fragment for the position is already
        // attached, so a fresh instance is created just for a page not yet held by the fragment
        // manager.
        return if (position == 0) {
            SmartFeatureBuyPackageFragment()
        } else {
            SmartFeatureManagePackageFragment()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        containerId = container.id
        return super.instantiateItem(container, position)
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }
}
