/*
 * Shows the page for orders waiting on vehicle assignment; it sets up no views or listeners and
 * only reports order state 10 when its content is bound.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact

import com.selnozo.companion.shopping.databinding.FragmentOrderWaitAssignVehicleBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder

class WaitAssignVehicleFragment : BaseFragmentInPageOrder<FragmentOrderWaitAssignVehicleBinding>(
    FragmentOrderWaitAssignVehicleBinding::inflate
) {

    override fun getStatusKeys(): Array<String> = arrayOf("WAIT_TO_ASSIGN_VEHICLE")

    override fun bindContent() {
        setOrderState(10)
    }

    override fun setupViews() {
    }

    override fun setupListeners() {
    }
}
