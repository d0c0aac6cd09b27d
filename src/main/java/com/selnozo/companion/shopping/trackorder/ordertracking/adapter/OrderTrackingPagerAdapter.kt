/*
 * Supplies a pager with four fixed pages, one fragment per position from 0 to 3. The superclass
 * calls getItem only when it has no fragment for a position yet, and instantiateItem records the
 * hosting container's id before delegating.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selnozo.companion.shopping.trackorder.ordertracking.completecontact.CompleteContactParentFragmentParent
import com.selnozo.companion.shopping.trackorder.ordertracking.completepayment.CompletePaymentParentFragmentParent
import com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation.UpdateInformationParentFragmentParent
import com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery.VehicleDeliveryParentFragmentParent

class OrderTrackingPagerAdapter(
    private val fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager) {
    private var containerId: Int = 0

    /**
     * Must match the cases in getItem; a count above 4 would reach the else branch and throw.
     */
    override fun getCount(): Int = 4

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        containerId = container.id
        // The superclass reuses the fragment already attached for this position and calls getItem
        // only when none exists.
        return super.instantiateItem(container, position)
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> UpdateInformationParentFragmentParent()
            1 -> CompleteContactParentFragmentParent()
            2 -> CompletePaymentParentFragmentParent()
            3 -> VehicleDeliveryParentFragmentParent()
            else -> throw IllegalArgumentException()
        }
    }
}
