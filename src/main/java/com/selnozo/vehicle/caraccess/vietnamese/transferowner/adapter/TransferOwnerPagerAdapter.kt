/*
 * Supplies the three pages of the ownership transfer flow: car info, then new owner info, then
 * confirmation. Each page is built with the same view model instance, so all pages share one
 * state. getFragmentAt finds a page that already exists through the container id recorded in
 * instantiateItem.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selnozo.companion.core.extensions.fragmentAt
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.TransferOwnerShipViewModel
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager.TransferCarInfoFragment
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager.TransferConfirmFragment
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager.TransferNewOwnerInfoFragment

class TransferOwnerPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val viewModel: TransferOwnerShipViewModel
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Stays 0 until instantiateItem first runs, so any lookup before then uses that default.
     */
    private var containerId: Int = 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        containerId = container.id
        return super.instantiateItem(container, position)
    }

    @Suppress("ComplexMethod")
    override fun getItem(position: Int): Fragment {
        // Positions outside 0 to 2 throw, which matches the count of three.
        return when (position) {
            0 -> TransferCarInfoFragment.newInstance(viewModel)
            1 -> TransferNewOwnerInfoFragment.newInstance(viewModel)
            2 -> TransferConfirmFragment.newInstance(viewModel)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getCount(): Int = 3

    fun getFragmentAt(position: Int): Fragment? {
      // Out-of-range positions return null instead of calling fragmentAt.
      return if (0 <= position && position < count) {
        fragmentAt(fragmentManager, containerId, position)
      } else {
        null
      }
    }
}
