/*
 * Adapts the picker to the Activity Result API: the payload goes into the launch intent, and the
 * result is read back from the returned intent.
 */
package com.selnozo.companion.map.picklocation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class RequestPickLocation : ActivityResultContract<PickLocationPayload, ResultPickLocation?>() {
    override fun createIntent(context: Context, payload: PickLocationPayload): Intent {
        val intent = Intent(context, PickLocationActivity::class.java).apply {
            putExtra("PICK_LOCATION_PAYLOAD", payload)
        }
        return intent
    }

    /**
     * A null returned intent or a missing extra gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ResultPickLocation? =
        intent?.getParcelableExtra<ResultPickLocation>("RESULT_PICK_LOCATION")

    companion object
}
