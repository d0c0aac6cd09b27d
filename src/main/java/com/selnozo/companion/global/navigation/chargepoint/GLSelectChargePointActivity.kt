/*
 * Declares the charge-point selection screen, a Hilt-injected activity whose layout comes from
 * ActivitySelectChargePointBinding. Its companion start method opens it with a caller-supplied
 * bundle of extras.
 */
package com.selnozo.companion.global.navigation.chargepoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.global.databinding.ActivitySelectChargePointBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLSelectChargePointActivity :
    Hilt_GLSelectChargePointActivity<ActivitySelectChargePointBinding>(
        ActivitySelectChargePointBinding::inflate
    ) {
    companion object {

        fun start(context: Context, bundle: Bundle) {
            val starter = Intent(context, GLSelectChargePointActivity::class.java).apply {
                // If an instance is already in the task, the activities above it are cleared and
                // that instance receives the intent rather than a new one being created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(bundle)
            }
            context.startActivity(starter)
        }

    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }
}
