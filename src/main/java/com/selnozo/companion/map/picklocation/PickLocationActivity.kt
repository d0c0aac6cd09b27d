/*
 * Hosts the location picker: stores the payload RequestPickLocation sends, exposes it through
 * getPayload, and hands back the chosen ResultPickLocation.
 */
package com.selnozo.companion.map.picklocation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.selnozo.companion.map.databinding.ActivityPickLocationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickLocationActivity :
    Hilt_PickLocationActivity<ActivityPickLocationBinding>(ActivityPickLocationBinding::inflate) {

    private var payload: PickLocationPayload? = null
    override fun setupContent(savedInstanceState: Bundle?) {
        // API 33+ uses the typed getter, while older versions safe-cast, so a missing or
        // mismatched extra leaves payload null.
        payload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PICK_LOCATION_PAYLOAD", PickLocationPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            (intent.getParcelableExtra<Parcelable>("PICK_LOCATION_PAYLOAD") as? PickLocationPayload)
        }
    }

    fun getPayload(): PickLocationPayload? = payload

    /**
     * The extra key must match the one RequestPickLocation.parseResult reads, and the result is
     * set before finish.
     */
    fun setResultAndFinish(resPayload: ResultPickLocation) {
        val intent = Intent().apply {
            putExtra("RESULT_PICK_LOCATION", resPayload)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
