package com.selnozo.companion.map.trip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.map.databinding.ActivityTripBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the trip history list and detail; the layout's nav host holds the graph.
 */
@AndroidEntryPoint
class TripHistoryActivity :
    Hilt_TripHistoryActivity<ActivityTripBinding>(ActivityTripBinding::inflate) {

    companion object {
        fun createInstance(context: Context): Intent = Intent(context, TripHistoryActivity::class.java)
    }

    override fun setupContent(savedInstanceState: Bundle?) {}
}
