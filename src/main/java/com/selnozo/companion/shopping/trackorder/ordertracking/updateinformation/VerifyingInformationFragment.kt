/*
 * Shows the screen for the VERIFYING_INFORMATION status key and sets order state 10 when its
 * content binds, with no views or listeners of its own.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation

import com.selnozo.companion.shopping.databinding.FragmentOrderVerifyingInformationBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyingInformationFragment : Hilt_VerifyingInformationFragment<FragmentOrderVerifyingInformationBinding>(
    FragmentOrderVerifyingInformationBinding::inflate
) {
    override fun getStatusKeys() = arrayOf("VERIFYING_INFORMATION")

    override fun setupViews() {}

    override fun setupListeners() {}

    override fun bindContent(){
        setOrderState(10)
    }
}
