/*
 * Screen backed by ActivityVehicleRedeemBinding through the Hilt-generated base class, with an
 * empty setupContent; the only input it gets is the bundle given to newIntent.
 */
package com.selnozo.companion.voucher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.promotion.databinding.ActivityVehicleRedeemBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleRedeemActivity : Hilt_VehicleRedeemActivity<ActivityVehicleRedeemBinding>({ ActivityVehicleRedeemBinding.inflate(it) }) {

    companion object {
        fun newIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, VehicleRedeemActivity::class.java).apply {
                // Copies each key of the caller's bundle into the top-level extras instead of
                // nesting it under one key.
                putExtras(bundle)
            }
    }

    override fun setupContent(savedInstanceState: Bundle?) {}
}
