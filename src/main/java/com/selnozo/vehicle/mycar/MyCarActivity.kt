/*
 * Activity for the my-car screen, built with a view-binding inflater; createIntent gives callers
 * an explicit Intent to start it, and setupContent adds nothing.
 */
package com.selnozo.vehicle.mycar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.selnozo.vehicle.databinding.ActivityMycarBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCarActivity : Hilt_MyCarActivity<ActivityMycarBinding>(
    { it: LayoutInflater -> ActivityMycarBinding.inflate(it) }
) {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MyCarActivity::class.java)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {

    }

}
