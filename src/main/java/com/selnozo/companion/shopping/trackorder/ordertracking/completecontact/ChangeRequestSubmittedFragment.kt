/*
 * A page fragment tied to one status key; binding its content only passes 10 to setOrderState.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact

import com.selnozo.companion.shopping.databinding.FragmentOrderChangeRequestSubmittedBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder

class ChangeRequestSubmittedFragment :
    BaseFragmentInPageOrder<FragmentOrderChangeRequestSubmittedBinding>(FragmentOrderChangeRequestSubmittedBinding::inflate) {

    /**
     * A single key, so this page answers to that status alone.
     */
    override fun getStatusKeys(): Array<String> {
        return arrayOf("CHANGE_REQUEST_SUBMITTED")
    }

    override fun setupViews() {
    }

    override fun setupListeners() {
    }

    override fun bindContent() {
        setOrderState(10)
    }

}
