/*
 * Starts the filter activity in its non-global mode and reads the chosen options back from the
 * result intent.
 */
package com.selnozo.companion.map.filter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload.VnFilterChargingStationOptions

class FilterChargingStationContract :
    ActivityResultContract<Unit, VnFilterChargingStationOptions?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(
            context, FilterChargingStationActivity::class.java
        ).apply {
            // Together these flags reuse an instance already in the task and clear the activities
            // above it, instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("EXTRA_IS_GLOBAL_FILTER", false)
        }
    }

    /**
     * The result code is ignored: null comes only from a missing intent, a missing extra or an
     * extra of another type.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): VnFilterChargingStationOptions? {
        return if (intent == null) {
            null
        } else {
            // From API 33 the typed lookup is used. Older versions fetch any Parcelable, and the
            // safe cast turns another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra<VnFilterChargingStationOptions>(
                    "EXTRA_FILTER_OPTIONS",
                    VnFilterChargingStationOptions::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>("EXTRA_FILTER_OPTIONS") as? VnFilterChargingStationOptions
            }
        }
    }
}
