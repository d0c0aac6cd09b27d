/*
 * Builds intents that carry a TrackingData extra. On first creation it reads that extra back and
 * puts a TrackingFragment for it into the binding's container.
 */
package com.selnozo.companion.map.tracking

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.selnozo.companion.map.databinding.ActivityTrackingBinding
import com.selnozo.companion.map.tracking.model.TrackingData
import com.selnozo.companion.map.tracking.model.TrackingRSAInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows TrackingFragment for the tracking data passed in the intent.
 */
@AndroidEntryPoint
class TrackingActivity :
    Hilt_TrackingActivity<ActivityTrackingBinding>(ActivityTrackingBinding::inflate) {

    companion object {
        private const val EXTRA_TRACKING_DATA = "trackingData"

        fun createIntent(context: Context, trackingData: TrackingData): Intent =
            Intent(context, TrackingActivity::class.java).putExtra(EXTRA_TRACKING_DATA, trackingData)

        /**
         * TrackingRSAInfo is a TrackingData, so this only forwards to createIntent under the same
         * extra key.
         */
        fun newIntent(context: Context, trackingRSAInfo: TrackingRSAInfo): Intent =
            createIntent(context, trackingRSAInfo)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so returning here
        // keeps the restored one instead of replacing it.
        if (savedInstanceState != null) return
        // The typed getParcelableExtra exists from API 33, and older releases use the deprecated
        // untyped call; either returns null when the extra is absent.
        val trackingData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_TRACKING_DATA, TrackingData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_TRACKING_DATA)
        }
        supportFragmentManager.beginTransaction()
            .replace(viewBinding.container.id, TrackingFragment.newInstance(trackingData))
            .commit()
    }
}
