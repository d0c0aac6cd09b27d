/*
 * Screen whose view comes from ActivityRedeemBinding through the Hilt-generated base class;
 * onCreate runs the base setup first, then initViews, and both initViews and setupContent have
 * empty bodies.
 */
package com.selnozo.companion.voucher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.promotion.databinding.ActivityRedeemBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemActivity : Hilt_RedeemActivity<ActivityRedeemBinding>({ ActivityRedeemBinding.inflate(it) }) {

    companion object {
        /**
         * Adds no extras, so callers pass no input to this screen.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, RedeemActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }
}
