/*
 * Gives ViewPager2 one VariantDiscoverFragment per variant, built from the variant at its
 * position. The page count is the size of the list passed in at construction.
 */
package com.selnozo.companion.main.ui.discover.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.main.ui.discover.DiscoverFragment
import com.selnozo.companion.main.ui.discover.discoverpager.VariantDiscoverFragment
import com.selnozo.companion.vehiclekit.model.VariantDiscover

class VariantPageDiscoverAdapter(
    private var variants: List<VariantDiscover>,
    fragment: DiscoverFragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = variants.size

    override fun createFragment(position: Int): Fragment = VariantDiscoverFragment.newInstance(variants[position])
}
